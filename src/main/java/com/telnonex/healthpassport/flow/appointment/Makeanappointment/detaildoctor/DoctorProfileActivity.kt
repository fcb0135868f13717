/*
 * Shows a doctor's profile from the launching intent and lets the user pick an appointment date
 * and time slot before moving on to the request screen. onCreate reads the doctor, hospital and
 * specialty extras, then initInstance wires the clicks, builds the date listener, and fills the
 * labels and doctor details. The date callback and onTimeClick store the chosen values in string
 * fields, and each then calls checkForEnableAppointmentBtn, so the confirm button turns on only
 * once both a date and a time are set. Confirming packs these fields into an AppointmentModel for
 * RequestAppointmentActivity, and onActivityResult may then close this screen depending on two
 * static flags.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.detaildoctor

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityDoctorProfileBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.RequestAppointmentActivity
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.dialog.TimeDialogFragment
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.model.AppointmentModel
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.model.TimesItem
import com.telnonex.healthpassport.flow.searchdoctor.detail.SearchDoctorDetailActivity
import com.telnonex.healthpassport.flow.searchdoctor.model.ItemSearchDoctorResult
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.ItemHospitalList
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.SpecialtyItems
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.util.DateFormatUtil
import com.telnonex.healthpassport.util.Singleton
import com.bumptech.glide.Glide
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DoctorProfileActivity : BaseActivity<ActivityDoctorProfileBinding, DoctorProfileViewModel>(),
    TimeDialogFragment.DialogTimeListener {
    override var layoutResource: Int = R.layout.activity_doctor_profile
    override var viewModelClass: Class<DoctorProfileViewModel> = DoctorProfileViewModel::class.java

    /**
     * Holds the last picked day and seeds the initial values of both the date and time pickers; it
     * is created in initInstance, so nothing may read it before that runs.
     */
    private lateinit var mCalendar: Calendar
    private lateinit var timeListener: TimePickerDialog.OnTimeSetListener
    private lateinit var dateListener: DatePickerDialog.OnDateSetListener

    /**
     * Set only from a TimeDialogFragment slot label and sent on as the model's contactTime.
     */
    var isContactTime: String? = ""

    /**
     * Needs detail to be non-null, which onCreate ensures. Each specialty entry is followed by a
     * space, so ["A","B"] gives "A B ". A null list shows "-", while an empty list shows empty
     * text.
     */
    private fun setDetail() {
        Glide.with(this)
            .load(detail!!.profileImage)
            .error(R.drawable.icon_doctor)
            .into(binding.imgDoctor)
        binding.tvName.text = buildString {
            append(detail!!.title)
            append(" ")
            append(detail!!.firstname)
        }
        binding.tvLastName.text = detail!!.lastname
        if (detail!!.specialty != null) {
            var str = ""
            detail!!.specialty!!.iterator().withIndex().iterator().forEach {
                str += "${it.value} "
            }
            binding.txtSpecialty.text = str
        } else {
            binding.txtSpecialty.text = "-"
        }

    }

    /**
     * date keeps the yyyy-MM-dd form and decides whether the button is enabled; dateCalendar keeps
     * dd/MM/yyyy and is what the model receives.
     */
    var date: String? = ""
    var dateCalendar: String? = ""
    var tvTime: String? = ""
    var detail: ItemSearchDoctorResult? = null
    var hospitalListItems: ItemHospitalList? = ItemHospitalList()
    var specialtyIListtems: SpecialtyItems? = SpecialtyItems()

    private val REQUEST_CODE = 6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher must supply all three extras with these types, because a missing or
        // differently typed extra makes the cast throw before anything is shown.
        detail = intent.extras?.get("detail") as ItemSearchDoctorResult
        hospitalListItems = intent.extras?.get("hospitalItems") as ItemHospitalList
        specialtyIListtems = intent.extras?.get("specialtyItems") as SpecialtyItems
        initInstance()
        subscribeLiveData()
    }

    private fun initInstance() {
        setStatusBarTextColor(getW())
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
        binding.flBack.setOnClickListener(onClickListener)
        binding.bntDetail.setOnClickListener(onClickListener)
        binding.FrCalendar.setOnClickListener(onClickListener)
        binding.FrTime.setOnClickListener(onClickListener)
        binding.bntConfirmAppointment.setOnClickListener(onClickListener)

        // Starts at the current moment, so the first date dialog opens on today.
        mCalendar = Calendar.getInstance()

        dateListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                mCalendar.set(Calendar.YEAR, year)
                mCalendar.set(Calendar.MONTH, monthOfYear)
                mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // Day 5, month index 2 (monthOfYear is zero-based) and year Y give dateCalendar
                // "05/03/Y" and date "Y-03-05".
                val formatText = SimpleDateFormat("dd/MM/yyyy")
                val formatService = SimpleDateFormat("yyyy-MM-dd")
                dateCalendar = formatText.format(mCalendar.time)
                date = formatService.format(mCalendar.time)
                // The label is rebuilt from the service form rather than from dateCalendar.
                binding.tvCalendar.text = DateFormatUtil.convertServiceToCalendarFormat(date.toString())
                checkForEnableAppointmentBtn()
            }

        timeListener =
            TimePickerDialog.OnTimeSetListener { _: TimePicker, hour: Int, minute: Int ->
                if (hour < 12) {
                    tvTime = "$hour.$minute AM"
                } else {
                    tvTime = "$hour.$minute PM"
                }
                binding.tvTime.text = tvTime
                checkForEnableAppointmentBtn()
            }
        manageLanguage()
        // date and tvTime both start empty, so this first call leaves the button disabled and
        // grey.
        checkForEnableAppointmentBtn()
        setDetail()
    }

    private fun manageLanguage() {
        binding.tvBack.text = string(Label.BACK)
        binding.tvSpecialty.text = string(Label.DOCTORPROFILE_LABEL_SPECIALTY)
        binding.bntDetail.text = string(Label.DOCTORPROFILE_BUTTON_DETAIL)
        binding.tvDate.text = string(Label.DOCTORPROFILE_LABEL_SELECTDATEANDTIME)
        binding.bntConfirmAppointment.text = string(Label.DOCTORPROFILE_BUTTON_MAKEAPPOINTMENT)
        binding.tvCalendar.hint = string(Label.DOCTORPROFILE_HINT_SELECTDATE)
        binding.tvTime.hint = string(Label.DOCTORPROFILE_HINT_SELECTTIME)
    }

    private fun checkForEnableAppointmentBtn() {
        // isNullOrEmpty treats the initial "" the same as null, so either field left unset keeps
        // the button off.
        if ((!date.isNullOrEmpty()) && (!tvTime.isNullOrEmpty())) {
            binding.bntConfirmAppointment.isEnabled = true
            binding.bntConfirmAppointment.setBackgroundResource(R.drawable.bg_round_blue_primary_dialog)
        } else {
            binding.bntConfirmAppointment.isEnabled = false
            binding.bntConfirmAppointment.setBackgroundResource(R.drawable.bg_round_grey_register)
        }
    }

    private fun dateDialog() {
        hideKeyboard()
        // Taken from the device clock at the moment the dialog opens, so "tomorrow" is counted
        // from that instant, while the dialog itself opens on mCalendar's day.
        val minDate = Calendar.getInstance()
        val dialog = DatePickerDialog.newInstance(
            dateListener,
            mCalendar.get(Calendar.YEAR),
            mCalendar.get(Calendar.MONTH),
            mCalendar.get(Calendar.DAY_OF_MONTH),
        )
        val d = Date()
        // earliest selectable day is tomorrow
        minDate.add(Calendar.YEAR, 0)
        minDate.add(Calendar.MONTH, 0)
        minDate.add(Calendar.DAY_OF_MONTH, 1)
        dialog.minDate = minDate
        dialog.show(supportFragmentManager, "Datepickerdialog")
    }

    private fun timeDialog() {
        hideKeyboard()
        // The date listener changes only year, month and day, so these values are the hour and
        // minute from when mCalendar was created; false selects a 12-hour picker display.
        val hour = mCalendar.get(Calendar.HOUR_OF_DAY)
        val minute = mCalendar.get(Calendar.MINUTE)
        val timePickerDialog =
            TimePickerDialog(this, R.style.DialogTheme, timeListener, hour, minute, false)
        timePickerDialog.show()
    }

    private fun setDataModel() {
        val model = AppointmentModel()
        model.hospitalItems = hospitalListItems
        model.specialtyItems = specialtyIListtems
        model.detailDoctor = detail
        model.dateTime = dateCalendar
        // Singleton.appointmentMenu must already be set by an earlier screen, because the !!
        // throws if it is null.
        model.topic = Singleton.appointmentMenu!!.label
        model.time = tvTime
        model.informationText = ""
        model.picture = ""
        model.contactEmail = ""
        model.contactPhone = ""
        model.contactTime = isContactTime
        // REQUEST_CODE ties the result back to onActivityResult, which decides whether this screen
        // closes.
        startActivityForResult(
            Intent(
                this,
                RequestAppointmentActivity::class.java
            ).putExtra("appointmentModel", model), REQUEST_CODE
        )

    }

    override fun onClick(v: View?) {
        super.onClick(v)
    }

    /**
     * The base class delivers clicks here after its double-click check, and the view is asserted
     * non-null before its id is matched.
     */
    override fun onViewClickCheckDouble(view: View?) {
        super.onViewClickCheckDouble(view)
        when (view!!.id) {
            R.id.FrCalendar -> {
                dateDialog()
            }
            R.id.FrTime -> {
                val mDialogTimeFragment = TimeDialogFragment.newInstance()
                val fm: FragmentManager = supportFragmentManager
                mDialogTimeFragment.show(fm, "")
                // The listener is attached after show, and the slot chosen in the fragment comes
                // back through onTimeClick.
                mDialogTimeFragment.dialogTimeListener = this
            }

            R.id.bntConfirmAppointment -> {
                setDataModel()
            }

            R.id.bntDetail -> startActivity(
                Intent(
                    this,
                    SearchDoctorDetailActivity::class.java
                ).putExtra("detail", detail)
            )

            R.id.flBack -> onBackPressed()
        }
    }

    private fun subscribeLiveData() {
        with(viewModel) {
            errorModel.observe(this@DoctorProfileActivity) {
            }
        }
    }

    /**
     * The same slot label becomes both the displayed time and the contact time, so the model
     * receives it twice.
     */
    override fun onTimeClick(timesItem: TimesItem) {
        isContactTime = timesItem.label
        tvTime = timesItem.label
        binding.tvTime.text = tvTime
        checkForEnableAppointmentBtn()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is ignored; only the request code and the two static flags decide the
        // outcome.
        if ((requestCode == REQUEST_CODE) && (requestCode == REQUEST_CODE)) {
            // The screen finishes only when a request was made and isMakeAppointmentBack is false;
            // otherwise it stays open, keeping the picked values so the user can choose again.
            if (RequestAppointmentActivity.isRequest) {
                if (!Singleton.isMakeAppointmentBack) {
                    finish()
                }
            }
        }
    }
}
