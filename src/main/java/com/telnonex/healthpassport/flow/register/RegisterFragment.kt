/*
 * Runs a sign-up form in which seven text fields, a date-of-birth picker and gender and
 * nationality pickers each set a boolean flag, and after every change the view model's
 * checkForEnableRegisterBtn recomputes the confirm button from all eight flags. Each keystroke
 * runs the view model's lighter "…Correct" validators. Focus loss and the confirm press run the
 * validators that are also given the empty and format messages. Pressing confirm with every check
 * passing copies the form into registerModel and calls registerService. The LiveData chain then
 * stores the returned tokens, may accept the terms, requests an OTP and finally replaces this
 * screen with RegisterOtpFragment. initInstance has to run before any listener fires, because
 * manageLanguage fills in the message strings, mCalendar and dateListener that those listeners
 * read.
 */
package com.telnonex.healthpassport.flow.register

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentRegisterBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.otp.RegisterOtpFragment
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.request.OtpRequestModel
import com.telnonex.healthpassport.network.request.RegisterRequestModel
import com.telnonex.healthpassport.network.response.AccessedResponseModel
import com.telnonex.healthpassport.network.response.OtpResponseModel
import com.telnonex.healthpassport.util.Constant
import com.telnonex.healthpassport.util.Contextor
import com.telnonex.healthpassport.util.DateFormatUtil
import com.telnonex.healthpassport.util.DialogUtils
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import kotlinx.android.synthetic.main.fragment_register.tvGender

import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * One instance serves as the focus listener for every form field and as the editor-action listener
 * for the confirm-password field, and each handler tells the fields apart by view id.
 */
