/*
 * Delivers the result of the appointment request that MakeAppointmentViewModel subscribes it to.
 * On success the response body is posted to requestAppointment, and on failure the error model is
 * posted to errorModel. Either way the shared DialogUtils loading dialog is dismissed if it exists
 * and is showing.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment

import android.app.Activity
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.util.DialogUtils
import okhttp3.ResponseBody

class CallServiceRequestAppointmentObserver(
    private val viewModel: MakeAppointmentViewModel,
    ctx: Activity,
    activity: Activity,
) : ExObserver(activity) {
    override fun onSuccess(any: Any?) {
        // The cast expects the request to emit a ResponseBody; any other type throws here.
        viewModel.requestAppointment.value = any as ResponseBody
        if (DialogUtils.loadingDialog != null) {
            if (DialogUtils.loadingDialog!!.isShowing == true) {
                DialogUtils.loadingDialog!!.dismiss()
            }
        }
    }

    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
        viewModel.errorModel.value = errModel
        if (DialogUtils.loadingDialog != null) {
            if (DialogUtils.loadingDialog!!.isShowing == true) {
                DialogUtils.loadingDialog!!.dismiss()
            }
        }
    }

    override fun onCompleted() {
    }
}
