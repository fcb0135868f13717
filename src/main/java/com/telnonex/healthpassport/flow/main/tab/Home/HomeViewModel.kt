/*
 * Backs the home tab with two network calls. Each call runs on an IO thread and is delivered on
 * the main thread to its own ExObserver subclass. That observer writes the result into this view
 * model's LiveData.
 */
package com.telnonex.healthpassport.flow.main.tab.Home

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

class HomeViewModel : BaseViewModel() {
    val userProfileResponseModel = MutableLiveData<ResponseUserProfile>()
    /**
     * Carries the logout response as an unparsed body.
     */
    val logOutModel = MutableLiveData<ResponseBody>()

    fun getUserProfileService(activity: Activity) {
        ApiService.getEndPointInterface(activity).getUserProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeViewModelGetUserProfileServiceObserver(this, activity, activity))
    }

    /**
     * Failures do not reach logOutModel; they arrive through the inherited errorModel.
     */
    fun callServiceLogOut(activity: Activity) {
        ApiService.getEndPointInterface(activity).logOut()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeViewModelCallServiceLogOutObserver(this, activity, activity))
    }
}
