/*
 * Routes the user-profile response into CreatePinViewModel: a success is cast to
 * ResponseUserProfile and posted to userProfileResponseModel, and a failure goes to errorModel.
 */
package com.telnonex.healthpassport.flow.pincode

import android.app.Activity

import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile
import com.telnonex.healthpassport.util.Singleton

class UserProfileObserver(private val viewModel: CreatePinViewModel, activity: Activity, observerActivity: Activity) : ExObserver(observerActivity) {
    override fun onSuccess(result: Any) {
        val responseUserProfile = result as ResponseUserProfile
        viewModel.userProfileResponseModel.value = responseUserProfile
    }

    override fun onFail(t: Throwable, error: ErrorModel) {
        // Recorded before errorModel is set, so code reacting to the error can read which service
        // failed.
        Singleton.modelService = "getUserProfileService"
        viewModel.errorModel.value = error
    }

    override fun onCompleted() {}
}
