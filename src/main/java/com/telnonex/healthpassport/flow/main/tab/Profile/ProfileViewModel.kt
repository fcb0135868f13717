/*
 * Holds the profile screen's server data as LiveData and starts the requests that fill it. Each
 * service method builds the endpoint interface from the given activity, runs the call on the IO
 * scheduler, switches delivery to the main thread and subscribes a matching observer; that
 * observer writes the result into one of the four LiveData fields below or the error into
 * errorModel inherited from BaseViewModel. The four requests are independent and may be issued in
 * any order; repeated calls each fire a new request, and each LiveData keeps whichever result
 * arrives last.
 */
package com.telnonex.healthpassport.flow.main.tab.Profile

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.response.CheckupResultGroupResponse
import com.telnonex.healthpassport.network.response.LabResultResponse
import com.telnonex.healthpassport.network.response.VisitSummaryModel
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProfileViewModel : BaseViewModel() {
    val visitSummaryModel: MutableLiveData<VisitSummaryModel> = MutableLiveData()
    val checkupResultGroupResponseModel: MutableLiveData<ArrayList<CheckupResultGroupResponse>> = MutableLiveData()
    val labResultLatestResponseModel: MutableLiveData<ArrayList<LabResultResponse>> = MutableLiveData()
    val userProfileResponseModel: MutableLiveData<ResponseUserProfile> = MutableLiveData()

    fun visitSummaryService(activity: Activity, patientID: String, email: String) {
        // observeOn(mainThread) is what lets the observers assign LiveData value directly, which
        // must happen on the main thread.
        ApiService.getEndPointInterface(activity)
            .getVisitSummaryLastVisit(patientID, email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VisitSummaryObserver(this, activity, activity))
    }

    fun checkupResultGroupService(activity: Activity) {
        ApiService.getEndPointInterface(activity)
            .getCheckupResultGroup()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckupResultGroupObserver(this, activity, activity))
    }

    fun labResultLatestService(activity: Activity) {
        ApiService.getEndPointInterface(activity)
            .getLabResultLatest()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LabResultLatestObserver(this, activity, activity))
    }

    fun getUserProfileService(activity: Activity) {
        ApiService.getEndPointInterface(activity)
            .getUserProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserProfileObserver(this, activity, activity))
    }
}
