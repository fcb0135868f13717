/*
 * Receives the result of the passcode-validation call and stores it in SettingPasscodeViewModel.
 * On both paths it then closes the shared loading dialog if one is showing.
 */
package com.telnonex.healthpassport.flow.setting.SettingPasscode

import android.app.Activity

import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.LoginPinModel
import com.telnonex.healthpassport.util.DialogUtils

class ValidatePasscodeObserver internal constructor(
    private val viewModel: SettingPasscodeViewModel,
    mContext: Activity?, activity: Activity
) : ExObserver(activity) {
    override fun onCompleted() {}
    /**
     * This runs on the main thread because of observeOn in the view model, so setValue is allowed
     * here; the error is published before the dialog closes.
     */
    override fun onFail(throwable: Throwable, errorModel: ErrorModel) {
        viewModel.errorModel.setValue(errorModel);
        if (DialogUtils.loadingDialog != null) {
            if (DialogUtils.loadingDialog!!.isShowing()) {
                DialogUtils.loadingDialog!!.dismiss()
            }
        }
    }

    /**
     * A null result is stored as null, and a result of any other type fails the cast.
     */
    override fun onSuccess(any: Any?) {
        viewModel.validatePasscodeModel.value = any as LoginPinModel?
        if (DialogUtils.loadingDialog != null) {
            if (DialogUtils.loadingDialog!!.isShowing()) {
                DialogUtils.loadingDialog!!.dismiss()
            }
        }
    }

}
