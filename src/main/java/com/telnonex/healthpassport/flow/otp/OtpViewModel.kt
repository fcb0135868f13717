/*
 * Runs the OTP request, OTP verification and user profile calls against the ApiService endpoint.
 * Each call runs on the io scheduler and delivers on the main thread, so the .value assignments in
 * the observers happen on the main thread. Each result goes to its own LiveData. Failures from all
 * three calls go to the single inherited errorModel, so that value alone does not show which call
 * failed.
 */
package com.telnonex.healthpassport.flow.otp

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.request.OtpRequestModel
import com.telnonex.healthpassport.network.request.OtpVerifyModel
import com.telnonex.healthpassport.network.response.BaseResponseModel
import com.telnonex.healthpassport.network.response.OtpResponseModel
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OtpViewModel : BaseViewModel() {
    val otpRequestResponseModel = MutableLiveData<OtpResponseModel>()
    val otpVerifyResponseModel = MutableLiveData<BaseResponseModel>()
    val userProfileResponseModel = MutableLiveData<ResponseUserProfile>()


    fun otpRequestService(mActivity: Activity, otpRequest: OtpRequestModel) {
        ApiService.getEndPointInterface(activity = mActivity)
            .requestOtp(otpRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExObserver(mActivity) {

                override fun onSuccess(model: Any?) {
                    // A null model gives a null value here, while a model of another type throws
                    // ClassCastException.
                    val responseModel = model as OtpResponseModel?
                    otpRequestResponseModel.value  = responseModel
                }

                override fun onFail(e: Throwable, errorModel: ErrorModel) {
                    this@OtpViewModel.errorModel.value  = errorModel
                }

                override fun onCompleted() {}
            })

    }

    fun otpVerifyService(mActivity: Activity, otpVerify: OtpVerifyModel) {
        ApiService.getEndPointInterface(activity = mActivity)
            .verifyOtp(otpVerify)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExObserver(mActivity) {

                override fun onSuccess(model: Any?) {
                    // The verify result is cast to OtpResponseModel and stored in a LiveData typed
                    // BaseResponseModel. This assignment compiles only because OtpResponseModel is
                    // a subtype of BaseResponseModel, so observers see it as the base type.
                    val responseModel = model as OtpResponseModel?
                    otpVerifyResponseModel.value = responseModel

                }

                override fun onFail(e: Throwable, errorModel: ErrorModel) {
                    this@OtpViewModel.errorModel.value  = errorModel
                }

                override fun onCompleted() {}
            })

    }

    /**
     * Result handling is delegated to UserProfileObserver, which writes into this view model's
     * userProfileResponseModel and errorModel.
     */
    fun getUserProfileService(mActivity: Activity) {
        ApiService.getEndPointInterface(activity = mActivity)
            .getUserProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserProfileObserver(this, mActivity, mActivity))
    }
}
