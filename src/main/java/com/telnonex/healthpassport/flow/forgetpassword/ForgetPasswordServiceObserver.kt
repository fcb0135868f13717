/*
 * Hands the forgot-password request result to ForgetPasswordViewModel. Success posts the body to
 * forgetPassResponseModel, and failure posts the ErrorModel to errorModel. Both paths first close
 * the shared DialogUtils loading dialog if it is showing.
 */
package com.telnonex.healthpassport.flow.forgetpassword

import android.app.Activity

import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.util.DialogUtils

import okhttp3.ResponseBody

class ForgetPasswordServiceObserver(
    private val viewModel: ForgetPasswordViewModel,
    context: Activity,
    activity: Activity,
) : ExObserver(activity) {
    override fun onSuccess(t: Any?) {
        // Because the cast is nullable, a null result passes through as null, but a non-null value
        // of another type throws ClassCastException.
        val forgetPasswordResponseModel = t as ResponseBody?

        if (DialogUtils.loadingDialog != null && DialogUtils.loadingDialog!!.isShowing) {
            DialogUtils.loadingDialog!!.dismiss()
        }
        // Assigning LiveData.value must happen on the main thread; the subscription in
        // ForgetPasswordViewModel delivers results there.
        viewModel.forgetPassResponseModel.value = forgetPasswordResponseModel
    }

    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
        if (DialogUtils.loadingDialog != null && DialogUtils.loadingDialog!!.isShowing) {
            DialogUtils.loadingDialog!!.dismiss()
        }
        viewModel.errorModel.value = errModel
    }

    override fun onCompleted() {
    }
}
