/*
 * Holds the LiveData that the PIN screens observe and starts three API calls that fill it. Each
 * call fetches the endpoint interface for the activity, runs the request on the io scheduler and
 * delivers the result on the main thread. Success then goes to that call's own LiveData and
 * failure to the shared errorModel. The PIN and profile calls use separate observer classes, while
 * the settings call handles its result inline.
 */
package com.telnonex.healthpassport.flow.pincode

import android.annotation.SuppressLint
import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.request.PinCreateRequestModel
import com.telnonex.healthpassport.network.request.SettingModel
import com.telnonex.healthpassport.network.response.PinCreateResponseModel
import com.telnonex.healthpassport.network.response.UserSettingResponseModel
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreatePinViewModel : BaseViewModel() {
    val pinResponseModel: MutableLiveData<PinCreateResponseModel> = MutableLiveData()
    val userSettingResponseModel: MutableLiveData<UserSettingResponseModel> = MutableLiveData()
    val userProfileResponseModel: MutableLiveData<ResponseUserProfile> = MutableLiveData()


    @SuppressLint("CheckResult")
    fun setUserSettingService(activity: Activity, settingModel: SettingModel) {
        ApiService.getEndPointInterface(activity)
                .setUserSetting(settingModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExObserver(activity) {
                    // Neither callback here touches the loading dialog, unlike CreatePinObserver.
                    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
                        errorModel.value = errModel
                    }

                    override fun onSuccess(model: Any) {
                        val responseSetting = model as UserSettingResponseModel
                        userSettingResponseModel.value = responseSetting
                    }

                    override fun onCompleted() {}
                })
    }

    fun createPinService(activity: Activity, pinCreateRequestModel: PinCreateRequestModel) {
        ApiService.getEndPointInterface(activity)
                .createPasscode(pinCreateRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CreatePinObserver(this, activity, activity))
    }

    fun getUserProfileService(activity: Activity) {
        ApiService.getEndPointInterface(activity)
                .getUserProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserProfileObserver(this, activity, activity))
    }
}
