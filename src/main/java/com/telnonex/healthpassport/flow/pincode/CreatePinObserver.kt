/*
 * Delivers the result of the PIN-creation request into CreatePinViewModel: a success is cast to
 * PinCreateResponseModel and posted to pinResponseModel, and a failure's ErrorModel goes to
 * errorModel. Both paths then close the shared loading dialog if it is still showing.
 */
package com.telnonex.healthpassport.flow.pincode

import android.app.Activity

import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.PinCreateResponseModel
import com.telnonex.healthpassport.util.DialogUtils

class CreatePinObserver(private val viewModel: CreatePinViewModel, activity: Activity, observerActivity: Activity)
    : ExObserver(observerActivity) {

    override fun onSuccess(result: Any) {
        // Any other result type makes this cast throw ClassCastException.
        val responseModel = result as PinCreateResponseModel
        viewModel.pinResponseModel.value = responseModel
        val dialog = DialogUtils.loadingDialog
        if (dialog != null) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    override fun onFail(t: Throwable, error: ErrorModel) {
        viewModel.errorModel.value = error
        val dialog = DialogUtils.loadingDialog
        if (dialog != null) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    override fun onCompleted() {}
}
