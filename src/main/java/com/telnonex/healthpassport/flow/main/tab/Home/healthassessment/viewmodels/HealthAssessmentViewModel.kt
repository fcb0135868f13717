package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.viewmodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.AssessmentsDataModel
import com.telnonex.healthpassport.network.ErrorModel

/**
 * Failures go to errorModel and successes to assessmentsModel; completion does nothing.
 */
class HealthAssessmentViewModel : BaseViewModel() {

    val assessmentsModel = MutableLiveData<ArrayList<AssessmentsDataModel>>()


    inner class GetAssessmentsDataObserver(activity: Activity, mActivity: Activity) :
        ExObserver(mActivity) {
        override fun onFail(throwable: Throwable, errModel: ErrorModel) {
            errorModel.value = errModel
        }

        override fun onCompleted() {
        }

        override fun onSuccess(data: Any) {
            // data must be an ArrayList of AssessmentsDataModel; any other type throws
            // ClassCastException here.
            val assessmentsModelList = data as ArrayList<AssessmentsDataModel>
            assessmentsModel.value = assessmentsModelList
        }

    }
}
