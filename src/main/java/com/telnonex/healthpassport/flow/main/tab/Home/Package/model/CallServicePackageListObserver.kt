/*
 * Stores the outcome of the package-list request in PackageViewModel: the ErrorModel on failure,
 * or the PackageModel page on success in arrayPackageList.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.Package.model

import android.app.Activity
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ErrorModel

class CallServicePackageListObserver(
    private val viewModel: PackageViewModel,
    loadingDialogManager: Activity,
    context: Activity
) : ExObserver(context) {

    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
        viewModel.errorModel.value = errModel
    }

    /**
     * Setting value replaces any earlier package page, so observers see only the most recently
     * delivered one.
     */
    override fun onSuccess(value: Any) {
        val responseModel = value as PackageModel
        viewModel.arrayPackageList.value = responseModel
    }

    override fun onCompleted() {

    }
}
