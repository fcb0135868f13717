/*
 * Shows a read-only summary of an appointment request held in an activity-scoped
 * AppointmentRecommendDoctorViewModel, and lets the user submit it once the terms checkbox is
 * ticked. On view creation the shared view model is fetched first. Labels are then localized,
 * fields are filled from requestAppointment and the contact flags, and LiveData observers are
 * attached, in that order because later steps read the shared model. Submitting passes
 * requestAppointment to the view model from getViewModel(), whose isSuccess LiveData then opens a
 * dialog. The dialog's title and text depend on Singleton.appointmentMenu's key and on the chosen
 * contact channels, and its single button finishes the host activity with RESULT_OK.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.recommenddoctor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentAppoinmentRecommendDoctorConfirmBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.ConFiremAppointmentActivity
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.TermInAppointmentActivity
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.util.DateFormatUtil
import com.telnonex.healthpassport.util.DialogUtils
import com.telnonex.healthpassport.util.Singleton

/**
 * Confirmation step of the recommend-doctor flow; it only reads the shared request and never
 * changes its fields.
 */
class AppointmentRecommmendDoctorConfirmFragment : BaseFragment<FragmentAppoinmentRecommendDoctorConfirmBinding, AppointmentRecommendDoctorViewModel>() {
    /**
     * Obtained through the host activity's ViewModelProviders, so other fragments of the same
     * activity see this same instance. It is lateinit and assigned in onViewCreated, so reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var activityViewModel: AppointmentRecommendDoctorViewModel

    override var layoutResource: Int = R.layout.fragment_appoinment_recommend_doctor_confirm

    override var viewModelClass: Class<AppointmentRecommendDoctorViewModel> = AppointmentRecommendDoctorViewModel::class.java

    override fun onClick(v: View?) {
        super.onClick(v)
    }

    /**
     * Handles the ids of the three views that initInstance attaches onClickListener to; other ids
     * are ignored, and view!! throws if a null view arrives.
     */
    override fun onViewClickCheckDouble(view: View?) {
        super.onViewClickCheckDouble(view)

        when (view!!.id) {
            R.id.tvReadMore -> {
                val intent = Intent(mActivity, TermInAppointmentActivity::class.java)
                mActivity.startActivity(intent)
            }
            // The request comes from the shared activity model but is sent through getViewModel(),
            // whose isSuccess observer in subscribeLiveData opens the result dialog.
            R.id.bntSubmit -> {
                // do submit here
                getViewModel().callServiceRequestAppointment(mActivity, activityViewModel.requestAppointment)

            }
            R.id.btnBack -> {
                mActivity.onBackPressed()
            }
        }

    }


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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initInstance and subscribeLiveData, which both read activityViewModel;
        // the cast throws ClassCastException if the host is not a FragmentActivity.
        activityViewModel = ViewModelProviders.of(mActivity as FragmentActivity).get(AppointmentRecommendDoctorViewModel::class.java)
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.layoutRoot.setPadding(0, getStatusBarHeight(), 0, 0)
        setStatusBarTextColor(w)

