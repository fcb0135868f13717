/*
 * Holds the Setting screen's LiveData and loads the user profile. getUserProfileService builds the
 * endpoint from the activity, runs the request on the io scheduler and delivers the result on the
 * main thread. There the observer puts the profile into userProfileResponseModel, or puts the
 * ErrorModel into errorModel and records the call's name in Singleton. refreshResponseModel is
 * filled only from outside, by RefreshTokenObserver.
 */
package com.telnonex.healthpassport.flow.main.tab.Setting

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.AccessedResponseModel
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile
import com.telnonex.healthpassport.util.Singleton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SettingViewModel : BaseViewModel() {

    /**
     * Written only by RefreshTokenObserver.onSuccess; nothing in this class sets it.
     */
    val refreshResponseModel = MutableLiveData<AccessedResponseModel>()

    val userProfileResponseModel = MutableLiveData<ResponseUserProfile>()

    fun getUserProfileService(activity: Activity) {
        // Each call starts its own subscription, and every response posts to the same LiveData in
        // the order it arrives.
        ApiService.getEndPointInterface(activity)
            .userProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExObserver(activity) {
                override fun onFail(throwable: Throwable, errModel: ErrorModel) {
                    // Remember which call failed so the error can be attributed to it
                    Singleton.modelService = "getUserProfileService"
                    errorModel.value = errModel
                }

                override fun onSuccess(value: Any) {
                    // The cast throws if the emitted value is not a ResponseUserProfile.
                    val responseModel = value as ResponseUserProfile
                    userProfileResponseModel.value = responseModel
                }

                override fun onCompleted() {
                }
            })
    }
}
