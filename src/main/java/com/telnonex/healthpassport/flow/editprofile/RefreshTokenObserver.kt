/*
 * Delivers a success, cast to AccessedResponseModel, to refreshResponseModel and a failure's
 * ErrorModel to the view model's shared errorModel; completion is ignored. Setting value directly
 * assumes the observer runs on the main thread.
 */
package com.telnonex.healthpassport.flow.editprofile

import android.app.Activity

import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.AccessedResponseModel

class RefreshTokenObserver(
    private val viewModel: EditProfileViewModel,
    activity: Activity?,
    observerActivity: Activity?
) : ExObserver(observerActivity) {

    override fun onSuccess(o: Any?) {
        viewModel.refreshResponseModel.value = (o as AccessedResponseModel)
    }

    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
        viewModel.errorModel.value = (errModel)
    }

    override fun onCompleted() {}
}
