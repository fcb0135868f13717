/*
 * Shows a read-only summary of an appointment request, lets the user submit it only after ticking
 * a terms checkbox, and on success shows a one-button dialog that closes the host activity with a
 * result. The request data and contact-channel flags come from activityViewModel, which is scoped
 * to the host activity, while the submit call and its outcome go through the fragment's own
 * viewModel. onViewCreated must assign activityViewModel before the setup methods run, because
 * they all read it. manageLanguage must run before initInstance, because the phone label is built
 * by appending to the text manageLanguage sets. A click on submit leads to the service call, then
 * the isSuccess observer, then showDialog, then finish with RESULT_OK.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.checkupappointment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentAppoinmentCheckupConfirmBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.ConFiremAppointmentActivity
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.TermInAppointmentActivity
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.util.DateFormatUtil
import com.telnonex.healthpassport.util.DialogUtils
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil

class AppointmentCheckupConfirmFragment :
    BaseFragment<FragmentAppoinmentCheckupConfirmBinding, AppointmentCheckupViewModel>() {

    companion object {}

    /**
     * Filled in onViewCreated; reading it earlier, for example from onCreate, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityViewModel: AppointmentCheckupViewModel

    /**
     * Both overrides are declared by BaseFragment and fix the layout and the type of the
     * fragment's own viewModel.
     */
    override var layoutResource = R.layout.fragment_appoinment_checkup_confirm
    override var viewModelClass: Class<AppointmentCheckupViewModel> =
        AppointmentCheckupViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using the activity as the owner returns the instance that earlier screens in the same
        // activity filled with requestAppointment and the contact flags, rather than a fresh one.
        this.activityViewModel =
            ViewModelProviders.of(mActivity as FragmentActivity).get(AppointmentCheckupViewModel::class.java)

        setStatusBarTextColor(w)

        // Order matters: labels first, then values, then observers. initInstance appends to the
        // contact-phone label text that manageLanguage has just set.
        manageLanguage()
        initInstance()
        subscribeLiveData()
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

    override fun onClick(v: View?) {
        super.onClick(v)
    }

    /**
     * Receives the clicks of the three views wired in initInstance. v!! throws if a null view is
     * passed, and any other id falls through the when with no effect.
     */
    override fun onViewClickCheckDouble(v: View?) {
        super.onViewClickCheckDouble(v)

        when (v!!.id) {
            R.id.btnBack -> {
                // The flag is set before going back and cleared in the success dialog, so
                // Singleton records whether the flow was left by the back button.
                Singleton.isMakeAppointmentBack = true
                mActivity.onBackPressed()
            }

            R.id.bntSubmit -> {
                // Only starts the request; the outcome arrives later through the isSuccess
                // observer in subscribeLiveData.
                viewModel.callServiceRequestAppointment(mActivity, activityViewModel.requestAppointment)
            }
            R.id.tvReadMore -> {
                // Opens the terms screen with startActivity, so nothing comes back from it to this
                // fragment.
                val intent = Intent(mActivity, TermInAppointmentActivity::class.java)
                mActivity.startActivity(intent)
            }
        }

    }

    private fun initInstance() {

        // All three views share one listener, which routes their clicks into
        // onViewClickCheckDouble.
        binding.btnBack.setOnClickListener(getOnClickListener())
        binding.bntSubmit.setOnClickListener(getOnClickListener())
        binding.tvReadMore.setOnClickListener(getOnClickListener())

        // The LiveData value is force-unwrapped, so isHaveHN must hold a value before this view is
        // created, or this throws.
        if(activityViewModel.isHaveHN.value!!){
            // Each value starts with a space so that it reads apart from its label in the same
            // row.
            binding.tvHnNumber.text = " ${activityViewModel.historyItemModel.hn}"
            binding.llHnNumber.visibility = View.VISIBLE

        }
        else{
            binding.llHnNumber.visibility = View.GONE
        }


        binding.tvName.text = " ${activityViewModel.requestAppointment.firstName}"
        binding.tvLastName.text = " ${activityViewModel.requestAppointment.lastName}"
        binding.tvPlace.text = " ${activityViewModel.requestAppointment.hospitalName}"

        // Only an exact empty string is shown as a dash; any other value is printed as it is.
        binding.tvDetail.text =
            if (activityViewModel.requestAppointment.informationText == "")
                " -"
            else
                " ${activityViewModel.requestAppointment.informationText}"

        // dateTime must already be set. The Calendar is first turned into the service string
        // format, and that string is then reformatted into a date with the full day name for
        // display.
        val datetime = " ${DateFormatUtil.convertCalendarToServiceFormat(activityViewModel.requestAppointment.dateTime!!)}"
        binding.tvDate.text = " ${DateFormatUtil.getStringDateFormatFullNameDay(datetime)}"
        binding.tvTime.text = " ${activityViewModel.doctorTime}"


        // Each contact row is shown only for the channel the user ticked earlier; the email and
        // phone choices are independent.
        if(activityViewModel.isContractEmailChecked){
            binding.llEmail.visibility = View.VISIBLE
            binding.tvEmail.text =  " ${activityViewModel.requestAppointment.email}"
        }
        else{
            binding.llEmail.visibility = View.GONE
        }

        if(activityViewModel.isContractPhoneChecked){
            binding.llContactPhone.visibility = View.VISIBLE
            // Depends on the label text from manageLanguage. With a label "Contact" and a mobile
            // label "Mobile", it becomes "Contact : Mobile".
            binding.tvContactPhoneLabel.text = "${binding.tvContactPhoneLabel.text.toString()} : ${string(Label.RECOMMEND_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_CONTACTCHANNELS_CONTACTMOBILENO)}"
            // Shows the phone, the time label and the time slot in one line. With phone
            // "0812345678", label "time" and contactTime "9:00-12:00", the text is "0812345678
            // time 9:00-12:00".
            binding.tvContactPhone.text = "${activityViewModel.requestAppointment.phoneNumber} ${string(Label.RECOMMEND_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_CONTACTCHANNELS_TIME)} ${activityViewModel.requestAppointment.contactTime}"
        }
        else{
            binding.llContactPhone.visibility = View.GONE
        }

        // The checkbox alone drives the submit button. Each change passes the new checked state on
        // to enableBtnSumbit.
        binding.cbAccept.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

                enableBtnSumbit(isChecked)
            }
        })
    }

    /**
     * Sets every static label from the language table through string(). The email label is looked
     * up through WordingUtil with a literal key instead of a Label constant.
     */
    private fun manageLanguage() {

        binding.txtBack.text = string(Label.CHECKUP_CONFIRMAPPOINTMENT_NOTHAVEHN_BUTTON_EXIT)
        binding.tvTitle.text = string(Label.CHECKUP_CONFIRMAPPOINTMENT_NOTHAVEHN_TITLE)
        binding.tvProfileLabel.text = string(Label.CHECKUP_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_USERINFO)
        binding.tvNameLabel.text = string(Label.CHECKUP_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_NAME)
        binding.tvLastNameLabel.text = string(Label.CHECKUP_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_SURNAME)
        binding.tvContactPhoneLabel.text = string(Label.CHECKUP_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_CONTACTCHANELS)
        binding.tvContactInfoLabel.text = string(Label.CHECKUP_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_APPOINTMENTINFO)
        binding.tvDateLabel.text = string(Label.RECOMMEND_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_DATE)
        binding.tvPalceLabel.text = string(Label.CHECKUP_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_PLACE)
        binding.tvDetailLabel.text = string(Label.CHECKUP_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_DETAIL)
        binding.tvTerm.text = string(Label.CHECKUP_CONFIRMAPPOINTMENT_NOTHAVEHN_CHECKBOX_ACCEPTTERMS)
        binding.tvReadMore.text = string(Label.CHECKUP_CONFIRMAPPOINTMENT_NOTHAVEHN_BUTTON_READMORE)
        binding.tvTimeLabel.text = string(Label.CHECKUP_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_TIME)
        binding.tvHnNumberLabel.text = string(Label.CONFIRMAPPOINTMENT_LABEL_HN)
        binding.tvEmailLabel.text = WordingUtil.getWording("RECOMMEND_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_CONTACTCHANNELS_EMAIL")

        binding.tvReadMore.text = string(Label.CHECKUP_CONFIRMAPPOINTMENT_NOTHAVEHN_BUTTON_READMORE)
        binding.tvTimeLabel.text = string(Label.CHECKUP_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_TIME)

        binding.bntSubmit.text = string(Label.CHECKUP_CONFIRMAPPOINTMENT_NOTHAVEHN_BUTTON_CONFIRM)

    }

    /**
     * Both observers are tied to the fragment's lifecycle. showDialog runs for each value that
     * isSuccess emits; the Boolean itself is not inspected.
     */
    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this, Observer {
            val errorModel = it as ErrorModel
        })

        viewModel.isSuccess.observe(this, Observer {
            val isSuccess = it as Boolean
            showDialog()
        })
    }

    /**
     * The description depends on which contact flags are set, and both the description and the
     * title depend on the menu key. If both flags are false, description stays an empty string.
     */
    private fun showDialog(){
        // When appointmentMenu is null, key is null. The nullable equals then returns false for
        // every comparison, so the else branches with the MAKEANAPPOINTMENT labels are used.
        val key = Singleton.appointmentMenu?.key
        var description = ""

        // With both channels ticked, the template's [tel], [time] and [email] placeholders are
        // replaced. For a template "Call [tel] at [time], mail [email]", the fields are put in
        // order. toString() turns a null field into "null".
        if(activityViewModel.isContractPhoneChecked && activityViewModel.isContractEmailChecked){
            description = if(key.equals("MAKE_DOCTOR_APPOINTMENT")){
                string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONTEL_EMAIL)
                    .replace("[tel]", activityViewModel.requestAppointment.phoneNumber.toString())
                    .replace("[time]", activityViewModel.requestAppointment.contactTime.toString())
                    .replace("[email]", activityViewModel.requestAppointment.email.toString())
            }
            else if(key.equals("GET_MEDICAL_ADVICE")){
                string(Label.GETMEDICALADVICEAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONTEL_EMAIL)
                    .replace("[tel]", activityViewModel.requestAppointment.phoneNumber.toString())
                    .replace("[time]", activityViewModel.requestAppointment.contactTime.toString())
                    .replace("[email]", activityViewModel.requestAppointment.email.toString())
            }
            else if(key.equals("CHECKUP")){
                string(Label.CHECKUP_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONTEL_EMAIL)
                    .replace("[tel]", activityViewModel.requestAppointment.phoneNumber.toString())
                    .replace("[time]", activityViewModel.requestAppointment.contactTime.toString())
                    .replace("[email]", activityViewModel.requestAppointment.email.toString())
            }
            else {
                // Any key other than the three known ones falls back to the doctor-appointment
                // wording.
                string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONTEL_EMAIL)
                    .replace("[tel]", activityViewModel.requestAppointment.phoneNumber.toString())
                    .replace("[time]", activityViewModel.requestAppointment.contactTime.toString())
                    .replace("[email]", activityViewModel.requestAppointment.email.toString())
            }

        }
        else if(!(activityViewModel.isContractPhoneChecked) && activityViewModel.isContractEmailChecked){
            // With email only, just the [email] placeholder is filled.
            description = if(key.equals("MAKE_DOCTOR_APPOINTMENT")){
                string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONEMAIL)
                    .replace("[email]", activityViewModel.requestAppointment.email.toString())
            }
            else if(key.equals("GET_MEDICAL_ADVICE")){
                string(Label.GETMEDICALADVICEAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONEMAIL)
                    .replace("[email]", activityViewModel.requestAppointment.email.toString())
            }
            else if(key.equals("CHECKUP")){
                string(Label.CHECKUP_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONEMAIL)
                    .replace("[email]", activityViewModel.requestAppointment.email.toString())
            }
            else {
                string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONEMAIL)
                    .replace("[email]", activityViewModel.requestAppointment.email.toString())
            }

        }
        else if(activityViewModel.isContractPhoneChecked && !(activityViewModel.isContractEmailChecked)){
            // With phone only, [tel] and [time] are filled and no email text is used.
            description = if(key.equals("MAKE_DOCTOR_APPOINTMENT")){
                string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTION)
                    .replace("[tel]", activityViewModel.requestAppointment.phoneNumber.toString())
                    .replace("[time]", activityViewModel.requestAppointment.contactTime.toString())
            }
            else if(key.equals("GET_MEDICAL_ADVICE")){
                string(Label.GETMEDICALADVICEAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTION)
                    .replace("[tel]", activityViewModel.requestAppointment.phoneNumber.toString())
                    .replace("[time]", activityViewModel.requestAppointment.contactTime.toString())
            }
            else if(key.equals("CHECKUP")){
                string(Label.CHECKUP_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTION)
                    .replace("[tel]", activityViewModel.requestAppointment.phoneNumber.toString())
                    .replace("[time]", activityViewModel.requestAppointment.contactTime.toString())
            }
            else {
                string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTION)
                    .replace("[tel]", activityViewModel.requestAppointment.phoneNumber.toString())
                    .replace("[time]", activityViewModel.requestAppointment.contactTime.toString())
            }

        }

        var title = ""
        // The title is chosen by the same key and ignores the contact flags, with the same
        // fallback for unknown or null keys.
        title = if(key.equals("MAKE_DOCTOR_APPOINTMENT")){
            string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_TITLE)
        }
        else if(key.equals("GET_MEDICAL_ADVICE")){
            string(Label.GETMEDICALADVICEAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_TITLE)
        }
        else if(key.equals("CHECKUP")){
            string(Label.CHECKUP_POPUPSENDAPPOINTMENT_LABEL_TITLE)
        }
        else{
            string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_TITLE)
        }

        // The dialog shows the confirm icon, the title and description built above, and a single
        // main-menu button.
        DialogUtils.showDialogConfirmOneButton(
            mActivity,
            R.drawable.icon_confirm_appointment,
            title,
            description,
            string(Label.COMMON_POPUPSENT_BUTTON_MAINMENU),
            object : DialogUtils.Companion.DialogOneButtonListener {
                override fun onButtonClick(dialog: AppCompatDialog) {
                    // The dialog is dismissed before the activity finishes.
                    dialog.dismiss()
                    // The static flag on ConFiremAppointmentActivity and the cleared back flag
                    // record a completed request for code that reads them later.
                    ConFiremAppointmentActivity.isRequestAppointment = true
                    Singleton.isMakeAppointmentBack = false
                    // Whatever started this activity for a result receives RESULT_OK with
                    // isActivityForResult set to true.
                    val returnIntent = Intent()
                    returnIntent.putExtra("isActivityForResult", true)
                    mActivity.setResult(Activity.RESULT_OK, returnIntent)
                    mActivity.finish()
                }

                override fun setBackgroundColor(dialog: AppCompatDialog) {
                    // The !! assumes the dialog layout contains btnPositiveButtonTmp; without it
                    // this throws.
                    dialog.findViewById<View>(R.id.btnPositiveButtonTmp)!!.setBackgroundResource(R.drawable.bg_gradient_primary_blue)
                }
            })
    }

    /**
     * The enabled state follows the argument, but the styling follows cbAccept.isChecked. When
     * this is called from the checkbox listener, both agree. Ticking gives an enabled button with
     * a blue stroke and blue text. Unticking gives a disabled grey button with white text.
     */
    private fun enableBtnSumbit(isEnable : Boolean){
        binding.bntSubmit.isEnabled = isEnable

        if(binding.cbAccept.isChecked) {
            binding.bntSubmit.setBackgroundResource(R.drawable.bg_round_stroke_blue)
            binding.bntSubmit.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
        }
        else{
            binding.bntSubmit.setBackgroundResource(R.drawable.bg_round_grey)
            binding.bntSubmit.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))

        }


    }

}
