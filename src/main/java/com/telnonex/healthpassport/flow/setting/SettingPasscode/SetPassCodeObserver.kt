/*
 * Routes the set-passcode request's outcome into SetPassCodeViewModel: a success is cast to
 * ResponsePassode and stored in passCodeResponseModel, and a failure's ErrorModel goes to
 * errorModel.
 */
package com.telnonex.healthpassport.flow.setting.SettingPasscode

import android.app.Activity
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.flow.setting.SettingPasscode.model.ResponsePassode
import com.telnonex.healthpassport.network.ErrorModel

class SetPassCodeObserver(private val viewModel: SetPassCodeViewModel,activity: Activity, host: Activity) : ExObserver(host) {
    override fun onCompleted() {

    }

    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
        viewModel.errorModel.value = errModel
    }

    override fun onSuccess(data: Any?) {
        // A null or differently typed payload makes this cast throw.
        val responsePasscode = data as ResponsePassode
        viewModel.passCodeResponseModel.value = responsePasscode
    }
}
