/*
 * Receives the token refresh result for the splash view model: a new access token response goes to
 * refreshResponseModel, and a failure is posted to errorModel.
 */
package com.telnonex.healthpassport.flow.splashscreen

import android.app.Activity
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.AccessedResponseModel
import com.telnonex.healthpassport.util.Singleton

class RefreshTokenObserver(
    private val viewModel: SplashScreenViewModel,
    mActivity: Activity?,
    activity: Activity
) : ExObserver(
    activity
) {
    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
        // The failed call's name is stored in shared state before the error is posted, so
        // observers of errorModel can already read it.
        Singleton.modelService = "getRefreshTokenService"
        viewModel.errorModel.value = errModel
    }

    override fun onSuccess(response: Any?) {
        viewModel.refreshResponseModel.value = response as AccessedResponseModel?
    }

    override fun onCompleted() {}

}
