/*
 * Fetches a patient's assessments from the API and publishes them through LiveData.
 * getAssessmentsData runs the request on an IO thread and hands the result to a
 * GetAssessmentsDataObserver on the main thread. On success the observer posts the list to
 * assessmentsModel; on failure it posts the error to errorModel.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.viewmodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.AssessmentsDataModel
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.ErrorModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HealthAssessmentViewModel : BaseViewModel() {

    /**
     * Holds the last successfully loaded list and stays empty until the first success.
     */
    val assessmentsModel = MutableLiveData<ArrayList<AssessmentsDataModel>>()

    /** The patient's assessments, into assessmentsModel (or errorModel). */
    fun getAssessmentsData(activity: Activity, patientID: String, email: String) {
        ApiService.getEndPointInterface(activity)
            .getAssessmentsData(patientID, email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetAssessmentsDataObserver(activity, activity))
    }

    inner class GetAssessmentsDataObserver(activity: Activity, mActivity: Activity) :
        ExObserver(mActivity) {
        override fun onFail(throwable: Throwable, errModel: ErrorModel) {
            errorModel.value = errModel
        }

        override fun onCompleted() {
        }

        override fun onSuccess(data: Any) {
            // The untyped payload is cast to the list type; the element type is not checked at
            // runtime.
            val assessmentsModelList = data as ArrayList<AssessmentsDataModel>
            assessmentsModel.value = assessmentsModelList
        }

    }
}
