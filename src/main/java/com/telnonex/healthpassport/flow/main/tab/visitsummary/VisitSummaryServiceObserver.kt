/*
 * Routes the result of the visit summary request into the view model. A success puts the cast
 * model into visitSummaryModel. A failure puts the error into errorModel and records
 * "visitSummaryService" in Singleton.modelService.
 */
package com.telnonex.healthpassport.flow.main.tab.visitsummary

import android.app.Activity
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.VisitSummaryModel
import com.telnonex.healthpassport.util.Singleton

class VisitSummaryServiceObserver : ExObserver {

    val viewModel: VisitSummaryViewModel

    constructor(viewModel: VisitSummaryViewModel, activity: Activity, observeActivity: Activity) : super(observeActivity) {
        this.viewModel = viewModel
    }

    override fun onSuccess(response: Any?) {
        val response = response as VisitSummaryModel?
        this.viewModel.visitSummaryModel.value = response
    }

    override fun onCompleted() {
    }

    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
        this.viewModel.errorModel.value = errModel
        Singleton.modelService = "visitSummaryService"
    }

}
