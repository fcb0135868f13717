/*
 * Hands the refresh-token request's outcome to a TermViewModel: an AccessedResponseModel goes to
 * refreshResponseModel on success, and the ErrorModel goes to errorModel on failure.
 */
package com.telnonex.healthpassport.flow.term

import android.app.Activity
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.AccessedResponseModel

class RefreshTokenObserver(private val viewModel: TermViewModel,
                            activity: Activity?,
                            context: Activity) : ExObserver(context) {

    override fun onSuccess(o: Any?) {
        val response = o as AccessedResponseModel
        viewModel.refreshResponseModel.value = response
    }

    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
        // Unlike the other failure handlers for these screens, this one records no
        // Singleton.modelService name.
        viewModel.errorModel.value = errModel
    }

    override fun onCompleted() {
    }
}
