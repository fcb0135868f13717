/*
 * Receives the specialty list requested by callSpecialtiesList. A success is cast to
 * SpecialtyModel and set on viewModel.specialtyList; a failure sets errorModel, like the other
 * observers sharing this view model.
 */
package com.telnonex.healthpassport.flow.appointment.hospital

import android.app.Activity

import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.SpecialtyModel
import com.telnonex.healthpassport.network.ErrorModel

class SpecialtyListObserver(private val viewModel: HospitalViewModel, activity: Activity, mView: Activity) :ExObserver(mView) {
    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
        viewModel.errorModel.value = errModel
    }

    override fun onSuccess(responseModel: Any) {
        viewModel.specialtyList.value = responseModel as SpecialtyModel
    }

    override fun onCompleted() {

    }

}
