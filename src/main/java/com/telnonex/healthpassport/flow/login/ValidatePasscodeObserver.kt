/*
 * Receives the passcode-validation response for LoginViewModel. A LoginPinModel, possibly null,
 * goes to validatePasscodeModel. On failure the call's name is stored in Singleton.modelService
 * before errorModel is set, so errorModel observers can read it.
 */
package com.telnonex.healthpassport.flow.login

import android.annotation.SuppressLint
import android.app.Activity

import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.LoginPinModel
import com.telnonex.healthpassport.util.Singleton

class ValidatePasscodeObserver(private val viewModel: LoginViewModel, mActivity: Activity, activity: Activity) : ExObserver(activity) {
    @SuppressLint("CheckResult")
    override fun onSuccess(respond: Any?) {
        respond as LoginPinModel?
        viewModel.validatePasscodeModel.value = respond
    }

    override fun onFail(t: Throwable, err: ErrorModel) {
        Singleton.modelService = "validatePasscodeService"
        viewModel.errorModel.value = err
    }

    override fun onCompleted() {

    }
}
