/*
 * Holds the LiveData for the terms screens and the network calls that fill them. Each service
 * method gets the endpoint for the given activity, runs the request on the IO scheduler and
 * switches back to the main thread. The result then goes to an ExObserver whose onSuccess casts
 * the payload and sets one LiveData. Failures set the inherited errorModel, and in most methods
 * they also record a service name in Singleton.modelService. Screens observe these fields rather
 * than any return value of the calls.
 */
package com.telnonex.healthpassport.flow.term

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.request.RefreshTokenModel
import com.telnonex.healthpassport.network.response.AccessedResponseModel
import com.telnonex.healthpassport.network.response.PrivacyPolicyResponseModel
import com.telnonex.healthpassport.network.response.RequesAcceptTerm
import com.telnonex.healthpassport.network.response.TermResponseModel
import com.telnonex.healthpassport.util.Singleton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

class TermViewModel : BaseViewModel() {

    @JvmField
    val termResponseModel : MutableLiveData<TermResponseModel> = MutableLiveData()
    @JvmField
    val policyResponseModel : MutableLiveData<PrivacyPolicyResponseModel> = MutableLiveData()

    @JvmField
    val acceptTermSuccess = MutableLiveData<Boolean>()
    @JvmField
    val logOutModel = MutableLiveData<ResponseBody>()
    @JvmField
    val refreshResponseModel = MutableLiveData<AccessedResponseModel>()

    fun acceptTermService(mActivity: Activity){
        // Built with null and 1, then given refTerm "register" before sending.
        val req = RequesAcceptTerm(null, 1)
        req.refTerm = "register"

        ApiService.getEndPointInterface(mActivity)
            .acceptTermRegister(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExObserver(mActivity) {
                override fun onSuccess(o: Any?) {
                    // The cast throws ClassCastException for any other payload; the response
                    // itself is not kept, only the success flag.
                    val response = o as TermResponseModel
                    acceptTermSuccess.value = true
                }

                override fun onFail(throwable: Throwable, errModel: ErrorModel) {
                    errorModel.value = errModel
                    Singleton.modelService = "acceptTermService"
                }

                override fun onCompleted() {
                }
            })
    }

    fun callServiceLogOut(mActivity: Activity){

        ApiService.getEndPointInterface(mActivity)
            .logOut()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExObserver(mActivity) {
                override fun onSuccess(o: Any?) {
                    val response = o as ResponseBody
                    // The raw ResponseBody is published without being read here.
                    logOutModel.value = response
                }

                override fun onFail(throwable: Throwable, errModel: ErrorModel) {
                    errorModel.value = errModel
                    Singleton.modelService = "callServiceLogOut"
                }

                override fun onCompleted() {
                }
            })

    }

    /**
     * TermInSettingFragment calls this; the result lands in termResponseModel.
     */
    fun getTermService(mActivity: Activity){

        ApiService.getEndPointInterface(mActivity)
            .getTermRegister()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExObserver(mActivity) {
                override fun onSuccess(o: Any?) {
                    val response = o as TermResponseModel
                    termResponseModel.value = response
                }

                override fun onFail(throwable: Throwable, errModel: ErrorModel) {
                    errorModel.value = errModel
                    Singleton.modelService = "getTermService"
                }

                override fun onCompleted() {
                }
            })
    }

    fun getTermServiceAppointment(mActivity: Activity){

        ApiService.getEndPointInterface(mActivity)
            .getTermAppointment()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExObserver(mActivity) {
                override fun onSuccess(o: Any?) {
                    val response = o as TermResponseModel
                    termResponseModel.value = response
                }

                override fun onFail(throwable: Throwable, errModel: ErrorModel) {
                    errorModel.value = errModel
                    Singleton.modelService = "getTermServiceAppointment"
                }

                override fun onCompleted() {
                }
            })
    }

    /**
     * Uses the named PrivacyPolicyObserver rather than an inline one, passing the activity as both
     * its activity and context arguments.
     */
    fun getPrivacyPolicyService(mActivity: Activity){
        ApiService.getEndPointInterface(mActivity)
            .getPrivacyPolicy()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PrivacyPolicyObserver(this, mActivity, mActivity))
    }

    /**
     * refreshTokenModel is passed to refreshToken unchanged; the new tokens arrive through
     * refreshResponseModel and are not stored here.
     */
    fun getRefreshTokenService(mActivity: Activity, refreshTokenModel: RefreshTokenModel){
        ApiService.getEndPointInterface(mActivity)
            .refreshToken(refreshTokenModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RefreshTokenObserver(this, mActivity, mActivity))
    }

}
