/*
 * Shows a summary of an appointment request built on an earlier screen and sends it once the user
 * confirms. onCreate reads an AppointmentModel from the launching intent, and manageLanguage fills
 * localized labels and the model's values into the views. It also pre-fills the name fields and
 * locks them when a stored hospital record for the chosen hospital exists. Each name field is
 * re-validated on every text change and on focus loss, and the confirm button is enabled only
 * while both name flags and the terms checkbox are true. Confirming builds a
 * RequestMakeAppointment for the view model, whose requestAppointment LiveData opens a one-button
 * dialog that finishes the activity.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityComfiremAppointmentBinding
import com.telnonex.healthpassport.extra.setTextCheckNull
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.model.AppointmentModel
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.model.RequestMakeAppointment
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.util.Contextor
import com.telnonex.healthpassport.util.DialogUtils
import com.telnonex.healthpassport.util.Singleton
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import okhttp3.ResponseBody

/**
 * Implements View.OnFocusChangeListener so that both name fields can register this activity and be
 * validated when they lose focus.
 */
class ConFiremAppointmentActivity : BaseActivity<ActivityComfiremAppointmentBinding, MakeAppointmentViewModel>(), View.OnFocusChangeListener {

    override var layoutResource: Int = R.layout.activity_comfirem_appointment
    override var viewModelClass : Class<MakeAppointmentViewModel> = MakeAppointmentViewModel::class.java

    /**
     * Set once in onCreate from the intent extra. Nearly every method dereferences it with !!, so
     * it must be non-null before initInstance runs.
     */
    var appointmentModel: AppointmentModel? = null
    val nameValidation = "^[a-zA-Z\\d\u0e01-\u0e59]+$"
    /**
     * Each field is validated with this pattern. Because of the ^ and $ anchors and the +, the
     * whole text must be one or more characters from the listed classes. Unlike nameValidation it
     * also accepts whitespace, so "Ann Marie" passes here while "Ann-Marie" fails because of the
     * hyphen.
     */
    val lastNameValidation = "^[a-zA-Z\\d\u0e01-\u0e59\\s]+$"

    /**
     * checkForEnableAppointmentBtn requires isCheckTerm and both name flags to be true. The name
     * flags start true, so until a field fails validation the checkbox alone decides the button.
     */
    var isCheckTerm = false
    var validateFname = true
    var validateLname = true
    /**
     * Filled in manageLanguage before the text watchers are attached, so the validation messages
     * already hold their localized text when the first check runs.
     */
    var txtForEmpty = ""
    var txtForNameFormat = ""


    companion object {
        /**
         * Held in the companion, so it outlives this activity instance. This class only ever sets
         * it to true, which happens when the success dialog's button is pressed.
         */
        var isRequestAppointment = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The non-null cast throws if the extra is missing or has a different type, so the
        // activity cannot start without an AppointmentModel.
        appointmentModel = intent.extras?.get("appointmentModel") as AppointmentModel

        initInstance()

    }

    /**
     * The order matters: click listeners come first, then manageLanguage fills the views and
     * attaches the field listeners, and only after that does subscribeLiveData start observing the
     * view model.
     */
    private fun initInstance() {
        setStatusBarTextColor(w)
        window.statusBarColor = ContextCompat.getColor(this , R.color.colorWhite)

        binding.flBack.setOnClickListener(onClickListener)
        binding.checkTerm.setOnClickListener(onClickListener)
        binding.bntConfirmAppointment.setOnClickListener(onClickListener)
        binding.lbAccept.setOnClickListener(onClickListener)

        manageLanguage()
        subscribeLiveData()

    }

