/*
 * Runs the splash screen's startup requests and decides which screen comes next. Each service
 * method takes a call from ApiService, runs it on the IO scheduler and delivers the result on the
 * main thread into one MutableLiveData field. On failure, the inline handlers record the method's
 * name in Singleton.modelService and post the error to errorModel. The helper methods read the
 * profile stored by setProfile. checkHaveSetting sets isAccess, which checkHavePassword then uses,
 * so call setProfile and then checkHaveSetting before relying on checkHavePassword's answer.
 */
package com.telnonex.healthpassport.flow.splashscreen

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.request.CredentialModel
import com.telnonex.healthpassport.network.request.RefreshTokenModel
import com.telnonex.healthpassport.network.request.SettingModel
import com.telnonex.healthpassport.network.response.AccessedResponseModel
import com.telnonex.healthpassport.network.response.NationalityResponseModel
import com.telnonex.healthpassport.network.response.OpenAppResponseModel
import com.telnonex.healthpassport.network.response.UserSettingResponseModel
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile
import com.telnonex.healthpassport.util.Contextor
import com.telnonex.healthpassport.util.Singleton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

class SplashScreenViewModel : BaseViewModel() {
    /**
     * Each LiveData below is set only by the success callback of its matching request; a null
     * response reaches observers as a null value.
     */
    val oauthResponseModel = MutableLiveData<AccessedResponseModel>()
    val openAppResponseModel = MutableLiveData<OpenAppResponseModel>()
    val userProfileResponseModel = MutableLiveData<ResponseUserProfile>()
    val wordingModel = MutableLiveData<ResponseBody>()
    val userSettingResponseModel = MutableLiveData<UserSettingResponseModel>()
    /**
     * Holds the reply to setUserSettingService, separate from userSettingResponseModel, which
     * holds the reply to the settings read.
     */
    val setUserSettingResponseModel = MutableLiveData<UserSettingResponseModel>()
    val refreshResponseModel = MutableLiveData<AccessedResponseModel>()
    /**
     * Starts true. checkHaveSetting overwrites it and checkHavePassword reads it, so without a
     * prior checkHaveSetting a login screen is always chosen.
     */
    var isAccess = true
    val nationalityRequestResponseModel = MutableLiveData<NationalityResponseModel>()

