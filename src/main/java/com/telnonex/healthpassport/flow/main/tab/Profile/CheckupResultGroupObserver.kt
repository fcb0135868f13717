/*
 * Delivers the result of ProfileViewModel.checkupResultGroupService into that view model: success
 * fills checkupResultGroupResponseModel, failure fills the shared errorModel.
 */
package com.telnonex.healthpassport.flow.main.tab.Profile

import android.app.Activity
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.CheckupResultGroupResponse
import com.telnonex.healthpassport.util.Singleton

class CheckupResultGroupObserver(
    private val viewModel: ProfileViewModel,
    activity: Activity,
    observerActivity: Activity
) : ExObserver(observerActivity) {

    override fun onFail(errThrowable: Throwable, errModel: ErrorModel) {
        // Set before errorModel, since assigning value notifies active observers at once and they
        // should already see this name.
        Singleton.modelService = "checkupResultGroupService"
        viewModel.errorModel.value = errModel
    }

    override fun onCompleted() {
    }

    override fun onSuccess(responseValue: Any) {
        // The cast only checks for ArrayList; the element type is erased and not verified here.
        val successModel = responseValue as ArrayList<CheckupResultGroupResponse>
        viewModel.checkupResultGroupResponseModel.value = successModel
    }
}
