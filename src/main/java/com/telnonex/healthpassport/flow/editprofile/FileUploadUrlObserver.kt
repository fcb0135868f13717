/*
 * Routes the result of the upload-URL request into the view model. A success is cast to
 * ResponseUploadFile and set on responseUploadURLModel, a failure's ErrorModel goes to the shared
 * errorModel, and completion does nothing.
 */
package com.telnonex.healthpassport.flow.editprofile

import android.app.Activity

import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.flow.editprofile.model.ResponseUploadFile
import com.telnonex.healthpassport.network.ErrorModel

class FileUploadUrlObserver(
    private val viewModel: EditProfileViewModel,
    activity: Activity?,
    observerActivity: Activity?
) : ExObserver(observerActivity) {

    override fun onSuccess(o: Any?) {
        viewModel.responseUploadURLModel.value = (o as ResponseUploadFile)
    }

    override fun onFail(throwable: Throwable, errModel: ErrorModel) {
        viewModel.errorModel.value = (errModel)
    }

    override fun onCompleted() {}
}
