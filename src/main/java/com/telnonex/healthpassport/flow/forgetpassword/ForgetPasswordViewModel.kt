/*
 * Starts the forgot-password request and holds its successful response for observers. Failures
 * reach the inherited errorModel through ForgetPasswordServiceObserver.
 */
package com.telnonex.healthpassport.flow.forgetpassword

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.request.ForgetPassModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

class ForgetPasswordViewModel : BaseViewModel() {
    /**
     * Set only by ForgetPasswordServiceObserver.onSuccess.
     */
    val forgetPassResponseModel = MutableLiveData<ResponseBody>()

    fun forgetPasswordService(mActivity: Activity, forgetPassModel: ForgetPassModel) {
        // The call runs on the io scheduler, and results are observed on the main thread because
        // the observer assigns LiveData values directly.
        ApiService.getEndPointInterface(mActivity)
            .forgetPassword(forgetPassModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ForgetPasswordServiceObserver(this, mActivity, mActivity))
    }
}
