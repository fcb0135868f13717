/*
 * Receives the privacy policy request's result for a TermViewModel. A success is cast to
 * PrivacyPolicyResponseModel and published through policyResponseModel, and a failure goes to
 * errorModel.
 */
package com.telnonex.healthpassport.flow.term

import android.app.Activity
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.PrivacyPolicyResponseModel
import com.telnonex.healthpassport.util.Singleton

class PrivacyPolicyObserver(private val viewModel: TermViewModel,
                            activity: Activity?,
                            context: Activity) : ExObserver(context) {

    override fun onSuccess(o: Any?) {
        // Any other payload type throws ClassCastException here. Setting value directly relies on
        // the subscription observing on the main thread.
        val response = o as PrivacyPolicyResponseModel
        viewModel.policyResponseModel.value = response
    }

    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
        viewModel.errorModel.value = errModel
        Singleton.modelService = "getTermService"
    }

    override fun onCompleted() {
    }
}
