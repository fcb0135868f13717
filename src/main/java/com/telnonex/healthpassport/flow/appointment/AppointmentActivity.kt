/*
 * Hosts the appointment flow. On creation it puts an AppointmentFragment into the content
 * container, sets the localized back label and sends back-button clicks to onBackPressed. When a
 * result comes back with request code 6, it closes itself only if the static
 * ConFiremAppointmentActivity.isRequestAppointment flag is set.
 */
package com.telnonex.healthpassport.flow.appointment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityAppointmentBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.ConFiremAppointmentActivity
import com.telnonex.healthpassport.language.Label

class AppointmentActivity : BaseActivity<ActivityAppointmentBinding, AppointmentViewModel>() {
    override var layoutResource = R.layout.activity_appointment
    override var viewModelClass: Class<AppointmentViewModel> = AppointmentViewModel::class.java
    /**
     * onActivityResult compares the returned request code with this value. It is the same number
     * as REQUEST_CODE in AppointmentFragment.
     */
    private val REQUEST_CODE = 6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInstance()
    }

    /**
     * Init instance all methods listener callback or init view without data response
     */
    private fun initInstance() {
        noLimit = false
        statusBarTextColor = w
        val fragment: Fragment = AppointmentFragment()
        // An empty Bundle gives the fragment non-null arguments.
        fragment.arguments = Bundle()
        // The fragment fills R.id.contentContainer. The back button further down belongs to this
        // activity's own layout.
        replaceFragment(this, R.id.contentContainer, fragment)
        binding.txtBack.text = string(Label.BACK)
        binding.btnBack.setOnClickListener(this)
    }

    /**
     * Process event on click view cause user
     * @param v View is clicked
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.btnBack -> onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (requestCode == REQUEST_CODE) {
                // Neither the result code nor the intent data is checked here. Whether the
                // activity closes depends only on the shared static flag.
                if (ConFiremAppointmentActivity.isRequestAppointment) {
                    finish()
                }
            }
        }
    }
}
