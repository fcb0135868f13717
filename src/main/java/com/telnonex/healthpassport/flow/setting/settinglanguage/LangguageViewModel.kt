/*
 * Sends a user-setting change to the server and reports the outcome through LiveData. The request
 * runs on the IO scheduler and its result is delivered on the main thread. Success lands in
 * setSettingResponseModel and failure in the inherited errorModel, so callers observe both before
 * calling setUserSettingService.
 */
package com.telnonex.healthpassport.flow.setting.settinglanguage

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.request.SettingModel
import com.telnonex.healthpassport.network.response.UserSettingResponseModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LangguageViewModel : BaseViewModel() {
    val setSettingResponseModel = MutableLiveData<UserSettingResponseModel>()

    fun setUserSettingService(mActivity: Activity, settingModel: SettingModel) {
        // The observeOn(main thread) step matters because assigning LiveData.value is only allowed
        // on the main thread.
        ApiService.getEndPointInterface(mActivity).setUserSetting(settingModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExObserver(mActivity) {

                override fun onCompleted() {
                }

                override fun onSuccess(o: Any?) {
                    // This cast throws ClassCastException if the observer ever receives another
                    // type.
                    val result = o as UserSettingResponseModel
                    setSettingResponseModel.value = result
                }

                override fun onFail(throwable: Throwable, errModel: ErrorModel) {
                    // A failure never touches setSettingResponseModel, so observers can tell the
                    // two outcomes apart by which LiveData fires.
                    errorModel.value = errModel
                }
            })
    }

}
