/*
 * Sends a new passcode to the server and exposes the reply as LiveData for a screen to observe.
 */
package com.telnonex.healthpassport.flow.setting.SettingPasscode

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.flow.setting.SettingPasscode.model.ResponsePassode
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.request.PinCreateRequestModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SetPassCodeViewModel: BaseViewModel() {
    @JvmField
    val passCodeResponseModel = MutableLiveData<ResponsePassode>()

    /**
     * The request runs on the io scheduler, while results arrive on the main thread, where the
     * observer's direct LiveData value assignments must happen. The same activity is passed as
     * both observer arguments.
     */
    fun callServiceSetPassCode(activity: Activity, pinCreateRequestModel: PinCreateRequestModel) {
        ApiService.getEndPointInterface(activity)
            .setPasscode(pinCreateRequestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SetPassCodeObserver(this, activity, activity))
    }
}
