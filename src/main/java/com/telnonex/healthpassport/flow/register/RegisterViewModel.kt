/*
 * Backs the registration screen with three network calls and a set of field validators. Each call
 * goes through ApiService's endpoint interface on the io scheduler and is observed on the main
 * thread. On success it puts its result into one of the three LiveData fields, and any failure
 * goes to the shared errorModel from BaseViewModel. The validators read trimmed text from the
 * given views, restyle the field red or grey, show or hide a message view and return whether the
 * value passed, and several hand empty input to validateForEmpty. checkForEnableRegisterBtn takes
 * eight such booleans and enables the confirm button only when all of them are true.
 */
package com.telnonex.healthpassport.flow.register

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.extra.ExObserver
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.request.OtpRequestModel
import com.telnonex.healthpassport.network.request.RegisterRequestModel
import com.telnonex.healthpassport.network.response.AccessedResponseModel
import com.telnonex.healthpassport.network.response.OtpResponseModel
import com.telnonex.healthpassport.network.response.RequesAcceptTerm
import com.telnonex.healthpassport.network.response.TermResponseModel
import com.telnonex.healthpassport.util.DialogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern

/**
 * Apart from the three LiveData fields it keeps no state, and every method takes the Activity it
 * needs for the endpoint, resources and colours.
 */
class RegisterViewModel : BaseViewModel() {

    /**
     * Set on the main thread with the parsed register response, so observers see a new value only
     * after a successful call.
     */
    val registerResponseModel = MutableLiveData<AccessedResponseModel>()
    /**
     * It is only ever set to true, after the accept-term call succeeds; a failure leaves it
     * untouched and reports through errorModel instead.
     */
    val acceptTermSuccess = MutableLiveData<Boolean>()
    /**
     * Holds the latest OTP response and is overwritten by each successful otpRequestService call.
     */
    val otpRequestResponseModel = MutableLiveData<OtpResponseModel>()

