/*
 * Drives the review step of account activation. It prefills a personal-data form from
 * Singleton.userProfile, lets the user edit first and last name, birth date, nationality, gender
 * and an acceptance checkbox, and sends everything with the captured card and selfie images to the
 * view model. onCreate starts the nationality request; onViewCreated then runs initInstance, which
 * prefills and wires the form, before subscribeLiveData, which caches the nationality list in
 * Singleton for the picker and finishes the activity once an activate response arrives. Every
 * input change updates a boolean flag and asks viewModel.checkForEnableActivateBtn to update
 * btnSave from those flags. Pressing Save validates both names again, asks for confirmation, and
 * only then calls callActivate.
 */
package com.telnonex.healthpassport.flow.activate

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentSummaryActivateBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.activate.model.SummaryActivateFragmentBundle
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.request.ActivateRequestModel
import com.telnonex.healthpassport.network.response.ActivateResponseModel
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile
import com.telnonex.healthpassport.util.Contextor
import com.telnonex.healthpassport.util.DateFormatUtil
import com.telnonex.healthpassport.util.DialogUtils
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import kotlinx.android.synthetic.main.dialog_two_button.linearDialogWithTwoButton
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as the focus listener for the two name fields. Clicks are handled by
 * onViewClickCheckDouble, which switches on the view ids wired up in manageLanguage.
 */
