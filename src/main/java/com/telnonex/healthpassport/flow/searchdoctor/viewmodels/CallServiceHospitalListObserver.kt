/*
 * Handles the hospital list response requested by SearchDoctorViewModel.callServiceHospitalList.
 * On success it stores the page in arrayListHospitalList, and on failure it stores the ErrorModel
 * in errorModel.
 */
package com.telnonex.healthpassport.flow.searchdoctor.viewmodels

import android.app.Activity

import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalListModel
import com.telnonex.healthpassport.network.ErrorModel

/**
 * The activity argument must not be null, because the !! throws before the superclass constructor
 * runs.
 */
class CallServiceHospitalListObserver(val viewModel: SearchDoctorViewModel, context: Activity, activity: Activity?) : ExObserver(activity!!) {

    override fun onSuccess(value: Any?) {
        val hospitalListModel: HospitalListModel = value as HospitalListModel
        // setValue may only run on the main thread, and the view model's observeOn(mainThread)
        // ensures that it does.
        viewModel.arrayListHospitalList.setValue(hospitalListModel)
    }

    override fun onCompleted() {

    }

    override fun onFail(e: Throwable, errModel: ErrorModel) {
        viewModel.errorModel.value = errModel
    }
}
