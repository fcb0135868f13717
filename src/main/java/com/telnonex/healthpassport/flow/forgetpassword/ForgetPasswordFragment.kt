/*
 * Runs the forgot-password screen: the user types an email, it is checked against a regex, and a
 * valid address is sent to the view model as a request. Text, focus and editor-action listeners on
 * the email field drive the checks, which turn the field red with a message or restore its normal
 * look. The typed address is kept in emailStr so that the success observer can put it into the
 * confirmation dialog. That dialog offers a resend, which reruns the same request path, or going
 * back. The progress bar is shown while a request is in flight and hidden by either observer and
 * on resume.
 */
package com.telnonex.healthpassport.flow.forgetpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentForgetPasswordBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.request.ForgetPassModel
import com.telnonex.healthpassport.util.DialogUtils
import okhttp3.ResponseBody
import java.util.regex.Pattern

/**
 * Fragment that is also the focus and editor-action listener for the email field, and the click
 * listener for the back and confirm buttons.
 */
class ForgetPasswordFragment : BaseFragment<FragmentForgetPasswordBinding, ForgetPasswordViewModel>(),
    View.OnFocusChangeListener, TextView.OnEditorActionListener
{

    override var layoutResource: Int = R.layout.fragment_forget_password
    override var viewModelClass: Class<ForgetPasswordViewModel> = ForgetPasswordViewModel::class.java

    val emailValidation = "^([a-zA-Z0-9_\\-\\.]+)@([a-zA-Z0-9_\\-\\.]+)\\.([a-zA-Z]{2,5})$"


    // Default dialog and validation texts; manageLanguage overwrites all of them from labels
    // before any request can be sent.
    var dialogTitle = "ส่งอีเมลขอรหัสผ่านแล้ว"
    var emailStr: String = ""
    // The template is built once at construction, while emailStr is still empty; the text actually
    // shown comes from the label and gets the address through the "[email]" replacement in the
    // success observer.
    var dialogContent: String = "ระบบได้ส่งลิงค์ขอรหัสผ่านใหม่ไปยัง\nอีเมล์ ${emailStr}แล้ว"
    var dialogBtnPositive: String = "ส่งอีเมล์อีกครั้ง"
    var dialogBtnNegative: String = "กลับสู่หน้าหลัก"
    var txtForEmpty: String = ""
    var txtForEmailFormat: String = ""

    companion object {
        @JvmStatic
        fun newInstance(): ForgetPasswordFragment {

            return ForgetPasswordFragment().apply { arguments = Bundle() }
        }
    }

    /**
     * Inflate the layout for this fragment
     *
     * INPUT  inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
     * RETURN View  the view return
     */
    override fun onCreateView(inflater: LayoutInflater,  container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle)
     *
     * INPUT view: View, savedInstanceState: Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initInstance runs first so that the label texts, including the dialog texts, are set
        // before the observers can show them.
        initInstance()
        subscribeLiveData()
    }

    /**
     * Called when the Fragment is visible to the user.
     */
    override fun onResume() {
        super.onResume()

        // Hides the progress bar on every resume, so it does not stay visible after returning to
        // this screen.
        binding!!.progressBar?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    /**
     * This function is to set Listener and handle Logic
     *
     * INPUT none
     * RETURN none
     */
    private fun initInstance() {

        setStatusBarTextColor(w)
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)

        binding!!.progressBar.visibility = View.GONE

        // Both buttons go to onClick below, which tells them apart by view id.
        binding!!.btnBack.setOnClickListener(this)
        binding!!.btnConfirm.setOnClickListener(this)

        // Three hooks on one field: typing can only clear an error, the Done key drops focus, and
        // losing focus runs the full check.
        binding!!.edtEmail.addTextChangedListener(getTextWatcher(binding!!.edtEmail))
        binding!!.edtEmail.setOnEditorActionListener(this)
        binding!!.edtEmail.onFocusChangeListener =this

        manageLanguage()
    }

    /**
     * This function is for language label
     *
     * INPUT none
     * RETURN none
     */
    private fun manageLanguage(){

        //2. Screen
        binding!!.txtBack.text              = string(Label.FORGOTPASSWORD_LABEL_BACK)
        binding!!.lbForgetTitle.text        = string(Label.FORGOTPASSWORD_LABEL_TITLE)
        binding!!.lbForgetSubTitle.text     = string(Label.FORGOTPASSWORD_LABEL_REQUESTNEWPASS)
        binding!!.lbDesc.text               = string(Label.FORGOTPASSWORD_LABEL_DESCRIPTION)
        binding!!.lbEmail.text              = string(Label.FORGOTPASSWORD_LABEL_EMAIL)
        binding!!.btnConfirm.text           = string(Label.FORGOTPASSWORD_BUTTON_SENDEMAIL)

        //2.2 Validate
        txtForEmailFormat               = string(Label.FORGOTPASSWORD_VALIDATE_EMAIL)
        txtForEmpty                     = string(Label.COMMON_VALIDATE_EMPTY)
        //2.3 Dialog
        dialogTitle                     = string(Label.POPUPFORGOTPASSWORD_LABEL_TITLE)
        dialogContent                   = string(Label.POPUPFORGOTPASSWORD_LABEL_DESCRIPTION)
        dialogBtnPositive               = string(Label.POPUPFORGOTPASSWORD_BUTTON_RESEND)
        dialogBtnNegative               = string(Label.POPUPFORGOTPASSWORD_BUTTON_BACK)
    }

    /**
     * This function is to live data on change
     *
     * INPUT none
     * RETURN none
     */
    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this, Observer {
            val error: ErrorModel = it

            binding!!.progressBar.visibility = View.GONE
        })

        viewModel.forgetPassResponseModel.observe(this,
            Observer
            {
                val responseBody: ResponseBody = it
                binding!!.progressBar.visibility = View.GONE

                // Puts the address from the latest request in place of the "[email]" placeholder
                // in the localised description.
                val contentDialog = dialogContent.replace("[email]", emailStr)
                DialogUtils.showDialogTwoButtonWithContent(mActivity, R.drawable.ic_mail, dialogTitle, contentDialog, dialogBtnPositive, dialogBtnNegative, object :
                    DialogUtils.Companion.DialogTwoButtonListener {
                    override fun setBackgroundColor(dialog: AppCompatDialog) {
                        dialog.findViewById<View>(R.id.dialog)?.setBackgroundResource(R.drawable.bg_gradient_primary_blue)
                    }

                    // Resend rereads and revalidates the field, so an address edited in the
                    // meantime is the one that gets sent.
                    override fun onButtonPositiveClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        callForgetPasswordService()
                    }
                    override fun onButtonNegativeClick(dialog: AppCompatDialog) {
                        mActivity.onBackPressed()
                    }
                })

            })
    }

    //==================== API Service  ====================//

    /**
     * This function is to call API Service for forget password
     *
     * INPUT none
     * RETURN none
     */
    private fun callForgetPasswordService(){

        // Stored in the field, not a local, because the response observer reads it later to fill
        // the dialog.
        emailStr = binding!!.edtEmail.text.toString().trim()
        if(validateForEmail(emailStr, binding!!.edtEmail)) {
            // create request
            val forgetPass = ForgetPassModel()

            forgetPass.email= emailStr

            // Made visible only after validation passes; both observers hide it again when a reply
            // or an error arrives.
            binding!!.progressBar.visibility = View.VISIBLE
            viewModel.forgetPasswordService(mActivity, forgetPass)
        }
    }

    //==================== Validate  ====================//

    /**
     * This function is getTextWatcher change when to text change
     *
     * INPUT editText: EditText
     * RETURN TextWatcher
     */
    private fun getTextWatcher(editText: EditText): TextWatcher {

        return object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Dispatch by id lets one watcher factory serve more fields, and only edtEmail is
                // handled.
                when(editText.id){
                    R.id.edtEmail -> {
                        // Uses the lenient check, so typing never raises a new error and only
                        // clears one once the text becomes valid.
                        validateForEmailCorrect(editText.text.toString().trim(), editText)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }
    }

    /**
     * This function is used for validate email
     *
     * INPUT  inputStr: String, edtForAlert: EditText
     * RETURN Boolean  true when the email is valid
     */
    private fun validateForEmail(inputStr: String, edtForAlert: EditText): Boolean {

        // Returns false for empty or malformed input, and the field's look and the message below
        // it are set to match the result.
        var validate = true

        // With the pattern anchored by ^ and $, find() only succeeds when the whole trimmed input
        // matches.
        val pattern = Pattern.compile(emailValidation)
        // The empty case is checked first so that it shows the empty-field message and not the
        // format message.
        if (inputStr.isEmpty()) {
            validate = false
            edtForAlert.setBackgroundResource(R.drawable.bg_round_red_register)
            edtForAlert.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))
            binding!!.txtValidateEmail.text = txtForEmpty
            binding!!.txtValidateEmail.visibility = View.VISIBLE
        }else if (!pattern.matcher(inputStr).find()) {
            validate = false
            edtForAlert.setBackgroundResource(R.drawable.bg_round_red_register)
            edtForAlert.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))
            binding!!.txtValidateEmail.text = txtForEmailFormat
            binding!!.txtValidateEmail.visibility = View.VISIBLE
        } else {
            // A valid address restores the grey background and blue text and hides the message,
            // undoing either error state.
            edtForAlert.setBackgroundResource(R.drawable.bg_round_grey_register)
            edtForAlert.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
            binding!!.txtValidateEmail.visibility = View.GONE
        }

        return validate
    }

    /**
     * This function is used for validate email correct
     *
     * INPUT  inputStr: String, edtForAlert: EditText
     */
    private fun validateForEmailCorrect(inputStr: String, edtForAlert: EditText) {

        val pattern = Pattern.compile(emailValidation)
        // Neither empty nor invalid input changes anything here, so an error shown earlier stays
        // visible until the text matches.
        if (inputStr.isNotEmpty()) {
            if (pattern.matcher(inputStr).find()) {
                edtForAlert.setBackgroundResource(R.drawable.bg_round_grey_register)
                edtForAlert.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
                binding!!.txtValidateEmail.visibility = View.GONE
            }
        }

    }

    //==================== Listener  ====================//

    /**
     * This function is to perform the click event on view such as normal click
     *
     * INPUT v: View?
     */
    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.btnBack -> {
                // Back leaves the screen the same way as the dialog's back button.
                mActivity.onBackPressed()
            }
            R.id.btnConfirm -> {
                // Confirm runs validation and, only when it passes, the request.
                callForgetPasswordService()
            }
        }
    }

    //==================== OnEditorActionListener  ====================//

    /**
     * Called when an action is being performed.
     *
     * INPUT v: TextView?, actionId: Int, event: KeyEvent?
     * RETURN Boolean
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Done clears focus from the email field, which triggers onFocusChange and so the full
        // validation, then hides the keyboard.
        if(actionId == EditorInfo.IME_ACTION_DONE){

            binding!!.edtEmail.clearFocus()
            hideKeyboard(this)
        }
        // Returning false leaves the event unconsumed, so the system still runs its own handling
        // for the action.
        return false
    }

    //==================== OnFocusChangeListener  ====================//

    /**
     * Called when the focus state of a view has changed.
     *
     * INPUT v: View?, hasFocus: Boolean
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {

        // Validation runs only when focus leaves the field, not when it enters.
        if(!hasFocus){
            when(v!!.id){
                R.id.edtEmail -> {
                    // Runs the strict check, which can also show the empty-field error when the
                    // user leaves the field blank.
                    validateForEmail(binding!!.edtEmail.text.toString().trim(), binding!!.edtEmail)
                }
            }
        }
    }

}
