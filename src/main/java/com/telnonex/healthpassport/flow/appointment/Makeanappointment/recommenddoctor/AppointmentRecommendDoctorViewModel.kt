/*
 * Holds the appointment form's state and sends the request. The two validate methods style a field
 * and return pass or fail. The validate flags are separate properties, and checkEnableBtnSubmit
 * combines them into btnSubmitEnable. callServiceRequestAppointment hands the server result to
 * CallServiceRequestAppointmentObserver, which sets isSuccess or errorModel. fragmentForReplace
 * holds the step name the activity displays.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.recommenddoctor

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.model.RequestMakeAppointment
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.response.getProFile.greenlinedata.HistoryItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern

class AppointmentRecommendDoctorViewModel: BaseViewModel() {

    var requestAppointment = RequestMakeAppointment()
    var isSuccess = MutableLiveData<Boolean>()
    var isHaveHN = MutableLiveData<Boolean>()
    var doctorTime = ""
    var historyItemModel = HistoryItem()

    var fragmentForReplace  = MutableLiveData<String>()

    // Input validation state
    var btnSubmitEnable = MutableLiveData<Boolean>()
    /**
     * All start false and no code in this class sets them, so btnSubmitEnable stays false until
     * every one is set true.
     */
    var validateHospital = false
    var validateLastname = false
    var validatePhone = false
    var validateEmail = false
    var validateName = false
    var validateTime = false
    var validateCalendar = false
    var isContractPhoneChecked = false
    var isContractEmailChecked = false
    /**
     * Allows ASCII letters, digits, whitespace and code points U+0E01 to U+0E59, with at least one
     * character: "Ann Lee" passes, but "O'Neil" fails at the apostrophe.
     */
    val lastNameValidation: String = "^[a-zA-Z\\d\u0E01-\u0E59\\s]+$"
    val emailValidationRegx = "^([a-zA-Z0-9_\\-\\.]+)@([a-zA-Z0-9_\\-\\.]+)\\.([a-zA-Z]{2,5})$"
    /**
     * The contact checkbox flags take no part, and a false validateTime alone is enough to disable
     * submit.
     */
    fun checkEnableBtnSubmit() {
        btnSubmitEnable.value = validateName && validateLastname && validatePhone &&
                validateEmail && validateHospital && validateTime && validateCalendar
    }

    /**
     * Checks run in order and stop at the first failure: empty text, then a "Phone" field under
     * ten characters (e.g. "081234567" has nine), then no regex match, each with its own message.
     * A failure turns the field red; a pass turns it grey and hides the message.
     */
    fun validateEditText(editText: EditText,nameFlag: String,
                         textViewError: TextView, mActivity: Activity,
                         validationRegx: String): Boolean {
        if (editText.text.isEmpty()) {
            editText.setBackgroundResource(R.drawable.bg_round_red_register)
            editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))

            textViewError.text = string(Label.COMMON_VALIDATE_EMPTY)
            textViewError.visibility = View.VISIBLE
            return false

        } else {
            val pat = Pattern.compile(validationRegx)
            // Length counts every character, so "08-123-456" (ten) passes here and is left to the
            // regex.
            if (nameFlag == "Phone" && editText.text.toString().length < 10) {
                editText.setBackgroundResource(R.drawable.bg_round_red_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))

                textViewError.visibility = View.VISIBLE
                textViewError.text = string(Label.REGISTER_VALIDATE_MOBILE)
                return false
            } else if (!pat.matcher(editText.text).find()) {
                editText.setBackgroundResource(R.drawable.bg_round_red_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))

                textViewError.visibility = View.VISIBLE
                textViewError.text = string(Label.REGISTER_VALIDATE_DATA)
                return false
            } else {
                editText.setBackgroundResource(R.drawable.bg_round_grey_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextBlackProfile))

                textViewError.visibility = View.GONE
                return true
            }
        }
    }

    /**
     * A picked dropdown (its text filled) turns grey and hides the message; an empty one turns
     * red and shows the empty-field message.
     */
    fun validateDropdown(textView: TextView, textViewError: TextView, layout: LinearLayout, mActivity: Activity): Boolean {
        return if (textView.text.isEmpty()) {
            layout.setBackgroundResource(R.drawable.bg_round_red_register)
            textView.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))
            textViewError.text = string(Label.COMMON_VALIDATE_EMPTY)
            textViewError.visibility = View.VISIBLE
            false
        } else {
            layout.setBackgroundResource(R.drawable.bg_round_grey_register)
            textView.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextBlackProfile))
            textViewError.visibility = View.GONE
            true
        }
    }

    /**
     * The request runs on an IO thread and the result arrives on the main thread, where the
     * observer sets this view model's LiveData values directly.
     */
    fun callServiceRequestAppointment(mActivity: Activity, requestAppointment: RequestMakeAppointment) {
        ApiService.getEndPointInterface(mActivity)
            .requestAppointment(requestAppointment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallServiceRequestAppointmentObserver(this, mActivity, mActivity))
    }
}
