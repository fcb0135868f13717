/*
 * Sends a passcode-validation request and publishes the outcome through LiveData.
 * validatePasscodeService runs the call on the IO scheduler and delivers the result on the main
 * thread to ValidatePasscodeObserver, which writes either validatePasscodeModel or the inherited
 * errorModel.
 */
package com.telnonex.healthpassport.flow.setting.SettingPasscode

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.request.PinCreateRequestModel
import com.telnonex.healthpassport.network.response.LoginPinModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SettingPasscodeViewModel : BaseViewModel() {
    /**
     * Holds the latest validation response, which is null when the response body was null.
     */
    val validatePasscodeModel = MutableLiveData<LoginPinModel?>()

    fun validatePasscodeService(activity: Activity, pinCreateRequestModel: PinCreateRequestModel) {
        ApiService.getEndPointInterface(activity)
            .validatePasscode(pinCreateRequestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ValidatePasscodeObserver(this, activity, activity))
    }
}
