/*
 * Receives the appointment request result. On success it sets isSuccess to true, and on failure it
 * posts the error model to viewModel.errorModel. Both paths dismiss the shared loading dialog only
 * if it is showing.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.checkupappointment

import android.app.Activity

import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.util.DialogUtils

import okhttp3.ResponseBody

class CallServiceRequestAppointmentObserver(
    private val viewModel: AppointmentCheckupViewModel,
    mActivity: Activity,
    activity: Activity
) :
    ExObserver(activity) {
    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
        DialogUtils?.loadingDialog?.let {
            if (it.isShowing) {
                DialogUtils?.loadingDialog?.dismiss()
            }
        }
        // Set after the dialog check, so observers of errorModel react with the loading dialog
        // already gone.
        viewModel.errorModel.value = errModel
    }

    override fun onSuccess(responseModel: Any) {
        viewModel.isSuccess.value = true
        DialogUtils?.loadingDialog?.let {
            if (it.isShowing) {
                DialogUtils?.loadingDialog?.dismiss()
            }
        }
    }

    override fun onCompleted() {

    }
}
