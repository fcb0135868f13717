/*
 * Receives the refresh-token response requested by SettingViewModel.getRefreshTokenService and
 * posts it to refreshResponseModel. On failure it posts the ErrorModel to errorModel, on the main
 * thread.
 */
package com.telnonex.healthpassport.flow.setting

import android.app.Activity

import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.AccessedResponseModel

class GetRefreshTokenServiceObserver(val viewModel: SettingViewModel,context: Activity, activity: Activity?) : ExObserver(activity!!){

    override fun onSuccess(value: Any?) {
        // This is a nullable cast, so a null value is posted as null, while a value of another
        // type throws.
        val refreshResponseModel: AccessedResponseModel? = value as AccessedResponseModel?
        viewModel.refreshResponseModel.setValue(refreshResponseModel)
    }

    override fun onCompleted() {

    }

    override fun onFail(e: Throwable, errModel: ErrorModel) {
        viewModel.errorModel.value = errModel
    }
}
