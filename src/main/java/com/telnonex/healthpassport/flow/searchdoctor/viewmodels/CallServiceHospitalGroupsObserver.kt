/*
 * Handles the hospital groups response requested by
 * SearchDoctorViewModel.callServiceHospitalGroups. On success it posts the typed model to
 * arrayListHospitalGroups, and on failure it posts the ErrorModel to the shared errorModel.
 */
package com.telnonex.healthpassport.flow.searchdoctor.viewmodels

import android.app.Activity

import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalGroupsModel
import com.telnonex.healthpassport.network.ErrorModel

class CallServiceHospitalGroupsObserver(val viewModel: SearchDoctorViewModel, context: Activity, activity: Activity?) : ExObserver(activity!!) {
    override fun onSuccess(value: Any?) {
        // This is a non-null cast, so it throws if value is null or is not a HospitalGroupsModel.
        val hospitalGroupsModel: HospitalGroupsModel = value as HospitalGroupsModel
        viewModel.arrayListHospitalGroups.setValue(hospitalGroupsModel)
    }

    /**
     * Does nothing, because all results are published in onSuccess and onFail.
     */
    override fun onCompleted() {

    }

    override fun onFail(e: Throwable, errModel: ErrorModel) {
        viewModel.errorModel.value = errModel
    }
}
