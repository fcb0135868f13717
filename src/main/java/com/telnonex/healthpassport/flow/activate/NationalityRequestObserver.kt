/*
 * Passes the outcome of the nationality request to SummaryActivateViewModel: a failure goes into
 * errorModel, and a success goes into nationalityRequestResponseModel.
 */
package com.telnonex.healthpassport.flow.activate

import android.app.Activity
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.NationalityResponseModel

class NationalityRequestObserver(private val viewModel: SummaryActivateViewModel, activity: Activity,activityUpdate:Activity) :
    ExObserver(activityUpdate) {
    override fun onCompleted() {
    }

    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
        viewModel.errorModel.value = errModel
    }

    override fun onSuccess(model: Any?) {
        // The cast throws if the payload is null or of another type, because the target type is
        // non-nullable.
        val response = model as NationalityResponseModel
        viewModel.nationalityRequestResponseModel.value = response
    }
}
