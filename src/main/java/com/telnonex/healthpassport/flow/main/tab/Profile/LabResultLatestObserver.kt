/*
 * Carries the outcome of ProfileViewModel.labResultLatestService back to the view model: a
 * lab-result list on success, the error model on failure.
 */
package com.telnonex.healthpassport.flow.main.tab.Profile

import android.app.Activity
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.LabResultResponse
import com.telnonex.healthpassport.util.Singleton

class LabResultLatestObserver(
    private val viewModel: ProfileViewModel,
    activity: Activity,
    observerActivity: Activity
) : ExObserver(observerActivity) {

    override fun onFail(errThrowable: Throwable, errModel: ErrorModel) {
        // Names the failing request before errorModel changes, so observers notified by that
        // assignment see it.
        Singleton.modelService = "labResultLatestService"
        viewModel.errorModel.value = errModel
    }

    override fun onCompleted() {
    }

    override fun onSuccess(responseValue: Any) {
        // Only the ArrayList type is checked at runtime.
        val successModel = responseValue as ArrayList<LabResultResponse>
        viewModel.labResultLatestResponseModel.value = successModel
    }
}
