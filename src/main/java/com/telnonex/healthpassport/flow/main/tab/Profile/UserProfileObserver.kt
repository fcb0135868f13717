/*
 * Routes the reply of ProfileViewModel.getUserProfileService into the view model, writing the
 * profile to userProfileResponseModel or the error to the shared errorModel.
 */
package com.telnonex.healthpassport.flow.main.tab.Profile

import android.app.Activity
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile
import com.telnonex.healthpassport.util.Singleton

class UserProfileObserver(
    private val viewModel: ProfileViewModel,
    activity: Activity,
    observerActivity: Activity
) : ExObserver(observerActivity) {

    override fun onFail(errThrowable: Throwable, errModel: ErrorModel) {
        // Tagged first so observers woken by the errorModel assignment find this request's name.
        Singleton.modelService = "getUserProfileService"
        viewModel.errorModel.value = errModel
    }

    override fun onCompleted() {
    }

    override fun onSuccess(responseValue: Any) {
        // A value of any other type makes this cast throw ClassCastException.
        val successModel = responseValue as ResponseUserProfile
        viewModel.userProfileResponseModel.value = successModel
    }
}
