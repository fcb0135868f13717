/*
 * Turns the appointment request result into view-model state: success sets isSuccess to true
 * without reading the response, and failure posts the ErrorModel to errorModel. Both paths close
 * the shared DialogUtils loading dialog if it exists and is showing. Callbacks arrive on the main
 * thread, where they were subscribed, so LiveData values are set directly.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.recommenddoctor

import android.app.Activity
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.util.DialogUtils
import okhttp3.ResponseBody

open class CallServiceRequestAppointmentObserver(
    private var viewModel: AppointmentRecommendDoctorViewModel,
    context: Activity,
    mActivity: Activity
) : ExObserver(mActivity) {
    override fun onCompleted() {
    }

    override fun onSuccess(responseModel: Any) {
        viewModel.isSuccess.value = true
        val loadingDialog = DialogUtils.loadingDialog
        if (loadingDialog != null) {
            if (loadingDialog.isShowing) {
                DialogUtils.loadingDialog!!.dismiss()
            }
        }
    }

    override fun onFail(e: Throwable, errModel: ErrorModel) {
        viewModel.errorModel.value = errModel
        val loadingDialog = DialogUtils.loadingDialog
        if (loadingDialog != null) {
            if (loadingDialog.isShowing) {
                DialogUtils.loadingDialog!!.dismiss()
            }
        }
    }
}
