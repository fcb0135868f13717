/*
 * Runs the checkup booking form: it prefills the user's details from Singleton.userProfile,
 * validates each field as it changes, and collects hospital, date, time and detail through pickers
 * and activities started for a result. Each validation stores a flag on the fragment's viewModel
 * and then calls checkEnableBtnSubmit, whose result reaches the submit button through an observer.
 * A second instance of the same view model class, taken from the activity, holds the shared state:
 * isHaveHN, historyItemModel, requestAppointment and fragmentForReplace. Setup must run in order:
 * onCreateView stores the container and input manager, then onViewCreated fetches the activity
 * view model and calls initInstance, initDefaultValue and subscribeLiveData. Submitting copies the
 * form into requestAppointment and then asks the activity to show the confirmation screen.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.checkupappointment

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentAppoinmentCheckupBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.appointment.DepartmentActivity
import com.telnonex.healthpassport.flow.appointment.DetailInputActivity
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.dialog.TimeDialogFragment
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.model.TimesItem
import com.telnonex.healthpassport.flow.appointment.hospital.HospitalActivity
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.ItemHospitalList
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.util.DateFormatUtil
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.text.SimpleDateFormat
import java.util.Calendar

import org.parceler.Parcels

/**
 * Implements DialogTimeListener so that the TimeDialogFragment opened from FrTime reports the
 * chosen slot back through onTimeClick.
 */
class AppointmentCheckupFragment : BaseFragment<FragmentAppoinmentCheckupBinding, AppointmentCheckupViewModel>(), TimeDialogFragment.DialogTimeListener {

    /**
     * Starts as an empty item and is replaced by the hospital returned from HospitalActivity;
     * setModelData copies its name and code into the request.
     */
    private var hospitalListItems: ItemHospitalList = ItemHospitalList()
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult; only
     * the hospital and detail codes have a branch there.
     */
    private val CODE_HOSPITAL: Int = 101
    private val CODE_DEPARTMENT: Int = 102
    private val CODE_DETAIL: Int = 103
    /**
     * Date holds the picked day in the API pattern yyyy-MM-dd, while Time holds either the time
     * picker text or the label of the chosen TimesItem.
     */
    var Date: String? = ""
    var Time: String? = ""
    /**
     * Text of the checked contact-time radio button, or empty when the group is cleared; it is
     * sent as contactTime.
     */
    var ContractTime = ""
    /**
     * Same view model class as viewModel, but scoped to the hosting activity, so the booking
     * request and the HN state it holds are shared beyond this fragment.
     */
    private lateinit var activityViewModel: AppointmentCheckupViewModel
    /**
     * Seeds both pickers; dateListener overwrites only its year, month and day fields, so the time
     * picker always starts at the time when initInstance ran.
     */
    private lateinit var mCalendar: Calendar
    private lateinit var timeListener: TimePickerDialog.OnTimeSetListener
    private lateinit var dateListener:  DatePickerDialog.OnDateSetListener
    /**
     * Both imm and viewContainer are assigned in onCreateView and used by onEditTextAction to hide
     * the keyboard.
     */
    private lateinit var imm: InputMethodManager
    override var layoutResource: Int = R.layout.fragment_appoinment_checkup
    override var viewModelClass: Class<AppointmentCheckupViewModel> = AppointmentCheckupViewModel::class.java
    private lateinit var viewContainer: ViewGroup

    /**
     * Opens the date picker at the day held in mCalendar, so reopening it starts from the last
     * picked date rather than today.
     */
    private fun dateDialog() {
        hideKeyboard(this)
        val mYear = mCalendar[Calendar.YEAR]
        val mMonth = mCalendar[Calendar.MONTH]
        val mDay = mCalendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog.newInstance(
            dateListener,
            mYear,
            mMonth,
            mDay
        )
        // earliest selectable date is three days from today
        val cur = Calendar.getInstance()
        cur.add(Calendar.YEAR, 0)
        cur.add(Calendar.MONTH, 0)
        cur.add(Calendar.DAY_OF_MONTH, 3)
        // Any day before this limit cannot be picked, so the form cannot request a checkup sooner
        // than three days ahead.
        datePickerDialog.minDate = cur
        datePickerDialog.show(childFragmentManager, "Datepickerdialog")
    }

