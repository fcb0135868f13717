/*
 * Receives the doctor search response for HospitalViewModel. A failure sets errorModel; a success
 * is cast to SearchDoctorResult and set on userDoctorlist, where LiveData observers pick it up.
 */
package com.telnonex.healthpassport.flow.appointment.hospital

import android.app.Activity

import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.flow.searchdoctor.model.SearchDoctorResult
import com.telnonex.healthpassport.network.ErrorModel

class DoctorListObserver(private val viewModel: HospitalViewModel, activity: Activity, mView: Activity) :ExObserver(mView) {
    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
        viewModel.errorModel.value = errModel
    }

    override fun onSuccess(responseModel: Any) {
        viewModel.userDoctorlist.value = responseModel as SearchDoctorResult
    }

    override fun onCompleted() {

    }

}
