package com.telnonex.healthpassport.flow.main.tab.Home

import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile
import okhttp3.ResponseBody

class HomeViewModel : BaseViewModel() {
    val userProfileResponseModel = MutableLiveData<ResponseUserProfile>()
    /**
     * Holds the raw logout body, and any value posted here triggers the logout flow.
     */
    val logOutModel = MutableLiveData<ResponseBody>()
}
