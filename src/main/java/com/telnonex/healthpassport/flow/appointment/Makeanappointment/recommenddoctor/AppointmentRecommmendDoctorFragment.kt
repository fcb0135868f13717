/*
 * Collects an appointment request from the signed-in user and hands it to a confirmation step. The
 * form is prefilled from Singleton.userProfile. Each field is validated on focus change and on
 * every keystroke, and the result is stored as a flag on viewModel. viewModel.checkEnableBtnSubmit
 * turns those flags into btnSubmitEnable, which subscribeLiveData observes to style the submit
 * button. Hospital and detail come back from other activities through onActivityResult. On submit
 * the form is copied into the activity-scoped activityViewModel.requestAppointment, then
 * fragmentForReplace is set to "ConfirmAppointment".
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.recommenddoctor

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentAppoinmentRecommendDoctorBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.appointment.DepartmentActivity
import com.telnonex.healthpassport.flow.appointment.DetailInputActivity
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.dialog.TimeDialogFragment
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.model.TimesItem
import com.telnonex.healthpassport.flow.appointment.hospital.HospitalActivity
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.ItemHospitalList
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.response.getProFile.greenlinedata.HistoryItem
import com.telnonex.healthpassport.util.DateFormatUtil.Companion.convertServiceToCalendarFormat
import com.telnonex.healthpassport.util.Singleton
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import org.parceler.Parcels

/**
 * Implements TimeDialogFragment.DialogTimeListener so the time dialog opened from FrTime reports
 * the chosen slot through onTimeClick.
 */
