/*
 * Delivers the logout result to HomeViewModel. Success goes to logOutModel, and failure goes to
 * errorModel with modelService set to callServiceLogOut. In both cases the shared loading dialog
 * is dismissed if it is showing.
 */
package com.telnonex.healthpassport.flow.main.tab.Home

import android.app.Activity
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.util.DialogUtils
import com.telnonex.healthpassport.util.Singleton
import okhttp3.ResponseBody

class HomeViewModelCallServiceLogOutObserver(
    private val viewModel: HomeViewModel,
    activity: Activity,
    observerActivity: Activity
) : ExObserver(observerActivity) {

    override fun onSuccess(o: Any) {
        val model = o as ResponseBody
        viewModel.logOutModel.value = model
        // loadingDialog is shared and may be null or already hidden, so both checks guard the
        // dismiss.
        if (DialogUtils.loadingDialog != null) {
            if (DialogUtils.loadingDialog!!.isShowing) {
                DialogUtils.loadingDialog!!.dismiss()
            }
        }
    }

    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
        viewModel.errorModel.value = errModel
        Singleton.modelService = "callServiceLogOut"
        if (DialogUtils.loadingDialog != null) {
            if (DialogUtils.loadingDialog!!.isShowing) {
                DialogUtils.loadingDialog!!.dismiss()
            }
        }
    }

    override fun onCompleted() {

    }

}
