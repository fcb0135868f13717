/*
 * Fetches one checkup result's detail and renews the access token, each by an Rx request that runs
 * on an IO thread and posts its outcome on the main thread to a LiveData. A failure records the
 * service's name in Singleton.modelService and passes the error model to the inherited errorModel,
 * so the screen can tell which call failed.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.request.RefreshTokenModel
import com.telnonex.healthpassport.network.response.AccessedResponseModel
import com.telnonex.healthpassport.network.response.CheckupResultDetailResponse
import com.telnonex.healthpassport.util.Singleton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckupResultViewModel : BaseViewModel() {
    /**
     * Holds the latest detail reply; it is set only on success.
     */
    val checkupResultDetailResponseModel = MutableLiveData<CheckupResultDetailResponse>()
    val refreshResponseModel = MutableLiveData<AccessedResponseModel>()

    fun checkupResultDetailService(activity: Activity, checkupResultId: String) {
        ApiService.getEndPointInterface(activity)
            .getCheckupResultDetail(checkupResultId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExObserver(activity) {
                override fun onFail(throwable: Throwable, errModel: ErrorModel) {
                    // The list fragment re-sends this request after a token refresh only when it
                    // is named here.
                    Singleton.modelService = "checkupResultDetailService"
                    errorModel.value = errModel
                }

                override fun onSuccess(value: Any) {
                    // The reply is cast, so a body of any other type throws ClassCastException
                    // here.
                    checkupResultDetailResponseModel.value = value as CheckupResultDetailResponse
                }

                override fun onCompleted() {}
            })
    }

    /**
     * Sends the refresh-token request; the new token comes back through refreshResponseModel.
     */
    fun getRefreshTokenService(activity: Activity, refreshTokenModel: RefreshTokenModel) {
        ApiService.getEndPointInterface(activity)
            .refreshToken(refreshTokenModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExObserver(activity) {
                override fun onFail(throwable: Throwable, errModel: ErrorModel) {
                    // Records the refresh as the failed call, replacing any name an earlier
                    // failure left.
                    Singleton.modelService = "getRefreshTokenService"
                    errorModel.value = errModel
                }

                override fun onSuccess(value: Any) {
                    refreshResponseModel.value = value as AccessedResponseModel
                }

                override fun onCompleted() {}
            })
    }
}