    private fun manageLanguage() {
        // Cached in fields because validateForName and validateForEmpty reuse them on every
        // keystroke.
        txtForEmpty = string(Label.COMMON_VALIDATE_EMPTY)
        txtForNameFormat = string(Label.REGISTER_VALIDATE_DATA)

        binding.tvBack.text = string(Label.CONFIRMAPPOINTMENT_BUTTON_EXIT)
        // Both !! throw if no menu has been chosen. Keys other than the two listed, such as
        // "CHECKUP", leave the title as whatever the layout defines.
        when(Singleton.appointmentMenu!!.key!!){
            "GET_MEDICAL_ADVICE" ->{
                binding.tvTitle.text = string(Label.CONFIRMGETMEDICALADVICE_LABEL_TITLE)

            }
            "MAKE_DOCTOR_APPOINTMENT" ->{
                binding.tvTitle.text = string(Label.CONFIRMAPPOINTMENT_LABEL_TITLE)
            }
        }


        binding.tvConfiremDate.text = string(Label.CONFIRMAPPOINTMENT_LABEL_CONFIRMUSERINFO)
        binding.tvHn.text = string(Label.CONFIRMAPPOINTMENT_LABEL_HN)
        binding.tvName.text = string(Label.CONFIRMAPPOINTMENT_LABEL_NAME)
        binding.tvLastName.text = string(Label.CONFIRMAPPOINTMENT_LABEL_SURNAME)
        binding.tvContactEmail.text = string(Label.CONFIRMAPPOINTMENT_LABEL_CONTACTCHANNELS_EMAIL)
        binding.tvDataAppointment.text = string(Label.CONFIRMAPPOINTMENT_LABEL_APPOINTMENTINFO)
        binding.tvAppointmentName.text = string(Label.CONFIRMAPPOINTMENT_LABEL_DOCTORNAME)
        Log.d("test",">>>>>>>> ${binding.tvAppointmentName.text}")

        Log.d("test",">>>>>>>> ${binding.tvAppointmentName.text}")
        binding.tvSpecialty.text = string(Label.CONFIRMAPPOINTMENT_LABEL_SPECIALTY)
        binding.tvDate.text = string(Label.CONFIRMAPPOINTMENT_LABEL_DATE)
        binding.tvTime.text = string(Label.CONFIRMAPPOINTMENT_LABEL_TIME)
        binding.tvLocation.text = string(Label.CONFIRMAPPOINTMENT_LABEL_PLACE)
        binding.tvDetail.text = string(Label.CONFIRMAPPOINTMENT_LABEL_DETAIL)
        binding.tvAccept.text = string(Label.CONFIRMAPPOINTMENT_LABEL_ACCEPTTERM)
        binding.lbAccept.text = string(Label.CONFIRMAPPOINTMENT_BUTTON_READMORE)
        binding.bntConfirmAppointment.text = string(Label.CONFIRMAPPOINTMENT_BUTTON_CONFIRM)

        // These calls run before the text watchers are added below, so they do not trigger
        // validation.
        binding.editName.setText(Singleton.userProfile!!.firstName)
        binding.editLastName.setText(Singleton.userProfile!!.lastName)

        binding.editName.onFocusChangeListener = this
        binding.editLastName.onFocusChangeListener = this

        // The text watchers are attached after the profile names are set. Any later setText call,
        // such as the record-name pre-fill below, fires them and validates the new value.
        binding.editName.addTextChangedListener(getTextWatcher(binding.editName))
        binding.editLastName.addTextChangedListener(getTextWatcher(binding.editLastName))

        /*
        * เพิ่มการตรวจสอบ HN */
        if(Singleton.userProfile!!.custom!!.greenlineData != null) {

            // The loop does not break on a match, so when several history entries share the
            // hospital code, the hn of the last one is shown.
            var flagFoundHN = false
            // The ?: 0 makes a null history iterate zero times, which leaves flagFoundHN false.
            for(i in 0 until (Singleton.userProfile!!.custom!!.greenlineData!!.history?.size ?: 0)){

                if(Singleton.userProfile!!.custom!!.greenlineData!!.history!![i].hospitalCode == appointmentModel!!.hospitalItems!!.code){
                    binding.txtHn.setText(Singleton.userProfile!!.custom!!.greenlineData!!.history!![i].hn)
                    flagFoundHN = true
                }
            }
            if (flagFoundHN) {
                var name = ""
                var lastname = ""

                // Splits the record name at its first space. "Somchai Jaidee Rak" gives name
                // "Somchai" and lastname "Jaidee Rak", because the trim removes the leading space.
                // A single word goes entirely into name and leaves lastname empty.
                if (Singleton.userProfile!!.custom!!.greenlineData!!.name!!.split(" ").size > 1) {

                    name = Singleton.userProfile!!.custom!!.greenlineData!!.name!!.substring(
                        0,
                        Singleton.userProfile!!.custom!!.greenlineData!!.name!!.indexOf(' ', 0)
                    )

                    lastname = Singleton.userProfile!!.custom!!.greenlineData!!.name!!.substring(
                        Singleton.userProfile!!.custom!!.greenlineData!!.name!!.indexOf(
                            " ",
                            0
                        )
                    ).trim()
                } else {
                    name = Singleton.userProfile!!.custom!!.greenlineData!!.name!!
                }

                // These calls fire the text watchers, so the record names go through the same
                // validation as typed input.
                binding.editName.setText(name)
                binding.editLastName.setText(lastname)
                // Disabling the fields and showing them in grey keeps the names exactly as they
                // appear in the matched record. The same values are later read back into the
                // request.
                binding.editName.isEnabled = false
                binding.editName.setBackgroundResource(R.drawable.bg_round_grey_register)
                binding.editName.setTextColor(ContextCompat.getColor(this, R.color.colorGrayDark))

                binding.editLastName.isEnabled = false
                binding.editLastName.setBackgroundResource(R.drawable.bg_round_grey_register)
                binding.editLastName.setTextColor(ContextCompat.getColor(this, R.color.colorGrayDark))

                // The HN row appears only when a record for the selected hospital was found. In
                // every other case it is hidden.
                binding.liHN.visibility = View.VISIBLE
            } else
                binding.liHN.visibility = View.GONE

        }else{
            binding.liHN.visibility = View.GONE
        }

        // Only the exact string "y" shows the email row. Any other value, including null, hides
        // it.
        if(appointmentModel!!.contactEmail == "y"){
            binding.txtContactEmail.setText(appointmentModel!!.email)
        }else{
            binding.liEmail.visibility = View.GONE
        }

        if(appointmentModel!!.contactPhone == "y"){
            // Appends to the text already in the view, so the layout's existing text becomes a
            // prefix. The line reads channel label, space, mobile label, and the value line reads
            // phone, space, time label, space, contactTitleTime.
            binding.tvContact.text = binding.tvContact.text.toString()+ string(Label.CONFIRMAPPOINTMENT_LABEL_CONTACTCHANNELS) +" "+string(Label.CONFIRMAPPOINTMENT_LABEL_CONTACTCHANNELS_CONTACTMOBILENO)
            binding.txtContact.text = binding.txtContact.text.toString()+appointmentModel!!.phone+ " "+ string(Label.CONFIRMAPPOINTMENT_LABEL_CONTACTCHANNELS_TIME) +" "+appointmentModel!!.contactTitleTime
        }else{
            binding.liPhone.visibility = View.GONE
        }

        setTextCheckNull(binding.txtAppointmentName , appointmentModel!!.detailDoctor!!.fullName)
        setTextCheckNull(binding.txtSpecialty , appointmentModel!!.specialtyItems!!.name)
        // The date shown here is formatted by the view model's showDateTime. The date sent in the
        // request is built separately in setDataModel.
        setTextCheckNull(binding.txtDate, viewModel.showDateTime(appointmentModel!!.dateTime!!))
        setTextCheckNull(binding.txtTime, appointmentModel!!.time)
        setTextCheckNull(binding.txtLocation , appointmentModel!!.hospitalItems!!.name)
        setTextCheckNull(binding.txtDetail , appointmentModel!!.informationText)


    }

