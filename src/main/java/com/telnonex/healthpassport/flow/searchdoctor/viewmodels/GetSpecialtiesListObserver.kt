/*
 * Handles the specialties response requested by SearchDoctorViewModel.getSpecialtiesList. On
 * success it posts the SpecialtyModel to specialtyModelmutablelivedata, and on failure it posts
 * the ErrorModel to errorModel.
 */
package com.telnonex.healthpassport.flow.searchdoctor.viewmodels

import android.app.Activity

import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.SpecialtyModel
import com.telnonex.healthpassport.network.ErrorModel

class GetSpecialtiesListObserver(val viewModel: SearchDoctorViewModel, context: Activity, activity: Activity?) : ExObserver(activity!!) {
    override fun onSuccess(value: Any?) {
        // This is a non-null cast, so a null value or a value of another type throws here.
        val specialtyModel: SpecialtyModel = value as SpecialtyModel
        viewModel.specialtyModelmutablelivedata.setValue(specialtyModel)
    }

    override fun onCompleted() {

    }

    override fun onFail(e: Throwable, errModel: ErrorModel) {
        // Failures from every search request share this one errorModel, so an observer cannot tell
        // which request failed.
        viewModel.errorModel.value = errModel
    }
}
