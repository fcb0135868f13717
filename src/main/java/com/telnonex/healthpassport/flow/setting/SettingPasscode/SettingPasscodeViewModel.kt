package com.telnonex.healthpassport.flow.setting.SettingPasscode

import androidx.lifecycle.MutableLiveData

import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.network.response.LoginPinModel

class SettingPasscodeViewModel : BaseViewModel() {
    /**
     * Holds the latest validation result; null is a valid value because the observer passes a null
     * response straight through.
     */
    val validatePasscodeModel = MutableLiveData<LoginPinModel?>()
}
