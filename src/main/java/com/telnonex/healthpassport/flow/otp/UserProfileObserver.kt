/*
 * Observer for the profile request. A success is cast to ResponseUserProfile and stored in the
 * view model's userProfileResponseModel, a failure's ErrorModel goes to its errorModel, and
 * completion does nothing.
 */
package com.telnonex.healthpassport.flow.otp

import android.app.Activity
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile

class UserProfileObserver(private val viewModel: OtpViewModel, activity: Activity, activity1: Activity) :
    ExObserver(activity1) {
    override fun onSuccess(model: Any?) {
        viewModel.userProfileResponseModel.value = model as ResponseUserProfile?
    }

    override fun onFail(e: Throwable, errorModel: ErrorModel) {
        viewModel.errorModel.value  = errorModel
    }

    override fun onCompleted() {}
}
