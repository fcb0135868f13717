/*
 * Holds the visit summary LiveData and starts the request that fills it. The call runs on the io
 * scheduler and its result is delivered on the main thread, where setting a LiveData value is
 * allowed. VisitSummaryServiceObserver then stores either the model or the error.
 */
package com.telnonex.healthpassport.flow.main.tab.visitsummary

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.response.VisitSummaryModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VisitSummaryViewModel : BaseViewModel() {
    @JvmField
    val visitSummaryModel = MutableLiveData<VisitSummaryModel>()

    fun visitSummaryService(activity: Activity, patientID: String, email: String) {
        ApiService.getEndPointInterface(activity)
            .getVisitSummaryAll(patientID, email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VisitSummaryServiceObserver(this, activity, activity))
    }
}