    fun callOpenAppService(mActivity: Activity, type: String) {
        val data = ApiService.getEndPointInterface(mActivity).callOpenApp("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET")
        // observeOn(mainThread) is required because the LiveData value setter throws when called
        // off the main thread.
        data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExObserver(mActivity) {
                    // Every inline failure handler in this class stores its own method name in the
                    // shared Singleton.modelService before posting the error.
                    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
                        Singleton.modelService = "callOpenAppService"
                        errorModel.value = errModel
                    }

                    override fun onSuccess(response: Any?) {
                        // The cast lets null through; a response of any other type would throw
                        // ClassCastException here on the main thread.
                        openAppResponseModel.value = response as OpenAppResponseModel?
                    }

                    override fun onCompleted() {}
                })
    }

    /**
     * Returns the name of the next screen as a string. When isAccess is true it is
     * LoginFingerprintActivity or LoginPinActivity, chosen by isFingerprint. Otherwise an
     * INDIVIDUAL first role leads to MainActivity, and any other role leads to MainActivity only
     * if hasPassword is true, else to ChangePasswordActivity.
     */
    fun checkHavePassword(isFingerprint: Boolean): String {
        return if (isAccess) {
            if (isFingerprint) {
                "LoginFingerprintActivity"
            } else {
                "LoginPinActivity"
            }
        } else {
            // Only the first role is checked. Singleton.userProfile, roles, roles[0], custom and
            // hasPassword must be non-null and roles must be non-empty, or this throws.
            if (Singleton.userProfile!!.roles!![0]!!.key == "INDIVIDUAL") {
                "MainActivity"
            } else {
                if (Singleton.userProfile!!.custom!!.hasPassword!!) {
                    "MainActivity"
                } else {
                    "ChangePasswordActivity"
                }
            }
        }
    }

    /**
     * Sets isAccess as a side effect and returns the same value: true only when custom.hasSettings
     * is exactly true, and both null and false give false. custom itself must be non-null.
     */
    fun checkHaveSetting(userProfile: ResponseUserProfile): Boolean {
        return if (userProfile.custom!!.hasSettings != null) {
            if (userProfile.custom!!.hasSettings!!) {
                isAccess = true
                true
            } else {
                isAccess = false
                false
            }
        } else {
            isAccess = false
            false
        }
    }

    /**
     * Builds the settings to send, or returns null when the user skipped. For example, with
     * fingerprint hardware present and a fingerprint enrolled, it returns the new SettingModel
     * unchanged, so language and otpChannel keep their defaults. If either check fails,
     * notification and touchId are turned off and language and otpChannel are filled in.
     */
    fun configSetting(
        isSkipped: Boolean,
        fingerprintManagerCompat: FingerprintManagerCompat,
        mActivity: Activity
    ): SettingModel? {
        val settingModel = SettingModel()
        if (isSkipped) {
            return null
        } else {
            if (fingerprintManagerCompat.isHardwareDetected && fingerprintManagerCompat.hasEnrolledFingerprints()) {
                // Fingerprint is usable: keep the default settings
                return settingModel
            } else {
                settingModel.notification = false
                settingModel.touchId = false
            }
            // Reads the same pref_lang/lang entry that getLang and setLang use; an unset entry
            // gives an empty string.
            settingModel.language = Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE).getString("lang", "") ?: ""

            // setProfile must have run first; a null Singleton.userProfile or custom throws here.
            settingModel.otpChannel = Singleton.userProfile!!.custom!!.otpChannel
            return settingModel
        }
    }

    fun getServiceOauthAccessToken(mActivity: Activity, type: String, credentialModel: CredentialModel) {
        val data = ApiService.getEndPointInterface(mActivity).getOauthAccessToken(credentialModel)
        // retry sits downstream of subscribeOn, so each retry re-runs the request on the IO
        // scheduler. onFail runs only after 3 retries have also failed, and it records
        // this call in Singleton.modelService.
        data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(3)
                .subscribe(object : ExObserver(mActivity) {
                    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
                        Singleton.modelService = "getServiceOauthAccessToken"
                        errorModel.value = errModel
                    }

                    override fun onSuccess(response: Any?) {
                        oauthResponseModel.value = response as AccessedResponseModel?
                    }

                    override fun onCompleted() {}
                })
    }

    fun getUserProfileService(mActivity: Activity) {
        val data = ApiService.getEndPointInterface(mActivity).getUserProfile()
        data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExObserver(mActivity) {
                    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
                        Singleton.modelService = "getUserProfileService"
                        errorModel.value = errModel
                    }

                    override fun onSuccess(response: Any?) {
                        userProfileResponseModel.value = response as ResponseUserProfile?
                    }

                    override fun onCompleted() {}
                })
    }

    fun getUserSettingService(mActivity: Activity) {
        val data = ApiService.getEndPointInterface(mActivity).getUsetSetting()
        data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExObserver(mActivity) {
                    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
                        Singleton.modelService = "getUserSettingService"
                        errorModel.value = errModel
                        Log.d("fon", "getUserSettingService")
                    }

                    override fun onSuccess(response: Any?) {
                        userSettingResponseModel.value = response as UserSettingResponseModel?
                    }

                    override fun onCompleted() {}
                })
    }

    fun getWordingService(mActivity: Activity, type: String) {
        val data = ApiService.getEndPointInterface(mActivity).getWording()
        data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExObserver(mActivity) {
                    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
                        Singleton.modelService = "getWordingService"
                        errorModel.value = errModel
                    }

                    override fun onSuccess(response: Any?) {
                        // The wording stays a raw OkHttp ResponseBody, whose stream can be
                        // consumed only once, so observers should read it once and close it.
                        wordingModel.value = response as ResponseBody?
                    }

                    override fun onCompleted() {}
                })
    }

    /**
     * settingModel is non-null, so a null from configSetting, which means the user skipped, cannot
     * be passed here.
     */
    fun setUserSettingService(mActivity: Activity, settingModel: SettingModel) {
        val data = ApiService.getEndPointInterface(mActivity).setUserSetting(settingModel)
        data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExObserver(mActivity) {
                    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
                        Singleton.modelService = "setUserSettingService"
                        errorModel.value = errModel
                    }

                    override fun onSuccess(response: Any?) {
                        setUserSettingResponseModel.value = response as UserSettingResponseModel?
                    }

                    override fun onCompleted() {}
                })
    }

    /** The saved app language ("th"/"en"), or "" when none is saved yet. */
    fun getLang(): String {
        return Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE).getString("lang", "") ?: ""
    }

    /**
     * Writes lang to the entry that getLang and configSetting read. apply() updates the in-memory
     * preferences at once and writes to disk in the background.
     */
    fun setLang(lang: String) {
        Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE).edit().putString("lang", lang).apply()
    }

    /**
     * Stores the profile in the shared Singleton, where checkHavePassword and configSetting read
     * it later.
     */
    fun setProfile(userProfile: ResponseUserProfile) {
        Singleton.userProfile = userProfile
    }

    /** True once the user's OTP has been verified. custom must not be null. */
    fun getIsVerify(userProfile: ResponseUserProfile): Boolean {
        // Comparing with == true turns a null flag into false; getHasPassCode does the same with
        // hasPasscode.
        return userProfile.custom!!.isVerified == true
    }

    /** True once the user has created a PIN. custom must not be null. */
    fun getHasPassCode(userProfile: ResponseUserProfile): Boolean {
        return userProfile.custom!!.hasPasscode == true
    }

    /**
     * NationalityObserver handles the result and writes into nationalityRequestResponseModel or
     * errorModel on this view model. Unlike the inline handlers, it leaves Singleton.modelService
     * unchanged on failure.
     */
    fun nationalityRequestService(mActivity: Activity) {
        ApiService.getEndPointInterface(mActivity).getNationality()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NationalityObserver(this, mActivity, mActivity))
    }

    /**
     * RefreshTokenObserver fills refreshResponseModel on success. On failure it stores
     * getRefreshTokenService in Singleton.modelService before posting errorModel.
     */
    fun getRefreshTokenService(mActivity: Activity, refreshTokenModel: RefreshTokenModel) {
        ApiService.getEndPointInterface(mActivity).refreshToken(refreshTokenModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RefreshTokenObserver(this, mActivity, mActivity))
    }
}
