/*
 * Drives the settings screen's server calls: logout, reading and saving user settings, token
 * refresh, and linking or unlinking Facebook. Each call builds the endpoint from the activity,
 * runs on an IO thread and delivers on the main thread. There the result goes to one of the
 * LiveData fields below, and failures go to the inherited errorModel. Logout and the two settings
 * calls use inline ExObserver objects that also record their name in Singleton.modelService on
 * failure, while the refresh and Facebook calls use separate observer classes. Only logout shows
 * and dismisses the progress dialog.
 */
package com.telnonex.healthpassport.flow.setting

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.request.LinkFacebookModel
import com.telnonex.healthpassport.network.request.RefreshTokenModel
import com.telnonex.healthpassport.network.request.SettingModel
import com.telnonex.healthpassport.network.response.AccessedResponseModel
import com.telnonex.healthpassport.network.response.UserSettingResponseModel
import com.telnonex.healthpassport.util.DialogUtils
import com.telnonex.healthpassport.util.Singleton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

class SettingViewModel :BaseViewModel() {

    /**
     * Holds the raw logout response body, which may be null because the cast in onSuccess is
     * nullable.
     */
    val logOutModel= MutableLiveData<ResponseBody>()
    val userSettingResponseModel= MutableLiveData<UserSettingResponseModel>()
    /**
     * Holds the replies to saved settings, while replies to reads go to userSettingResponseModel,
     * so observers can tell the two apart.
     */
    val setSettingResponseModel= MutableLiveData<UserSettingResponseModel>()
    val refreshResponseModel= MutableLiveData<AccessedResponseModel>()
    /**
     * Set to true after a successful link and false after a failed one, both by
     * SetLinkFacebookObserver.
     */
    val getLinkSuccess = MutableLiveData<Boolean>()
    /**
     * Set to true after a successful unlink and false after a failed one, both by
     * SetUnlinkFacebookObserver.
     */
    val getUnlinkSuccess = MutableLiveData<Boolean>()

    fun callServiceLogOut(activity: Activity){
        // The dialog is shown before subscribing. onCompleted does nothing, so onSuccess and
        // onFail each dismiss it themselves.
        DialogUtils.showProgressDialog(activity)
        ApiService.getEndPointInterface(activity).logOut()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExObserver( activity) {
                override fun onSuccess(value: Any?) {
                    // This is a nullable cast, so a null body is posted as null.
                    val responseLogout: ResponseBody? = value as ResponseBody?
                    logOutModel.value= responseLogout
                    // The loading dialog is shared static state in DialogUtils, so it may be null
                    // or already closed when this runs.
                    if (DialogUtils.loadingDialog != null) {
                        if (DialogUtils.loadingDialog!!.isShowing) {
                            DialogUtils.loadingDialog!!.dismiss()
                        }
                    }
                }

                override fun onCompleted() {

                }

                override fun onFail(e: Throwable, errModel: ErrorModel) {
                    // setValue notifies active observers at once, so they run before
                    // Singleton.modelService is updated on the next line.
                    errorModel.value= errModel
                    // Records the failed call's name in app-wide state. The other inline observers
                    // overwrite it with their own names, so only the most recent failure's name is
                    // kept.
                    Singleton.modelService = "callServiceLogOut"
                    if (DialogUtils.loadingDialog != null) {
                        if (DialogUtils.loadingDialog!!.isShowing) {
                            DialogUtils.loadingDialog!!.dismiss()
                        }
                    }
                }
            })
    }

    /**
     * The reply lands in userSettingResponseModel, and no progress dialog is shown for this call.
     */
    fun getUserSettingService(activity: Activity){
        ApiService.getEndPointInterface(activity)
            .getUsetSetting()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExObserver( activity) {
                override fun onSuccess(value: Any?) {
                    // This is a nullable cast, so a null reply is posted as null and a reply of
                    // another type throws.
                    userSettingResponseModel.value= value as UserSettingResponseModel?
                }

                override fun onCompleted() {
                }

                override fun onFail(e: Throwable, errModel: ErrorModel) {
                    errorModel.value= errModel
                    Singleton.modelService = "getUserSettingService"
                }
            })
    }

    /**
     * Sends settingModel as given, and the reply goes to setSettingResponseModel, not
     * userSettingResponseModel.
     */
    fun setUserSettingService(activity: Activity, settingModel:SettingModel){
        ApiService.getEndPointInterface(activity)
            .setUserSetting(settingModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExObserver( activity) {
                override fun onSuccess(value: Any?) {
                    setSettingResponseModel.value= value as UserSettingResponseModel?
                }

                override fun onCompleted() {
                }

                override fun onFail(e: Throwable, errModel: ErrorModel) {
                    errorModel.value= errModel
                    Singleton.modelService = "setUserSettingService"

                }
            })
    }

    /**
     * Unlike the inline observers, GetRefreshTokenServiceObserver does not write
     * Singleton.modelService on failure.
     */
    fun getRefreshTokenService(activity: Activity, refreshTokenModel: RefreshTokenModel){
        ApiService.getEndPointInterface(activity)
            .refreshToken(refreshTokenModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetRefreshTokenServiceObserver(this, activity, activity))
    }

    /**
     * SetLinkFacebookObserver replaces Singleton.userProfile with the server's reply before it
     * sets getLinkSuccess.
     */
    fun setLinkFacebook(activity: Activity, linkFacebookModel: LinkFacebookModel){
        ApiService.getEndPointInterface(activity)
            .getLinkFacebook(linkFacebookModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SetLinkFacebookObserver(this, activity, activity))
    }

    /**
     * Sends no request body. SetUnlinkFacebookObserver replaces Singleton.userProfile before it
     * sets getUnlinkSuccess.
     */
    fun setUnlinkFacebook(activity: Activity){
        ApiService.getEndPointInterface(activity)
            .getUnlinkFacebook()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SetUnlinkFacebookObserver(this, activity, activity))
    }

}
