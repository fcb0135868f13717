/*
 * Holds LiveData results for a password-change request, an upload-URL request and a PUT upload,
 * plus a Uri-to-path helper. Uploading is two steps: requestUploadUrlService fills
 * responseUploadURLModel, whose Data holds an uploadUrl, then uploadFileService PUTs bytes to a
 * given URL and answers through responseUploadFileModel or errorUploadFileModel.
 */
package com.telnonex.healthpassport.flow.editprofile

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.flow.editprofile.model.ResponseUploadFile
import com.telnonex.healthpassport.flow.setting.changepassword.model.requestChangePassword.RequestChangePassModel
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.AccessedResponseModel
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile
import com.telnonex.healthpassport.util.DialogUtils
import com.telnonex.healthpassport.util.Singleton
import com.koushikdutta.ion.Ion

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EditProfileViewModel : BaseViewModel() {
    val editProfileModel = MutableLiveData<ResponseUserProfile>()
    val refreshResponseModel = MutableLiveData<AccessedResponseModel>()
    val responseUploadFileModel = MutableLiveData<ResponseUploadFile>()
    val responseUploadURLModel = MutableLiveData<ResponseUploadFile>()
    /**
     * Set by UploadFileCallback when the PUT fails, kept apart from the inherited errorModel that
     * the Rx calls use.
     */
    val errorUploadFileModel = MutableLiveData<ErrorModel>()

    /**
     * Reads the MediaStore DATA column of the first row for contentUri. Any exception is logged
     * and turns into an empty string, for example a null cursor hitting !!, a missing column, or
     * an empty result where moveToFirst leaves no row for getString. The finally block closes the
     * cursor on both paths.
     */
    fun getRealPathFromURI(context: Context, contentUri: Uri): String {
        var cursor: Cursor? = null
        return try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri, proj, null, null, null)
            val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            cursor.getString(column_index)
        } catch (e: Exception) {
            Log.i("getRealPathFromURI", "Exception : $e")
            ""
        } finally {
            //closing cursor
            cursor?.close()
        }
    }

    fun callServiceEditProFile(activity: Activity, req: RequestChangePassModel) {
        // The dialog is shown before subscribing and dismissed in both onSuccess and onFail;
        // onCompleted leaves it alone.
        DialogUtils.showProgressDialog(activity)
        // Work runs on Schedulers.io and results arrive on the main thread, which lets the
        // callbacks assign LiveData.value rather than postValue.
        ApiService.getEndPointInterface(activity)
            .changePassword(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExObserver(activity) {
                override fun onSuccess(o: Any?) {
                    editProfileModel.value = (o as ResponseUserProfile)
                    if (DialogUtils.loadingDialog != null
                        && DialogUtils.loadingDialog!!.isShowing
                    ) {
                        DialogUtils.loadingDialog!!.dismiss()
                    }
                }

                override fun onFail(throwable: Throwable, errModel: ErrorModel) {
                    errorModel.value = (errModel)
                    // Records this method's name in the shared Singleton.modelService before
                    // dismissing the dialog.
                    Singleton.modelService = "callServiceEditProFile"
                    if (DialogUtils.loadingDialog != null
                        && DialogUtils.loadingDialog!!.isShowing
                    ) {
                        DialogUtils.loadingDialog!!.dismiss()
                    }
                }

                override fun onCompleted() {}
            })
    }

    /**
     * Shows no progress dialog; the result reaches responseUploadURLModel through
     * FileUploadUrlObserver, which gets this activity for both of its activity arguments.
     */
    fun requestUploadUrlService(activity: Activity) {
        ApiService.getEndPointInterface(activity)
            .RequestFileUploadURL()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FileUploadUrlObserver(this, activity, activity))
    }

    /** Sends the image to the upload URL the backend handed out; the answer goes to UploadFileCallback. */
    fun uploadFileService(context: Context, uploadUrl: String, image: ByteArray) {
        Ion.with(context)
            .load("PUT", uploadUrl)
            .setByteArrayBody(image)
            .asJsonObject()
            .setCallback(UploadFileCallback(this))
    }
}
