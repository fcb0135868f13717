/*
 * Hands the last-visit summary fetched by ProfileViewModel.visitSummaryService to
 * visitSummaryModel, or its error to the shared errorModel.
 */
package com.telnonex.healthpassport.flow.main.tab.Profile

import android.app.Activity
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.VisitSummaryModel
import com.telnonex.healthpassport.util.Singleton

class VisitSummaryObserver(
    private val viewModel: ProfileViewModel,
    activity: Activity,
    observerActivity: Activity
) : ExObserver(observerActivity) {

    override fun onFail(errThrowable: Throwable, errModel: ErrorModel) {
        // Must precede the errorModel write, which notifies observers synchronously, so they see
        // which request failed.
        Singleton.modelService = "visitSummaryService"
        viewModel.errorModel.value = errModel
    }

    override fun onCompleted() {
    }

    override fun onSuccess(responseValue: Any) {
        val successModel = responseValue as VisitSummaryModel
        viewModel.visitSummaryModel.value = successModel
    }
}
