package com.telnonex.healthpassport.flow.setting.SettingPasscode

import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.flow.setting.SettingPasscode.model.ResponsePassode

class SetPassCodeViewModel: BaseViewModel() {
    @JvmField
    val passCodeResponseModel = MutableLiveData<ResponsePassode>()
}
