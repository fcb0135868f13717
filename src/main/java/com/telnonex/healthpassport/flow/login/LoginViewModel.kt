/*
 * Drives the login screen's network calls. Each service method sends one request through
 * ApiService on an IO thread, switches to the main thread, and hands the result to an ExObserver.
 * That observer puts a success into the request's own LiveData field and a failure into the
 * inherited errorModel. Most failure handlers first write their method's name into
 * Singleton.modelService, so an errorModel value can be traced to the call that failed. The OAuth
 * token and passcode calls hand their results to the OauthAccessTokenObserver and
 * ValidatePasscodeObserver classes, which write back into this view model's fields. The remaining
 * helpers are synchronous checks on a ResponseUserProfile and a builder for the default
 * SettingModel.
 */
package com.telnonex.healthpassport.flow.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.lifecycle.MutableLiveData

import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.request.CredentialModel
import com.telnonex.healthpassport.network.request.LoginFacebookModel
import com.telnonex.healthpassport.network.request.LoginModel
import com.telnonex.healthpassport.network.request.PinCreateRequestModel
import com.telnonex.healthpassport.network.request.SettingModel
import com.telnonex.healthpassport.network.response.AccessedResponseModel
import com.telnonex.healthpassport.network.response.LoginPinModel
import com.telnonex.healthpassport.network.response.UserSettingResponseModel
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile
import com.telnonex.healthpassport.util.Contextor
import com.telnonex.healthpassport.util.Singleton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginViewModel : BaseViewModel() {
    /**
     * Each request has its own LiveData, so the view can tell which call produced a result;
     * logInFacebookResponseModel and oauthResponseModel carry this same type but are filled by
     * different requests.
     */
    val loginResponseModel = MutableLiveData<AccessedResponseModel>()
    val validatePasscodeModel = MutableLiveData<LoginPinModel>()
    val userProfileResponseModel = MutableLiveData<ResponseUserProfile>()
    val logInFacebookResponseModel = MutableLiveData<AccessedResponseModel>()
    val setUserSettingResponseModel = MutableLiveData<UserSettingResponseModel>()
    /**
     * Filled by OauthAccessTokenObserver rather than by code in this class; validatePasscodeModel
     * is likewise filled by ValidatePasscodeObserver.
     */
    val oauthResponseModel = MutableLiveData<AccessedResponseModel>()
    val userSettingResponseModel = MutableLiveData<UserSettingResponseModel>()

    fun getLoginService(mActivity: Activity, loginModel: LoginModel) {
        // subscribeOn runs the request on the IO scheduler and observeOn delivers the callbacks on
        // the main thread, which setting LiveData.value requires; setting it from a background
        // thread throws IllegalStateException.
        ApiService.getEndPointInterface(mActivity)
            .login(loginModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExObserver(mActivity) {
                @SuppressLint("CheckResult")
                override fun onSuccess(respond: Any?) {
                    // A bare cast statement both checks the type and smart-casts respond for the
                    // next line; a null response passes through as null, while a body of another
                    // type throws ClassCastException.
                    respond as AccessedResponseModel?
                    loginResponseModel.value = respond
                }

                override fun onFail(t: Throwable, err: ErrorModel) {
                    // Written before errorModel so the name is already in place when LiveData
                    // notifies errorModel's active observers synchronously on the main thread.
                    Singleton.modelService = "getLoginService"
                    errorModel.value = err
                }

                override fun onCompleted() {}
            })
    }

    fun getUserProfileService(mActivity: Activity) {
        ApiService.getEndPointInterface(mActivity)
            .getUserProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExObserver(mActivity) {
                @SuppressLint("CheckResult")
                override fun onSuccess(respond: Any?) {
                    respond as ResponseUserProfile?
                    userProfileResponseModel.value = respond
                }

                override fun onFail(t: Throwable, err: ErrorModel) {
                    Singleton.modelService = "getUserProfileService"
                    errorModel.value = err
                }

                override fun onCompleted() {}
            })
    }

    fun getUserSettingService(mActivity: Activity) {
        // The read result lands in userSettingResponseModel, kept apart from
        // setUserSettingResponseModel, which the write request below fills.
        ApiService.getEndPointInterface(mActivity)
            .getUsetSetting()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExObserver(mActivity) {
                @SuppressLint("CheckResult")
                override fun onSuccess(respond: Any?) {
                    respond as UserSettingResponseModel?
                    userSettingResponseModel.value = respond
                }

                override fun onFail(t: Throwable, err: ErrorModel) {
                    Singleton.modelService = "getUserSettingService"
                    errorModel.value = err
                }

                override fun onCompleted() {}
            })
    }

    fun logInFacebookService(mActivity: Activity, loginFacebookModel: LoginFacebookModel) {
        ApiService.getEndPointInterface(mActivity)
            .loginFacebook(loginFacebookModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExObserver(mActivity) {
                @SuppressLint("CheckResult")
                override fun onSuccess(respond: Any?) {
                    respond as AccessedResponseModel?
                    logInFacebookResponseModel.value = respond
                }

                override fun onFail(t: Throwable, err: ErrorModel) {
                    Singleton.modelService = "logInFacebookService"
                    errorModel.value = err
                }

                override fun onCompleted() {}
            })
    }
        fun setUserSettingService(mActivity: Activity, settingModel: SettingModel) {
        ApiService.getEndPointInterface(mActivity)
            .setUserSetting(settingModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExObserver(mActivity) {
                @SuppressLint("CheckResult")
                override fun onSuccess(respond: Any?) {
                    respond as UserSettingResponseModel?
                    setUserSettingResponseModel.value = respond
                }

                override fun onFail(t: Throwable, err: ErrorModel) {
                    Singleton.modelService = "setUserSettingService"
                    errorModel.value = err
                }

                override fun onCompleted() {}
            })
    }

    /**
     * Returns null when isSafe is true, and an untouched SettingModel when the device has
     * fingerprint hardware and at least one enrolled fingerprint. Otherwise it returns a filled-in
     * model. For example, isSafe false with a sensor but no enrolled fingerprints takes the last
     * branch.
     */
    fun configSetting(isSafe: Boolean, fingerprintManagerCompat: FingerprintManagerCompat, mActivity: Activity) : SettingModel? {
        val settingModel = SettingModel()
        if(isSafe){
            return null
        }else if (fingerprintManagerCompat.isHardwareDetected && fingerprintManagerCompat.hasEnrolledFingerprints()){
            return settingModel
        }else {
            // Without usable biometrics, disable touch ID and notifications and keep the stored language
            settingModel.touchId = false
            settingModel.notification = false
            val sharedPreferences = Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
            // A missing "lang" key gives the "" default, and the elvis also turns a null result
            // into "", so language is never null here.
            settingModel.language = sharedPreferences.getString("lang","") ?: ""
            // Needs Singleton.userProfile and its custom to be set before this call; if either is
            // null, !! throws NullPointerException.
            settingModel.otpChannel = Singleton.userProfile!!.custom!!.otpChannel
            return settingModel
        }
    }

    fun checkHaveSetting(userProfile : ResponseUserProfile): Boolean{
        // hasSettings is a nullable Boolean: null and false both give false, and only true gives
        // true; a null custom throws NullPointerException.
        if(userProfile.custom!!.hasSettings != null && userProfile.custom!!.hasSettings!!){
            return true
        }
        return false
    }

    fun getServiceOauthAccessToken(mActivity: Activity, credentialModel: CredentialModel) {
        // Unlike the other calls, this failure path leaves Singleton.modelService as it was, so it
        // can still hold the name of an earlier failed call.
        ApiService.getEndPointInterface(mActivity)
            .getOauthAccessToken(credentialModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OauthAccessTokenObserver(this, mActivity, mActivity))
    }

    fun validatePasscodeService(mActivity: Activity, pinCreateRequestModel: PinCreateRequestModel) {
        // The success and failure handling both live in ValidatePasscodeObserver, which puts
        // results into validatePasscodeModel and records validatePasscodeService on failure.
        ApiService.getEndPointInterface(mActivity)
            .validatePasscode(pinCreateRequestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ValidatePasscodeObserver(this, mActivity, mActivity))
    }

    /** True once the user's OTP has been verified. A null custom throws NullPointerException. */
    fun getIsVerified(userProfile: ResponseUserProfile): Boolean {
        return userProfile.custom!!.isVerified == true
    }

    /** True once the user has created a PIN. A null custom throws NullPointerException. */
    fun getHasPasscode(userProfile: ResponseUserProfile): Boolean {
        return userProfile.custom!!.hasPasscode == true
    }

}
