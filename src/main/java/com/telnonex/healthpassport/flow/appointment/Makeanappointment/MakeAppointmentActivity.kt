/*
 * Entry screen for booking that offers two routes: picking a doctor through HospitalActivity, or
 * getting a recommendation through AppointmentRecommendDoctorActivity. Both are started for a
 * result, each with its own request code. onActivityResult uses that code to decide whether this
 * screen closes. The recommend route can also pass a RESULT_OK with the isActivityForResult flag
 * up to this activity's own caller. One shared click timestamp throttles both buttons.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityMakeappointmentBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.recommenddoctor.AppointmentRecommendDoctorActivity
import com.telnonex.healthpassport.flow.appointment.hospital.HospitalActivity
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.util.Singleton

class MakeAppointmentActivity : BaseActivity<ActivityMakeappointmentBinding, MakeAppointmentViewModel>() {
    override var layoutResource = R.layout.activity_makeappointment
    override var viewModelClass = MakeAppointmentViewModel::class.java
    /**
     * The two request codes must differ, because onActivityResult tells the returning child apart
     * only by this value.
     */
    private val REQUEST_CODE = 6
    private val REQUEST_CODE_RECOMMENT = 7

    private fun initInstance() {

        setStatusBarTextColor(w)
        // Sets the status bar to white, after its text colour has been chosen above.
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
        binding.btnBack.setOnClickListener(this)
        binding.bntChooseDoctor.setOnClickListener(this)
        binding.bntRecommendDoctor.setOnClickListener(this)
        manageLanguage()
    }

    private fun manageLanguage() {
        binding.txtBack.text = Label.BACK.string()
        binding.tvTitle.text = Label.MAKEANAPPOINTMENT_LABEL_TITLE.string()
        binding.tvTitleDetail.text = Label.MAKEANAPPOINTMENT_LABEL_DESCRIPTION.string()
        binding.bntChooseDoctor.text = Label.MAKEANAPPOINTMENT_BUTTON_SELECTADOCTOR.string()
        binding.bntRecommendDoctor.text = Label.MAKEANAPPOINTMENT_BUTTON_RECOMMEND.string()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.btnBack -> {
                onBackPressed()
            }
            R.id.bntChooseDoctor -> {
                // ignore repeated taps within one second
                if(SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
                    // The extra is set to false, so the hospital flow is told it was not started
                    // to return a picked value.
                    startActivityForResult(Intent(this, HospitalActivity::class.java).putExtra("isActivityForResult", false), REQUEST_CODE)
                }
                // The timestamp is updated even when a tap is ignored, and it is shared with the
                // other button. Taps at 0 ms, 800 ms and 1500 ms launch only once: the tap at 1500
                // ms is just 700 ms after the one before it.
                mLastClickTime = SystemClock.elapsedRealtime()
            }
            R.id.bntRecommendDoctor -> {
                if(SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
                    startActivityForResult(Intent(this, AppointmentRecommendDoctorActivity::class.java), REQUEST_CODE_RECOMMENT)
                }
                mLastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The hospital route ignores resultCode and data. Closing depends only on
        // RequestAppointmentActivity.isRequest being true while Singleton.isMakeAppointmentBack is
        // false.
        if (requestCode == REQUEST_CODE) {
            if (requestCode == REQUEST_CODE) {
                if (RequestAppointmentActivity.isRequest && !Singleton.isMakeAppointmentBack) {
                    finish()
                }
            }
        } else if (requestCode == REQUEST_CODE_RECOMMENT) {
            if (resultCode == Activity.RESULT_OK) {
                val extras = data?.extras
                // The recommend route closes this screen only when the child returned RESULT_OK
                // and set the flag to true; otherwise the user stays here.
                if (extras!!.getBoolean("isActivityForResult", false)) {
                    val intent = Intent()
                    // The same flag is sent on to this activity's caller, so the OK result moves
                    // one more level up the stack.
                    intent.putExtra("isActivityForResult", true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initInstance()
    }
}
