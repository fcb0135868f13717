/*
 * Stores the outcome of the hospital-groups request in PackageViewModel: a failure's ErrorModel
 * goes to errorModel, and a successful list goes to arrayListHospitalGroups.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.Package.model

import android.app.Activity
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalGroupsItems
import com.telnonex.healthpassport.network.ErrorModel

class CallServiceHospitalGroupsObserver(
    private val viewModel: PackageViewModel,
    loadingDialogManager: Activity,
    context: Activity
) : ExObserver(context) {

    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
        viewModel.errorModel.value = errModel
    }

    override fun onSuccess(value: Any) {
        // The response arrives as Any, so it is cast to the list type that the LiveData holds
        // before it is published.
        val responseModel = value as ArrayList<HospitalGroupsItems>
        viewModel.arrayListHospitalGroups.value = responseModel
    }

    override fun onCompleted() {

    }
}
