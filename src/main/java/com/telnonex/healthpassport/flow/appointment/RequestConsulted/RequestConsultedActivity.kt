/*
 * Offers two ways to consult a doctor: pick one through HospitalActivity, or ask for a
 * recommendation through AppointmentRecommendDoctorActivity. Each path is started for a result
 * under its own request code, and onActivityResult uses that code to decide whether this screen
 * closes. On the hospital path it closes when RequestAppointmentActivity.isRequest is set. On the
 * recommend path it closes on RESULT_OK with isActivityForResult true, passing that flag on to its
 * own caller. Setup draws the layout below a white status bar and fills all visible text from
 * Label.
 */
package com.telnonex.healthpassport.flow.appointment.RequestConsulted

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityRequestconsultedBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.RequestAppointmentActivity
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.recommenddoctor.AppointmentRecommendDoctorActivity
import com.telnonex.healthpassport.flow.appointment.hospital.HospitalActivity
import com.telnonex.healthpassport.language.Label

class RequestConsultedActivity : BaseActivity<ActivityRequestconsultedBinding, RequestConsultedViewModel>() {

    override var layoutResource: Int = R.layout.activity_requestconsulted
    override var viewModelClass: Class<RequestConsultedViewModel> = RequestConsultedViewModel::class.java
    /**
     * The two codes only need to differ, so onActivityResult can tell which started screen
     * returned.
     */
    private  val REQUEST_CODE: Int = 6
    private  val REQUEST_CODE_RECOMMENT: Int = 7

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInstance()
    }
    private fun initInstance() {
        // setPadding works in pixels, so the extra 50 is not scaled by screen density.
        binding.layoutRoot.setPadding(0, getStatusBarHeight() + 50, 0, 0)
        // The light status bar flag, which gives dark icons on the white bar set below, exists
        // only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // The translucent flag must be cleared and the bar-background flag added for
        // statusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.colorWhite)

        // All three buttons share this activity as their listener, and onClick tells them apart by
        // view id.
        binding.btnBack.setOnClickListener(this)

        binding.bntRecommendDoctor.setOnClickListener(this)
        binding.bntChooseDoctor.setOnClickListener(this)

        manageLanguage()

    }
    private fun manageLanguage() {
        binding.txtBack.text = string(Label.BACK)
        binding.tvTitle.text = string(Label.CONSULTDOCTOR_LABEL_TITLE)
        binding.tvTitleDetail.text = string(Label.CONSULTDOCTOR_LABEL_DESCRIPTION)
        binding.bntChooseDoctor.text = string(Label.CONSULTDOCTOR_BUTTON_SELECTADOCTOR)
        binding.bntRecommendDoctor.text = string(Label.CONSULTDOCTOR_BUTTON_RECOMMEND)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode === REQUEST_CODE) {
            if (requestCode == REQUEST_CODE) {
                // Only the static isRequest flag decides here, and resultCode is not checked.
                if(RequestAppointmentActivity.isRequest) {
                    finish()
                }
            }
        }else if(requestCode === REQUEST_CODE_RECOMMENT){
            if (resultCode === Activity.RESULT_OK) {
                // A RESULT_OK arriving without a data Intent that carries extras throws at the !!.
                val isActivityForResult = data?.extras!!.getBoolean("isActivityForResult", false)

                if (isActivityForResult) {
                    // Sends RESULT_OK with the same flag to this activity's own caller, so the
                    // close can travel further back up the stack.
                    val sendIntent = Intent()
                    sendIntent.putExtra("isActivityForResult", true)
                    setResult(Activity.RESULT_OK, sendIntent)
                    finish()
                }

            }
        }
    }
    override fun onClick(v: View?) {
        super.onClick(v)
        // A null view throws at the !! before any branch is chosen.
        when (v!!.id) {
            R.id.btnBack -> {
                onBackPressed()
            }
            R.id.bntChooseDoctor->{
                // HospitalActivity is told isActivityForResult is false. The recommend screen is
                // started without that extra.
                startActivityForResult(Intent(this, HospitalActivity::class.java) .putExtra("isActivityForResult",false),REQUEST_CODE)
            }
            R.id.bntRecommendDoctor->{
                startActivityForResult(Intent(this, AppointmentRecommendDoctorActivity::class.java),REQUEST_CODE_RECOMMENT)
            }
            else -> {

            }

        }

    }
}