class RegisterFragment : BaseFragment<FragmentRegisterBinding, RegisterViewModel>(),
    View.OnTouchListener,
    View.OnFocusChangeListener,
    TextView.OnEditorActionListener {
    /**
     * Assigned in manageLanguage. Reading it earlier throws UninitializedPropertyAccessException,
     * so dateDialog only works after initInstance has run.
     */
    private lateinit var dateListener: DatePickerDialog.OnDateSetListener
    /**
     * Created in manageLanguage with the locale of the saved language. It holds the last picked
     * date, and dateDialog opens the picker on it, which means today on the first open.
     */
    private lateinit var mCalendar: Calendar

    /**
     * Built in the acceptTermSuccess observer and read again in the otpRequestResponseModel
     * observer, so an OTP response is only handled after this model has been assigned.
     */
    lateinit var otpRequestModel: OtpRequestModel

    companion object {
        const val TAG_PICKER_GENDER = "TAG_PICKER_GENDER"
        const val TAG_PICKER_NATIONALITY = "TAG_PICKER_NATIONALITY"

        @JvmStatic
        fun newInstance(): RegisterFragment {
            val fragment = RegisterFragment()
            // The arguments bundle stays empty because the screen needs no parameters.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override var layoutResource = R.layout.fragment_register
    override var viewModelClass = RegisterViewModel::class.java

    /**
     * Every flag starts false and is overwritten by a validator. All eight are passed to
     * checkForEnableRegisterBtn in the fixed order id, first name, last name, phone, email,
     * password, confirm, nationality. validateNationality changes only when a nationality is
     * picked.
     */
    var validateEmail = false
    var validateId = false
    var validateFname = false
    var validateLname = false
    var validatePhone = false
    var validatePass = false
    var validatePassConf = false
    var validateNationality = false


    val emailValidation = "^([a-zA-Z0-9_\\-\\.]+)@([a-zA-Z0-9_\\-\\.]+)\\.([a-zA-Z]{2,5})$"
    /**
     * The lookaheads demand at least one lowercase letter, one uppercase letter and one digit,
     * followed by eight or more ASCII letters or digits. For example "Abcdefg1" fits, while
     * "abcdefg1" fails for lack of an uppercase letter.
     */
    val passwordValidation = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d]{8,}"
    /**
     * One or more ASCII letters or digits. A space or hyphen anywhere makes the whole id fail.
     */
    val idValidation = "^[a-zA-Z0-9]+$"
    val nameValidation = "^[a-zA-Z\\d\u0e01-\u0e59]+$"
    val lastNameValidation = "^[a-zA-Z\\d\u0e01-\u0e59\\s]+$"

    /**
     * Messages shown when a field is left blank. They stay empty strings until manageLanguage
     * loads them from Label and WordingUtil.
     */
    var txtForEmptyID = ""
    var txtForEmptyFname = ""
    var txtForEmptyLname = ""
    var txtForEmptyPhone = ""
    var txtForEmptyEmail = ""
    var txtForEmptyPass = ""
    var txtForEmptyPassConf = ""
    var txtForEmptyNationality = ""

    /**
     * Messages shown when a field has text that breaks its pattern. They are loaded in
     * manageLanguage, and txtForPassword also serves as the grey hint under the password field.
     */
    var txtForPhoneFormat = ""
    var txtForIdFormat = ""
    var txtForNameFormat = ""
    var txtForEmailFormat = ""
    var txtForPassword = ""
    var txtForPasswordMatch = ""
    var txtForNationalityFormat = ""

    /**
     * Reused across confirm presses. callRegister overwrites each field it sends and dereferences
     * custom with !!, so custom must never be null.
     */
    var registerModel = RegisterRequestModel()

    /**
     * otpChannel is the channel value sent when the OTP goes to email. otpChannelForRegister
     * follows the tab bar, starts as "SMS", is sent with the registration and decides which
     * contact receives the OTP.
     */
    var otpChannel = "email"
    var otpChannelForRegister = "SMS"
    /**
     * nationalityCode is the picked list entry itself and stays empty until a pick. genderCode
     * stays "undefined" until a gender is picked, and goes back to it when the gender is cleared.
     */
    var nationalityCode = ""
    var genderCode = "undefined"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // initInstance must come before subscribeLiveData so the view state and strings exist
        // before any response can be observed.
        super.onViewCreated(view, savedInstanceState)
        setPageNoLimit(false)
        setStatusBarTextColor(BB)
        initInstance()
        subscribeLiveData()
    }


    /**
     * Wires every listener, fills prefilled data and text, and sets the initial button state and
     * password hint; its steps depend on manageLanguage having run partway through.
     */
    private fun initInstance() {

        // Stays true while this form is active and is cleared only when the OTP response navigates
        // away.
        Singleton.isRegisterFragment = true
        binding.progressBar.visibility = View.GONE
        // The fragment must be attached here, because activity!! throws NullPointerException
        // otherwise, and every later step uses mActivity.
        mActivity = activity!!
        setStatusBarTextColor(w)

        mActivity.window.apply {
            statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)
        }

        // Masks both password fields no matter what input type the layout declares.
        binding.edtPassword.transformationMethod = PasswordTransformationMethod()
        binding.edtPasswordConf.transformationMethod = PasswordTransformationMethod()

        // Focus loss on each field runs its full validation with messages in onFocusChange.
        binding.edtId.onFocusChangeListener = this
        binding.edtFname.onFocusChangeListener = this
        binding.edtLname.onFocusChangeListener = this
        binding.edtPhone.onFocusChangeListener = this
        binding.edtEmail.onFocusChangeListener = this
        binding.edtPassword.onFocusChangeListener = this
        binding.edtPasswordConf.onFocusChangeListener = this
        binding.edtPasswordConf.setOnEditorActionListener(this)

        // Prefills the names and email from Singleton.facebookModel and marks them valid without
        // running the validators. The !! throws if isFacebook is set while the model is null.
        if (Singleton.isFacebook) {
            binding.edtFname.setText(Singleton.facebookModel!!.first_name)
            binding.edtLname.setText(Singleton.facebookModel!!.last_name)
            binding.edtEmail.setText(Singleton.facebookModel!!.email)

            validateFname = true
            validateLname = true
            validateEmail = true
        }
        // The date field opens the picker both on click and on gaining focus, and it has no text
        // watcher, so the birth date never enters the validation flags.
        binding.edtDob.setOnClickListener(onClickListener)
        binding.edtDob.onFocusChangeListener = this
        binding.btnBack.setOnClickListener(onClickListener)
        binding.btnConfirm.setOnClickListener(onClickListener)
        // A null transformation shows the confirm label exactly as given instead of in the
        // button's default all-caps form.
        binding.btnConfirm.transformationMethod = null
        binding.ctlNationality.setOnClickListener(onClickListener)
        binding.ctlGender.setOnClickListener(onClickListener)
        binding.flClearGender.setOnClickListener(onClickListener)

        // Each field gets its own watcher, and the watcher picks its validator from the field's
        // id.
        binding.edtId.addTextChangedListener(getTextWatcher(binding.edtId))
        binding.edtFname.addTextChangedListener(getTextWatcher(binding.edtFname))
        binding.edtLname.addTextChangedListener(getTextWatcher(binding.edtLname))
        binding.edtPhone.addTextChangedListener(getTextWatcher(binding.edtPhone))
        binding.edtEmail.addTextChangedListener(getTextWatcher(binding.edtEmail))
        binding.edtPassword.addTextChangedListener(getTextWatcher(binding.edtPassword))
        binding.edtPasswordConf.addTextChangedListener(getTextWatcher(binding.edtPasswordConf))

        manageLanguage()

        val inputMethodManager =
            mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(
            binding.edtPasswordConf,
            InputMethodManager.SHOW_IMPLICIT
        )

        // Sets the initial button state. Every flag is false at this point except the three set by
        // the prefill above.
        viewModel.checkForEnableRegisterBtn(
            mActivity,
            binding.btnConfirm,
            validateId,
            validateFname,
            validateLname,
            validatePhone,
            validateEmail,
            validatePass,
            validatePassConf,
            validateNationality
        )
        // Shows the password rule in grey as a hint before the user types; the validators later
        // recolour or replace this text.
        binding.txtValidatePass.setTextColor(
            ContextCompat.getColor(
                mActivity,
                R.color.colorGrayLabel
            )
        )
        binding.txtValidatePass.text = txtForPassword
        binding.txtValidatePass.visibility = View.VISIBLE
        setTabOtpChoice()
    }


    /**
     * Loads every message and label from the Label and WordingUtil wording sources. It also sets
     * the process default locale and the calendar used by the date picker.
     */
    private fun manageLanguage() {
        txtForEmptyID = string(Label.REGISTER_VALIDATE_EMPTY_ID)
        txtForEmptyFname = string(Label.REGISTER_VALIDATE_EMPTY_FIRSTNAME)
        txtForEmptyLname = string(Label.REGISTER_VALIDATE_EMPTY_LASTNAME)
        txtForEmptyPhone = string(Label.REGISTER_VALIDATE_EMPTY_MOBILE)
        txtForEmptyEmail = string(Label.REGISTER_VALIDATE_EMPTY_EMAIL)
        txtForEmptyPass = string(Label.REGISTER_VALIDATE_EMPTY_PASSWORD)
        txtForEmptyPassConf = string(Label.REGISTER_VALIDATE_EMPTY_CONFIRMPASSWORD)

        txtForPhoneFormat = string(Label.REGISTER_VALIDATE_MOBILE)
        txtForIdFormat = string(Label.REGISTER_VALIDATE_ID)
        txtForNameFormat = string(Label.REGISTER_VALIDATE_DATA)
        txtForEmailFormat = string(Label.REGISTER_VALIDATE_EMAIL)
        // The nationality format and empty messages both use the same wording key, so either
        // failure shows the same text.
        txtForNationalityFormat = WordingUtil.getWording("REGISTER_VALIDATE_EMPTY_NATIONALITY")
        txtForPassword = string(Label.REGISTER_VALIDATE_PASSWORD)
        txtForPasswordMatch = string(Label.REGISTER_VALIDATE_PASSWORDNOTMATCH)
        txtForEmptyNationality = WordingUtil.getWording("REGISTER_VALIDATE_EMPTY_NATIONALITY")

        binding.txtBack.text = string(Label.REGISTER_LABEL_BACK)


        binding.lbRegister.text = string(Label.REGISTER_LABEL_TITLE)

        binding.lbPersonalInfo.text = string(Label.REGISTER_LABEL_PROFILE)
        binding.lbId.text = string(Label.REGISTER_LABEL_IDENTIFICATIONNO)
        binding.lbName.text = string(Label.REGISTER_LABEL_FIRSTNAME)
        binding.lnLastname.text = string(Label.REGISTER_LABEL_LASTNAME)
        binding.lbPhone.text = string(Label.REGISTER_LABEL_MOBILENO)
        binding.lbDob.text = string(Label.REGISTER_LABEL_BIRTHDATE)
        binding.lbNationality.text = WordingUtil.getWording("REGISTER_LABEL_NATIONALITY")
        binding.tvNationality.text = WordingUtil.getWording("REGISTER_VALIDATE_EMPTY_NATIONALITY")
        binding.lbGender.text = WordingUtil.getWording("REGISTER_LABEL_GENDER")
        binding.tvGender.text = WordingUtil.getWording("REGISTER_VALIDATE_EMPTY_GENDER")

        binding.lbAccessInfo.text = string(Label.REGISTER_LABEL_LOGININFORMATION)
        binding.lbEmail.text = string(Label.REGISTER_LABEL_EMAIL)
        binding.lbPass.text = string(Label.REGISTER_LABEL_PASSWORD)
        binding.lbPassConf.text = string(Label.REGISTER_LABEL_CONFIRMPASSWORD)

        binding.btnConfirm.text = string(Label.REGISTER_BUTTON_CONFIRM)

        binding.lbAccessInfo.text = string(Label.REGISTER_LABEL_SELECTOTP)

        // A saved "th" picks th-TH. Any other value, including a missing entry, picks en-EN.
        // Locale.setDefault affects all later default-locale formatting in the process, not just
        // this screen.
        val lang = Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
            .getString("lang", "") ?: ""

        if (lang == "th") {
            Locale.setDefault(Locale("th", "TH"))
            mCalendar = Calendar.getInstance(Locale("th", "TH"))
        } else {
            Locale.setDefault(Locale("en", "EN"))
            mCalendar = Calendar.getInstance(Locale("en", "EN"))
        }

        // The month comes from the picker zero-based, like Calendar.MONTH, so it is stored
        // unchanged. For example, 5 March 1990 arrives as year 1990, month 2, day 5.
        dateListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                mCalendar.set(Calendar.YEAR, year)
                mCalendar.set(Calendar.MONTH, monthOfYear)
                mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                updateDobLabel(mCalendar.time)
            }

    }

    // Maps the selected tab to the OTP channel sent with the registration.
    private fun setTabOtpChoice() {
        binding.tabSwitchBar.setTabListener(object : CustomTabSwitchBar.TabListener {
            override fun onTabClick(type: String) {
                when (type) {
                    "TEL" -> otpChannelForRegister = "SMS"
                    "EMAIL" -> otpChannelForRegister = "EMAIL"
                }
            }
        })
    }

    /**
     * Hides the keyboard and shows a list dialog. The tag comes back as sourceTag, which tells
     * onItemClickedPicker whether to fill gender or nationality.
     */
    private fun showAlertPicker(
        title: String,
        btnOk: String,
        items: List<String>,
        tag: String,
    ) {
        hideKeyboard(this)
        DialogUtils.showDialogPicker(
            mActivity,
            title,
            btnOk,
            items,
            object : DialogUtils.Companion.DialogPickerListener {
                override fun onItemClickedCancel(
                    dialog: AppCompatDialog,
                    sourceTag: String,
                ) {
                    // Cancelling leaves the previous selection and all flags untouched.
                    dialog.cancel()
                }

                override fun onItemSelected(
                    dialog: AppCompatDialog,
                    item: String,
                    sourceTag: String,
                ) {

                    // Only logs. The pick is applied in onItemClickedPicker.
                    Log.d("onItemSelected", ">>> $item")

                }

                override fun onItemClickedPicker(
                    dialog: AppCompatDialog,
                    item: String,
                    sourceTag: String,
                ) {
                    when (sourceTag) {
                        TAG_PICKER_GENDER -> {
                            binding.imvGenderArrow.visibility = View.GONE
                            binding.flClearGender.visibility = View.VISIBLE
                            binding.tvGender.text = item
                            // Any entry other than the male wording maps to "female". The list
                            // built at ctlGender has exactly the two entries.
                            genderCode = if (item == WordingUtil.getWording("GENDER_VALUE_MALE")) {
                                "male"
                            } else {
                                "female"
                            }

                        }

                        TAG_PICKER_NATIONALITY -> {
                            binding.tvNationality.text = item
                            nationalityCode = item
                            // The picked text is checked against lastNameValidation through the
                            // text-view validator, so the nationality flag depends on the code's
                            // characters.
                            validateNationality = viewModel.validateForTextView(
                                mActivity,
                                binding.tvNationality,
                                nationalityCode,
                                txtForNationalityFormat,
                                txtForEmptyNationality,
                                lastNameValidation
                            )
                        }
                    }
                    // Runs after either kind of pick, so a gender choice also refreshes the button
                    // even though gender has no flag.
                    viewModel.checkForEnableRegisterBtn(
                        mActivity,
                        binding.btnConfirm,
                        validateId,
                        validateFname,
                        validateLname,
                        validatePhone,
                        validateEmail,
                        validatePass,
                        validatePassConf,
                        validateNationality
                    )

                    dialog.dismiss()
                }
            },
            tag
        )
    }

    /**
     * Sends the trimmed text of each field. The birth date is converted from its displayed label
     * back to the service format, or sent as an empty string when none was picked.
     */
    private fun callRegister() {
        registerModel.email = binding.edtEmail.text.toString().trim()
        registerModel.password = binding.edtPassword.text.toString().trim()
        registerModel.confirmPassword = binding.edtPasswordConf.text.toString().trim()
        registerModel.confirmPassword = binding.edtPasswordConf.text.toString().trim()
        registerModel.firstName = binding.edtFname.text.toString().trim()
        registerModel.lastName = binding.edtLname.text.toString().trim()
        registerModel.custom!!.phoneNumber = binding.edtPhone.text.toString().trim()
        registerModel.custom!!.citizenID = binding.edtId.text.toString().trim()
        registerModel.custom!!.otpChannel = otpChannelForRegister
        registerModel.nationality = nationalityCode
        registerModel.sex = genderCode

        if (binding.edtDob.text.toString().trim().isNotEmpty()) {
            registerModel.custom!!.birthdate =
                DateFormatUtil.convertCalendarToServiceFormat(binding.edtDob.text.toString().trim())
        } else {
            registerModel.custom!!.birthdate = ""
        }

        // The token and provider are copied whenever facebookModel holds a non-empty token.
        // Clearing Singleton.isFacebook on confirm does not stop this.
        if (!Singleton.facebookModel?.accessToken.isNullOrEmpty()) {
            registerModel.accessToken = Singleton.facebookModel!!.accessToken
            registerModel.provider = Singleton.facebookModel!!.provider
        }

        // The progress bar is hidden again by the error observer, by the OTP response or by
        // onResume.
        binding.progressBar.visibility = View.VISIBLE
        viewModel.registerService(
            mActivity,
            registerModel
        )
    }

    /**
     * Chains the network steps in order: the registration response triggers acceptTermService, its
     * success triggers the OTP request, and the OTP response navigates on.
     */
    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this, Observer {
            val errorModel = it as ErrorModel
            // On any error the spinner is hidden so the user can press confirm again; the error
            // content itself is not shown here.
            binding.progressBar.visibility = View.GONE
        })
        viewModel.registerResponseModel.observe(this, Observer {
            val registerResponseModel: AccessedResponseModel = it as AccessedResponseModel

            // Stores both tokens in the "HEALTHPASSPORT" preferences. apply() writes in the
            // background, so the values may not be on disk yet when the next step starts.
            mActivity.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE).edit()
                .putString("OAUTH_TOKEN", registerResponseModel.accessToken).apply()
            mActivity.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE).edit()
                .putString("REFRESH_TOKEN", registerResponseModel.refreshToken).apply()

            // Only when Constant.ACCEPT_TERM is true does the chain go on to the terms call and
            // the OTP request.
            if (Constant.ACCEPT_TERM) {
                viewModel.acceptTermService(mActivity)
            }

        })
        // The OTP request reads the form fields at the moment the terms are accepted. It follows
        // the tab bar: SMS to the typed mobile number, otherwise otpChannel ("email") to the typed
        // email address. fullName is first and last name joined by one space, e.g. "Anna Lee".
        viewModel.acceptTermSuccess.observe(this, Observer {
            otpRequestModel = OtpRequestModel()
            otpRequestModel.channel = if (otpChannelForRegister == "SMS") "sms" else otpChannel
            otpRequestModel.contactInfo = (if (otpChannelForRegister == "SMS") binding.edtPhone else binding.edtEmail).text.toString().trim()
            otpRequestModel.fullName =
                "${binding.edtFname.text.toString().trim()} ${binding.edtLname.text.toString().trim()}"

            viewModel.otpRequestService(mActivity, otpRequestModel)
        })
        viewModel.otpRequestResponseModel.observe(this, Observer {
            val otpResponseModel: OtpResponseModel = it as OtpResponseModel
            // Clears both Singleton flags before leaving, so a later visit starts without the
            // prefill and without the register-screen marker.
            binding.progressBar.visibility = View.GONE
            Singleton.isFacebook = false
            Singleton.isRegisterFragment = false
            // Passes the server's refId and the same request model, so the next screen knows which
            // channel and contact the OTP was sent to.
            replaceFragmentWithAnimation(
                R.id.contentContainer,
                RegisterOtpFragment.newInstance(otpResponseModel.refId, otpRequestModel)
            )

        })

    }


    /**
     * Handles clicks on the views given onClickListener in initInstance, by view id. view!!
     * assumes the base class never passes a null view.
     */
    override fun onViewClickCheckDouble(view: View?) {
        super.onViewClickCheckDouble(view)
        when (view!!.id) {
            R.id.btnBack -> {
                mActivity.onBackPressed()
            }
            R.id.btnConfirm -> {
                // Clears the prefill marker, then re-runs every text validator with messages, so
                // an untouched field shows its empty-field error.
                Singleton.isFacebook = false
                validateEmail = viewModel.validateForInput(
                    mActivity,
                    binding.edtEmail,
                    binding.txtValidateEmail,
                    txtForEmailFormat,
                    txtForEmptyEmail,
                    "email",
                    emailValidation
                )

                validateId = viewModel.validateForInput(
                    mActivity,
                    binding.edtId,
                    binding.txtValidateId,
                    txtForIdFormat,
                    txtForEmptyID,
                    "id",
                    idValidation
                )

                validateFname = viewModel.validateForInput(
                    mActivity,
                    binding.edtFname,
                    binding.txtValidateFname,
                    txtForNameFormat,
                    txtForEmptyFname,
                    "fname",
                    lastNameValidation
                )

                validateLname = viewModel.validateForInput(
                    mActivity,
                    binding.edtLname,
                    binding.txtValidateLname,
                    txtForNameFormat,
                    txtForEmptyLname,
                    "lname",
                    lastNameValidation
                )

                validatePhone = viewModel.validateForPhone(
                    mActivity,
                    binding.edtPhone,
                    binding.txtValidatePhone,
                    txtForPhoneFormat,
                    txtForEmptyPhone,
                    "phone"
                )

                validatePass = viewModel.validateForPassword(
                    mActivity,
                    binding.edtPassword,
                    binding.txtValidatePass,
                    txtForPassword,
                    passwordValidation
                )

                validatePassConf = viewModel.validateForPasswordConf(
                    mActivity,
                    binding.edtPassword,
                    binding.edtPasswordConf,
                    binding.txtValidatePassConf,
                    txtForPasswordMatch,
                    txtForEmptyPassConf,
                    "passwordConf"
                )

                // The button check's return value gates the request. validateNationality is not
                // re-run here and keeps its value from the last pick.
                val enableRegisterBtn = viewModel.checkForEnableRegisterBtn(
                    mActivity,
                    binding.btnConfirm,
                    validateId,
                    validateFname,
                    validateLname,
                    validatePhone,
                    validateEmail,
                    validatePass,
                    validatePassConf,
                    validateNationality
                )

                if (enableRegisterBtn) {
                    callRegister()
                }

            }


            R.id.edtDob -> {
                dateDialog()
            }
            R.id.flClearGender -> {
                // Resets gender to "undefined" and restores the placeholder text and the arrow,
                // reversing what a gender pick does.
                tvGender.text = ""
                genderCode = "undefined"
                binding.tvGender.text = WordingUtil.getWording("REGISTER_VALIDATE_EMPTY_GENDER")
                binding.imvGenderArrow.visibility = View.VISIBLE
                binding.flClearGender.visibility = View.GONE

            }
            R.id.ctlGender -> {
                // Gender entries are the localized male and female wordings, in that order.
                val genderList = arrayListOf(
                    WordingUtil.getWording("GENDER_VALUE_MALE"),
                    WordingUtil.getWording("GENDER_VALUE_FEMALE")
                )
                showAlertPicker(
                    WordingUtil.getWording("REGISTER_LABEL_SELECT_GENDER"),
                    WordingUtil.getWording("POPUP_GENDER_BUTTON_OK"),
                    genderList,
                    TAG_PICKER_GENDER
                )
            }
            R.id.ctlNationality -> {

                // Lists the codes from the cached nationality response. The !! at the call throws
                // NullPointerException if that response or its items are not loaded yet.
                val nationalityList =
                    Singleton.nationalityResponseModel?.items?.map { item -> item.code }?.toMutableList()
                showAlertPicker(
                    WordingUtil.getWording("REGISTER_LABEL_SELECT_NATIONALITY"),
                    WordingUtil.getWording("POPUP_NATIONALITY_BUTTON_OK"),
                    nationalityList!!,
                    TAG_PICKER_NATIONALITY
                )
            }

        }
    }


    /**
     * Opens the picker on the date held in mCalendar. Setting maxDate to the current moment stops
     * future dates from being chosen.
     */
    private fun dateDialog() {
        hideKeyboard(this)
        val calendarEnd = Calendar.getInstance()
        val dpd: DatePickerDialog =
            DatePickerDialog.newInstance(
                dateListener,
                mCalendar[Calendar.YEAR],
                mCalendar[Calendar.MONTH],
                mCalendar[Calendar.DAY_OF_MONTH]
            )

        calendarEnd.add(Calendar.YEAR, 0)
        calendarEnd.add(Calendar.MONTH, 0)
        calendarEnd.add(Calendar.DAY_OF_MONTH, 0)
        dpd.maxDate = calendarEnd

        // Shown with the child fragment manager under the tag "Datepickerdialog".
        dpd.show(childFragmentManager, "Datepickerdialog")
    }

    /**
     * Only onTextChanged acts. It re-runs the field's light validator on every character and then
     * recomputes the button.
     */
    private fun getTextWatcher(editText: EditText): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when (editText.id) {
                    R.id.edtEmail -> {
                        validateEmail = viewModel.validateForInputCorrect(
                            mActivity,
                            editText,
                            binding.txtValidateEmail,
                            emailValidation
                        )
                    }
                    R.id.edtId -> {
                        validateId = viewModel.validateForInputCorrect(
                            mActivity,
                            editText,
                            binding.txtValidateId,
                            idValidation
                        )
                    }
                    R.id.edtFname -> {
                        validateFname = viewModel.validateForInputCorrect(
                            mActivity,
                            editText,
                            binding.txtValidateFname,
                            lastNameValidation
                        )

                    }
                    R.id.edtLname -> {
                        validateLname = viewModel.validateForInputCorrect(
                            mActivity,
                            editText,
                            binding.txtValidateLname,
                            lastNameValidation
                        )
                    }
                    R.id.edtPassword -> {
                        validatePass = viewModel.validateForPasswordCorrect(
                            mActivity,
                            editText,
                            binding.txtValidatePass,
                            passwordValidation
                        )
                    }

                    R.id.edtPasswordConf -> {
                        // This overload compares the password field with the confirm field.
                        // Editing the password itself re-runs only the password check, so
                        // validatePassConf keeps its value until the confirm field changes or
                        // loses focus.
                        validatePassConf = viewModel.validateForInputCorrect(
                            mActivity,
                            binding.edtPassword,
                            editText,
                            binding.txtValidatePassConf
                        )
                    }
                    R.id.edtPhone -> {
                        validatePhone = viewModel.validateForPhoneCorrect(
                            mActivity,
                            editText,
                            binding.txtValidatePhone
                        )
                    }
                }
                viewModel.checkForEnableRegisterBtn(
                    mActivity,
                    binding.btnConfirm,
                    validateId,
                    validateFname,
                    validateLname,
                    validatePhone,
                    validateEmail,
                    validatePass,
                    validatePassConf,
                    validateNationality
                )
            }
        }
    }

    /**
     * callRegister later turns this displayed text back into the service format with
     * convertCalendarToServiceFormat, so the two DateFormatUtil methods must agree on the text
     * format.
     */
    private fun updateDobLabel(calendar: Date) {
        binding.edtDob.text = DateFormatUtil.updateCalendarLanguage(calendar)
        viewModel.checkForEnableRegisterBtn(
            mActivity,
            binding.btnConfirm,
            validateId,
            validateFname,
            validateLname,
            validatePhone,
            validateEmail,
            validatePass,
            validatePassConf,
            validateNationality
        )
    }

    /**
     * Returns true for any view, which consumes the touch event, and v!! throws on a null view.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {

        when (v!!.id) {

        }


        return true

    }

    /**
     * On focus loss it re-runs that field's full validation with messages and recomputes the
     * button. On focus gain only the date field acts, by opening the picker.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            when (v!!.id) {
                R.id.edtEmail -> {
                    validateEmail = viewModel.validateForInput(
                        mActivity,
                        binding.edtEmail,
                        binding.txtValidateEmail,
                        txtForEmailFormat,
                        txtForEmptyEmail,
                        "email",
                        emailValidation
                    )
                }
                R.id.edtId -> {
                    validateId = viewModel.validateForInput(
                        mActivity,
                        binding.edtId,
                        binding.txtValidateId,
                        txtForIdFormat,
                        txtForEmptyID,
                        "id",
                        idValidation
                    )
                }
                R.id.edtFname -> {
                    validateFname = viewModel.validateForInput(
                        mActivity,
                        binding.edtFname,
                        binding.txtValidateFname,
                        txtForNameFormat, txtForEmptyFname,
                        "fname", lastNameValidation
                    )
                }
                R.id.edtLname -> {
                    validateLname = viewModel.validateForInput(
                        mActivity,
                        binding.edtLname,
                        binding.txtValidateLname,
                        txtForNameFormat,
                        txtForEmptyLname,
                        "lname",
                        lastNameValidation
                    )
                }
                R.id.edtPhone -> {
                    validatePhone = viewModel.validateForPhone(
                        mActivity,
                        binding.edtPhone,
                        binding.txtValidatePhone,
                        txtForPhoneFormat,
                        txtForEmptyPhone,
                        "phone"
                    )
                }

                R.id.edtPassword -> {
                    validatePass = viewModel.validateForPassword(
                        mActivity,
                        binding.edtPassword,
                        binding.txtValidatePass,
                        txtForPassword,
                        passwordValidation
                    )


                }
                R.id.edtPasswordConf -> {
                    validatePassConf = viewModel.validateForPasswordConf(
                        mActivity,
                        binding.edtPassword,
                        binding.edtPasswordConf,
                        binding.txtValidatePassConf,
                        txtForPasswordMatch,
                        txtForEmptyPassConf,
                        "passwordConf"
                    )
                }
            }
            viewModel.checkForEnableRegisterBtn(
                mActivity,
                binding.btnConfirm,
                validateId,
                validateFname,
                validateLname,
                validatePhone,
                validateEmail,
                validatePass,
                validatePassConf,
                validateNationality
            )
        } else {
            when (v!!.id) {
                R.id.edtDob -> {
                    dateDialog()
                }

            }
        }
    }

    /**
     * "Done" on the confirm field clears its focus, which triggers its focus-loss validation in
     * onFocusChange. Returning false lets the keyboard's default handling continue.
     */
    override fun onEditorAction(p0: TextView?, actionId: Int, p2: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.edtPasswordConf.clearFocus()
            hideKeyboard(this)
        }
        return false
    }

    override fun onClick(v: View?) {
        super.onClick(v)
    }

    override fun onResume() {
        super.onResume()
        // Hiding the spinner on resume keeps a returning user from seeing a stale progress bar
        // left over from an unfinished request.
        hideKeyboard(this)
        binding.progressBar.visibility = View.GONE
    }
}
