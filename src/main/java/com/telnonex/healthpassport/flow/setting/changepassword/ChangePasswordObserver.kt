/*
 * Receives the result of the change-password call and stores it in ChangePasswordViewModel. On
 * both paths it closes the shared loading dialog first.
 */
package com.telnonex.healthpassport.flow.setting.changepassword

import android.app.Activity

import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile
import com.telnonex.healthpassport.util.DialogUtils

class ChangePasswordObserver  internal constructor(private val viewModel: ChangePasswordViewModel,
                                                   mContext: Activity?, activity: Activity) : ExObserver(
    activity
) {
    override fun onCompleted() {}
    /**
     * This is called on the main thread, so setValue can publish the error directly; the dialog is
     * dismissed before the error is set.
     */
    override fun onFail(throwable: Throwable, errorModel: ErrorModel) {
        if (DialogUtils.loadingDialog != null) {
            if (DialogUtils.loadingDialog!!.isShowing()) {
                DialogUtils.loadingDialog!!.dismiss()
            }
        }
        viewModel.errorModel.setValue(errorModel)
    }

    override fun onSuccess(any: Any?) {
        // The body is read as a user profile, and a null body becomes a null changePassModel
        // value.
        val any: ResponseUserProfile? = any as ResponseUserProfile?
        if (DialogUtils.loadingDialog != null) {
            if (DialogUtils.loadingDialog!!.isShowing()) {
                DialogUtils.loadingDialog!!.dismiss()
            }
        }
        viewModel.changePassModel.value = any
    }

}