    /**
     * Attached only to edtPhone: on the Done action it drops focus, which runs the phone
     * validation in onFocusChangeListener, and hides the keyboard.
     */
    val onEditTextAction = TextView.OnEditorActionListener { textView, keyCode, keyEvent ->
        if (keyCode == EditorInfo.IME_ACTION_DONE) {
            binding.edtPhone.clearFocus()
            imm.hideSoftInputFromWindow(viewContainer.windowToken, 0)
        }
        // Returning false leaves the Done action unconsumed, so the keyboard's default handling
        // still runs after this.
        return@OnEditorActionListener false
    }

    /**
     * Runs both when a field gains focus and when it loses it, re-validating the field whose id
     * matches and storing the outcome in the matching viewModel flag.
     */
    val onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        when {
            view.id == binding.edtName.id -> viewModel.validateName = viewModel.validateEditText(binding.edtName,"Name",binding.txtValidateName,mActivity, viewModel.lastNameValidation)
            view.id == binding.edtLastName.id -> viewModel.validateLastname = viewModel.validateEditText(binding.edtLastName,"LastName",binding.txtValidateLastName,mActivity, viewModel.lastNameValidation)
            // Email and phone are validated only while their contact checkbox is checked; an
            // unchecked channel keeps the true flag set by stateContactEmail or stateContactPhone.
            view.id == binding.edtEmail.id -> if(binding.cbContactEmail.isChecked) {
                viewModel.validateEmail = viewModel.validateEditText(binding.edtEmail,"Email",binding.txtValidateEmail,mActivity, viewModel.emailValidationRegx)
            }
            view.id == binding.edtPhone.id -> if(binding.cbContactPhone.isChecked) {
                viewModel.validatePhone = viewModel.validateEditText(binding.edtPhone,"Phone",binding.txtValidatePhone,mActivity, viewModel.lastNameValidation)
            }
        }
        // Called after every focus change, even if no branch matched, so the submit state always
        // reflects the latest flags.
        viewModel.checkEnableBtnSubmit()
    }

    /**
     * Keeps at least one contact channel selected: when only one box is checked it is disabled so
     * it cannot be unticked, and when both are checked both stay enabled. If neither is checked,
     * no branch applies and nothing changes.
     */
    internal fun enableCheckbox() {
        if (binding.cbContactEmail.isChecked && binding.cbContactPhone.isChecked) {
            binding.cbContactEmail.isEnabled = true
            binding.cbContactPhone.isEnabled = true
        } else if (!binding.cbContactEmail.isChecked && binding.cbContactPhone.isChecked) {
            binding.cbContactEmail.isEnabled = true
            binding.cbContactPhone.isEnabled = false
        } else if (binding.cbContactEmail.isChecked && !binding.cbContactPhone.isChecked) {
            binding.cbContactEmail.isEnabled = false
            binding.cbContactPhone.isEnabled = true
        }
    }

    /**
     * Builds one watcher per field; the watcher compares the captured editText id with each
     * binding field to pick which validation to run.
     */
    private fun getTextWatcher(editText: EditText): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            /**
             * Validates on every keystroke with the same rules as onFocusChangeListener, so errors
             * appear while typing and not only when the field is left.
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when {
                    editText.id == binding.edtName.id -> viewModel.validateName = viewModel.validateEditText(binding.edtName,"Name",binding.txtValidateName,mActivity, viewModel.lastNameValidation)
                    editText.id == binding.edtLastName.id -> viewModel.validateLastname = viewModel.validateEditText(binding.edtLastName,"LastName",binding.txtValidateLastName,mActivity, viewModel.lastNameValidation)
                    editText.id == binding.edtEmail.id -> if(binding.cbContactEmail.isChecked) {
                        viewModel.validateEmail = viewModel.validateEditText(binding.edtEmail,"Email",binding.txtValidateEmail,mActivity, viewModel.emailValidationRegx)
                    }
                    editText.id == binding.edtPhone.id -> if(binding.cbContactPhone.isChecked) {
                        viewModel.validatePhone = viewModel.validateEditText(binding.edtPhone,"Phone",binding.txtValidatePhone,mActivity, viewModel.lastNameValidation)
                    }
                }
                viewModel.checkEnableBtnSubmit()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }
    }

    /**
     * Must run after initInstance: the setText calls below already fire the text watchers, and
     * changing a checkbox fires the listener installed there.
     */
    private fun initDefaultValue() {
        binding.edtName.setText(Singleton.userProfile?.firstName)
        binding.edtLastName.setText(Singleton.userProfile?.lastName)
        binding.edtEmail.setText(Singleton.userProfile?.email)
        binding.edtPhone.setText(Singleton.userProfile?.custom?.phoneNumber)

        // A box is checked only when its field has non-empty text; null text gives null == false,
        // which is false, so the box stays unchecked.
        binding.cbContactPhone.isChecked = ((binding.edtPhone.text?.isNullOrEmpty() == false))
        binding.cbContactEmail.isChecked = ((binding.edtEmail.text?.isNullOrEmpty() == false))
        // Applied explicitly because setting isChecked to the value the box already has does not
        // fire its change listener.
        stateContactPhone(binding.cbContactPhone.isChecked)
        stateContactEmail(binding.cbContactEmail.isChecked)
        // Starts the submit button as disabled here; the email and phone checks below then run
        // again now that the checkbox states are known.
        viewModel.btnSubmitEnable.value = false
        binding.llHaveHN.visibility = View.GONE
        // Gives isHaveHN a default only when nothing has set it yet, so a value already stored in
        // the shared view model is kept.
        if (activityViewModel.isHaveHN.value == null) {
            activityViewModel.isHaveHN.value = false
        }
        if (binding.cbContactEmail.isChecked) {
            viewModel.validateEmail = viewModel.validateEditText(binding.edtEmail,"Email",binding.txtValidateEmail,mActivity, viewModel.emailValidationRegx)
        }
        if (binding.cbContactPhone.isChecked) {
            viewModel.validatePhone =  viewModel.validateEditText(binding.edtPhone,"Phone",binding.txtValidatePhone,mActivity, viewModel.lastNameValidation)
        }
        // isHaveHN was given a value just above, so the !! holds at this point.
        stateHaveHN(activityViewModel.isHaveHN.value!!)
    }

    /**
     * Wires all click, checkbox, radio, focus, text and editor listeners and creates the calendar
     * and both picker listeners; initDefaultValue and the pickers depend on these being set first.
     */
    private fun initInstance() {
        manageLanguage()
        binding.btnBack.setOnClickListener(onClickListener)
        binding.FrCalendar.setOnClickListener(onClickListener)
        binding.FrTime.setOnClickListener(onClickListener)
        binding.llSelectHospital.setOnClickListener(onClickListener)
        binding.llSelectDepartment.setOnClickListener(onClickListener)
        binding.tvDetail.setOnClickListener(onClickListener)
        binding.bntSubmit.setOnClickListener(onClickListener)

        mCalendar = Calendar.getInstance()
        dateListener =  DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            mCalendar[Calendar.YEAR] = year
            mCalendar[Calendar.MONTH] = monthOfYear
            mCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
            val simpleDateFormatAPI = SimpleDateFormat("yyyy-MM-dd")
            // The API pattern is stored in Date, and only the display text comes from
            // DateFormatUtil; picking a date is what sets validateCalendar.
            Date = simpleDateFormatAPI.format(mCalendar.time)
            binding.tvCalendar.text = DateFormatUtil.convertServiceToCalendarFormat(Date.toString())
            viewModel.validateCalendar = true
            viewModel.checkEnableBtnSubmit()
        }

        // Keeps the 24-hour value and adds a suffix from the hour, for example hour 9 and minute
        // 30 give "9.30 AM", and hour 13 and minute 45 give "13.45 PM".
        timeListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            Time = if (hour < 12)
                "$hour.$minute AM"
            else
                "$hour.$minute PM"
            binding.tvTime.text = Time
        }
        // Each contact checkbox toggles its field's look, re-applies the at-least-one rule in
        // enableCheckbox and then re-checks the submit state, in that order.
        binding.cbContactEmail.setOnCheckedChangeListener { _, isChecked ->
            stateContactEmail(isChecked)
            enableCheckbox()
            viewModel.checkEnableBtnSubmit()
        }
        binding.cbContactPhone.setOnCheckedChangeListener { _, isChecked ->
            stateContactPhone(isChecked)
            enableCheckbox()
            viewModel.checkEnableBtnSubmit()
        }
        // clearCheck in stateContactPhone fires this with checkedId -1, which falls to the else
        // branch and empties ContractTime.
        binding.rdgTimeContact.setOnCheckedChangeListener { _, checkedId ->
            ContractTime = when (checkedId) {
                binding.rdTimeContactMorning.id -> binding.rdTimeContactMorning.text.toString()
                binding.rdTimeContactEvening.id -> binding.rdTimeContactEvening.text.toString()
                else -> ""
            }
        }
        binding.rdgRceivedService.setOnCheckedChangeListener { _, _ ->
            viewModel.checkEnableBtnSubmit()
        }
        // All four fields share one focus listener and each gets its own text watcher, so both
        // paths use the same validation rules.
        binding.edtName.onFocusChangeListener = onFocusChangeListener
        binding.edtLastName.onFocusChangeListener = onFocusChangeListener
        binding.edtPhone.onFocusChangeListener = onFocusChangeListener
        binding.edtEmail.onFocusChangeListener = onFocusChangeListener
        binding.edtName.addTextChangedListener(getTextWatcher(binding.edtName))
        binding.edtLastName.addTextChangedListener(getTextWatcher(binding.edtLastName))
        binding.edtPhone.addTextChangedListener(getTextWatcher(binding.edtPhone))
        binding.edtEmail.addTextChangedListener(getTextWatcher(binding.edtEmail))
        binding.edtPhone.setOnEditorActionListener(onEditTextAction)
    }

    /**
     * Fills every label, hint and option text from the localized label table, so the layout's own
     * texts are replaced at setup.
     */
    private fun manageLanguage() {
        binding.txtBack.text = string(Label.CHECKUP_APPOINTMENT_NOTHAVEHN_LABEL_BACK)
        binding.tvTitle.text = string(Label.CHECKUP_APPOINTMENT_NOTHAVEHN_LABEL_TITLE)
        binding.tvProfileLabel.text = string(Label.CHECKUP_APPOINTMENT_NOTHAVEHN_LABEL_USERINFO)
        binding.tvNameLabel.text = string(Label.CHECKUP_APPOINTMENT_NOTHAVEHN_LABEL_NAME)
        binding.tvLastNameLabel.text = string(Label.CHECKUP_APPOINTMENT_NOTHAVEHN_LABEL_SURNAME)
        binding.tvContactLabel.text = string(Label.CHECKUP_APPOINTMENT_NOTHAVEHN_LABEL_CONTACTCHANNELS)
        binding.cbContactEmail.text = string(Label.CHECKUP_APPOINTMENT_NOTHAVEHN_CHECKBOX_EMAIL)
        binding.cbContactPhone.text = string(Label.CHECKUP_APPOINTMENT_NOTHAVEHN_CHECKBOX_MOBILENO)
        // This one label is looked up by its key string through WordingUtil instead of through a
        // Label constant.
        binding.tvTimeContactLabel.text = WordingUtil.getWording("CHECKUP_APPOINTMENT_NOTHAVEHN_LABEL_CONVENIENTTIME")
        binding.rdTimeContactMorning.text = string(Label.CHECKUP_APPOINTMENT_NOTHAVEHN_CHECKBOX_EIGHTTOSEVENTEEN)
        binding.rdTimeContactEvening.text = string(Label.CHECKUP_APPOINTMENT_NOTHAVEHN_CHECKBOX_SEVENTEENTOEIGHT)
        binding.tvAppointInfoLabel.text = string(Label.CHECKUP_APPOINTMENT_NOTHAVEHN_LABEL_APPOINTMENTINFO)
        binding.tvHospitalName.text = string(Label.CHECKUP_APPOINTMENT_NOTHAVEHN_HINT_SELECTHOSPITAL)
        binding.tvAppointTimeLabel.text = string(Label.CHECKUP_APPOINTMENT_NOTHAVEHN_LABEL_SELECTDATEANDTIME)
        binding.tvDetailLabel.text = string(Label.CHECKUP_APPOINTMENT_NOTHAVEHN_LABEL_DETAIL)
        binding.tvDetail.hint = string(Label.CHECKUP_APPOINTMENT_NOTHAVEHN_HINT_FILL)
        binding.tvCheckServiceLabel.text = string(Label.CHECKUP_APPOINTMENT_NOTHAVEHN_LABEL_HOSPITALSERVICE)
        binding.rdgRceivedServiceNo.text = string(Label.CHECKUP_APPOINTMENT_NOTHAVEHN_CHECKBOX_NEVER)
        binding.rdgRceivedServiceYes.text = string(Label.CHECKUP_APPOINTMENT_NOTHAVEHN_CHECKBOX_EVER)
        binding.bntSubmit.text = string(Label.CHECKUP_APPOINTMENT_NOTHAVEHN_BUTTON_OK)
        binding.tvHnNumberLabel.text = string(Label.CONFIRMAPPOINTMENT_LABEL_HN)
        binding.tvTime.hint = string(Label.CHECKUP_APPOINTMENT_NOTHAVEHN_HINT_SELECTTIME)
        binding.tvCalendar.hint = string(Label.CHECKUP_APPOINTMENT_NOTHAVEHN_HINT_SELECTDATE)
    }

    /**
     * Copies the current form into the shared requestAppointment; it reads the view fields
     * directly, so it must run before the screen is replaced.
     */
    private fun setModelData() {
        val requestAppointment = activityViewModel.requestAppointment
        // With an HN, the names come from the read-only HN labels filled in stateHaveHN; without
        // one, they come from the editable fields.
        if (activityViewModel.isHaveHN.value!!) {
            requestAppointment.firstName = binding.tvNameHN.text.toString()
            requestAppointment.lastName = binding.tvLastNameHN.text.toString()
        } else {
            requestAppointment.firstName = binding.edtName.text.toString()
            requestAppointment.lastName = binding.edtLastName.text.toString()
        }
        requestAppointment.hospitalName = hospitalListItems.name
        requestAppointment.hospitalCode = hospitalListItems.code
        Log.d("DateTR .. >." , "${binding.tvCalendar.text.toString()}")
        Log.d("DateTR time. >." , "${binding.tvTime.text.toString()}")
        // Joins the displayed date text and the time text with one space, so this is the converted
        // display date followed by the time label, not the yyyy-MM-dd value held in Date.
        requestAppointment.dateTime = "${binding.tvCalendar.text.toString()} ${binding.tvTime.text.toString()}"
        requestAppointment.informationText = binding.tvDetail.text.toString()
        requestAppointment.topic = Singleton.appointmentMenu?.label
        // Each channel is sent as "y" or "n", while the email and phone text are copied whether or
        // not their channel is checked.
        requestAppointment.contactEmail = if (binding.cbContactEmail.isChecked) "y" else "n"
        requestAppointment.contactPhone = if (binding.cbContactPhone.isChecked) "y" else "n"
        requestAppointment.email = binding.edtEmail.text.toString()
        requestAppointment.phoneNumber = binding.edtPhone.text.toString()
        requestAppointment.contactTime = ContractTime
        requestAppointment.sex = Singleton.userProfile?.sex ?: ""
        requestAppointment.nationality = Singleton.userProfile?.nationality ?: ""

        // Stores the time text and both channel states on the activity view model as well, next to
        // the request.
        activityViewModel.doctorTime = binding.tvTime.text.toString()
        activityViewModel.isContractEmailChecked = binding.cbContactEmail.isChecked
        activityViewModel.isContractPhoneChecked = binding.cbContactPhone.isChecked
    }

    /**
     * Styles the email field for its checkbox state; when the box is unchecked it also hides the
     * error text and sets validateEmail to true.
     */
    internal fun stateContactEmail(enabled: Boolean) {
        if (enabled) {
            binding.cbContactEmail.setTextColor(resources.getColor(R.color.colorTextBlackProfile))
            binding.edtEmail.setTextColor(resources.getColor(R.color.colorTextBlackProfile))
            binding.edtEmail.isEnabled = true
        } else {
            binding.edtEmail.isEnabled = false
            binding.cbContactEmail.setTextColor(resources.getColor(R.color.textDisable))
            binding.edtEmail.setTextColor(resources.getColor(R.color.textDisable))
            binding.edtEmail.setBackgroundResource(R.drawable.bg_round_grey_register)
            binding.txtValidateEmail.visibility = View.GONE
            // An unchecked channel counts as valid, so it does not hold back the submit button.
            viewModel.validateEmail = true
        }

    }

    /**
     * Enables or disables the phone field together with the contact-time choice, because a contact
     * time only applies when phone contact is chosen.
     */
    internal fun stateContactPhone(enabled: Boolean) {
        if (enabled) {
            binding.edtPhone.isEnabled = true
            binding.rdgTimeContact.isEnabled = true
            binding.rdTimeContactMorning.isEnabled = true
            binding.rdTimeContactEvening.isEnabled = true
            binding.tvTimeContactLabel.setTextColor(resources.getColor(R.color.colorTextBlackProfile))
            binding.cbContactPhone.setTextColor(resources.getColor(R.color.colorTextBlackProfile))
            binding.edtPhone.setTextColor(resources.getColor(R.color.colorTextBlackProfile))
            // Enabling phone contact always resets the choice to morning, which through the
            // group's listener sets ContractTime to that option's text.
            binding.rdgTimeContact.check(binding.rdTimeContactMorning.id)
        } else {
            binding.edtPhone.isEnabled = false
            binding.rdgTimeContact.isEnabled = false
            binding.rdTimeContactMorning.isEnabled = false
            binding.rdTimeContactEvening.isEnabled = false
            binding.tvTimeContactLabel.setTextColor(resources.getColor(R.color.textDisable))
            binding.cbContactPhone.setTextColor(resources.getColor(R.color.textDisable))
            binding.edtPhone.setTextColor(resources.getColor(R.color.textDisable))
            binding.edtPhone.setBackgroundResource(R.drawable.bg_round_grey_register)
            binding.txtValidatePhone.visibility = View.GONE
            // Clearing the group empties ContractTime through the group's listener, so no contact
            // time is sent without phone contact.
            binding.rdgTimeContact.clearCheck()
            viewModel.validatePhone = true
        }
    }


    /**
     * Switches between the read-only HN block and the editable name block; with an HN, the names
     * and the HN number come from the stored patient data and the service question is hidden.
     */
    internal fun stateHaveHN(haveHN: Boolean){
        if (haveHN) {
            binding.llHaveHN.visibility = View.VISIBLE
            binding.llNoHN.visibility = View.GONE
            // the full name is split at the first space into first and last name
            val lastName = Singleton.userProfile?.custom?.greenlineData?.name.toString()
            // For "Ann Lee" the space is at index 3, giving "Ann" and " Lee" with the space kept;
            // a name with no space puts everything in the first name and leaves the last name
            // empty.
            val lastIndex = lastName.indexOf(' ').let { if (it < 0) lastName.length else it }
            val sizeFirstName = Singleton.userProfile?.custom?.greenlineData?.name?.length
            binding.tvNameHN.text = Singleton.userProfile?.custom?.greenlineData?.name?.substring(0, lastIndex)
            binding.tvLastNameHN.text = Singleton.userProfile?.custom?.greenlineData?.name?.substring(lastIndex,sizeFirstName!!)
            binding.tvHnNumber.text = activityViewModel.historyItemModel.hn
            // The name fields are hidden in this state, so their flags are set to true to keep
            // them from holding back submit.
            viewModel.validateName = true
            viewModel.validateLastname = true
            binding.tvCheckServiceLabel.visibility = View.GONE
            binding.rdgRceivedService.visibility = View.GONE
        } else {
            binding.llHaveHN.visibility = View.GONE
            binding.llNoHN.visibility = View.VISIBLE
            binding.tvCheckServiceLabel.visibility = View.VISIBLE
            binding.rdgRceivedService.visibility = View.VISIBLE
            // Showing the service question always resets it to the "never" option.
            binding.rdgRceivedService.check(binding.rdgRceivedServiceNo.id)
        }
    }

    /**
     * Ties view state to LiveData: the submit button follows btnSubmitEnable, and every isHaveHN
     * change, including one set in onActivityResult, re-runs stateHaveHN.
     */
    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this, Observer { })

        // The submit button's state and look follow the form's checks.
        viewModel.btnSubmitEnable.observe(this, CheckupBooleanObserver(0, this))

        // LiveData hands its current value to a new active observer, so stateHaveHN can run again
        // right after initDefaultValue has applied it.
        activityViewModel.isHaveHN.observe(this, Observer { isHaveHN ->
            stateHaveHN(isHaveHN)
        })
    }


    /**
     * Opens the platform time picker in 12-hour mode (the last argument is is24HourView) and
     * reports the choice to timeListener.
     */
    private  fun timeDialog() {
        hideKeyboard(this)
        val hour = mCalendar[Calendar.HOUR_OF_DAY]
        val minute = mCalendar[Calendar.MINUTE]
        val timePicker = TimePickerDialog(
            mActivity, R.style.DialogTheme, timeListener, hour, minute,
            false
        )
        timePicker.show()
    }
    /**
     * Handles results from the hospital and detail screens; for any request code, the submit state
     * is re-checked at the end.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var isValid = false
        if (requestCode == CODE_HOSPITAL ) {
            if (resultCode == Activity.RESULT_OK) {
                hospitalListItems = Parcels.unwrap(data?.extras?.getParcelable("itemHospital"))
                binding.tvHospitalName.text = hospitalListItems.name
                val code = hospitalListItems.code
                // Looks for a visit history entry at the picked hospital: a match makes the first
                // entry historyItemModel and sets isHaveHN to true, no match sets it to false, and
                // missing patient data leaves isHaveHN unchanged.
                Singleton.userProfile?.custom?.greenlineData?.let { greenlineData ->
                    val historyItem = greenlineData.history?.filter { history -> history?.hospitalCode == code }
                    if (historyItem?.isNotEmpty() == true) {
                        activityViewModel.historyItemModel = historyItem[0]!!
                        activityViewModel.isHaveHN.value = true
                    } else {
                        activityViewModel.isHaveHN.value = false
                    }
                }

                when {
                    // An empty hospital name shows the error style and keeps validateHospital
                    // false; any other name clears the error and sets it to true.
                    binding.tvHospitalName.text.isEmpty() -> {
                        binding.llSelectHospital.setBackgroundResource(R.drawable.bg_round_red_register)
                        binding.tvHospitalName.setTextColor(ContextCompat.getColor(mActivity, R.color.colorValidate))
                        binding.txtValidatHospital.text = string(Label.COMMON_VALIDATE_EMPTY)
                        binding.txtValidatHospital.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.llSelectHospital.setBackgroundResource(R.drawable.bg_round_grey_register)
                        binding.tvHospitalName.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextBlackProfile))
                        binding.txtValidatHospital.visibility = View.GONE
                        isValid = true
                    }
                }
                viewModel.validateHospital = isValid
            }
        } else if (requestCode == CODE_DETAIL) {
            if (resultCode == Activity.RESULT_OK) {
                binding.tvDetail.text = data?.extras?.getString("detail")
            }
        }
        viewModel.checkEnableBtnSubmit()
    }

    /**
     * Gets the activity-scoped view model before setup, because initDefaultValue and stateHaveHN
     * read from it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel = ViewModelProviders.of(mActivity as FragmentActivity).get(AppointmentCheckupViewModel::class.java)
        setPageNoLimit(false)
        setStatusBarTextColor(bb)
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)

        // Listeners must exist before the defaults are set, and the defaults must be set before
        // the observers are added.
        initInstance()
        initDefaultValue()

        subscribeLiveData()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Saves the container and the input manager for the keyboard handling; the !! calls need a
     * non-null container and an attached activity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewContainer = container!!
        imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Routes clicks from the views wired in initInstance by view id.
     */
    override fun onViewClickCheckDouble(v: View?) {
        super.onViewClickCheckDouble(v)

        when (v!!.id) {
            R.id.btnBack -> mActivity.finish()
            R.id.FrCalendar -> dateDialog()
            R.id.FrTime -> {
                val dialogFragment = TimeDialogFragment()
                val bundle = Bundle()
                dialogFragment.arguments = bundle

                dialogFragment.show(childFragmentManager, "")
                // The listener is set after show; it is read only when a slot is picked, which
                // happens later.
                dialogFragment.setDialogTimeListener(this)
            }

            R.id.llSelectHospital -> {
                val i = Intent(mActivity, HospitalActivity::class.java)
                i.putExtra("isActivityForResult", true)
                startActivityForResult(i,CODE_HOSPITAL)
            }
            R.id.llSelectDepartment -> {
                val i = Intent(mActivity, DepartmentActivity::class.java)
                startActivityForResult(i, CODE_DEPARTMENT)
            }
            R.id.tvDetail -> {
                val i = Intent(mActivity, DetailInputActivity::class.java)
                i.putExtra("detail", binding.tvDetail.text.toString())
                startActivityForResult(i, CODE_DETAIL)
            }
            // The request is filled before fragmentForReplace changes, so it is complete once the
            // switch to the confirmation screen is signaled.
            R.id.bntSubmit -> {
                setModelData()
                activityViewModel.fragmentForReplace.value = "ConfirmAppointment"
            }
        }

    }

    /**
     * Called by TimeDialogFragment with the chosen slot; its label is what setModelData later
     * joins into dateTime.
     */
    override fun onTimeClick(timesItem: TimesItem) {
        Time = timesItem.label
        binding.tvTime.text = Time
        viewModel.validateTime = true
        viewModel.checkEnableBtnSubmit()
    }

    companion object {
    }
}
