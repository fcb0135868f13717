package com.telnonex.healthpassport.flow.setting.changepassword

import androidx.lifecycle.MutableLiveData

import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile

class ChangePasswordViewModel:BaseViewModel() {
     /**
      * Nullable because a null success payload is passed through unchanged.
      */
     val changePassModel = MutableLiveData<ResponseUserProfile?>()
}
