/*
 * Drives a registration screen that checks the user's profile fields as they are typed and then
 * runs a chain of server calls. Watchers on five fields call a validate method per field, which
 * colours the field and shows or hides its error text. A separate check enables the confirm button
 * once every required field, date of birth included, is non-empty. The confirm button copies the
 * fields into a request model and starts registration. Observers then store the returned tokens,
 * optionally accept the terms, request an email OTP and finally open the OTP screen with the OTP
 * reference and the request that produced it.
 */
package com.telnonex.healthpassport.flow.register

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentRegisterBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.otp.RegisterOtpFragment
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.request.OtpRequestModel
import com.telnonex.healthpassport.network.request.RegisterRequestModel
import com.telnonex.healthpassport.util.Constant
import com.telnonex.healthpassport.util.Contextor
import com.telnonex.healthpassport.util.DialogUtils
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

class RegisterFbFragment : BaseFragment<FragmentRegisterBinding, RegisterViewModel>() {
    /**
     * Each validate flag holds the last outcome of its field's validator: false after an error,
     * true after a pass. The confirm button's state is computed separately from trimmed field text
     * in checkForEnableRegisterBtn, not from these flags.
     */
    var validateId = false
    var validateFname = false
    var validateLname = false
    var validatePhone = false
    var validateEmail = false
    var validatePass = false
    var validatePassConf = false

    override var layoutResource: Int = R.layout.fragment_register
    override var viewModelClass: Class<RegisterViewModel> = RegisterViewModel::class.java

