/*
 * Handles the result of SettingViewModel.setUnlinkFacebook. On success it replaces the profile in
 * the app-wide Singleton and sets getUnlinkSuccess to true. On failure it sets the flag to false
 * and posts the error.
 */
package com.telnonex.healthpassport.flow.setting

import android.app.Activity

import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile
import com.telnonex.healthpassport.util.Singleton

class SetUnlinkFacebookObserver(val viewModel: SettingViewModel, context: Activity, activity: Activity?) : ExObserver(activity!!) {

    override fun onSuccess(value: Any?) {

        // This is a nullable cast, so a null reply leaves Singleton.userProfile null.
        val responseSetSetting: ResponseUserProfile? = value as ResponseUserProfile?
        Singleton.userProfile = responseSetSetting
        // Set after the profile is replaced, so observers that react to true read the updated
        // profile.
        viewModel.getUnlinkSuccess.value = true

    }

    override fun onCompleted() {

    }

    override fun onFail(e: Throwable, errModel: ErrorModel) {
        // The flag is posted before errorModel, so observers of getUnlinkSuccess run first.
        viewModel.getUnlinkSuccess.value = false
        viewModel.errorModel.value = errModel

    }
}
