/*
 * Takes the doctor search result requested by SearchDoctorViewModel.callServiceDoctor and posts it
 * to that view model's arraylistmutablelivedata. On failure it posts the ErrorModel to the view
 * model's errorModel instead.
 */
package com.telnonex.healthpassport.flow.searchdoctor.viewmodels

import android.app.Activity

import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.flow.searchdoctor.model.SearchDoctorResult
import com.telnonex.healthpassport.network.ErrorModel

/**
 * The activity argument must not be null, because the !! throws before ExObserver is constructed.
 */
class CallServiceDoctorObserver(val viewModel: SearchDoctorViewModel, context: Activity, activity: Activity?) : ExObserver(activity!!) {
    override fun onSuccess(value: Any?) {
        // This is a non-null cast, so a null value or a value of another type throws instead of
        // reaching the LiveData.
        val storeModel: SearchDoctorResult = value as SearchDoctorResult
        viewModel.arraylistmutablelivedata.setValue(storeModel)
    }

    override fun onCompleted() {

    }

    override fun onFail(e: Throwable, errModel: ErrorModel) {
        viewModel.errorModel.value = errModel
    }

}
