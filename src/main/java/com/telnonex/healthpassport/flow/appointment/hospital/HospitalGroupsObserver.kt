/*
 * Receives the hospital groups response. A success is cast to an ArrayList of HospitalGroupsItems
 * and set on viewModel.hospital, which HospitalActivity observes to build one tab and page per
 * group; a failure sets errorModel.
 */
package com.telnonex.healthpassport.flow.appointment.hospital

import android.app.Activity

import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalGroupsItems
import com.telnonex.healthpassport.network.ErrorModel

class HospitalGroupsObserver(private val viewModel: HospitalViewModel, activity: Activity, mView: Activity) :ExObserver(mView) {
    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
        viewModel.errorModel.value = errModel
    }

    override fun onSuccess(responseModel: Any) {
        viewModel.hospital.value = responseModel as ArrayList<HospitalGroupsItems>
    }

    override fun onCompleted() {

    }

}
