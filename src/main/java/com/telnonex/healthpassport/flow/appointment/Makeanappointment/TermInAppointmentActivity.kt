/*
 * Hosts the terms screen of the appointment flow using TermViewModel and the activity_term layout.
 * On API 23 and above it switches the status and navigation bars to light mode so their icons draw
 * dark. It then places a new TermInAppointmentFragment in contentContainer.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment

import android.os.Build
import android.os.Bundle
import android.view.View
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityTermBinding
import com.telnonex.healthpassport.flow.term.TermViewModel

class TermInAppointmentActivity : BaseActivity<ActivityTermBinding,TermViewModel>() {

    override var layoutResource: Int = R.layout.activity_term
    override var viewModelClass: Class<TermViewModel> = TermViewModel::class.java

    var termFlag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }

        // The fragment does the fetching and rendering; the activity only supplies the container.
        replaceFragment(this, R.id.contentContainer, TermInAppointmentFragment())
    }
}
