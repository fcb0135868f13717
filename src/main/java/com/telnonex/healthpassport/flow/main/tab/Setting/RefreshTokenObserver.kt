/*
 * Receives the result of a token refresh and hands it to SettingViewModel: success goes to
 * refreshResponseModel, failure to errorModel.
 */
package com.telnonex.healthpassport.flow.main.tab.Setting

import android.app.Activity

import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.AccessedResponseModel

class RefreshTokenObserver(private val viewModel: SettingViewModel, activity: Activity, hostActivity: Activity) : ExObserver(hostActivity) {

    override fun onSuccess(value: Any) {
        val responseModel = value as AccessedResponseModel
        // Assigning value directly works only on the main thread, so the subscription must observe
        // there.
        viewModel.refreshResponseModel.value = responseModel
    }

    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
        viewModel.errorModel.value = errModel
    }

    override fun onCompleted() {
    }
}
