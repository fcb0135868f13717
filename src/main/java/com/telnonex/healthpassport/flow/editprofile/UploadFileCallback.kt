package com.telnonex.healthpassport.flow.editprofile

import android.util.Log

import com.telnonex.healthpassport.flow.editprofile.model.ResponseUploadFile
import com.telnonex.healthpassport.network.ErrorModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.koushikdutta.async.future.FutureCallback

class UploadFileCallback<T> internal constructor(private val viewModel: EditProfileViewModel) :
    FutureCallback<T> {
    /**
     * A failure e goes to errorUploadFileModel. A non-null result must be a JsonObject. Setting
     * value directly requires this callback to run on the main thread.
     */
    override fun onCompleted(e: Exception?, result: T) {
        if (e != null) {
            viewModel.errorUploadFileModel.value = ErrorModel(message = e.message)
        }
        if (result != null) {
            Log.d("", "")
            viewModel.responseUploadFileModel.value = Gson()
                .fromJson(result as JsonObject?, ResponseUploadFile::class.java)

        }
    }
}
