/*
 * Routes the profile request outcome into HomeViewModel. A successful body is cast to
 * ResponseUserProfile and published, while a failure is tagged getUserProfileService in Singleton
 * before being published as errorModel.
 */
package com.telnonex.healthpassport.flow.main.tab.Home

import android.app.Activity
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile
import com.telnonex.healthpassport.util.Singleton

class HomeViewModelGetUserProfileServiceObserver(
    private val viewModel: HomeViewModel, activity: Activity, observerActivity : Activity
) : ExObserver(observerActivity) {

    override fun onSuccess(o: Any) {
        // The cast throws if the response is any other type.
        val model = o as ResponseUserProfile
        viewModel.userProfileResponseModel.value = model
    }

    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
        // Tagged first, so errorModel observers can tell which request failed.
        Singleton.modelService = "getUserProfileService"
        viewModel.errorModel.value = errModel
    }

    override fun onCompleted() {

    }

}
