/*
 * Each HTTP status, together with flags on Singleton, decides whether a warning dialog appears
 * before onFail runs. Socket timeouts, other IO failures and anything else get the fixed codes
 * 997, 998 and 999. Several branches parse the error body as a list of ErrorResponseModel and take
 * the first element's first error string. getLabelStr then matches that string against the Label
 * constants. Emitted items and completion pass straight through to onSuccess and onCompleted.
 */
package com.telnonex.healthpassport.extra

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.ErrorResponseModel
import com.telnonex.healthpassport.util.DialogUtils
import com.telnonex.healthpassport.util.DialogUtils.Companion.DialogOneButtonListener
import com.telnonex.healthpassport.util.Singleton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.EnumSet

/**
 * Base observer that maps every error to an ErrorModel and passes it to onFail, sometimes showing
 * a dialog first. A value is handed to onSuccess (declared in SuccessCallback), which subclasses
 * take as Any or Any? and cast.
 */
abstract class ExObserver(private val mActivity: Activity?) : Observer<Any>, SuccessCallback {

    override fun onError(e: Throwable) {
        try {
            when (e) {
                is HttpException -> {
                    var dataJsonError = ""
                    try {
                        val errorModelList: ArrayList<ErrorResponseModel>
                        val errorModel: ErrorModel
                        // For these four services every HTTP status is handled here. The body is
                        // parsed, onFail receives the result without any dialog, and the return
                        // skips the status branches below. If reading or parsing throws, the catch
                        // lets control fall through to those branches.
                        if (Singleton.modelService == "visitSummaryService"
                                || Singleton.modelService == "checkupResultGroupService"
                                || Singleton.modelService == "labResultLatestService"
                                || Singleton.modelService == "getUserProfileService") {
                            // The body is kept in dataJsonError because an OkHttp response body
                            // can be read only once. The 422 and 500 branches reuse it when this
                            // block fails after reading.
                            dataJsonError = e.response()?.errorBody()?.string()!!
                            val gson = Gson()
                            val type = object : TypeToken<ArrayList<ErrorResponseModel>>() {}.type
                            errorModelList = gson.fromJson(dataJsonError, type)

                            errorModel = ErrorModel()
                            errorModel.code = e.code().toString()

                            // Example: if the first element's error list is ["FOO"] and no Label's
                            // string is "FOO", message ends up empty and msg is "FOO". An empty
                            // outer or inner list throws here instead.
                            val optionError = errorModelList[0]?.error?.get(0).orEmpty()
                            val verifyField = getLabelStr(optionError)
                            errorModel.message = verifyField?.let { string(it) }.orEmpty()
                            errorModel.msg = optionError
                            onFail(e, errorModel)
                            return
                        }
                    } catch (e: Exception) {
                        // This catch's e shadows the outer one only inside the block; after it, e
                        // is the HttpException again.
                        Log.d("Exception", "Catch: " + e.message)
                    }

                    if (e.code() == 422) {
                        if (dataJsonError.isEmpty()) dataJsonError = e.response()?.errorBody()?.string().orEmpty()
                        val gson = Gson()
                        val type = object : TypeToken<ArrayList<ErrorResponseModel>>() {}.type
                        // An unparsable body or an empty list throws here and ends in the outer
                        // catch, which reports 999 without a dialog.
                        val errorModelList: ArrayList<ErrorResponseModel> = gson.fromJson(dataJsonError!!, type)

                        val errorModel = ErrorModel()
                        errorModel.code = e.code().toString()

                        val optionError = errorModelList[0]?.error?.get(0).orEmpty()
                        val verifyField = getLabelStr(optionError)
                        errorModel.message = verifyField?.let { string(it) }.orEmpty()
                        errorModel.msg = optionError

                        val errorMsg = errorModel.message.orEmpty()

                        // For 422 there is no dialog during PIN login or PIN change. In OTP mode a
                        // dialog appears only for the OTP flush error, and otherwise it always
                        // appears. onFail is called on every path.
                        if (!Singleton.isLoginPin && !Singleton.isChangePin) {
                            if (Singleton.isOtp) {
                                if (errorModel.msg == "VALIDATION_ERROR_422_OTP_FLUSH") {
                                    showDialog(errorMsg, string(Label.OK), "one_button", errorModel.code.toString(), false)
                                    onFail(e, errorModel)
                                } else {
                                    onFail(e, errorModel)
                                }
                            } else {
                                showDialog(errorMsg, string(Label.OK), "one_button", errorModel.code.toString(), false)
                                onFail(e, errorModel)
                            }
                        } else {
                            onFail(e, errorModel)
                        }
                    } else if (e.code() == 401) {
                        val errorModel = ErrorModel()
                        errorModel.code = e.code().toString()
                        errorModel.message = e.message()

                        // The 401 dialog appears only while isLoginWrong is set; onFail runs
                        // either way.
                        if (Singleton.isLoginWrong) {
                            showDialog(string(Label.COMMON_ERROR_401_UNAUTORIZED), string(Label.OK), "one_button", errorModel.code.toString(), false)
                        }

                        onFail(e, errorModel)
                    } else if (e.code() == 404) {
                        val errorModel = ErrorModel()
                        errorModel.code = e.code().toString()
                        errorModel.message = e.message()

                        if (!Singleton.isFacebook) {
                            showDialog(string(Label.COMMON_ERROR_404_NOT_FOUND), string(Label.OK), "one_button", errorModel.code.toString(), false)
                        }

                        onFail(e, errorModel)
                    } else if (e.code() == 410 || e.code() == 503) {
                        val errorModel = ErrorModel()
                        errorModel.code = e.code().toString()
                        errorModel.message = e.message()
                        errorModel.description = e.localizedMessage
                        onFail(e, errorModel)
                    } else if (e.code() == 500) {
                        var errorMessage = ""
                        if (dataJsonError.isEmpty()) dataJsonError = e.response()?.errorBody()?.string().orEmpty()
                        val gson = Gson()
                        val type = object : TypeToken<ArrayList<ErrorResponseModel>>() {}.type
                        val errorModelList: ArrayList<ErrorResponseModel> = gson.fromJson(dataJsonError!!, type)
                        // For 500 the dialog text is the first element's field value, not its
                        // error list.
                        errorMessage = errorModelList[0]?.field.orEmpty()

                        val errorModel = ErrorModel()
                        errorModel.code = e.code().toString()
                        errorModel.message = e.message()
                        errorModel.description = e.localizedMessage

                        // Passing isBack as true makes the dialog's button also call onBackPressed
                        // on the activity.
                        showDialog(errorMessage, string(Label.OK), "one_button", errorModel.code.toString(), true)
                        onFail(e, errorModel)
                    } else {
                        val errorModel = ErrorModel()
                        errorModel.code = e.code().toString()
                        errorModel.message = e.message()
                        errorModel.description = e.localizedMessage

                        // Statuses not handled above show e.message() unless the Facebook flag is
                        // set.
                        if (!Singleton.isFacebook) {
                            showDialog(errorModel.message.orEmpty(), string(Label.OK), "one_button", errorModel.code.toString(), false)
                        }

                        onFail(e, errorModel)
                    }
                }
                is SocketTimeoutException -> {
                    // This branch must stay before the IOException one, because
                    // SocketTimeoutException is itself an IOException. Otherwise timeouts would
                    // lose their 997 code and their dialog.
                    val errorModel = ErrorModel()
                    errorModel.code = "997"
                    errorModel.message = "SocketTimeoutException"
                    errorModel.description = "SocketTimeoutException"

                    showDialog(errorModel.message.orEmpty(), string(Label.OK), "one_button", errorModel.code.toString(), false)
                    onFail(e, errorModel)
                }
                is IOException -> {
                    val errorModel = ErrorModel()
                    errorModel.code = "998"
                    errorModel.message = "IOException"
                    errorModel.description = "IOException"

                    // No dialog is shown for IO failures; the activity's isNetworkConnected is
                    // called instead. The cast requires mActivity to be a BaseActivity, and any
                    // other activity ends in the outer catch.
                    val baseActivity = mActivity as BaseActivity<*, *>
                    baseActivity.isNetworkConnected()

                    onFail(e, errorModel)
                }
                else -> {
                    val errorModel = ErrorModel()
                    errorModel.code = "999"
                    errorModel.message = "UnknownException"
                    errorModel.description = e.message

                    if (!Singleton.isFacebook) {
                        showDialog(errorModel.message.orEmpty(), string(Label.OK), "one_button", errorModel.code.toString(), false)
                    }

                    onFail(e, errorModel)
                }
            }
        } catch (ex: Exception) {
            // Any exception thrown while mapping lands here and is reported as 999, carrying the
            // original error's message and showing no dialog.
            val errorModel = ErrorModel()
            errorModel.code = "999"
            errorModel.message = "UnknownException"
            errorModel.description = e.message
            onFail(e, errorModel)
            Log.d("Prew", "Catch: " + ex.message)
        }
    }

