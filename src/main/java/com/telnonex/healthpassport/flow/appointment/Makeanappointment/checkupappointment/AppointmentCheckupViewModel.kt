/*
 * Holds the checkup appointment form state and sends the booking request. The state is seven
 * validation flags, the request model, and LiveData that the fragment observes for submit-button
 * state, success, HN presence and fragment replacement. validateEditText styles one field and
 * returns whether it is valid. checkEnableBtnSubmit only sees that result once it has been stored
 * in one of the flags. callServiceRequestAppointment sends the request, and
 * CallServiceRequestAppointmentObserver writes the outcome back into isSuccess or errorModel.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.checkupappointment

import android.app.Activity
import android.view.View
import android.widget.EditText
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

class AppointmentCheckupViewModel : BaseViewModel() {
    val emailValidationRegx = "^([a-zA-Z0-9_\\-\\.]+)@([a-zA-Z0-9_\\-\\.]+)\\.([a-zA-Z]{2,5})$"
    val lastNameValidation = "^[a-zA-Z\\d\u0e01-\u0e59\\s]+$"
    var validateName = false
    var validateLastname = false
    var validatePhone = false
    var validateEmail = false
    var validateHospital = false
    var validateTime = false
    var validateCalendar = false
    var requestAppointment = RequestMakeAppointment()
    var isSuccess = MutableLiveData<Boolean>()
    var isHaveHN = MutableLiveData<Boolean>()
    var isContractEmailChecked = false
    var isContractPhoneChecked = false
    var doctorTime = ""
    var historyItemModel = HistoryItem()
    var fragmentForReplace = MutableLiveData<String>()
    var btnSubmitEnable = MutableLiveData<Boolean>()

    /**
     * The parameter shadows the requestAppointment property, so the object passed in is what gets
     * sent. The call runs on the io scheduler and delivers on the main thread, where the observer
     * may set LiveData values directly.
     */
    fun callServiceRequestAppointment(mActivity: Activity, requestAppointment: RequestMakeAppointment) {
        ApiService.getEndPointInterface(mActivity)
            .requestAppointment(requestAppointment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallServiceRequestAppointmentObserver(this, mActivity, mActivity))
    }
    fun checkEnableBtnSubmit() {
        // True only when all seven flags are true. Assigning value must happen on the main thread.
        btnSubmitEnable.value =
            validateName && validateLastname && validatePhone && validateEmail && validateHospital && validateTime && validateCalendar
    }

    fun validateEditText(
        editText: EditText,
        nameFlag: String,
        textViewError: TextView,
        mActivity: Activity,
        validationRegx: String
    ): Boolean {
        // The empty check comes first, so an empty phone field shows the empty message rather than
        // the mobile-length one.
        return if (editText.text.isEmpty()) {
            editText.setBackgroundResource(R.drawable.bg_round_red_register)
            editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))
            textViewError.text = string(Label.COMMON_VALIDATE_EMPTY)
            textViewError.visibility = View.VISIBLE
            false
        } else {
            val pattern = Pattern.compile(validationRegx)
            // The length check runs before the pattern, so "081234567" (9 characters) fails with
            // the mobile message even if it would match. nameFlag is compared case-sensitively
            // with "Phone".
            if (nameFlag == "Phone" && editText.text.toString().length < 10) {
                editText.setBackgroundResource(R.drawable.bg_round_red_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))
                textViewError.visibility = View.VISIBLE
                textViewError.text = string(Label.REGISTER_VALIDATE_MOBILE)
                false
            } else if (!pattern.matcher(editText.text).find()) {
                editText.setBackgroundResource(R.drawable.bg_round_red_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))
                textViewError.visibility = View.VISIBLE
                textViewError.text = string(Label.REGISTER_VALIDATE_DATA)
                false
            } else {
                // Restores the normal background, colour and hidden error, so a field that was
                // marked red recovers once it becomes valid.
                editText.setBackgroundResource(R.drawable.bg_round_grey_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextBlackProfile))
                textViewError.visibility = View.GONE
                true
            }
        }
    }

}