class SummaryActivateFragment : BaseFragment<FragmentSummaryActivateBinding, SummaryActivateViewModel>(),
        View.OnFocusChangeListener, View.OnTouchListener {
    /**
     * ARG_BUNDLE is the argument key shared by instance and manageLanguage. The two picker tags
     * are passed through showAlertPicker so that a picked value is sent to the matching field.
     */
    companion object {
        private const val ARG_BUNDLE = "argBundle"
        const val TAG_PICKER_NATIONALITY = "TAG_PICKER_NATIONALITY"
        const val TAG_PICKER_GENDER = "TAG_PICKER_GENDER"

        /**
         * Stores the bundle as a Parcelable under ARG_BUNDLE. manageLanguage reads it back to
         * choose the document icon and label.
         */
        @JvmStatic
        fun instance(bundle: SummaryActivateFragmentBundle) = SummaryActivateFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_BUNDLE, bundle) }
        }
    }

    /**
     * Per-field validity flags. Only validateFname, validateLname, validateNationality and
     * isAcceptValidation are passed to checkForEnableActivateBtn.
     */
    private var validateFname: Boolean = false
    private var validateLname: Boolean = false
    private var validateBirthDate: Boolean = false
    private var isAcceptValidation: Boolean = false
    private var isDate: Boolean = false
    private var validateNationality: Boolean = false
    private var validateGender: Boolean = false
    /**
     * mCalendar gives the date the picker opens on. setCalendar holds the chosen birth date:
     * initInstance sets it from the profile and dateListener changes it in place.
     */
    private lateinit var mCalendar: Calendar
    private var YEAR: Int = 0
    private lateinit var setCalendar: Calendar
    /**
     * Becomes true at the end of the first initInstance. The nationality, gender and birth-date
     * prefill therefore runs once per fragment instance, while the names and citizen ID are filled
     * in again on every call.
     */
    private var isInit: Boolean = false
    /**
     * lastNameValidation is the pattern passed for both names and for nationality. It matches the
     * whole string when it is one or more Latin letters, digits, characters in the ก-๙ range or
     * whitespace. For example "Mary Ann" passes and "O'Neil" fails on the apostrophe.
     */
    private val idValidation = "^[a-zA-Z0-9]+$"
    private val nameValidation = "^[a-zA-Z\\dก-๙]+$"
    private val lastNameValidation = "^[a-zA-Z\\dก-๙\\s]+$"

    /**
     * Error texts passed to the view model validators. manageLanguage fills the empty-first-name,
     * empty-last-name and name-format messages from Label.
     */
    private var txtForEmptyID: String = ""
    private var txtForEmptyFname: String = ""
    private var txtForEmptyLname: String = ""
    private var txtForEmptyNationality: String = ""
    private var txtForIdFormat: String = ""
    private var txtForNameFormat: String = ""
    private var txtForNationalityFormat: String = ""
    /**
     * Both values are sent as-is in ActivateRequestModel. genderCode is "male" or "female" once a
     * gender is known and goes back to "undefined" when the user clears it.
     */
    private var nationalityCode: String = ""
    private var genderCode: String = "undefined"

    override var layoutResource: Int = R.layout.fragment_summary_activate

    override var viewModelClass: Class<SummaryActivateViewModel> = SummaryActivateViewModel::class.java

    /**
     * The request starts here, before the view exists. The observer attached later in
     * subscribeLiveData still receives the latest value and copies it to Singleton before the
     * nationality picker reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.nationalityRequestService(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initInstance()
        subscribeLiveData()
    }

    /**
     * Redraws the checkbox from isAcceptValidation each time the fragment resumes, so a recreated
     * view shows the stored state rather than the layout default.
     */
    override fun onResume() {
        super.onResume()
        hideKeyboard(this)
        isUpdateCheckBoxAcceptActivate()
    }

    /**
     * Sets up the status bar, language, labels, listeners and prefill, then works out the initial
     * Save state from the prefilled flags.
     */
    private fun initInstance() {

        val transparent = w
        setStatusBarTextColor(transparent)
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)

        manageLanguage()

        // At this point isAcceptValidation is still false on a first visit, so this call sees the
        // accept flag as unset even when the profile filled every field.
        viewModel.checkForEnableActivateBtn(
                requireActivity(),
                binding.btnSave,
                isAcceptValidation,
                validateFname,
                validateLname,
                validateNationality
        )
    }

    /**
     * The activate observer casts the value to ActivateResponseModel without reading any of its
     * fields. It dismisses the shared loading dialog only if one exists and is showing, then
     * finishes the hosting activity.
     */
    private fun subscribeLiveData() {
        viewModel.nationalityRequestResponseModel.observe(this, Observer {
            Singleton.nationalityResponseModel = it
        })
        viewModel.activateRequestResponseModel.observe(this, Observer<Any> {
            val activateResponseModel = it as ActivateResponseModel
            if (DialogUtils.loadingDialog != null) {
                if (DialogUtils.loadingDialog!!.isShowing) {
                    DialogUtils.loadingDialog!!.dismiss()
                }
            }
            requireActivity().finish()
        })
    }

    /**
     * The checkbox is an image plus a text colour. isAcceptValidation chooses the active drawable
     * with the cerulean text, or the inactive drawable with the brown-grey text.
     */
    private fun isUpdateCheckBoxAcceptActivate() {
        if (!isAcceptValidation) {
            binding.checkAcceptValidation.setImageResource(R.drawable.ic_accept_validation_unactive)
            binding.tvAcceptValidation.setTextColor(ContextCompat.getColor(
                    context!!,
                    R.color.colorBrownGreyThree
            ))
        } else {
            binding.checkAcceptValidation.setImageResource(R.drawable.ic_accept_validation_active)
            binding.tvAcceptValidation.setTextColor(ContextCompat.getColor(
                    context!!,
                    R.color.colorCerulean
            ))

        }
    }

    /**
     * Reads "lang" from the "pref_lang" preferences. "th" switches the default locale, both
     * calendars and the activity resource configuration to Thai; any other value, including a
     * missing one, switches the default locale and calendars to English. The same method then sets
     * every label, wires the listeners and prefills the form from the profile.
     */
    private fun manageLanguage() {
        val langPref = "pref_lang"
        val sharedPrefs = Contextor.mContext.getSharedPreferences(langPref, Context.MODE_PRIVATE)
        if (sharedPrefs.getString("lang", "") == "th") {
            Locale.setDefault(Locale("th", "TH"))
            mCalendar = Calendar.getInstance(Locale("th", "TH"))
            setCalendar = Calendar.getInstance(Locale("th", "TH"))

            // Apply the Thai locale to the activity's resources as well
            val locale = Locale("TH")
            Locale.setDefault(locale)
            val config = Configuration()
            config.locale = locale
            requireActivity().resources.updateConfiguration(config, null)

        } else {
            Locale.setDefault(Locale("en", "EN"))
            mCalendar = Calendar.getInstance(Locale("en", "EN"))
            setCalendar = Calendar.getInstance(Locale("en", "EN"))
        }

        binding.txtBack.text = WordingUtil.getWording("REVIEW_ACTIVATE_DATA_BUTTON_BACK")
        binding.tvTitle.text = WordingUtil.getWording("REVIEW_ACTIVATE_DATA_TITLE_REVIEW")
        binding.tvSubTitle.text = WordingUtil.getWording("REVIEW_ACTIVATE_DATA_TITLE_ATTACH_FILE")
        binding.tvIDCard.text = WordingUtil.getWording("REVIEW_ACTIVATE_DATA_BUTTON_IDCARD")
        binding.tvSelfie.text = WordingUtil.getWording("REVIEW_ACTIVATE_DATA_BUTTON_FACE")

        txtForEmptyFname = string(Label.REGISTER_VALIDATE_EMPTY_FIRSTNAME)
        txtForEmptyLname = string(Label.REGISTER_VALIDATE_EMPTY_LASTNAME)
        txtForNameFormat = string(Label.REGISTER_VALIDATE_DATA)

        // An argument type of "idcard" shows the card icon and label, and any other type shows the
        // passport ones. btnCard later decides which preview to open from Singleton.activateType,
        // not from this argument.
        val bundle = arguments
        if (bundle != null) {
            val argBundle: SummaryActivateFragmentBundle? = bundle.getParcelable(ARG_BUNDLE)
            if (argBundle != null) {
                if (argBundle.type == "idcard") {
                    binding.imvIconCard.setImageResource(R.drawable.ic_summary_card)
                    binding.tvIDCard.text = WordingUtil.getWording("REVIEW_ACTIVATE_DATA_BUTTON_IDCARD")
                } else {
                    binding.imvIconCard.setImageResource(R.drawable.ic_summary_passport)
                    binding.tvIDCard.text = WordingUtil.getWording("REVIEW_ACTIVATE_DATA_BUTTON_PASSPORT")
                }
            }
        }
        binding.btnBack.setOnClickListener(onClickListener)
        binding.btnCard.setOnClickListener(onClickListener)
        binding.btnSelfie.setOnClickListener(onClickListener)
        binding.btnSave.setOnClickListener(onClickListener)
        binding.btnSave.setOnClickListener(onClickListener)
        binding.edtDob.setOnClickListener(onClickListener)
        binding.ctlNationality.setOnClickListener(onClickListener)
        binding.ctlGender.setOnClickListener(onClickListener)
        binding.flClearGender.setOnClickListener(onClickListener)
        binding.btnCheckAcceptValidation.setOnClickListener(onClickListener)
        binding.edtName.setOnFocusChangeListener(this)
        binding.edtLastName.setOnFocusChangeListener(this)
        // The watchers are attached before the prefill below calls setText. That means the prefill
        // itself fires onTextChanged.
        binding.edtName.addTextChangedListener(getTextWatcher(binding.edtName))
        binding.edtLastName.addTextChangedListener(
                getTextWatcher(
                        binding.edtLastName
                )
        )
        binding.tvTitleGroupInput.text = WordingUtil.getWording(
                "REVIEW_ACTIVATE_DATA_TITLE_PERSONAL_INFO"
        )
        binding.tvCitizenID.text = WordingUtil.getWording("REVIEW_ACTIVATE_DATA_FIELD_IDENTIFY_DOC")
        binding.tvName.text = WordingUtil.getWording("REVIEW_ACTIVATE_DATA_FIELD_FIRSTNAME")
        binding.tvRemake.text = WordingUtil.getWording("REVIEW_ACTIVATE_DATA_HINT_CANT_CHANGE")
        binding.tvLastName.text = WordingUtil.getWording("REVIEW_ACTIVATE_DATA_FIELD_LASTNAME")
        binding.tvDob.text = WordingUtil.getWording("REVIEW_ACTIVATE_DATA_FIELD_BIRTHDATH")
        binding.tvNationality.text = WordingUtil.getWording("REVIEW_ACTIVATE_DATA_FIELD_NATIONALITY")
        binding.tvGender.text = WordingUtil.getWording("REVIEW_ACTIVATE_DATA_FIELD_GENDER")
        binding.tvAcceptValidation.text = WordingUtil.getWording("REVIEW_ACTIVATE_DATA_CHECK_REVIEW")
        binding.btnSave.text = WordingUtil.getWording("REVIEW_ACTIVATE_DATA_BUTTON_SAVE")
        // Precondition: Singleton.userProfile must be set before the view is created, otherwise
        // the !! throws. When custom is present, custom.citizenID must not be null either, for the
        // same reason.
        val profile: ResponseUserProfile = Singleton.userProfile!!
        val citizenID = if (profile.custom != null) profile.custom!!.citizenID!! else ""
        binding.edtCitizenID.setText(citizenID)


        // The flag is set to true here, but setText then fires the watcher added above, and the
        // watcher replaces the flag with validateForInputCorrect's result. The flag that remains
        // is therefore the pattern check of the profile name.
        val fName = profile.firstName
        if (fName != null && fName.isNotEmpty()) {
            validateFname = true
            binding.edtName.setText(profile.firstName)
        }

        val lName = profile.lastName
        if (lName != null && lName.isNotEmpty()) {
            validateLname = true
            binding.edtLastName.setText(profile.lastName)
        }
        // Runs only on the first initInstance of this instance. A nationality from the profile
        // counts as valid without a pattern check, and updateGenderText sets genderCode from the
        // profile's sex.
        if (!isInit) {
            val nationality = profile.nationality
            if (nationality != null && nationality.isNotEmpty()) {
                validateNationality = true
                nationalityCode = profile.nationality ?: ""
                binding.hintNationality.text = nationalityCode
            }
            updateGenderText()

            // A non-empty birthDate is converted from service format for display and also parsed
            // into setCalendar, so the picker's result starts from that date's fields. An empty
            // string clears the field. A null birthDate is not equal to "", so it reaches birth!!
            // and throws. Nothing happens here when custom is null.
            if (profile.custom != null) {
                if (profile.custom!!.birthDate != "") {
                    val birth = profile.custom!!.birthDate
                    binding.edtDob.setText(DateFormatUtil.convertServiceToCalendarFormat(birth!!))
                    validateBirthDate = true
                    setCalendar = DateFormatUtil.setCalendarFormat(birth)
                } else {
                    validateBirthDate = false
                    binding.edtDob.setText("")
                }
            }
        }
        // Reads the language again and replaces mCalendar with a fresh instance. mCalendar
        // therefore holds the current date, and the date picker opens on today, not on the stored
        // birth date.
        var lang = Contextor.mContext.getSharedPreferences(langPref, Context.MODE_PRIVATE).getString("lang", "")
        lang = lang ?: ""

        if (lang == "th") {
            Locale.setDefault(Locale("th", "TH"))
            mCalendar = Calendar.getInstance(Locale("th", "TH"))
        } else {
            Locale.setDefault(Locale("en", "EN"))
            mCalendar = Calendar.getInstance(Locale("en", "EN"))
        }

        // Copies the picked year, month and day into setCalendar and keeps its time of day.
        // monthOfYear is zero-based like Calendar.MONTH, so picking March arrives as 2. The label
        // is then redrawn from the updated date.
        dateListener = DatePickerDialog.OnDateSetListener { dateString, year, monthOfYear, dayOfMonth ->
            setCalendar.set(Calendar.YEAR, year)
            setCalendar.set(Calendar.MONTH, monthOfYear)
            setCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            isDate = true
            updateDobLabel(setCalendar.time)
        }
        isInit = true
    }

    /**
     * Builds one watcher per field. Only onTextChanged does any work: it validates on each
     * keystroke without error-message texts, then updates the Save button.
     */
    private fun getTextWatcher(editText: EditText): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
                // Both ids use lastNameValidation. Each result overwrites the field's flag, so a
                // single character that breaks the pattern disables Save at once.
                when (editText.id) {
                    R.id.edtName -> {
                        validateFname = viewModel.validateForInputCorrect(
                                mActivity,
                                editText,
                                binding.txtValidateFname,
                                lastNameValidation
                        )
                    }
                    R.id.edtLastName -> {
                        validateLname = viewModel.validateForInputCorrect(
                                mActivity,
                                editText,
                                binding.txtValidateLname,
                                lastNameValidation
                        )
                    }
                }
                viewModel.checkForEnableActivateBtn(
                        requireActivity(),
                        binding.btnSave,
                        isAcceptValidation,
                        validateFname,
                        validateLname,
                        validateNationality
                )
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        }
    }

    /**
     * Losing focus runs the fuller validateForInput, which receives the format and empty messages
     * and a field key ("fname" or "lname"), then updates Save. Gaining focus opens the date dialog
     * only for edtDob.
     */
    override fun onFocusChange(view: View?, b: Boolean) {
        if (!b) {
            when (view!!.id) {
                R.id.edtName -> {
                    validateFname = viewModel.validateForInput(
                            requireActivity(),
                            binding.edtName,
                            binding.txtValidateFname,
                            txtForNameFormat,
                            txtForEmptyFname,
                            "fname",
                            lastNameValidation
                    )
                }
                R.id.edtLastName -> {
                    validateLname = viewModel.validateForInput(
                            requireActivity(),
                            binding.edtLastName,
                            binding.txtValidateLname,
                            txtForNameFormat,
                            txtForEmptyLname,
                            "lname",
                            lastNameValidation
                    )
                }
            }
            viewModel.checkForEnableActivateBtn(
                    requireActivity(),
                    binding.btnSave,
                    isAcceptValidation,
                    validateFname,
                    validateLname,
                    validateNationality
            )
        } else {
            if (view!!.id == R.id.edtDob) {
                dateDialog()
            }
        }
    }

    /**
     * Returning true reports every touch as consumed for any view this listener is attached to.
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        when (view!!.id) {
        }
        return true
    }

    /**
     * Assigned near the end of initInstance. dateDialog reads it, so the dialog can only open once
     * the view has been created.
     */
    private lateinit var dateListener: DatePickerDialog.OnDateSetListener

    /**
     * Calls super.onClick first, then dispatches on the clicked view's id.
     */
    override fun onViewClickCheckDouble(view: View?) {
        super.onClick(view)
        view!!.also {
            when (it.id) {
                R.id.btnSelfie -> {
                    replaceFragmentWithAnimationTag(R.id.contentContainer, PreviewSelfieFragment())
                }
                // Toggling the checkbox redraws it and re-evaluates Save, because acceptance is
                // one of the flags that gate it.
                R.id.btnCheckAcceptValidation -> {
                    isAcceptValidation = !isAcceptValidation
                    isUpdateCheckBoxAcceptActivate()
                    viewModel.checkForEnableActivateBtn(
                            requireActivity(),
                            binding.btnSave,
                            isAcceptValidation,
                            validateFname,
                            validateLname,
                            validateNationality
                    )
                }
                R.id.edtDob -> {
                    dateDialog()
                }
                // Runs both name validators again, this time with their error messages, before the
                // final gate. The confirm dialog opens only if checkForEnableActivateBtn returns
                // true for the updated flags.
                R.id.btnSave -> {
                    validateFname = viewModel.validateForInput(
                            mActivity,
                            binding.edtName,
                            binding.txtValidateFname,
                            txtForNameFormat,
                            txtForEmptyFname,
                            "fname",
                            lastNameValidation
                    )
                    validateLname = viewModel.validateForInput(
                            mActivity,
                            binding.edtLastName,
                            binding.txtValidateLname,
                            txtForNameFormat,
                            txtForEmptyLname,
                            "lname",
                            lastNameValidation
                    )
                    if (viewModel.checkForEnableActivateBtn(
                                    requireActivity(),
                                    binding.btnSave,
                                    isAcceptValidation,
                                    validateFname,
                                    validateLname,
                                    validateNationality
                            )
                    ) {
                        showConfirmCallServiceActivate()
                    }
                }
                R.id.btnBack -> {
                    requireActivity().onBackPressed()
                }
                // Clears the cached preview image before opening the preview screen.
                // Singleton.activateType of "idcard" opens the ID-card preview, and any other
                // value opens the passport preview.
                R.id.btnCard -> {
                    Singleton.imageCardPreviewBase64 = ""

                    if (Singleton.activateType == "idcard") {
                        replaceFragmentWithAnimationTag(
                                R.id.contentContainer,
                                PreviewIDCardFragment()
                        )
                    } else {
                        replaceFragmentWithAnimationTag(
                                R.id.contentContainer,
                                PreviewPassPortFragment()
                        )
                    }
                }
                // The picker lists the code of each cached nationality item. If the nationality
                // response has not reached Singleton yet, the list is null and the !! throws.
                R.id.ctlNationality -> {
                    val nationalities = Singleton.nationalityResponseModel?.items?.map { it.code }?.toMutableList()
                    showAlertPicker(
                            WordingUtil.getWording("REGISTER_LABEL_SELECT_NATIONALITY"),
                            WordingUtil.getWording("POPUP_NATIONALITY_BUTTON_OK"),
                            nationalities!!,
                            TAG_PICKER_NATIONALITY
                    )
                }
                // The picker shows localized labels. showAlertPicker turns the chosen label back
                // into a gender code by comparing it with the GENDER_VALUE_MALE wording.
                R.id.ctlGender -> {
                    val genders: MutableList<String> = arrayListOf(
                            WordingUtil.getWording("GENDER_VALUE_MALE"),
                            WordingUtil.getWording("GENDER_VALUE_FEMALE")
                    )
                    showAlertPicker(
                            WordingUtil.getWording("REGISTER_LABEL_SELECT_GENDER"),
                            WordingUtil.getWording("POPUP_GENDER_BUTTON_OK"),
                            genders,
                            TAG_PICKER_GENDER
                    )
                }
                // Clearing resets genderCode to "undefined", puts the empty-gender prompt in the
                // hint and swaps the clear button back to the arrow. The Save state is not
                // re-evaluated because gender is not one of its flags.
                R.id.flClearGender -> {
                    binding.hintGender.text = ""
                    genderCode = "undefined"
                    binding.hintGender.text =
                            WordingUtil.getWording("REGISTER_VALIDATE_EMPTY_GENDER")
                    showButtonClearGender(false)
                }
            }
        }
    }

    /**
     * Exactly one of the gender arrow and the clear button is visible at any time.
     */
    private fun showButtonClearGender(isShow: Boolean) {
        if (isShow) {
            binding.imvGenderArrow.visibility = View.GONE
            binding.flClearGender.visibility = View.VISIBLE
        } else {
            binding.imvGenderArrow.visibility = View.VISIBLE
            binding.flClearGender.visibility = View.GONE
        }
    }

    /**
     * Only the positive button sends the request, and it dismisses the dialog first. The negative
     * button just closes it. setBackgroundColor gives the button row a blue gradient background.
     */
    private fun showConfirmCallServiceActivate() {
        DialogUtils.showDialogTwoButtonWithContent(
                requireActivity(),
                R.drawable.ic_activate_account,
                WordingUtil.getWording("CONFIRM_ACTIVATE_TITLE"),
                WordingUtil.getWording("CONFIRM_ACTIVATE_DESC"),
                WordingUtil.getWording("CONFIRM_ACTIVATE_BUTTON_OK"),
                WordingUtil.getWording("CONFIRM_ACTIVATE_BUTTON_CLOSE"),
                object : DialogUtils.Companion.DialogTwoButtonListener {
                    override fun onButtonPositiveClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        callActivate()
                    }

                    override fun onButtonNegativeClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                    }

                    override fun setBackgroundColor(dialog: AppCompatDialog) {
                        dialog.linearDialogWithTwoButton.setBackgroundResource(R.drawable.bg_gradient_primary_blue)
                    }

                })
    }

    /**
     * The birth date is converted from display format back to service format only when the trimmed
     * field has text; otherwise it is sent as "". Email, citizen ID and phone come from the
     * profile and fall back to "". The images come from the Singleton cache. Names are trimmed, so
     * " Anna " is sent as "Anna".
     */
    private fun callActivate() {
        viewModel.activateRequestService(
                requireActivity(),
                ActivateRequestModel(
                        isAcceptValidation,
                        if (binding.edtDob.text.toString().trim().isNotEmpty()) DateFormatUtil.convertCalendarToServiceFormat(
                                binding.edtDob.text.toString().trim()
                        ) else "",
                        Singleton.userProfile?.email ?: "",
                        Singleton.imageSelfieBase64,
                        binding.edtName.text.toString().trim(),
                        Singleton.userProfile?.custom?.citizenID
                                ?: "",
                        Singleton.imageCardBase64,
                        Singleton.activateType,
                        binding.edtLastName.text.toString().trim(),
                        Singleton.userProfile?.custom?.phoneNumber
                                ?: "",
                        nationalityCode,
                        genderCode
                )
        )
    }

    /**
     * Hides the keyboard, then shows a list picker tagged with tag. A click on an item is routed
     * by that tag; cancelling just cancels the dialog.
     */
    private fun showAlertPicker(title: String, okText: String, arrayList: MutableList<String>, tag: String) {
        hideKeyboard(this)
        DialogUtils.showDialogPicker(mActivity,
                title,
                okText,
                arrayList,
                object : DialogUtils.Companion.DialogPickerListener {
                    override fun onItemSelected(dialog: AppCompatDialog, data: String, tag: String) {
                        Log.d("onItemSelected", ">>> $data")
                    }

                    override fun onItemClickedPicker(dialog: AppCompatDialog, data: String, tag: String) {

                        when (tag) {
                            // The picked code becomes both the hint and nationalityCode, then it
                            // is checked against lastNameValidation. A code made only of letters
                            // passes, while one containing punctuation such as "." sets
                            // validateNationality to false.
                            TAG_PICKER_NATIONALITY -> {
                                binding.hintNationality.text = data
                                nationalityCode = data
                                validateNationality = viewModel.validateForTextView(
                                        requireActivity(),
                                        binding.hintNationality,
                                        nationalityCode,
                                        txtForNationalityFormat,
                                        txtForEmptyNationality,
                                        lastNameValidation
                                )
                            }
                            // Any label that is not exactly the male wording maps to "female".
                            // With the two-item list built for ctlGender, the second item
                            // therefore always gives "female".
                            TAG_PICKER_GENDER -> {
                                binding.hintGender.text = data
                                validateGender = true
                                genderCode = if (data == WordingUtil.getWording("GENDER_VALUE_MALE")) {
                                    "male"
                                } else {
                                    "female"
                                }
                                showButtonClearGender(true)
                            }
                        }
                        // Re-evaluates Save after either picker and then dismisses the dialog.
                        viewModel.checkForEnableActivateBtn(
                                requireActivity(), binding.btnSave, isAcceptValidation, validateFname, validateLname, validateNationality
                        )
                        dialog.dismiss()
                    }

                    override fun onItemClickedCancel(dialog: AppCompatDialog, tag: String) {
                        dialog.cancel()
                    }
                },
                tag)
    }

    /**
     * Formats the picked date through DateFormatUtil.updateCalendarLanguage for display. Birth
     * date is not one of the flags passed in, so this check only refreshes Save with the other
     * flags.
     */
    private fun updateDobLabel(calendar: Date) {

        binding.edtDob.setText(
                DateFormatUtil.updateCalendarLanguage(
                        calendar

                )
        )
        viewModel.checkForEnableActivateBtn(
                requireActivity(),
                binding.btnSave,
                isAcceptValidation,
                validateFname,
                validateLname,
                validateNationality
        )
    }

    /**
     * The dialog opens on mCalendar's date, which is today. maxDate is set to now, so future dates
     * cannot be picked.
     */
    private fun dateDialog() {
        hideKeyboard(this)
        val now = Calendar.getInstance()
        val dpd = DatePickerDialog.newInstance(
                dateListener,
                mCalendar[Calendar.YEAR],
                mCalendar[Calendar.MONTH],
                mCalendar[Calendar.DAY_OF_MONTH]
        )

        now.add(Calendar.YEAR, 0)
        now.add(Calendar.MONTH, 0)
        now.add(Calendar.DATE, 0)
        dpd.maxDate = now
        dpd.show(childFragmentManager, "Datepickerdialog")
    }

    /**
     * The local genderCode hides the field, which is why the field is written through
     * this.genderCode. "male" or "female" sets the code and shows the clear button; any other
     * value leaves the code unchanged and shows the empty-gender prompt.
     */
    private fun updateGenderText() {
        val genderCode = Singleton.userProfile!!.sex
        val resGender = when (genderCode) {
            "male" -> {
                this.genderCode = "male"
                showButtonClearGender(true)
                WordingUtil.getWording("GENDER_VALUE_MALE")
            }
            "female" -> {
                this.genderCode = "female"
                showButtonClearGender(true)
                WordingUtil.getWording("GENDER_VALUE_FEMALE")
            }
            else -> {
                showButtonClearGender(false)
                WordingUtil.getWording("REGISTER_VALIDATE_EMPTY_GENDER")
            }
        }
        binding.hintGender.text = resGender
    }

}
