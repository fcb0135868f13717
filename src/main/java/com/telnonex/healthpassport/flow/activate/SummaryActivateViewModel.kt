/*
 * Runs the nationality and activate network calls and checks form input for the activate screen.
 * Each call runs on the io scheduler and is delivered on the main thread to its observer class,
 * which fills the matching LiveData or errorModel. The validators compile the given regex on every
 * call, test it with find against the trimmed text, restyle the passed views and return a flag.
 * checkForEnableActivateBtn then combines four such flags to style the confirm button.
 */
package com.telnonex.healthpassport.flow.activate

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.request.ActivateRequestModel
import com.telnonex.healthpassport.network.response.ActivateResponseModel
import com.telnonex.healthpassport.network.response.NationalityResponseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern

class SummaryActivateViewModel: BaseViewModel(){
    /**
     * Filled by NationalityRequestObserver on success and null until a response arrives.
     */
    val nationalityRequestResponseModel = MutableLiveData<NationalityResponseModel>()
    /**
     * Filled by ActivateRequestObserver on success; a failed call writes errorModel instead and
     * leaves this value unchanged.
     */
    val activateRequestResponseModel = MutableLiveData<ActivateResponseModel>()

    fun nationalityRequestService(mActivity: Activity) {
        // observeOn delivers results on the main thread, which lets the observer assign
        // LiveData.value directly; setValue called off the main thread would throw.
        ApiService.getEndPointInterface(mActivity).getNationality()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NationalityRequestObserver(this, mActivity, mActivity))
    }

    fun activateRequestService(mActivity: Activity, activateRequestModel: ActivateRequestModel) {
        // Uses the same threading as nationalityRequestService, and the result ends up in
        // activateRequestResponseModel or errorModel.
        ApiService.getEndPointInterface(mActivity).getActivate(activateRequestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ActivateRequestObserver(this, mActivity, mActivity))
    }

    /**
     * Checks a picked value shown in textView: a wrong or empty value turns it red and shows the
     * matching message in its place.
     */
    fun validateForTextView(mActivity: Activity, textView: TextView, value: String, txtForInputFormat: String, txtForEmptyFormat: String, regxFormat: String): Boolean {
        val input = value.trim()
        // find accepts a match anywhere in the input, so an unanchored regex such as \d{3} also
        // passes "ab1234"; empty input fails before the regex runs.
        val isCorrectInput = input.isNotEmpty() && Pattern.compile(regxFormat).matcher(input).find()
        textView.setTextColor(ContextCompat.getColor(mActivity, if (isCorrectInput) R.color.colorBluePrimary else R.color.colorValidate))
        if (!isCorrectInput) {
            // On a valid value the text is left as it is, so only the colour turns back to blue.
            textView.text = if (input.isEmpty()) txtForEmptyFormat else txtForInputFormat
        }
        return isCorrectInput
    }

    fun checkForEnableActivateBtn(mActivity: Activity, btnConfirm: Button, isFirstValid: Boolean, isSecondValid: Boolean, isThirdValid: Boolean, isFourthValid: Boolean):Boolean{
        // The button is enabled only when all four flags are true; the text stays white either way
        // and only the background changes.
        if ( isFirstValid && isSecondValid && isThirdValid && isFourthValid){
            btnConfirm.isEnabled = true
            btnConfirm.background = ContextCompat.getDrawable(mActivity, R.drawable.bg_round_blue_primary_dialog)
            btnConfirm.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite)) // Set text color
            return true
        }else{
            btnConfirm.isEnabled = false
            btnConfirm.background = ContextCompat.getDrawable(mActivity, R.drawable.bg_button_confirm_appontment)
            btnConfirm.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite)) // Set text color
            return false
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun validateForInput(mActivity: Activity, editText: EditText, validateTextview: TextView, txtForInputFormat:String, txtForEmptyFormat:String,nameFlag:String,regxFormat:String):Boolean{

        val input = editText.text.toString().trim()
        val pattern = Pattern.compile(regxFormat)
        // Non-empty input is judged by the regex alone. A mismatch turns the field red and shows
        // txtForInputFormat. A match restores the grey styling, hides the message and falls
        // through to the final return true.
        if (input.isNotEmpty()){
            if (!pattern.matcher(input).find()){
                editText.setBackgroundResource(R.drawable.bg_round_red_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))
                validateTextview.text = txtForInputFormat
                validateTextview.visibility = View.VISIBLE
                return false
            }else{
                editText.setBackgroundResource(R.drawable.bg_round_grey_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
                validateTextview.visibility = View.GONE
            }
        }else{
            // Here the trimmed text is already known to be empty, so the field always turns red
            // and the method returns false.
            if(editText.text.toString().trim().isEmpty()){
                editText.setBackgroundResource(R.drawable.bg_round_red_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))
                // Only the flags id, fname and lname put txtForEmptyFormat into validateTextview;
                // any other flag leaves the message text and its visibility untouched.
                when(nameFlag){
                    "id" ->{
                        validateTextview.text = txtForEmptyFormat
                        validateTextview.visibility = View.VISIBLE
                        return false
                    }
                    "fname" -> {
                        validateTextview.text = txtForEmptyFormat
                        validateTextview.visibility = View.VISIBLE
                        return false
                    }
                    "lname" -> {
                        validateTextview.text = txtForEmptyFormat
                        validateTextview.visibility = View.VISIBLE
                        return false
                    }
                }
                return false
            }else{
                editText.setBackgroundResource(R.drawable.bg_round_grey_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
                when(nameFlag){
                    "id" ->{
                        validateTextview.visibility = View.GONE
                    }
                    "fname" -> {
                        validateTextview.visibility = View.GONE
                    }
                    "lname" -> {
                        validateTextview.visibility = View.GONE
                    }
                    else -> return false
                }
            }
        }
        // Reached after non-empty input matched regxFormat; nameFlag plays no part in that case.
        return true
    }

    /**
     * Only ever clears an error. A match restores the grey styling and hides the message. Empty or
     * mismatching input returns false without touching any view, so an error already shown stays
     * visible.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun validateForInputCorrect(mActivity: Activity, editText: EditText, validateTextview: TextView, regxFormat:String):Boolean{

        val input = editText.text.toString().trim()
        val pattern = Pattern.compile(regxFormat)
        if (input.isNotEmpty()){
            if (pattern.matcher(input).find()){
                editText.setBackgroundResource(R.drawable.bg_round_grey_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
                validateTextview.visibility = View.GONE
                return true
            }
        }
        // Both empty input and non-matching input end here.
        return false
    }
}
