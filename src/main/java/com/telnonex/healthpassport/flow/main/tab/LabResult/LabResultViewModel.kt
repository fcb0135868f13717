/*
 * Loads every lab result for the user and converts responses into the hospital-grouped model.
 * getLabResultAll runs the API call on the io scheduler and delivers results on the main thread. A
 * success goes into labResultAllResponseModel, and a failure goes into the errorModel inherited
 * from BaseViewModel. buildData is a pure conversion that the fragment calls directly.
 */
package com.telnonex.healthpassport.flow.main.tab.LabResult

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_hospital_expandable.LabResultHospitalExpandableGroup
import com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_hospital_expandable.grouped_model.LabHospitalChildModel
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.LabResultResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LabResultViewModel : BaseViewModel(){

    /**
     * Set only from the success callback, which runs on the main thread, so its observers are also
     * called there.
     */
    val labResultAllResponseModel = MutableLiveData<ArrayList<LabResultResponse>>()
    fun getLabResultAll(mActivity: Activity) {

        // Results are observed on the main thread, which is what allows the callbacks below to
        // assign `.value` directly, since LiveData requires that on the main thread.
        ApiService.getEndPointInterface(mActivity).getLabResultAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExObserver(mActivity) {
                override fun onFail(throwable: Throwable, errModel: ErrorModel) {
                    errorModel.value = errModel
                }

                override fun onSuccess(o: Any?) {
                    // A null body becomes a null value. Observers in the fragment treat null the
                    // same as an empty list.
                    val list = o as ArrayList<LabResultResponse>?
                    labResultAllResponseModel.value = list
                }

                override fun onCompleted() {

                }
            })
    }
    /**
     * Returns one group per hospital in input order, with one child per date. Each child holds a
     * reference to that date's category list, not a copy of it. The logo is assigned on the group
     * after it is constructed, and an empty input yields an empty list.
     */
    fun buildData(rawLabModels: ArrayList<LabResultResponse>): ArrayList<LabResultHospitalExpandableGroup> {
        val list: ArrayList<LabResultHospitalExpandableGroup> = ArrayList()
        for (result in rawLabModels) {
            val hospital:String = result.hospital
            val logo:String = result.logo
            val dateList:ArrayList<LabHospitalChildModel> = ArrayList()
            for (dateResponse in result.dates){
               val itemChild = LabHospitalChildModel().apply {
                   date  = dateResponse.date
                   categoryModels  = dateResponse.categoryModels
               }
                dateList.add(itemChild)
            }
            val item = LabResultHospitalExpandableGroup(hospital,dateList)
            item.hospitalLogo = logo
            list.add(item)

        }

        return list
    }

}
