/*
 * Starts the change-password request and exposes its result as LiveData. The call runs on the IO
 * scheduler and reports on the main thread to ChangePasswordObserver, which fills changePassModel
 * on success or the inherited errorModel on failure.
 */
package com.telnonex.healthpassport.flow.setting.changepassword

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.flow.setting.changepassword.model.requestChangePassword.RequestChangePassModel
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChangePasswordViewModel:BaseViewModel() {
     /**
      * Holds the profile returned after the password change, or null.
      */
     val changePassModel = MutableLiveData<ResponseUserProfile?>()

     fun callServiceChangePassword(activity: Activity, requestChangePassModel: RequestChangePassModel) {
          ApiService.getEndPointInterface(activity)
               .changePassword(requestChangePassModel)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(ChangePasswordObserver(this, activity, activity))
     }
}