    override fun onNext(t: Any) {
        // Each emitted item goes to onSuccess unchanged.
        onSuccess(t)
    }

    //region Implement Observer
    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {
        onCompleted()
    }

    //endregion

    abstract fun onCompleted()

    abstract fun onFail(errorThrowable: Throwable, errorModel: ErrorModel)

    fun showDialog(message: String, title: String, buttonType: String, code: String, isBack: Boolean) {
        // The current dialog is dismissed even when nothing new is shown, which happens while
        // isApiCheckupResultDetail is set. Code "404" gets the 404 icon only with "one_button",
        // and any other button type shows nothing. Every other code uses the warning icon.
        DialogUtils.dismissDialog()
        if (!Singleton.isApiCheckupResultDetail) {
            when (code) {
                "404" -> {
                    when (buttonType) {
                        "one_button" -> DialogUtils.showDialogOneButtonWithContent(mActivity!!,
                                R.drawable.ic_dialog_404,
                                string(Label.DIALOG_WARNING),
                                message,
                                title,
                                object : DialogOneButtonListener {
                                    override fun onButtonClick(dialog: AppCompatDialog) {
                                        dialog.dismiss()
                                    }

                                    override fun setBackgroundColor(dialog: AppCompatDialog) {
                                        // Both listeners give the view with id dialog the same
                                        // blue gradient background.
                                        dialog.findViewById<View>(R.id.dialog)?.setBackgroundResource(R.drawable.bg_gradient_primary_blue)
                                    }
                                })
                        "two_button" -> true
                    }
                }
                else -> DialogUtils.showDialogOneButtonWithContent(mActivity!!,
                        R.drawable.ic_dialog_warn,
                        string(Label.DIALOG_WARNING),
                        message,
                        title,
                        object : DialogOneButtonListener {
                            override fun onButtonClick(dialog: AppCompatDialog) {
                                // Back navigation happens only for dialogs opened with isBack,
                                // which onError passes only for status 500.
                                if (isBack) {
                                    dialog.dismiss()
                                    mActivity!!.onBackPressed()
                                } else {
                                    dialog.dismiss()
                                }
                            }

                            override fun setBackgroundColor(dialog: AppCompatDialog) {
                                dialog.findViewById<View>(R.id.dialog)?.setBackgroundResource(R.drawable.bg_gradient_primary_blue)
                            }
                        })
            }
        }
    }

    fun getLabelStr(str: String): Label? {
        // This is a linear search over every Label constant. It returns the first constant whose
        // toString equals str, or null when none matches, and callers turn that null into an empty
        // message.
        val list: ArrayList<Label> = ArrayList(EnumSet.allOf(Label::class.java))
        list.forEach {
            if (it.toString() == str) {
                return it
            }
        }
        return null
    }
}