    val emailValidation = "^([a-zA-Z0-9_\\-\\.]+)@([a-zA-Z0-9_\\-\\.]+)\\.([a-zA-Z]{2,5})$"
    /**
     * Requires at least one lowercase letter, one uppercase letter and one digit anywhere, checked
     * by the three lookaheads, followed from the start by at least eight letters or digits.
     * "Abcdefg1" passes and "abcdefg1" fails for lack of an uppercase letter.
     */
    val passwordValidation = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d]{8,}"
    /**
     * Anchored at both ends, so the whole value must be letters and digits. "AB12" passes, while
     * "AB-12" or a value with a trailing space fails.
     */
    val idValidation = "^[a-zA-Z0-9]+$"
    /**
     * These error texts are filled from localized labels in initInstance, so they hold the empty
     * string until then.
     */
    var txtForEmpty = ""
    var txtForPhone = ""
    var txtForIdFormat = ""
    var txtForEmailFormat = ""
    var txtForPassword = ""
    var txtForPasswordMatch = ""
    /**
     * One model is kept for the fragment's life, and each confirm press overwrites its name,
     * contact, ID and birthdate fields before sending.
     */
    var registerModel = RegisterRequestModel()
    /**
     * Always sent as the OTP channel, paired with the email field as the contact.
     */
    var otpChannel = "email"
    /**
     * Assigned only in the accept-terms observer, before the OTP request is sent. Because of that
     * order, it is initialized by the time the OTP response observer reads it.
     */
    lateinit var otpRequestModel: OtpRequestModel

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initInstance runs before subscribeLiveData because it assigns mActivity, which every
        // observer callback uses.
        super.onViewCreated(view, savedInstanceState)
        initInstance()
        subscribeLiveData()
    }

    override fun onResume() {
        super.onResume()
        // Hides the soft keyboard each time the screen returns to the foreground.
        hideKeyboard(this)
    }


    private fun initInstance() {
        // Throws if the fragment is not attached to an activity, and every later call that uses
        // mActivity depends on this assignment.
        mActivity = activity!!

        // Pads the root by the status and navigation bar heights so the content sits between the
        // system bars.
        this.binding.layoutRoot.setPadding(
            0, getStatusBarHeight()
            , 0,
            getNavigationBarHeight()
        );
        // The light status bar flag exists from API 23 on. Assigning it replaces any other system
        // UI flags on the decor view and asks for dark status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        // Each watcher knows its own EditText, so one factory serves all five typed fields. Date
        // of birth has no watcher because it is filled only by the date picker.
        binding.edtId.addTextChangedListener(
            getTextWatcher(
                binding.edtId
            )
        )
        binding.edtFname.addTextChangedListener(
            getTextWatcher(
                binding.edtFname
            )
        )
        binding.edtLname.addTextChangedListener(
            getTextWatcher(
                binding.edtLname
            )
        )
        binding.edtPhone.addTextChangedListener(
            getTextWatcher(
                binding.edtPhone
            )
        )
        binding.edtEmail.addTextChangedListener(
            getTextWatcher(
                binding.edtEmail
            )
        )

        // The fragment itself is the click listener, and onClick tells the three views apart by
        // id.
        binding.edtDob.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)


        // The password fields and their error labels are hidden on this screen, so only profile
        // and email data are collected.
        binding.lbPass.visibility = View.GONE
        binding.lbPassConf.visibility = View.GONE
        binding.edtPassword.visibility = View.GONE
        binding.edtPasswordConf.visibility = View.GONE
        binding.txtValidatePass.visibility = View.GONE
        binding.txtValidatePassConf.visibility = View.GONE

        // Loads localized error messages once, so validators can show them without another lookup.
        txtForEmpty = string(Label.COMMON_VALIDATE_EMPTY)
        txtForPhone = string(Label.REGISTER_VALIDATE_MOBILE)
        txtForIdFormat = string(Label.REGISTER_VALIDATE_ID)
        txtForEmailFormat = string(Label.REGISTER_VALIDATE_EMAIL)
        binding.txtBack.text = string(Label.REGISTER_LABEL_BACK)
        binding.lbRegister.text = string(Label.REGISTER_LABEL_TITLE)
        binding.lbPersonalInfo.text = string(Label.REGISTER_LABEL_PROFILE)
        // Appends the localized label to whatever text the layout already holds, plus "*" to mark
        // the field as required.
        binding.lbId.text =
            (binding.lbId.text.toString() + string(Label.REGISTER_LABEL_IDENTIFICATIONNO) + "*")
        binding.lbName.text = (binding.lbName.text.toString() + string(Label.REGISTER_LABEL_FIRSTNAME) + "*")
        binding.lnLastname.text =
            (binding.lnLastname.text.toString() + string(Label.REGISTER_LABEL_LASTNAME) + "*")
        binding.lbPhone.text =
            (binding.lbPhone.text.toString() + string(Label.REGISTER_LABEL_MOBILENO) + "*")
        binding.lbDob.text = string(Label.REGISTER_LABEL_BIRTHDATE)
        binding.lbAccessInfo.text = string(Label.REGISTER_LABEL_LOGININFORMATION)
        binding.lbEmail.text = (binding.lbEmail.text.toString() + string(Label.REGISTER_LABEL_EMAIL) + "*")
        binding.btnConfirm.text = string(Label.REGISTER_BUTTON_CONFIRM)

        // Runs once with empty fields, so the button starts disabled and gray.
        checkForEnableRegisterBtn()
    }

    private fun subscribeLiveData() {
        // Any error posted by the view model shows a one-button dialog with the error code and
        // message. Pressing the button only dismisses the dialog.
        viewModel.errorModel.observe(this, Observer {
            DialogUtils.showDialogOneButtonWithContent(
                mActivity,
                it.code.toString(),
                it.message,
                string(Label.OK),
                object : DialogUtils.Companion.DialogOneButtonListener {
                    override fun onButtonClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                    }

                    override fun setBackgroundColor(dialog: AppCompatDialog) {
                        // Restyles the dialog's button if the view is found, and the safe call
                        // skips it otherwise.
                        dialog.findViewById<Button>(R.id.btnOneButton)
                            ?.setBackgroundResource(R.drawable.bg_gradient_primary_blue)
                    }
                }
            )
        })

        // On successful registration, the access and refresh tokens are written to the
        // "HEALTHPASSPORT" preferences. Each write uses a separate editor and apply, so it is
        // saved in memory at once and to disk in the background.
        viewModel.registerResponseModel.observe(this, Observer {
            mActivity.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
                .edit().putString("OAUTH_TOKEN", it.accessToken).apply()
            mActivity.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
                .edit().putString("REFRESH_TOKEN", it.refreshToken).apply()

            // The terms step, and everything after it, runs only when Constant.ACCEPT_TERM is
            // true. Otherwise nothing further happens after the tokens are stored.
            if (Constant.ACCEPT_TERM) {
                viewModel.acceptTermService(mActivity)
            }
        })

        viewModel.acceptTermSuccess.observe(this, Observer {
            // Builds a fresh OTP request each time terms are accepted, with the trimmed email as
            // the contact address.
            otpRequestModel = OtpRequestModel()
            otpRequestModel.channel = otpChannel
            otpRequestModel.contactInfo = binding.edtEmail.text.toString().trim()

            // The names are joined untrimmed with one space, for example "Ann" and "Lee" give "Ann
            // Lee".
            otpRequestModel.fullName =
                binding.edtFname.text.toString() + " " + binding.edtLname.text.toString()

            viewModel.otpRequestService(
                mActivity,
                otpRequestModel

            )
        })

        // Opens the OTP screen in the container, passing the server's reference id and the same
        // request model so that screen has the channel, contact and name.
        viewModel.otpRequestResponseModel.observe(this, Observer {
            replaceFragmentWithAnimation(
                R.id.contentContainer,
                RegisterOtpFragment.newInstance(it.refId, otpRequestModel)
            )
        })
    }


    /**
     * Reads every field again at press time rather than trusting earlier validation results, then
     * hands the filled model to the view model.
     */
    private fun callRegister() {
        registerModel.firstName = binding.edtFname.text.toString().trim()
        registerModel.lastName = binding.edtLname.text.toString().trim()
        registerModel.email = binding.edtEmail.text.toString().trim()
        // The custom sub-object must already exist on the model, otherwise the !! throws.
        registerModel.custom!!.phoneNumber = binding.edtPhone.text.toString().trim()
        registerModel.custom!!.citizenID = binding.edtId.text.toString().trim()

        var txtDateBirthDay = binding.edtDob.text.toString()

        // Converts the displayed day/month/year date to year-month-day for the request. For
        // example "05/03/1990" becomes "1990-03-05".
        if (txtDateBirthDay.trim().isNotEmpty()) {
            var language = Contextor.mContext.getSharedPreferences(
                "pref_lang", Context.MODE_PRIVATE
            ).getString("lang", "")
            val spf: SimpleDateFormat
            val spfAfter: SimpleDateFormat
            val date: Date
            // The language preference picks the locale of both formatters: "en" uses English,
            // while any other value, including a missing one that defaults to "", uses Thai.
            if (language == "en") {
                spf = SimpleDateFormat("dd/MM/yyyy", Locale("en", "EN"))
                spfAfter = SimpleDateFormat("yyyy-MM-dd", Locale("en", "EN"))
                // parse throws ParseException if the text does not fit the dd/MM/yyyy pattern, and
                // nothing here catches it.
                date = spf.parse(binding.edtDob.text.toString().trim())
                var newDate = spfAfter.format(date).toString()
                registerModel.custom!!.birthdate = newDate
            } else {
                spf = SimpleDateFormat("dd/MM/yyyy", Locale("th", "TH"))
                spfAfter = SimpleDateFormat("yyyy-MM-dd", Locale("th", "TH"))
                date = spf.parse(binding.edtDob.text.toString().trim())
                var newDate = spfAfter.format(date).toString()
                registerModel.custom!!.birthdate = newDate
            }

        } else {
            // A blank date is sent as an empty string instead of being left at its previous value.
            registerModel.custom!!.birthdate = ""
        }

        // call to service
        viewModel.registerService(mActivity, registerModel)
    }

    /**
     * Enables the confirm button with blue styling only when ID, first name, last name, phone,
     * date of birth and email are all non-blank after trimming, and otherwise disables it in gray.
     * Format and length errors from the validators do not affect this result.
     */
    private fun checkForEnableRegisterBtn() {
        if (binding.edtId.text!!.trim().isNotEmpty() && binding.edtFname.text!!.trim().isNotEmpty() && binding.edtLname.text!!.trim()
                .isNotEmpty() && binding.edtPhone.text!!.trim()
                .isNotEmpty() && binding.edtDob.text!!.trim()
                .isNotEmpty() && binding.edtEmail.text!!.trim().isNotEmpty()
        ) {
            binding.btnConfirm.isEnabled = true
            binding.btnConfirm.background = ContextCompat.getDrawable(
                mActivity,
                R.drawable.bg_round_stroke_blue
            )
            binding.btnConfirm.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
        } else {
            binding.btnConfirm.isEnabled = false
            binding.btnConfirm.background = ContextCompat.getDrawable(
                mActivity,
                R.drawable.bg_round_stroke_gray
            )
            binding.btnConfirm.setTextColor(ContextCompat.getColor(mActivity, R.color.colorGray))
        }
    }

    /**
     * Holds the chosen birth date in the Asia/Bangkok zone. It starts at the current moment and
     * keeps the last picked date, so reopening the picker shows that date again.
     */
    private val mCalendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Bangkok"), Locale.US)
    private fun dateDialog() {
        // Hides the keyboard before the picker opens, so it does not cover the dialog.
        hideKeyboard(this)

        var cal = Calendar.getInstance()

        // The picker opens on the year, month and day stored in mCalendar, and its month is
        // zero-based like Calendar.MONTH.
        val dpd = DatePickerDialog.newInstance(
            dateListener, mCalendar.get(Calendar.YEAR),
            mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)
        );

        // Adding zero to each field leaves cal at the current moment, so the latest selectable day
        // is today.
        cal.add(Calendar.YEAR, 0);
        cal.add(Calendar.MONTH, 0);
        cal.add(Calendar.DAY_OF_MONTH, 0);

        //set max date
        dpd.maxDate = cal
        // Shown through the child fragment manager, so the dialog is tied to this fragment.
        dpd.show(childFragmentManager, "Datepickerdialog");
    }

    /**
     * Stores the picked date in mCalendar and keeps its time of day, then refreshes the field text
     * and the button state.
     */
    val dateListener =
        DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            mCalendar.set(Calendar.YEAR, year)
            mCalendar.set(Calendar.MONTH, month)
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            updateDobLabel()
        }

    /**
     * Shows the picked date as day/month/year, the same shape callRegister later parses. It then
     * rechecks the button, since the date is a required field.
     */
    private fun updateDobLabel() {
        var spf: SimpleDateFormat? = null
        spf = SimpleDateFormat("dd/MM/yyyy", Locale("th"))
        binding.edtDob.text = spf.format(mCalendar.time)
        checkForEnableRegisterBtn()
    }

    /**
     * An empty value is handed to validateForEmpty. Otherwise the length must be from 3 to 49
     * characters, so "Al" (2) fails and "Ann" (3) passes. The type string chooses which flag and
     * error label change.
     */
    private fun validateForName(value: String, editText: EditText, type: String) {
        if (value.isEmpty()) {
            validateForEmpty(value, editText, type)
        } else {
            // Lengths below 3 or above 49 fall outside the range and take the error styling.
            if (value.length !in 3..49) {
                editText.setBackgroundResource(R.drawable.bg_round_red_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))
                when (type) {
                    "fname" -> {
                        validateFname = false
                        binding.txtValidateFname.visibility = View.VISIBLE
                    }
                    "lname" -> {
                        validateLname = false
                        binding.txtValidateLname.visibility = View.VISIBLE
                    }
                }
            } else {
                editText.setBackgroundResource(R.drawable.bg_round_grey_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
                when (type) {
                    "fname" -> {
                        validateFname = true
                        binding.txtValidateFname.visibility = View.GONE
                    }
                    "lname" -> {
                        validateLname = true
                        binding.txtValidateLname.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The pattern is compiled on every call. The value is checked untrimmed, so spaces make it
     * fail.
     */
    private fun validateForId(value: String, editText: EditText, type: String) {
        val idValidate: Pattern = Pattern.compile(this.idValidation);
        if (value.isEmpty()) {
            validateForEmpty(value, editText, type)
        } else {
            // find with a pattern anchored by ^ and $ still requires the whole value to match.
            if (!idValidate.matcher(value).find()) {
                validateId = false
                editText.setBackgroundResource(R.drawable.bg_round_red_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))
                binding.txtValidateId.text = txtForIdFormat
                binding.txtValidateId.visibility = View.VISIBLE
            } else {
                validateId = true
                editText.setBackgroundResource(R.drawable.bg_round_grey_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
                binding.txtValidateId.visibility = View.GONE
            }
        }
    }

    /**
     * Empty input goes to validateForEmpty, anything else is checked against the email pattern,
     * and the method always ends by rechecking the confirm button.
     */
    private fun validateForEmail(value: String, editText: EditText, type: String) {
        val emailValidate: Pattern = Pattern.compile(this.emailValidation);
        if (value.isEmpty()) {
            validateForEmpty(value, editText, type)
        } else {
            if (!emailValidate.matcher(value).find()) {
                validateEmail = false
                editText.setBackgroundResource(R.drawable.bg_round_red_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))
                binding.txtValidateEmail.text = txtForEmailFormat
                binding.txtValidateEmail.visibility = View.VISIBLE
            } else {
                validateEmail = true
                editText.setBackgroundResource(R.drawable.bg_round_grey_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
                binding.txtValidateEmail.visibility = View.GONE
            }
        }

        checkForEnableRegisterBtn()
    }

    /**
     * Only the length is checked: any value of 10 or more characters passes, so "0812345678" is
     * accepted and a 9-character value shows the mobile message.
     */
    private fun validateForPhone(value: String, editText: EditText, type: String) {
        if (value.isEmpty()) {
            validateForEmpty(value, editText, type)
        } else {
            if (value.length < 10) {
                editText.setBackgroundResource(R.drawable.bg_round_red_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))
                validatePhone = false
                // The message is read from the label again here rather than from txtForPhone,
                // which holds the same label.
                binding.txtValidatePhone.text = string(Label.REGISTER_VALIDATE_MOBILE)
                binding.txtValidatePhone.visibility = View.VISIBLE
            } else {
                editText.setBackgroundResource(R.drawable.bg_round_grey_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
                validatePhone = true
                binding.txtValidatePhone.visibility = View.GONE
            }
        }
    }

    /**
     * Checks a password against the password pattern. Only the "password" type changes a flag or
     * label, and any other type changes only the field's colours.
     */
    private fun validateForPassword(value: String, editText: EditText, type: String) {
        val passwordValidate: Pattern = Pattern.compile(this.passwordValidation);
        if (value.isEmpty()) {
            validateForEmpty(value, editText, type)
        } else {
            if (!passwordValidate.matcher(value).find()) {
                editText.setBackgroundResource(R.drawable.bg_round_red_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))
                when (type) {
                    "password" -> {
                        validatePass = false
                        binding.txtValidatePass.text = txtForPassword
                        binding.txtValidatePass.visibility = View.VISIBLE
                    }
                }
            } else {
                editText.setBackgroundResource(R.drawable.bg_round_grey_register)
                editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
                when (type) {
                    "password" -> {
                        validatePass = true
                        binding.txtValidatePass.visibility = View.GONE
                    }

                }
            }
        }

        checkForEnableRegisterBtn()
    }

    /**
     * Sets the empty-field error for the field named by type: red styling, its flag false and the
     * shared empty message. Callers reach it only with an empty value. The non-empty branch
     * restores the normal styling and clears the error for every type except email.
     */
    private fun validateForEmpty(value: String, editText: EditText, type: String) {
        if (value.isEmpty()) {
            editText.setBackgroundResource(R.drawable.bg_round_red_register)
            editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))
            when (type) {
                "id" -> {
                    validateId = false
                    binding.txtValidateId.text = txtForEmpty
                    binding.txtValidateId.visibility = View.VISIBLE
                }
                "fname" -> {
                    validateFname = false
                    binding.txtValidateFname.text = txtForEmpty
                    binding.txtValidateFname.visibility = View.VISIBLE
                }
                "lname" -> {
                    validateLname = false
                    binding.txtValidateLname.text = txtForEmpty
                    binding.txtValidateLname.visibility = View.VISIBLE
                }
                "phone" -> {
                    validatePhone = false
                    binding.txtValidatePhone.text = txtForEmpty
                    binding.txtValidatePhone.visibility = View.VISIBLE
                }
                "email" -> {
                    validateEmail = false
                    binding.txtValidateEmail.text = txtForEmpty
                    binding.txtValidateEmail.visibility = View.VISIBLE
                }
                "password" -> {
                    validatePass = false
                    binding.txtValidatePass.text = txtForEmpty
                    binding.txtValidatePass.visibility = View.VISIBLE
                }
                "passwordConf" -> {
                    validatePassConf = false
                    binding.txtValidatePassConf.text = txtForEmpty
                    binding.txtValidatePassConf.visibility = View.VISIBLE
                }
            }
        } else {
            editText.setBackgroundResource(R.drawable.bg_round_grey_register)
            editText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
            when (type) {
                "id" -> {
                    validateId = true
                    binding.txtValidateId.visibility = View.GONE
                }
                "fname" -> {
                    validateFname = true
                    binding.txtValidateFname.visibility = View.GONE
                }
                "lname" -> {
                    validateLname = true
                    binding.txtValidateLname.visibility = View.GONE
                }
                "phone" -> {
                    validatePhone = true
                    binding.txtValidatePhone.visibility = View.GONE
                }
                "password" -> {
                    validatePass = true
                    binding.txtValidatePass.visibility = View.GONE
                }
                "passwordConf" -> {
                    validatePassConf = true
                    binding.txtValidatePassConf.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Returns a watcher bound to one EditText. Only afterTextChanged does work, so validation runs
     * once per edit, after the text has changed.
     */
    private fun getTextWatcher(editText: EditText): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Dispatches on the view id and reads the current text from the binding instead of
                // the Editable argument. A view with an unlisted id is not validated but still
                // triggers the button check.
                when (editText.id) {
                    R.id.edtId -> validateForId(
                        binding.edtId.text.toString(),
                        editText,
                        "id"
                    )
                    R.id.edtFname -> validateForName(
                        binding.edtFname.text.toString(),
                        editText,
                        "fname"
                    )
                    R.id.edtLname -> validateForName(
                        binding.edtLname.text.toString(),
                        editText,
                        "lname"
                    )
                    R.id.edtPhone -> validateForPhone(
                        binding.edtPhone.text.toString(),
                        editText,
                        "phone"
                    )
                    R.id.edtEmail -> validateForEmail(
                        binding.edtEmail.text.toString(),
                        editText,
                        "email"
                    )
                }
                // Runs after every edit, so the button follows the field contents even when the
                // matching validator does not recheck it.
                checkForEnableRegisterBtn()

            }
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        // Throws if called with a null view. Only the confirm button, back button and date field
        // have actions, and other ids are ignored.
        when (view!!.id) {
            R.id.btnConfirm -> {
                // Starts the whole registration chain that the observers continue.
                callRegister()
            }

            R.id.btnBack -> {
                // Back is delegated to the activity, so its own back handling decides what screen
                // comes next.
                mActivity.onBackPressed()
            }
            R.id.edtDob -> {
                dateDialog()
            }
            else -> {
            }
        }
    }

}