    override fun onClick(v: View?) {
        super.onClick(v)
    }

    /**
     * Dispatches by view id. The view!! throws if a null view is passed in.
     */
    override fun onViewClickCheckDouble(view: View?) {
        super.onViewClickCheckDouble(view)

        when(view!!.id){

            R.id.flBack ->{
                // Marks in Singleton that the user left through the back button. The success
                // dialog sets it to false instead.
                Singleton.isMakeAppointmentBack = true
                onBackPressed()
            }

            R.id.checkTerm ->{
                setAccept()
            }

            R.id.bntConfirmAppointment ->{
                setDataModel()
            }

            R.id.lbAccept->{
                // Opens the terms screen with the "isFormSetting" extra set to true.
                startActivity(Intent(this, TermInAppointmentActivity::class.java).putExtra("isFormSetting" , true))
            }
        }
    }

    /**
     * Revalidates both names first so the flags reflect the current text. It then toggles
     * isCheckTerm and the checkbox image, and re-evaluates the button in both branches.
     */
    private fun setAccept() {

        validateForName(binding.editName.text.toString() , binding.editName , "fname" , lastNameValidation)
        validateForName(binding.editLastName.text.toString() , binding.editLastName , "lname" , lastNameValidation)

        if(!isCheckTerm) {
            isCheckTerm = true
            binding.checkTerm.setBackgroundResource(R.drawable.checkbox_yes)
            checkForEnableAppointmentBtn()
        }
        else {
            isCheckTerm = false
            binding.checkTerm.setBackgroundResource(R.drawable.checkbox_no)
            checkForEnableAppointmentBtn()
        }
    }

