/*
 * Stores the outcome of the hospital-list request in PackageViewModel. Failures go to errorModel,
 * and the HotpitalInfoDoctorModel result goes to arrayListHospitalList, where observers of that
 * LiveData pick it up.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.Package.model

import android.app.Activity
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.model.HotpitalInfoDoctorModel
import com.telnonex.healthpassport.network.ErrorModel

class CallServiceHospitalListObserver(
    private val viewModel: PackageViewModel,
    loadingDialogManager: Activity,
    context: Activity
) : ExObserver(context) {

    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
        viewModel.errorModel.value = errModel
    }

    /**
     * This runs on the main thread because the view model applies
     * observeOn(AndroidSchedulers.mainThread()) before subscribing, and setting LiveData.value
     * needs the main thread.
     */
    override fun onSuccess(value: Any) {
        val responseModel = value as HotpitalInfoDoctorModel
        viewModel.arrayListHospitalList.value = responseModel
    }

    override fun onCompleted() {

    }
}