        // initLang sets txtBack to the BACK label, but manageLanguage runs afterwards inside
        // initInstance and replaces it, so the exit label is what shows.
        initLang()
        initInstance()
        subscribeLiveData()
    }

    private fun initLang() {
        binding.txtBack.text = string(Label.BACK)
    }

    private fun initInstance() {
        // Must come before the contact-phone block below, which appends to the tvContactPhoneLabel
        // text that manageLanguage sets.
        manageLanguage()

        binding.btnBack.setOnClickListener(onClickListener)

        binding.bntSubmit.setOnClickListener(onClickListener)
        binding.tvReadMore.setOnClickListener(onClickListener)

        // isHaveHN.value!! throws NullPointerException if the LiveData holds no value; when true
        // the hn from historyItemModel is shown, otherwise the whole HN row is hidden.
        if (activityViewModel.isHaveHN.value!!) {
            binding.tvHnNumber.text = activityViewModel.historyItemModel.hn
            binding.llHnNumber.visibility = View.VISIBLE
        } else {
            binding.llHnNumber.visibility = View.GONE

        }

        // Each value starts with a space so it stands apart from its label in the same row.
        binding.tvName.text = " ${activityViewModel.requestAppointment.firstName}"
        binding.tvLastName.text = " ${activityViewModel.requestAppointment.lastName}"
        binding.tvPlace.text = " ${activityViewModel.requestAppointment.hospitalName}"
        // An empty informationText shows a dash instead of a blank, e.g. "" becomes " -" while
        // "Fever" becomes " Fever".
        binding.tvDetail.text =
            if (activityViewModel.requestAppointment.informationText == "") " -" else " ${activityViewModel.requestAppointment.informationText}"
        // dateTime!! throws if no date was set; the Calendar is first turned into the service date
        // string, which getStringDateFormatFullNameDay then reformats for display with the day
        // name.
        val utcDate =
            DateFormatUtil.convertCalendarToServiceFormat(activityViewModel.requestAppointment.dateTime!!)
        binding.tvDate.text = " ${DateFormatUtil.getStringDateFormatFullNameDay(utcDate)}"

        binding.tvTime.text = " ${activityViewModel.doctorTime}"

        // The email row appears only when the email channel was ticked in the shared model,
        // matching the email branches in showDialog.
        if (activityViewModel.isContractEmailChecked) {
            binding.llEmail.visibility = View.VISIBLE
            binding.tvEmail.text = " ${activityViewModel.requestAppointment.email}"
        } else {
            binding.llEmail.visibility = View.GONE
        }

        if (activityViewModel.isContractPhoneChecked) {
            binding.llContactPhone.visibility = View.VISIBLE
            // Appends to the label manageLanguage already set, giving "<contact channels label>
            // <mobile label>".
            binding.tvContactPhoneLabel.text =
                binding.tvContactPhoneLabel.text.toString() + " " + string(Label.RECOMMEND_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_CONTACTCHANNELS_CONTACTMOBILENO)
            // Builds, for example, "123 <time label> 10:00" from phoneNumber "123" and contactTime
            // "10:00".
            binding.tvContactPhone.text =
                activityViewModel.requestAppointment.phoneNumber + " " + string(Label.RECOMMEND_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_CONTACTCHANNELS_TIME) + " " + activityViewModel.requestAppointment.contactTime
        } else {
            binding.llContactPhone.visibility = View.GONE
        }


        // Ticking or unticking the terms box is the only place in this class that changes the
        // submit button's enabled state and style.
        binding.cbAccept.setOnCheckedChangeListener { buttonView, isChecked ->
            enableBtnSumbit(isChecked)
        }

    }

    private fun manageLanguage() {

        val label = Label.RECOMMEND_CONFIRMAPPOINTMENT_NOTHAVEHN_TITLE
        binding.txtBack.text =
            string(Label.RECOMMEND_CONFIRMAPPOINTMENT_NOTHAVEHN_BUTTON_EXIT)


        // With a null appointmentMenu the key is null and equals returns false for both keys, so
        // the default title is used; "CHECKUP" also gets the default title here, unlike in
        // showDialog.
        if (Singleton.appointmentMenu?.key.equals("MAKE_DOCTOR_APPOINTMENT")) {

            binding.tvTitle.text = string(label)

        } else if (Singleton.appointmentMenu?.key.equals("GET_MEDICAL_ADVICE")) {

            binding.tvTitle.text = string(Label.RECOMMEND_CONFIRMGETMEDICALADVICE_NOTHAVEHN_TITLE)


        } else {

            binding.tvTitle.text = string(label)

        }

        binding.tvProfileLabel.text = string(Label.RECOMMEND_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_USERINFO)
        binding.tvNameLabel.text = string(Label.RECOMMEND_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_NAME)
        binding.tvLastNameLabel.text = string(Label.RECOMMEND_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_SURNAME)
        binding.tvContactPhoneLabel.text = string(Label.RECOMMEND_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_CONTACTCHANELS)
        binding.tvContactInfoLabel.text = string(Label.RECOMMEND_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_APPOINTMENTINFO)
        binding.tvDateLabel.text = string(Label.RECOMMEND_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_DATE)
        binding.tvPalceLabel.text = string(Label.RECOMMEND_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_PLACE)
        binding.tvDetailLabel.text = string(Label.RECOMMEND_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_DETAIL)

        binding.tvTerm.text = string(Label.RECOMMEND_CONFIRMAPPOINTMENT_NOTHAVEHN_CHECKBOX_ACCEPTTERMS)

        binding.tvHnNumberLabel.text = string(Label.CONFIRMAPPOINTMENT_LABEL_HN)
        binding.tvEmailLabel.text = string(Label.RECOMMEND_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_CONTACTCHANNELS_EMAIL)
        binding.tvReadMore.text = string(Label.RECOMMEND_CONFIRMAPPOINTMENT_NOTHAVEHN_BUTTON_READMORE)
        binding.tvTimeLabel.text = string(Label.RECOMMEND_CONFIRMAPPOINTMENT_NOTHAVEHN_LABEL_TIME)

        binding.bntSubmit.text = string(Label.RECOMMEND_CONFIRMAPPOINTMENT_NOTHAVEHN_BUTTON_CONFIRM)
    }

    /**
     * Enables the button from b and styles it from cbAccept.isChecked; since the checkbox listener
     * passes isChecked, both agree. Checked gives a blue-stroke background with blue text,
     * unchecked a grey background with white text.
     */
    private fun enableBtnSumbit(b: Boolean) {
        binding.bntSubmit.isEnabled = b

        if (binding.cbAccept.isChecked) {

            binding.bntSubmit.setBackgroundResource(R.drawable.bg_round_stroke_blue)

            binding.bntSubmit.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))

        } else {
            binding.bntSubmit.setBackgroundResource(R.drawable.bg_round_grey)
            binding.bntSubmit.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))

        }
    }

    /**
     * Observers use the fragment itself as lifecycle owner, so they stop receiving values once the
     * fragment is destroyed.
     */
    private fun subscribeLiveData() {


        getViewModel().errorModel.observe(this, Observer<Any?> {
            val data = it as ErrorModel?
        })

        // Each value emitted on isSuccess opens the confirmation dialog.
        getViewModel().isSuccess.observe(this, Observer<Any?> {
            val isSuccess = it as Boolean?
            showDialog()
        })

    }

    private fun showDialog() {

        val getIconAppointment: Int = R.drawable.icon_confirm_appointment
        // Stays empty when neither contact channel is ticked, because none of the three branches
        // below matches.
        var desc = ""

        // Templates carry [tel], [time] and [email] placeholders replaced by the request's
        // phoneNumber, contactTime and email. For example, with both channels ticked, "Call [tel]
        // at [time], mail [email]" with "123", "10:00" and "a@b" becomes "Call 123 at 10:00, mail
        // a@b".
        if (activityViewModel.isContractPhoneChecked && activityViewModel.isContractEmailChecked) {
            desc =
                if (Singleton.appointmentMenu?.key.equals("MAKE_DOCTOR_APPOINTMENT")) {
                    string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONTEL_EMAIL).replace("[tel]", activityViewModel.requestAppointment.phoneNumber.toString())
                        .replace("[time]", activityViewModel.requestAppointment.contactTime.toString()!!).replace(
                            "[email]",
                            activityViewModel.requestAppointment.email.toString()
                        )

                } else if (Singleton.appointmentMenu?.key.equals("GET_MEDICAL_ADVICE")){
                    string(Label.GETMEDICALADVICEAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONTEL_EMAIL).replace("[tel]", activityViewModel.requestAppointment.phoneNumber.toString())
                        .replace("[time]", activityViewModel.requestAppointment.contactTime.toString()!!).replace("[email]", activityViewModel.requestAppointment.email.toString())
                }
                else if (Singleton.appointmentMenu?.key.equals("CHECKUP")){
                    string(Label.CHECKUP_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONTEL_EMAIL).replace("[tel]", activityViewModel.requestAppointment.phoneNumber.toString())
                        .replace("[time]", activityViewModel.requestAppointment.contactTime.toString()!!).replace("[email]", activityViewModel.requestAppointment.email.toString())
                }
                else {
                    string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONTEL_EMAIL).replace("[tel]", activityViewModel.requestAppointment.phoneNumber.toString())
                        .replace("[time]", activityViewModel.requestAppointment.contactTime.toString()!!).replace("[email]", activityViewModel.requestAppointment.email.toString())
                }
        } else if (!activityViewModel.isContractPhoneChecked && activityViewModel.isContractEmailChecked) {
            // Email-only case: just the [email] placeholder is filled.
            desc =
                if (Singleton.appointmentMenu?.key.equals("MAKE_DOCTOR_APPOINTMENT")) {
                    string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONEMAIL).replace("[email]", activityViewModel.requestAppointment.email.toString())
                }
                else if (Singleton.appointmentMenu?.key.equals("GET_MEDICAL_ADVICE")){
                    string(Label.GETMEDICALADVICEAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONEMAIL).replace("[email]", activityViewModel.requestAppointment.email.toString())
                }
                else if (Singleton.appointmentMenu?.key.equals("CHECKUP")){
                    string(Label.CHECKUP_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONEMAIL).replace("[email]", activityViewModel.requestAppointment.email.toString())
                }
                else {
                    string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTIONEMAIL).replace("[email]", activityViewModel.requestAppointment.email.toString())
                }
        } else if (activityViewModel.isContractPhoneChecked && !activityViewModel.isContractEmailChecked) {

            // Phone-only case: [tel] and [time] are filled and no email appears.
            desc =
                if (Singleton.appointmentMenu?.key.equals("MAKE_DOCTOR_APPOINTMENT")) {
                    string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTION).replace("[tel]", activityViewModel.requestAppointment.phoneNumber.toString())
                        .replace("[time]", activityViewModel.requestAppointment.contactTime.toString()!!)
                }
                else if (Singleton.appointmentMenu?.key.equals("GET_MEDICAL_ADVICE")){
                    string(Label.GETMEDICALADVICEAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTION).replace("[tel]", activityViewModel.requestAppointment.phoneNumber.toString())
                        .replace("[time]", activityViewModel.requestAppointment.contactTime.toString()!!)}
                else if (Singleton.appointmentMenu?.key.equals("CHECKUP")){
                    string(Label.CHECKUP_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTION).replace("[tel]", activityViewModel.requestAppointment.phoneNumber.toString())
                        .replace("[time]", activityViewModel.requestAppointment.contactTime.toString()!!)
                }
                else {
                    string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_DESCRIPTION).replace("[tel]", activityViewModel.requestAppointment.phoneNumber.toString())
                        .replace("[time]", activityViewModel.requestAppointment.contactTime.toString()!!)
                }

        }

        // The title follows the same key-to-label choice and fallback as desc.
        var  tittle =  if (Singleton.appointmentMenu?.key.equals("MAKE_DOCTOR_APPOINTMENT")) {
            string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_TITLE)
        }
        else if (Singleton.appointmentMenu?.key.equals("GET_MEDICAL_ADVICE")){
            string(Label.GETMEDICALADVICEAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_TITLE)
        }
        else if (Singleton.appointmentMenu?.key.equals("CHECKUP")){
            string(Label.CHECKUP_POPUPSENDAPPOINTMENT_LABEL_TITLE)
        }
        else{
            string(Label.MAKEANAPPOINTMENT_POPUPSENDAPPOINTMENT_LABEL_TITLE)
        }


        DialogUtils.showDialogConfirmOneButton(
            mActivity,
            getIconAppointment,
            tittle,
            desc,
            string(Label.COMMON_POPUPSENT_BUTTON_MAINMENU),
            object : DialogUtils.Companion.DialogOneButtonListener {
                // Sets the static ConFiremAppointmentActivity.isRequestAppointment flag, then
                // returns RESULT_OK with isActivityForResult=true to whatever started the host
                // activity for a result, and finishes it.
                override fun onButtonClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                    val intent = Intent()
                    ConFiremAppointmentActivity.isRequestAppointment = true
                    intent.putExtra("isActivityForResult", true)
                    mActivity.setResult(Activity.RESULT_OK, intent)
                    mActivity.finish()
                }

                // The safe call applies the gradient only when the dialog has a window.
                override fun setBackgroundColor(dialog: AppCompatDialog) {
                    dialog.window?.setBackgroundDrawableResource(R.drawable.bg_gradient_primary_blue)
                }

            })

    }

    companion object
}