    /**
     * validateForName returns both flags combined rather than only the field it checked. The outer
     * test therefore already fails if the surname flag is false from its last check, and the inner
     * call rechecks the surname against its current text.
     */
    private fun setDataModel(){

        //Request appointment
        if(validateForName(binding.editName.text.toString() , binding.editName , "fname" , lastNameValidation)) {
            if (validateForName(binding.editLastName.text.toString() , binding.editLastName , "lname" , lastNameValidation)) {
                //เรียก service ไป requestAppointment
                val requestMakeAppointment = RequestMakeAppointment()
                requestMakeAppointment.hospitalName = appointmentModel!!.hospitalItems!!.name
                requestMakeAppointment.hospitalCode = appointmentModel!!.hospitalItems!!.code
                requestMakeAppointment.doctor = appointmentModel!!.detailDoctor!!.fullName
                requestMakeAppointment.specialty = appointmentModel!!.specialtyItems!!.name
                // The language comes from the "pref_lang" preferences under the key "lang", and a
                // missing value becomes "". The when yields a date string, not a formatter, and
                // only "th" takes the Thai branch.
                val sdf = when( Contextor.mContext.getSharedPreferences("pref_lang" , MODE_PRIVATE).getString("lang" , "") ?: "" ){
                    "th" -> {
                        val out_day = SimpleDateFormat("EEEE", Locale("th", "th"))
                        val out_and_month = SimpleDateFormat("dd MMMM yyyy", Locale("th", "th"))
                        // The model's dateTime is expected in dd/MM/yyyy form.
                        val in_format = SimpleDateFormat("dd/MM/yyyy", Locale("th", "th"))
                        val out_month = SimpleDateFormat("MMMM", Locale("th", "th"))

                        var date2 = ""
                        var _year = 0
                        var month = 0
                        var day = 0
                        try {
                            val date = in_format.parse(appointmentModel!!.dateTime!!)
                            val cal = Calendar.getInstance()
                            cal.time = date
                            // Worked example: "05/03/2024" gives day 5, _year 2024 + 543 = 2567,
                            // and month2 as the March name in the Thai locale. The result is "5
                            // <month> 2567", with the day not zero-padded because it is an Int.
                            _year = cal[Calendar.YEAR] + 543
                            month = cal[Calendar.MONTH]
                            day = cal[Calendar.DAY_OF_MONTH]

                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                        //หาเดือน
                        val month2: String = out_month.format(in_format.parse(appointmentModel!!.dateTime!!)).toString()

                        date2 = "${day} ${month2} ${_year}"
                        date2
                    }
                    else -> {
                        val out_day = SimpleDateFormat("EEEE", Locale("en", "EN"))
                        val out_and_month = SimpleDateFormat("dd MMMM yyyy", Locale("en", "EN"))
                        // Used for every language other than "th", including the "" default.
                        // "05/03/2024" becomes "05 March 2024", keeping the zero-padded day and
                        // the Gregorian year.
                        val in_format = SimpleDateFormat("dd/MM/yyyy", Locale("en", "EN"))
                        //หาวันเดือนปี
                        val Day_and_month: String = out_and_month.format(in_format.parse(appointmentModel!!.dateTime!!)).toString()

                        Day_and_month
                    }
                }

                // The model's time string is appended after a space, for example "05 March 2024 "
                // followed by the time.
                requestMakeAppointment.dateTime = "${sdf} ${appointmentModel!!.time}"


                requestMakeAppointment.topic = appointmentModel!!.topic
                requestMakeAppointment.informationText = appointmentModel!!.informationText
                requestMakeAppointment.picture = appointmentModel!!.picture
                requestMakeAppointment.contactEmail = appointmentModel!!.contactEmail
                requestMakeAppointment.contactPhone = appointmentModel!!.contactPhone
                requestMakeAppointment.contactTime = appointmentModel!!.contactTime
                // The names are taken from the edit fields, so the request carries either the
                // locked record names or the user's edited text.
                requestMakeAppointment.firstName = binding.editName.text.toString()
                requestMakeAppointment.lastName = binding.editLastName.text.toString()
                requestMakeAppointment.email = appointmentModel!!.email
                requestMakeAppointment.phoneNumber = appointmentModel!!.phone
                // If there is no profile, the sex and nationality values fall back to empty
                // strings.
                requestMakeAppointment.sex = Singleton.userProfile?.sex ?: ""
                requestMakeAppointment.nationality = Singleton.userProfile?.nationality ?: ""


                // The response comes back through viewModel.requestAppointment, which
                // subscribeLiveData turns into the confirmation dialog.
                viewModel.callServiceRequestAppointment(this@ConFiremAppointmentActivity, requestMakeAppointment)
            }
        }
    }

    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this) {

        }
        viewModel.requestAppointment.observe(this) {
            // The cast throws if the emitted value is not a ResponseBody. The body's content is
            // not used to build the dialog.
            it as ResponseBody

            // "CHECKUP" and any unknown key use the make-appointment title.
            val titleCondition = when(Singleton.appointmentMenu?.key){
                "MAKE_DOCTOR_APPOINTMENT" -> {
                    string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_TITLE)
                }

                "GET_MEDICAL_ADVICE" -> {
                    string(Label.GETMEDICALADVICEAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_TITLE)
                }

                else -> {
                    string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_TITLE)
                }
            }
            // Stays empty unless one of the three y/n combinations below matches. For example,
            // both flags set to "n" leave the dialog without a description.
            var description = ""
            if (appointmentModel!!.contactPhone == "y" && appointmentModel!!.contactEmail == "y") {

                 description = when(Singleton.appointmentMenu?.key){
                    "MAKE_DOCTOR_APPOINTMENT" -> {

                        val message = string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONTEL_EMAIL)

                        var filledMessage = message.replace("[tel]" , "${appointmentModel!!.phone}")
                        filledMessage = filledMessage.replace("[time]" , "${appointmentModel!!.contactTitleTime}")
                        filledMessage = filledMessage.replace("[email]" , "${appointmentModel!!.email}")

                        filledMessage
                    }

                    "GET_MEDICAL_ADVICE" -> {

                        val message = string(Label.GETMEDICALADVICEAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONTEL_EMAIL)

                        var filledMessage = message.replace("[tel]" , "${appointmentModel!!.phone}")
                        filledMessage = filledMessage.replace("[time]" , "${appointmentModel!!.contactTitleTime}")
                        filledMessage = filledMessage.replace("[email]" , "${appointmentModel!!.email}")

                        filledMessage
                    }

                    "CHECKUP" -> {

                        val message = string(Label.CHECKUP_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONTEL_EMAIL)

                        var filledMessage = message.replace("[tel]" , "${appointmentModel!!.phone}")
                        filledMessage = filledMessage.replace("[time]" , "${appointmentModel!!.contactTitleTime}")
                        filledMessage = filledMessage.replace("[email]" , "${appointmentModel!!.email}")

                        filledMessage
                    }


                    else -> {

                        val message = string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONTEL_EMAIL)

                        var filledMessage = message.replace("[tel]" , "${appointmentModel!!.phone}")
                        filledMessage = filledMessage.replace("[time]" , "${appointmentModel!!.contactTitleTime}")
                        filledMessage = filledMessage.replace("[email]" , "${appointmentModel!!.email}")

                        filledMessage
                    }

                }

            } else if (appointmentModel!!.contactPhone == "n" && appointmentModel!!.contactEmail == "y") {

                 // Email only: the template fills just [email], so any [tel] or [time] in the
                 // label text stays as written.
                 description = when(Singleton.appointmentMenu?.key){
                    "MAKE_DOCTOR_APPOINTMENT" -> {

                        val message = string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONEMAIL)
                        val filledMessage = message.replace("[email]" , "${appointmentModel!!.email}")

                        filledMessage
                    }

                    "GET_MEDICAL_ADVICE" -> {

                        val message = string(Label.GETMEDICALADVICEAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONEMAIL)
                        val filledMessage = message.replace("[email]" , "${appointmentModel!!.email}")

                        filledMessage
                    }

                    "CHECKUP" -> {

                        val message = string(Label.CHECKUP_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONEMAIL)
                        val filledMessage = message.replace("[email]" , "${appointmentModel!!.email}")

                        filledMessage
                    }


                    else -> {

                        val message = string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONEMAIL)
                        val filledMessage = message.replace("[email]" , "${appointmentModel!!.email}")

                        filledMessage
                    }

                }

            } else if (appointmentModel!!.contactPhone == "y" && appointmentModel!!.contactEmail == "n") {

                 // Phone only: the template fills [tel] and [time] but not [email].
                 description = when(Singleton.appointmentMenu?.key){
                    "MAKE_DOCTOR_APPOINTMENT" -> {

                        val message = string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTION)

                        var filledMessage = message.replace("[tel]" , "${appointmentModel!!.phone}")
                        filledMessage = filledMessage.replace("[time]" , "${appointmentModel!!.contactTitleTime}")

                        filledMessage
                    }

                    "GET_MEDICAL_ADVICE" -> {

                        val message = string(Label.GETMEDICALADVICEAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTION)

                        var filledMessage = message.replace("[tel]" , "${appointmentModel!!.phone}")
                        filledMessage = filledMessage.replace("[time]" , "${appointmentModel!!.contactTitleTime}")

                        filledMessage
                    }

                    "CHECKUP" -> {

                        val message = string(Label.CHECKUP_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTION)

                        var filledMessage = message.replace("[tel]" , "${appointmentModel!!.phone}")
                        filledMessage = filledMessage.replace("[time]" , "${appointmentModel!!.contactTitleTime}")

                        filledMessage
                    }


                    else -> {

                        val message = string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTION)

                        var filledMessage = message.replace("[tel]" , "${appointmentModel!!.phone}")
                        filledMessage = filledMessage.replace("[time]" , "${appointmentModel!!.contactTitleTime}")

                        filledMessage
                    }


                }
            }


            // The single button sets the companion flag and clears the back flag, then finishes
            // the activity and dismisses the dialog.
            DialogUtils.showDialogConfirmOneButton(this@ConFiremAppointmentActivity, R.drawable.icon_confirm_appointment , titleCondition ,description , string(Label.COMMON_POPUPSENT_BUTTON_MAINMENU) , object : DialogUtils.Companion.DialogOneButtonListener{
                override fun onButtonClick(dialog: AppCompatDialog) {
                    isRequestAppointment = true
                    Singleton.isMakeAppointmentBack = false
                    finish()
                    dialog.dismiss()
                }

                override fun setBackgroundColor(dialog: AppCompatDialog) {
                    // window!! throws if the dialog has no window at this point.
                    dialog.window!!.setBackgroundDrawableResource(R.drawable.bg_gradient_primary_blue)
                }

            })

        }
    }

    /**
     * Called after every change to a name flag or to isCheckTerm. It switches both the enabled
     * state and the stroke or filled styling, so the button's look always matches whether it can
     * be pressed.
     */
    private fun checkForEnableAppointmentBtn(){
        // Button enablement follows the two name flags and isCheckTerm.
        if(validateFname && validateLname && isCheckTerm){
            binding.bntConfirmAppointment.isEnabled = true
            binding.bntConfirmAppointment.setBackgroundResource(R.drawable.bg_round_stroke_blue)
            binding.bntConfirmAppointment.setTextColor(ContextCompat.getColor(this , R.color.colorBluePrimary))
        }else{
            binding.bntConfirmAppointment.isEnabled = false
            binding.bntConfirmAppointment.setBackgroundResource(R.drawable.bg_button_confirm_appontment)
            binding.bntConfirmAppointment.setTextColor(ContextCompat.getColor(this , R.color.colorWhite))
        }

    }

    /**
     * Validates only when a field loses focus. Gaining focus does nothing, and v!! throws on a
     * null view.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if(!hasFocus){
            when(v!!.id){
                R.id.editName -> {validateForName(binding.editName.text.toString() , binding.editName , "fname" , lastNameValidation) }
                R.id.editLastName -> {validateForName(binding.editLastName.text.toString() , binding.editLastName , "lname" , lastNameValidation) }
            }
        }
    }

    /**
     * The id of the EditText passed in picks the field to validate, so a single factory serves
     * both fields. The check runs in onTextChanged on every edit, and the other two callbacks do
     * nothing.
     */
    private fun getTextWatcher(editText: EditText): TextWatcher {

        return object : TextWatcher{

            override fun afterTextChanged(editable: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when(editText.id){
                    R.id.editName -> { validateForName(binding.editName.text.toString() , binding.editName , "fname" , lastNameValidation) }
                    R.id.editLastName -> { validateForName(binding.editLastName.text.toString() , binding.editLastName , "lname" , lastNameValidation) }}
            }

        }
    }

    //Validate
    private fun validateForName(s: String, et: EditText, type: String, valuePattern: String): Boolean {
        // Empty text is handled by validateForEmpty, which shows the empty-field message rather
        // than the format message.
        if (s.isEmpty()){
            validateForEmpty(s ,et , type)
        } else {
            // The pattern is compiled on every call. With the anchors in the pattern, find
            // succeeds only when the entire text matches.
            val pattern = Pattern.compile(valuePattern)
            val matcher = pattern.matcher(s)
            if (!matcher.find()) {
                et.setBackgroundResource(R.drawable.bg_round_red_register)
                et.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorValidate
                    )
                )
                // Only "fname" and "lname" update a flag and a message. Any other type string
                // changes only the field's colors.
                when (type) {
                    "fname" -> {
                        validateFname = false
                        binding.txtValidateFname.text = txtForNameFormat
                        binding.txtValidateFname.visibility = View.VISIBLE
                        checkForEnableAppointmentBtn()

                    }
                    "lname" -> {
                        validateLname = false
                        binding.txtValidateLname.text = txtForNameFormat
                        binding.txtValidateLname.visibility = View.VISIBLE
                        checkForEnableAppointmentBtn()

                    }
                }
            } else {
                et.setBackgroundResource(R.drawable.bg_round_grey_register)
                et.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorGrayDark
                    )
                )
                when (type) {
                    "fname" -> {
                        validateFname = true
                        binding.txtValidateFname.visibility = View.GONE
                        checkForEnableAppointmentBtn()
                    }
                    "lname" -> {
                        validateLname = true
                        binding.txtValidateLname.visibility = View.GONE
                        checkForEnableAppointmentBtn()

                    }
                }
            }
        }
        // Returns both flags, so a false result does not show which of the two names failed.
        return validateFname && validateLname
    }


    /**
     * Called from validateForName only with empty text. It shows the empty message for the given
     * field, clears that field's flag and refreshes the button state.
     */
    private fun validateForEmpty( s: String, et: EditText, type: String) {
        if (s.isEmpty()){
            et.setBackgroundResource(R.drawable.bg_round_red_register)
            et.setTextColor(ContextCompat.getColor(this , R.color.colorValidate))
            when(type){

                "fname" ->{
                    validateFname = false
                    binding.txtValidateFname.text = txtForEmpty
                    binding.txtValidateFname.visibility = View.VISIBLE
                    checkForEnableAppointmentBtn()
                }
                "lname" ->{
                    validateLname = false
                    binding.txtValidateLname.text = txtForEmpty
                    binding.txtValidateLname.visibility = View.VISIBLE
                    checkForEnableAppointmentBtn()
                }
            }

        } else {
            et.setBackgroundResource(R.drawable.bg_round_grey_register)
            et.setTextColor(ContextCompat.getColor(this , R.color.colorGrayDark))
            when(type){
                "fname" ->{
                    validateFname = true
                    binding.txtValidateFname.visibility = View.GONE
                    checkForEnableAppointmentBtn()
                }
                "lname" ->{
                    validateLname = true
                    binding.txtValidateLname.visibility = View.GONE
                    checkForEnableAppointmentBtn()
                }

            }
        }
    }

}
