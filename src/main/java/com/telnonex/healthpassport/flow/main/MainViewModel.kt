/*
 * Fetches the user profile and exposes the outcome as LiveData. getUserProfileService runs the
 * request on an IO thread and switches to the main thread. An inline ExObserver then either
 * publishes the profile to userProfileResponseModel or records the call name in Singleton and
 * publishes the error to the inherited errorModel.
 */
package com.telnonex.healthpassport.flow.main

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile
import com.telnonex.healthpassport.util.Singleton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainViewModel : BaseViewModel() {
    /**
     * Written only on the main thread through value, so active observers are notified
     * synchronously.
     */
    val userProfileResponseModel = MutableLiveData<ResponseUserProfile>()


    fun getUserProfileService(activity: Activity) {
        ApiService.getEndPointInterface(activity)
            .userProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExObserver(activity) {
                override fun onSuccess(o: Any) {
                    val model = o as ResponseUserProfile
                    userProfileResponseModel.value = model
                }

                override fun onFail(throwable: Throwable, errModel: ErrorModel) {
                    // Set before errorModel, so observers notified by that assignment can already
                    // read which call failed.
                    Singleton.modelService = "getUserProfileService"
                    errorModel.value = errModel
                }

                override fun onCompleted() {}
            })
    }
}