    /**
     * Records acceptance of the term referenced as "register"; unlike registerService, this call
     * shows no progress dialog.
     */
    fun acceptTermService(mActivity: Activity) {
        val acceptTerm = RequesAcceptTerm()
        acceptTerm.refTerm = "register"

        ApiService
            .getEndPointInterface(mActivity)
            .acceptTermRegister(acceptTerm)
            .subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ExObserver(mActivity) {
                override fun onSuccess(t: Any?) {
                    // The cast throws ClassCastException if the result is any other type; the
                    // parsed body is not used, only the fact that the call succeeded.
                    var acceptTermResponseModel: TermResponseModel = t as TermResponseModel
                    acceptTermSuccess.value = true
                }

                // Nothing happens on completion, because all state changes are made in onSuccess
                // or onFail.
                override fun onCompleted() {
                }

                override fun onFail(throwable: Throwable, errModel: ErrorModel) {
                    // Qualified with this@RegisterViewModel because errorModel belongs to the view
                    // model, not to the anonymous observer.
                    this@RegisterViewModel.errorModel.value = errModel
                }
            })
    }
    /**
     * Sends the OTP request exactly as the caller built it and publishes the response to
     * otpRequestResponseModel.
     */
    fun otpRequestService(mActivity: Activity, otpRequest: OtpRequestModel) {
        ApiService
            .getEndPointInterface(mActivity)
            .requestOtp(otpRequest)
            .subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ExObserver(mActivity) {
                override fun onSuccess(t: Any?) {
                    // The response object is published as it is; its contents are not checked
                    // here.
                    var otpResponseModel: OtpResponseModel = t as OtpResponseModel
                    otpRequestResponseModel.value = otpResponseModel
                }

                override fun onCompleted() {
                }

                override fun onFail(throwable: Throwable, errModel: ErrorModel) {
                    this@RegisterViewModel.errorModel.value = errModel
                }
            })
    }

    /**
     * Shows the shared progress dialog before subscribing, so onSuccess and onFail must each
     * dismiss it; onCompleted does not.
     */
    fun registerService(mActivity: Activity, registerRequestModel: RegisterRequestModel) {
        DialogUtils.showProgressDialog(mActivity)
        ApiService
            .getEndPointInterface(mActivity)
            .register(registerRequestModel)
            .subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ExObserver(mActivity) {
                override fun onSuccess(t: Any?) {
                    var register: AccessedResponseModel = t as AccessedResponseModel
                    // LiveData setValue on the main thread notifies active observers at once, so
                    // they react while the dialog is still showing.
                    registerResponseModel.value = register
                    // Checks isShowing first so that a dialog already closed is not dismissed
                    // again, and the safe call skips a null dialog.
                    DialogUtils.loadingDialog?.apply {
                        if (isShowing) {
                            DialogUtils.loadingDialog?.dismiss()
                        }
                    }
                }

                override fun onCompleted() {
                }

                override fun onFail(throwable: Throwable, errModel: ErrorModel) {
                    // The error is published before the dialog is dismissed, the same order as in
                    // onSuccess.
                    this@RegisterViewModel.errorModel.value = errModel
                    DialogUtils.loadingDialog?.apply {
                        if (isShowing) {
                            DialogUtils.loadingDialog?.dismiss()
                        }
                    }
                }
            })
    }

    /**
     * Example: with check1 to check7 true and check8 false, the button is disabled, gets the
     * bg_button_confirm_appontment background and white text, and false is returned.
     */
    fun checkForEnableRegisterBtn(
        mActivity: Activity,
        btnConfirm: Button,
        check1: Boolean,
        check2: Boolean,
        check3: Boolean,
        check4: Boolean,
        check5: Boolean,
        check6: Boolean,
        check7: Boolean,
        check8: Boolean
    ): Boolean {
        // All eight flags must be true to enable the button; there is no partial state.
        if (check1 && check2 && check3 && check4 && check5 && check6 && check7 && check8) {
            btnConfirm?.isEnabled = true
            btnConfirm?.background = ContextCompat.getDrawable(
                mActivity, R.drawable.bg_round_stroke_blue
            )
            btnConfirm?.setTextColor(
                ContextCompat.getColor(
                    mActivity, R.color.colorBluePrimary
                )
            )
            return true
        } else {
            btnConfirm?.isEnabled = false
            btnConfirm?.background = ContextCompat.getDrawable(
                mActivity, R.drawable.bg_button_confirm_appontment
            )
            btnConfirm?.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
            return false
        }
    }

    /**
     * Returns false whenever the trimmed text is empty, so whitespace-only input counts as empty:
     * "   " turns the field red, shows the message and returns false.
     */
    fun validateForEmpty(
        activity: Activity,
        editText: EditText,
        validateView: TextView,
        message: String,
        nameFlag: String
    ): Boolean {
        if (editText.text.toString().trim().length == 0) {
            editText.setBackgroundResource(R.drawable.bg_round_red_register)
            editText.setTextColor(ContextCompat.getColor(activity, R.color.colorValidate))
            // Every listed flag does the same thing here; an unlisted flag still turns the field
            // red but leaves validateView unchanged, and false is returned.
            when (nameFlag) {
                "id" -> {
                    validateView.text = message
                    validateView.visibility = View.VISIBLE
                }
                "email" -> {
                    validateView.text = message
                    validateView.visibility = View.VISIBLE
                }
                "fname" -> {
                    validateView.text = message
                    validateView.visibility = View.VISIBLE
                }
                "lname" -> {
                    validateView.text = message
                    validateView.visibility = View.VISIBLE
                }
                "phone" -> {
                    validateView.text = message
                    validateView.visibility = View.VISIBLE
                }
                "passwordConf" -> {
                    validateView.text = message
                    validateView.visibility = View.VISIBLE
                }
                "password" -> {
                    validateView.text = message
                    validateView.visibility = View.VISIBLE
                }
            }
            return false
        } else {
            // The field is restyled as valid before the flag is checked, so even an unlisted flag
            // leaves a grey field behind.
            editText.setBackgroundResource(R.drawable.bg_round_grey_register)
            editText.setTextColor(ContextCompat.getColor(activity, R.color.colorBluePrimary))
            when (nameFlag) {
                "id" -> {
                    validateView.visibility = View.GONE
                }
                "fname" -> {
                    validateView.visibility = View.GONE
                }
                "lname" -> {
                    validateView.visibility = View.GONE
                }
                "phone" -> {
                    validateView.visibility = View.GONE
                }
                "password" -> {
                    validateView.visibility = View.GONE
                }
                "passwordConf" -> {
                    validateView.visibility = View.GONE
                }
                // Flags without a case here (e.g. "email") are not counted as valid
                else -> return false
            }
        }
        return true
    }

    /**
     * Checks non-empty text against regxFormat and passes empty text to validateForEmpty with
     * nameFlag, so the empty message and the format message share one view.
     */
    fun validateForInput(
        mActivity: Activity,
        editText: EditText,
        validateTextview: TextView,
        txtForInputFormat: String,
        txtForEmptyFormat: String,
        nameFlag: String,
        regxFormat: String
    ): Boolean {

        val text = editText.text.toString().trim()
        val findInput = Pattern.compile(regxFormat)
        var isCorrectInput = true
        if (text.isNotEmpty()) {
            // find() accepts a match anywhere in the text, so an unanchored pattern passes on a
            // partial match: with regxFormat "[0-9]", "abc1" is accepted. Only ^ and $ in the
            // pattern force a match on the whole value.
            if (!findInput.matcher(text).find()) {
                editText.setBackgroundResource(R.drawable.bg_round_red_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))
                validateTextview.text = txtForInputFormat
                validateTextview.visibility = View.VISIBLE
                isCorrectInput = false
            } else {
                editText.setBackgroundResource(R.drawable.bg_round_grey_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
                validateTextview.visibility = View.GONE
            }
        } else {
            // For empty input the pattern is skipped, and the result is whatever validateForEmpty
            // returns, which is always false for empty text.
            isCorrectInput = validateForEmpty(
                mActivity,
                editText,
                validateTextview,
                txtForEmptyFormat,
                nameFlag
            )
        }
        return isCorrectInput
    }

    /**
     * Clears an error only when the trimmed text is non-empty and matches; empty or non-matching
     * text returns false and leaves the field's current styling and message as they are.
     */
    fun validateForInputCorrect(
        mActivity: Activity, editText: EditText, validateTextview: TextView, regxFormat: String
    ): Boolean {
        val text = editText.text.toString().trim()
        val findInput = Pattern.compile(regxFormat)
        var isCorrectInput = false
        if (text.isNotEmpty()) {
            if (findInput.matcher(text).find()) {
                editText.setBackgroundResource(R.drawable.bg_round_grey_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
                validateTextview.visibility = View.GONE
                isCorrectInput = true
            }
        }
        return isCorrectInput
    }

    /**
     * The confirmation form of validateForInputCorrect: it compares the trimmed confirmation with
     * the trimmed password instead of a pattern. Like it, it only clears an error and never sets
     * one.
     */
    fun validateForInputCorrect(
        mActivity: Activity, editTextPass: EditText, editTextPassConf: EditText, txtValidatePassConf: TextView
    ): Boolean {
        // Both sides are trimmed, so "abc " confirms "abc".
        val passText = editTextPass.text.toString().trim()
        val passConfText = editTextPassConf.text.toString().trim()
        var isCorrectPassConf = false
        if (passConfText.isNotEmpty()) {
            if (passConfText == passText) {
                editTextPassConf.setBackgroundResource(R.drawable.bg_round_grey_register)
                editTextPassConf.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
                txtValidatePassConf.visibility = View.GONE
                isCorrectPassConf = true
            }
        }
        return isCorrectPassConf
    }

    /**
     * The password form of validateForInputCorrect: a match turns the field and the format hint
     * back to normal, and the hint stays visible as in validateForPassword. It never sets an error.
     */
    fun validateForPasswordCorrect(
        mActivity: Activity, editText: EditText, validateTextview: TextView, regxFormat: String
    ): Boolean {
        val text = editText.text.toString().trim()
        val findInput = Pattern.compile(regxFormat)
        var isCorrectInput = false
        if (text.isNotEmpty()) {
            if (findInput.matcher(text).find()) {
                editText.setBackgroundResource(R.drawable.bg_round_grey_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
                // Only the hint colour changes; its text and visibility stay as
                // validateForPassword set them.
                validateTextview.setTextColor(ContextCompat.getColor(mActivity, R.color.colorGrayLabel))
                isCorrectInput = true
            }
        }
        return isCorrectInput
    }

    /**
     * The phone form of validateForInputCorrect: a trimmed length of at least 10 clears the error.
     * It never sets one.
     */
    fun validateForPhoneCorrect(mActivity: Activity, editText: EditText, txtValidatePhone: TextView): Boolean {
        val phoneText = editText.text.toString().trim()
        var isCorrectPhone = false
        // Only the length is checked: "123456789" (9 characters) leaves the error in place, while
        // any 10 characters, digits or not, clear it.
        if (phoneText.length >= 10) {
            editText.setBackgroundResource(R.drawable.bg_round_grey_register)
            editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
            txtValidatePhone.visibility = View.GONE
            isCorrectPhone = true
        }
        return isCorrectPhone
    }

    /**
     * For a value picked into a TextView rather than typed: an empty value shows the empty message
     * in the view and a value that does not match regxFormat the format message, both in the
     * validate colour; a matching value keeps its text in the normal colour.
     */
    fun validateForTextView(
        mActivity: Activity,
        textView: TextView,
        text: String,
        txtForInputFormat: String,
        txtForEmptyFormat: String,
        regxFormat: String
    ): Boolean {
        val value = text.trim()
        // The empty and format messages replace the view's own text, so a failed check overwrites
        // the picked value on screen.
        if (value.isEmpty()) {
            textView.text = txtForEmptyFormat
            textView.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))
            return false
        }
        if (!Pattern.compile(regxFormat).matcher(value).find()) {
            textView.text = txtForInputFormat
            textView.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))
            return false
        }
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
        return true
    }

    /**
     * Empty and non-matching text both fail here, with no separate empty message and no nameFlag.
     * The hint view is visible in either outcome, and only its colour, validate or grey label,
     * tells failure from success.
     */
    fun validateForPassword(
        mActivity: Activity,
        editText: EditText,
        validateTextview: TextView,
        txtForInputFormat: String,
        regxFormat: String
    ): Boolean {

        val text = editText.text.toString().trim()
        val findInput = Pattern.compile(regxFormat)
        var isCorrectInput = true
        // isEmpty is checked before the matcher runs, so a pattern that matches the empty string
        // still cannot make empty input pass.
        if (text.isEmpty() || !findInput.matcher(text).find()) {
            editText.setBackgroundResource(R.drawable.bg_round_red_register)
            editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))
            validateTextview.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))
            validateTextview.text = txtForInputFormat
            validateTextview.visibility = View.VISIBLE
            isCorrectInput = false
        } else {
            editText.setBackgroundResource(R.drawable.bg_round_grey_register)
            editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
            validateTextview.setTextColor(
                ContextCompat.getColor(
                    mActivity, R.color.colorGrayLabel
                )
            )
            // The text is reset to the format hint on success too, so any earlier message in the
            // view is replaced.
            validateTextview.text = txtForInputFormat
            validateTextview.visibility = View.VISIBLE
        }
        return isCorrectInput
    }

    /**
     * Empty confirmation goes to validateForEmpty with nameFlag. Otherwise the trimmed
     * confirmation must equal the trimmed password exactly, case included, and only the
     * confirmation field is ever restyled.
     */
    fun validateForPasswordConf(
        mActivity: Activity,
        editTextPass: EditText,
        editTextPassConf: EditText,
        txtValidatePassConf: TextView,
        txtForPassConfFormat: String,
        txtForEmptyFormat: String,
        nameFlag: String
    ): Boolean {
        val passText = editTextPass.text.toString().trim()
        val passConfText = editTextPassConf.text.toString().trim()
        var isCorrectPassConf = false
        if (passConfText.isEmpty()) {
            // validateForEmpty always returns false for empty text, so this branch never passes.
            isCorrectPassConf = validateForEmpty(
                mActivity,
                editTextPassConf,
                txtValidatePassConf,
                txtForEmptyFormat,
                nameFlag
            )
        } else {
            if (passConfText != passText) {
                editTextPassConf.setBackgroundResource(R.drawable.bg_round_red_register)
                editTextPassConf.setTextColor(
                    ContextCompat.getColor(
                        mActivity, R.color.colorValidate
                    )
                )
                txtValidatePassConf.text = txtForPassConfFormat
                txtValidatePassConf.visibility = View.VISIBLE
                isCorrectPassConf = false
            } else {
                editTextPassConf.setBackgroundResource(R.drawable.bg_round_grey_register)
                editTextPassConf.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
                txtValidatePassConf.visibility = View.GONE
                isCorrectPassConf = true
            }
        }
        return isCorrectPassConf
    }

    /**
     * Follows the same shape as validateForInput, but the rule is a trimmed length of at least 10
     * rather than a pattern. For example, "12345" (5 characters) shows txtForPhoneFormat and
     * returns false.
     */
    fun validateForPhone(
        mActivity: Activity,
        editText: EditText,
        txtValidatePhone: TextView,
        txtForPhoneFormat: String,
        txtForEmptyFormat: String,
        nameFlag: String
    ): Boolean {
        val phoneText = editText.text.toString().trim()
        var isCorrectPhone = true
        if (phoneText.isNotEmpty()) {
            if (phoneText.length < 10) {
                editText.setBackgroundResource(R.drawable.bg_round_red_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))
                txtValidatePhone.text = txtForPhoneFormat
                txtValidatePhone.visibility = View.VISIBLE
                isCorrectPhone = false
            } else {
                editText.setBackgroundResource(R.drawable.bg_round_grey_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
                txtValidatePhone.visibility = View.GONE
            }
        } else {
            // As in validateForInput, an empty field always yields false from validateForEmpty.
            isCorrectPhone = validateForEmpty(
                mActivity,
                editText,
                txtValidatePhone,
                txtForEmptyFormat,
                nameFlag
            )
        }
        return isCorrectPhone
    }
}
