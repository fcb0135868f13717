package com.telnonex.healthpassport.flow.forgetpassword

import androidx.lifecycle.MutableLiveData

import com.telnonex.healthpassport.base.BaseViewModel

import okhttp3.ResponseBody

class ForgetPasswordViewModel : BaseViewModel() {
    /**
     * Holds the raw body from the service; a null result reaches observers as null.
     */
    val forgetPassResponseModel = MutableLiveData<ResponseBody>()
}