class AppointmentRecommmendDoctorFragment : BaseFragment<FragmentAppoinmentRecommendDoctorBinding, AppointmentRecommendDoctorViewModel>(),
    TimeDialogFragment.DialogTimeListener {

    companion object {}

    override var layoutResource = R.layout.fragment_appoinment_recommend_doctor
    override var viewModelClass: Class<AppointmentRecommendDoctorViewModel> = AppointmentRecommendDoctorViewModel::class.java

    /**
     * Starts as an empty item and is replaced when the hospital picker returns; its name and code
     * are what setModelData sends.
     */
    private var hospitalListItems: ItemHospitalList = ItemHospitalList()
    /**
     * Set in onCreateView and used with viewContainer's window token to hide the keyboard when the
     * phone field's Done action fires.
     */
    private lateinit var imm: InputMethodManager
    /**
     * Holds the last picked date; created in initInstance, written by dateListener and used as the
     * initial selection when dateDialog reopens.
     */
    private lateinit var mCalendar: Calendar
    private lateinit var dateListener: DatePickerDialog.OnDateSetListener
    private lateinit var timeListener: TimePickerDialog.OnTimeSetListener
    /**
     * Fetched from the hosting activity's ViewModelProviders, so any other component in that
     * activity asking for this class gets the same instance, with isHaveHN, historyItemModel,
     * requestAppointment and fragmentForReplace.
     */
    private lateinit var activityViewModel: AppointmentRecommendDoctorViewModel

    /**
     * Request codes passed to startActivityForResult; onActivityResult branches on CODE_HOSPITAL
     * and CODE_DETAIL.
     */
    private val CODE_HOSPITAL = 101
    private val CODE_DEPARTMENT = 102
    private val CODE_DETAIL = 103
    private lateinit var viewContainer: ViewGroup
    /**
     * Picked date in yyyy-MM-dd form, written by dateListener.
     */
    var date: String? = ""
    var time: String? = ""
    /**
     * "Morning", "Evening" or "" from the contact-time radio group; becomes the request's contact
     * time.
     */
    var contractTime = ""

    val fragment = AppointmentRecommmendDoctorConfirmFragment().apply {
        arguments = Bundle()
    }

    /**
     * On Done it clears the phone field's focus, which also runs onFocusChangeListener and
     * revalidates the phone, then hides the keyboard; returning false leaves the default editor
     * handling in place.
     */
    val onEditTextAction = object : TextView.OnEditorActionListener {
        override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.edtPhone.clearFocus()
                imm.hideSoftInputFromWindow(viewContainer.windowToken, 0)
            }
            return false
        }
    }

    /**
     * Revalidates whichever edit text gained or lost focus, since hasFocus is not checked. Email
     * and phone are only validated while their contact box is checked; otherwise stateContactEmail
     * or stateContactPhone has already forced the flag to true.
     */
    val onFocusChangeListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            when (v!!.id) {
                binding.edtName.id -> {
                    viewModel.validateName = viewModel.validateEditText(binding.edtName, "Name", binding.txtValidateName, mActivity, viewModel.lastNameValidation)
                }
                binding.edtLastName.id -> {
                    viewModel.validateLastname =
                        viewModel.validateEditText(binding.edtLastName, "LastName", binding.txtValidateLastName, mActivity, viewModel.lastNameValidation)
                }
                binding.edtEmail.id -> {
                    if (binding.cbContactEmail.isChecked)
                        viewModel.validateEmail =
                            viewModel.validateEditText(binding.edtEmail, "Email", binding.txtValidateEmail, mActivity, viewModel.emailValidationRegx)

                }
                binding.edtPhone.id -> {
                    if (binding.cbContactPhone.isChecked)
                        viewModel.validatePhone =
                            viewModel.validateEditText(binding.edtPhone, "Phone", binding.txtValidatePhone, mActivity, viewModel.lastNameValidation)

                }
            }
            // Runs after every focus change so the submit button reflects the updated flags.
            viewModel.checkEnableBtnSubmit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container is kept only for its window token, used when hiding the keyboard.
        viewContainer = container!!
        imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before the three init calls below, because initDefaultValue,
        // stateHaveHN and subscribeLiveData all read activityViewModel.
        activityViewModel = ViewModelProviders.of(mActivity as FragmentActivity).get(AppointmentRecommendDoctorViewModel::class.java)
        setPageNoLimit(false)
        setStatusBarTextColor(w)
        initInstance()
        // initDefaultValue gives isHaveHN a value before subscribeLiveData observes it, so the
        // observer's first delivery calls stateHaveHN with a non-null value.
        initDefaultValue()
        subscribeLiveData()
    }

    /**
     * A hospital result updates the label and checks the profile's history for a matching hospital
     * code, then records the hospital validation flag. A detail result only copies the returned
     * text. The submit state is recomputed for every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CODE_HOSPITAL) {
            if (resultCode == Activity.RESULT_OK) {
                val parcelable = data?.extras?.getParcelable<Parcelable>("itemHospital")
                // The picked hospital comes back wrapped with Parceler under "itemHospital" and is
                // unwrapped into hospitalListItems.
                hospitalListItems = Parcels.unwrap<ItemHospitalList>(parcelable)
                binding.tvHospitalName.text = hospitalListItems.name

                // When the profile has no greenlineData, isHaveHN is left untouched and the
                // current layout stays.
                if (Singleton.userProfile?.custom?.greenlineData != null) {
                    // Keeps only the history entries whose hospitalCode equals the picked
                    // hospital's code. With history codes A, B and A and a pick of A, two entries
                    // match and the first becomes historyItemModel.
                    var historyItemModel: ArrayList<HistoryItem?>? = Singleton.userProfile?.custom?.greenlineData?.history?.let {
                        val newItems = ArrayList<HistoryItem?>()
                        for (item in it)
                            // Kotlin's nullable String equals treats two nulls as equal, so an
                            // entry with a null hospitalCode matches a hospital whose code is also
                            // null.
                            if (item?.hospitalCode.equals(hospitalListItems.code))
                                newItems.add(item)
                        newItems.toCollection(ArrayList())
                    }
                    if (historyItemModel != null && historyItemModel.size > 0) {
                        activityViewModel.historyItemModel = historyItemModel[0]!!
                        // Setting isHaveHN fires the observer from subscribeLiveData, which
                        // switches the layout through stateHaveHN.
                        activityViewModel.isHaveHN.value = true
                    } else {
                        activityViewModel.isHaveHN.value = false
                    }
                }

                // The dropdown validator's result becomes the hospital flag read by
                // checkEnableBtnSubmit.
                viewModel.validateHospital =
                    viewModel.validateDropdown(binding.tvHospitalName, binding.txtValidatHospital, binding.llSelectHospital, mActivity)

            }
        } else if (requestCode == CODE_DETAIL) {
            if (resultCode == Activity.RESULT_OK) {
                binding.tvDetail.text = data?.extras?.getString("detail")
            }
        }

        viewModel.checkEnableBtnSubmit()

    }

    /**
     * The title uses the medical-advice label only when appointmentMenu's key is
     * "GET_MEDICAL_ADVICE". Every other key, a null menu included, gets the default appointment
     * title.
     */
    private fun manageLanguage() {
        var title = Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_LABEL_TITLE
        binding.txtBack.text = string(Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_LABEL_BACK)
        if (Singleton.appointmentMenu?.key.equals("MAKE_DOCTOR_APPOINTMENT"))
            binding.tvTitle.text = string(title)
        else if (Singleton.appointmentMenu?.key.equals("GET_MEDICAL_ADVICE")) {
            title = Label.RECOMMEND_GETMEDICALADVICE_NOTHAVEHN_LABEL_TITLE
            binding.tvTitle.text = string(title)
        } else
            binding.tvTitle.text = string(title)

        binding.tvProfileLabel.text = string(Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_LABEL_USERINFO)
        binding.tvNameLabel.text = string((Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_LABEL_NAME))
        binding.tvLastNameLabel.text = string(Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_LABEL_SURNAME)
        binding.tvContactLabel.text = string(Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_LABEL_CONTACTCHANNELS)
        binding.cbContactEmail.text = string(Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_CHECKBOX_EMAIL)
        binding.cbContactPhone.text = string(Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_CHECKBOX_MOBILENO)
        binding.tvTimeContactLabel.text = string(Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_LABEL_CONVENIENTTIME)
        binding.rdTimeContactMorning.text = string(Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_CHECKBOX_EIGHTTOSEVENTEEN)
        binding.rdTimeContactEvening.text = string(Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_CHECKBOX_SEVENTEENTOEIGHT)
        binding.tvAppointInfoLabel.text = string(Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_LABEL_APPOINTMENTINFO)
        // Until a hospital is picked, the hint label is shown as the hospital name's actual text.
        binding.tvHospitalName.text = string(Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_HINT_SELECTHOSPITAL)
        binding.tvAppointTimeLabel.text = string(Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_LABEL_SELECTDATEANDTIME)
        binding.tvDetailLabel.text = string(Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_LABEL_DETAIL)
        binding.tvDetail.hint = string(Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_HINT_FILL)
        binding.tvCheckServiceLabel.text = string(Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_LABEL_HOSPITALSERVICE)
        binding.rdgRceivedServiceNo.text = string(Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_CHECKBOX_NEVER)
        binding.rdgRceivedServiceYes.text = string(Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_CHECKBOX_EVER)
        binding.bntSubmit.text = string(Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_BUTTON_OK)
        binding.tvHnNumberLabel.text= string(Label.CONFIRMAPPOINTMENT_LABEL_HN)
        binding.tvTime.hint = string(Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_HINT_SELECTTIME)
        binding.tvCalendar.hint=string(Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_HINT_SELECTDATE)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
    }

    /**
     * Prefills name, surname, email and phone from the profile and checks each contact box only
     * when its field is non-empty. Because initInstance has already attached the text watchers and
     * check listeners, these setText and setChecked calls can trigger validation and state changes
     * along the way.
     */
    private fun initDefaultValue() {
        binding.edtName.setText(Singleton.userProfile?.firstName)
        binding.edtLastName.setText(Singleton.userProfile?.lastName)
        binding.edtEmail.setText(Singleton.userProfile?.email)
        binding.edtPhone.setText(Singleton.userProfile?.custom?.phoneNumber)

        binding.cbContactPhone.setChecked(!binding.edtPhone.text.isNullOrEmpty())
        binding.cbContactEmail.setChecked(!binding.edtEmail.text.isNullOrEmpty())
        // Applies the enabled or greyed look to match the initial check states; an unchecked box
        // also forces its validation flag to true.
        stateContactPhone(binding.cbContactPhone.isChecked)
        stateContactEmail(binding.cbContactEmail.isChecked)

        // The submit button starts disabled until checkEnableBtnSubmit runs with valid flags.
        viewModel.btnSubmitEnable.value = false

        // Only fills in a default; a value already held by the shared activity view model is kept.
        if (activityViewModel.isHaveHN.value == null) activityViewModel.isHaveHN.value = false

        binding.llHaveHN.visibility = View.GONE

        if (binding.cbContactEmail.isChecked == true) {
            viewModel.validateEmail = viewModel.validateEditText(binding.edtEmail, "Email", binding.txtValidateEmail, mActivity, viewModel.emailValidationRegx)
        }

        if (binding.cbContactPhone.isChecked == true) {
            viewModel.validatePhone = viewModel.validateEditText(binding.edtPhone, "Phone", binding.txtValidatePhone, mActivity, viewModel.lastNameValidation)
        }
        // isHaveHN is non-null here because of the default assigned just above.
        stateHaveHN(activityViewModel.isHaveHN.value!!)

    }

    /**
     * Sets the labels and wires every listener. The click targets registered here are the ids
     * handled in onViewClickCheckDouble.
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

        // Copies the picked day into mCalendar, stores it as yyyy-MM-dd in date and shows it
        // through convertServiceToCalendarFormat. monthOfYear is zero-based as in Calendar, so
        // month index 2 is formatted as "03". The listener then marks the calendar field valid.
        dateListener = DatePickerDialog.OnDateSetListener { dialog, year, monthOfYear, dayOfMonth ->
            mCalendar.set(Calendar.YEAR, year)
            mCalendar.set(Calendar.MONTH, monthOfYear)
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val myFormat = "dd/MM/yyyy"
            val myServiceFormat = "yyyy-MM-dd"
            val sdf = SimpleDateFormat(myFormat)
            val sdfService = SimpleDateFormat(myServiceFormat)
            date = sdfService.format(mCalendar.time)
            Log.d("tagCalendar", ">>>>>>12 $date == " + date.toString().convertServiceToCalendarFormat())
            binding.tvCalendar.text = date.toString().convertServiceToCalendarFormat()
            viewModel.validateCalendar = true
            viewModel.checkEnableBtnSubmit()
        }

        // Builds a label from the raw hour and minute without 12-hour conversion or zero padding,
        // so 14:05 becomes "14.5 PM" and 9:30 becomes "9.30 AM".
        timeListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
            time = if (hourOfDay < 12) hourOfDay.toString() + "." + minute + " " + "AM"
            else
                hourOfDay.toString() + "." + minute + " " + "PM"

            binding.tvTime.setText(time)

        }

        // Toggling a contact box updates that channel's fields, then re-locks the boxes through
        // enableCheckbox so at least one stays selected, and recomputes submit.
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

        // clearCheck reports -1, which falls to the else branch and empties contractTime.
        binding.rdgTimeContact.setOnCheckedChangeListener { _, checkedId ->
            contractTime = when (checkedId) {
                binding.rdTimeContactMorning.id -> "Morning"
                binding.rdTimeContactEvening.id -> "Evening"
                else -> ""
            }
        }
        // The received-service answer itself is not stored here; a change only triggers a recheck
        // of the submit state.
        binding.rdgRceivedService.setOnCheckedChangeListener { _, _ ->
            viewModel.checkEnableBtnSubmit()
        }

        binding.edtName.setOnFocusChangeListener(onFocusChangeListener)
        binding.edtLastName.setOnFocusChangeListener(onFocusChangeListener)

        binding.edtPhone.setOnFocusChangeListener(onFocusChangeListener)
        binding.edtEmail.setOnFocusChangeListener(onFocusChangeListener)


        // Each field gets its own watcher, so validation runs on every keystroke as well as on
        // focus changes.
        binding.edtName.addTextChangedListener(getTextWatcher(binding.edtName))
        binding.edtLastName.addTextChangedListener(getTextWatcher(binding.edtLastName))
        binding.edtPhone.addTextChangedListener(getTextWatcher(binding.edtPhone))
        binding.edtEmail.addTextChangedListener(getTextWatcher(binding.edtEmail))

        binding.edtPhone.setOnEditorActionListener(onEditTextAction)
    }

    /**
     * Only onTextChanged acts. It dispatches on the id of the edit text the watcher was made for
     * and uses the same validator arguments as onFocusChangeListener, then recomputes the submit
     * state.
     */
    private fun getTextWatcher(editText: EditText): TextWatcher {
        return object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                when (editText.id) {
                    binding.edtName.id -> {
                        viewModel.validateName = viewModel.validateEditText(binding.edtName, "Name", binding.txtValidateName, mActivity, viewModel.lastNameValidation)
                    }
                    binding.edtLastName.id -> {
                        viewModel.validateLastname =
                            viewModel.validateEditText(binding.edtLastName, "LastName", binding.txtValidateLastName, mActivity, viewModel.lastNameValidation)
                    }
                    binding.edtEmail.id -> {
                        if (binding.cbContactEmail.isChecked)
                            viewModel.validateEmail =
                                viewModel.validateEditText(binding.edtEmail, "Email", binding.txtValidateEmail, mActivity, viewModel.emailValidationRegx)

                    }
                    binding.edtPhone.id -> {
                        if (binding.cbContactPhone.isChecked)
                            viewModel.validatePhone =
                                viewModel.validateEditText(binding.edtPhone, "Phone", binding.txtValidatePhone, mActivity, viewModel.lastNameValidation)

                    }
                }
                viewModel.checkEnableBtnSubmit()
            }

            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        }
    }

    /**
     * Dispatches clicks by view id; the double-click check is handled by the super call.
     */
    override fun onViewClickCheckDouble(view: View?) {
        super.onViewClickCheckDouble(view)
        when (view!!.id) {
            R.id.btnBack -> {
                // The flag is set before the activity finishes.
                Singleton.isMakeAppointmentBack = true
                mActivity.finish()
            }
            R.id.FrCalendar -> {
                dateDialog()
            }
            R.id.FrTime -> {
                // The time dialog gets an empty argument bundle; its choice arrives in onTimeClick
                // because this fragment is set as its listener.
                val dialog = TimeDialogFragment()
                val args = Bundle()
                dialog.arguments = args
                dialog.show(childFragmentManager, "")
                dialog.setDialogTimeListener(this)

            }
            R.id.llSelectHospital -> {
                val intent = Intent(mActivity, HospitalActivity::class.java)
                // Tells the hospital screen it was opened for a result, so it can return the pick
                // that onActivityResult reads.
                intent.putExtra("isActivityForResult", true)
                startActivityForResult(intent, CODE_HOSPITAL)
            }
            R.id.llSelectDepartment -> {
                startActivityForResult(Intent(mActivity, DepartmentActivity::class.java), CODE_DEPARTMENT)
            }
            R.id.tvDetail -> {
                val intent = Intent(mActivity, DetailInputActivity::class.java)
                // Passes the current detail text so the input screen can start from it; the edited
                // text returns under "detail".
                intent.putExtra("detail", binding.tvDetail.text.toString())
                startActivityForResult(intent, CODE_DETAIL)
            }
            R.id.bntSubmit -> {
                // The request is filled before fragmentForReplace changes, so anything reacting to
                // "ConfirmAppointment" sees the completed data.
                setModelData()
                activityViewModel.fragmentForReplace.value = "ConfirmAppointment"
            }
        }
    }

    /**
     * Writes into the shared requestAppointment object rather than a copy. Names come from the HN
     * labels when isHaveHN is true and from the edit fields otherwise. The date-time is the
     * calendar text plus a space plus the time text. Contact flags are "y" or "n". Email and phone
     * are sent even when their box is unchecked.
     */
    private fun setModelData() {
        val item = activityViewModel.requestAppointment

        if (activityViewModel.isHaveHN.value!!) {
            item.setFirstName(binding.tvNameHN.text.toString())
            item.setLastName(binding.tvLastNameHN.text.toString())
        } else {
            item.setFirstName(binding.edtName.text.toString())
            item.setLastName(binding.edtLastName.text.toString())
        }

        item.setHospitalName(hospitalListItems.name)
        item.setHospitalCode(hospitalListItems.code)
        item.setDateTime(binding.tvCalendar.text.toString() + " " + binding.tvTime.text.toString())
        item.setInformationText(binding.tvDetail.text.toString())
        item.setTopic(Singleton.appointmentMenu?.label)
        item.setContactEmail(if (binding.cbContactEmail.isChecked) "y" else "n")
        item.setContactPhone(if (binding.cbContactPhone.isChecked) "y" else "n")
        item.setEmail(binding.edtEmail.text.toString())
        item.setPhoneNumber(binding.edtPhone.text.toString())
        item.setContactTime(contractTime)
        // A missing sex or nationality on the profile is sent as an empty string.
        item.setSex(
            if (Singleton.userProfile?.sex == null) ""
            else Singleton.userProfile?.sex!!
        )
        item.setNationality(
            if (Singleton.userProfile?.nationality == null) ""
            else Singleton.userProfile?.nationality!!
        )

        // The time text and both contact choices are also stored on the shared view model for
        // later readers.
        activityViewModel.doctorTime = binding.tvTime.text.toString()
        activityViewModel.isContractEmailChecked = binding.cbContactEmail.isChecked
        activityViewModel.isContractPhoneChecked = binding.cbContactPhone.isChecked
    }

    /**
     * Opens the date picker at mCalendar's date with tomorrow as the earliest choice. The zero
     * year and month adds leave now unchanged, and the one-day add makes a dialog opened on the
     * 10th start allowing the 11th.
     */
    private fun dateDialog() {
        val now = Calendar.getInstance()
        val dpd = DatePickerDialog.newInstance(dateListener, mCalendar[Calendar.YEAR], mCalendar[Calendar.MONTH], mCalendar[Calendar.DAY_OF_MONTH])
        now.add(Calendar.YEAR, 0)
        now.add(Calendar.MONTH, 0)
        now.add(Calendar.DATE, 1)
        dpd.minDate = now
        dpd.show(childFragmentManager, "Datepickerdialog")
    }

    // Keeps at least one contact channel selected by locking the only checked box
    internal fun enableCheckbox() {
        // When neither box is checked, no branch runs and both enabled states stay as they were.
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
     * Unchecking disables and greys the email field, hides its error and forces validateEmail to
     * true so an unused channel cannot block submit. Checking re-enables the field but leaves
     * validation to the next focus or text change.
     */
    internal fun stateContactEmail(state: Boolean) {
        if (state) {
            binding.cbContactEmail.setTextColor(resources.getColor(R.color.colorTextBlackProfile))
            binding.edtEmail.setTextColor(resources.getColor(R.color.colorTextBlackProfile))
            binding.edtEmail.isEnabled = true
        } else {
            binding.edtEmail.isEnabled = false
            binding.cbContactEmail.setTextColor(resources.getColor(R.color.textDisable))
            binding.edtEmail.setTextColor(resources.getColor(R.color.textDisable))
            binding.edtEmail.setBackgroundResource(R.drawable.bg_round_grey_register)
            binding.txtValidateEmail.visibility = View.GONE
            viewModel.validateEmail=true
        }
    }

    /**
     * Checking enables the phone field and time choices and selects Morning, which fires the radio
     * group listener and sets contractTime to "Morning". Unchecking greys everything, hides the
     * error, clears the choice so contractTime becomes "", and forces validatePhone to true.
     */
    internal fun stateContactPhone(state: Boolean) {
        if (state) {
            binding.edtPhone.isEnabled = true
            binding.rdgTimeContact.isEnabled = true
            binding.rdTimeContactMorning.isEnabled = true
            binding.rdTimeContactEvening.isEnabled = true
            binding.tvTimeContactLabel.setTextColor(resources.getColor(R.color.colorTextBlackProfile))
            binding.cbContactPhone.setTextColor(resources.getColor(R.color.colorTextBlackProfile))
            binding.edtPhone.setTextColor(resources.getColor(R.color.colorTextBlackProfile))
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
            binding.rdgTimeContact.clearCheck()
            viewModel.validatePhone=true
        }
    }

    /**
     * With an HN, the editable name block is swapped for read-only labels filled from
     * greenlineData's name and the history item's hn. Without one, the editable block and the
     * received-service question come back.
     */
    internal fun stateHaveHN(state: Boolean) {
        if (state) {
            binding.llHaveHN.visibility = View.VISIBLE
            binding.llNoHN.visibility = View.GONE

            // Splits the name at its first space; with no space the index is the full length, so
            // the whole name is the first name and the surname is empty. For "Ann Lee" the index
            // is 3, giving "Ann" and " Lee" with its leading space.
            val index = Singleton.userProfile?.custom?.greenlineData?.name.toString().indexOf(' ')
                .let { if (it < 0) Singleton.userProfile?.custom?.greenlineData?.name?.length ?: 0 else it }
            val length: Int? = Singleton.userProfile?.custom?.greenlineData?.name?.length
            binding.tvNameHN.text = Singleton.userProfile?.custom?.greenlineData?.name?.substring(0, index)
            binding.tvLastNameHN.text = Singleton.userProfile?.custom?.greenlineData?.name?.substring(index, length!!)
            binding.tvHnNumber.text = activityViewModel.historyItemModel.hn

            // The name edit fields are hidden in this state, so their flags are set valid to keep
            // them from blocking submit.
            viewModel.validateName = true
            viewModel.validateLastname = true

            binding.tvCheckServiceLabel.visibility = View.GONE
            binding.rdgRceivedService.visibility = View.GONE

        } else {
            binding.llHaveHN.visibility = View.GONE
            binding.llNoHN.visibility = View.VISIBLE

            binding.tvCheckServiceLabel.visibility = View.VISIBLE
            binding.rdgRceivedService.visibility = View.VISIBLE
            // Defaults the received-service answer to No; that check fires the group's listener
            // and recomputes submit.
            binding.rdgRceivedService.check(binding.rdgRceivedServiceNo.id)
        }
    }



    /**
     * The errorModel observer has an empty body. The btnSubmitEnable observer switches the button
     * between enabled blue and disabled grey. The isHaveHN observer reruns stateHaveHN on each
     * change, including changes made by onActivityResult.
     */
    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this, Observer { })

        viewModel.btnSubmitEnable.observe(this, Observer<Boolean> { result ->
            if (result!!) {
                binding.bntSubmit.isEnabled = true
                binding.bntSubmit.setBackgroundResource(R.drawable.btn_blue)
                binding.bntSubmit.setTextColor(resources.getColor(R.color.colorWhite))
            } else {
                binding.bntSubmit.isEnabled = false
                binding.bntSubmit.setBackgroundResource(R.drawable.bg_grey_rect_round)
                binding.bntSubmit.setTextColor(resources.getColor(R.color.textDisable))
            }
        })

        activityViewModel.isHaveHN.observe(this, Observer<Boolean> { result ->
            stateHaveHN(result!!)
        })

    }

    /**
     * Hides the keyboard, then opens the platform time picker at mCalendar's hour and minute in
     * 12-hour mode, reporting to timeListener.
     */
    private fun timeDialog() {
        hideKeyboard(this)
        TimePickerDialog(mActivity, R.style.DialogTheme, timeListener, mCalendar[Calendar.HOUR_OF_DAY], mCalendar[Calendar.MINUTE], false).show()
    }

    /**
     * Shows the chosen slot's label and marks the time field valid before rechecking submit.
     */
    override fun onTimeClick(timesItem: TimesItem) {
        time = timesItem.label
        binding.tvTime.setText(time)
        viewModel.validateTime= true
        viewModel.checkEnableBtnSubmit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
