/*
 * Receives the OAuth access-token response for LoginViewModel, putting a successful
 * AccessedResponseModel into oauthResponseModel and a failure into errorModel, without touching
 * Singleton.modelService.
 */
package com.telnonex.healthpassport.flow.login

import android.app.Activity

import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.AccessedResponseModel

class OauthAccessTokenObserver(private val viewModel: LoginViewModel, mActivity: Activity, activity: Activity) : ExObserver(activity) {
    override fun onSuccess(respond: Any?) {
        respond as AccessedResponseModel?
        viewModel.oauthResponseModel.value = respond
    }

    override fun onFail(t: Throwable, err: ErrorModel) {
        viewModel.errorModel.value = err
    }

    override fun onCompleted() {
    }
}
