/*
 * Receives the result of the nationality list request and forwards it into the splash view model:
 * a success goes to nationalityRequestResponseModel, a failure goes to errorModel, and completion
 * does nothing.
 */
package com.telnonex.healthpassport.flow.splashscreen

import android.app.Activity
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.NationalityResponseModel

class NationalityObserver(
    private val viewModel: SplashScreenViewModel,
    mActivity: Activity?,
    activity: Activity
) : ExObserver(
    activity
) {
    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
        viewModel.errorModel.value = errModel
    }

    override fun onSuccess(response: Any?) {
        // setValue needs the main thread, which the subscription's observeOn(mainThread) provides.
        viewModel.nationalityRequestResponseModel.setValue(response as NationalityResponseModel?)
    }

    override fun onCompleted() {}

}
