/*
 * Shows appointment steps in contentContainer, chosen by the view model's fragmentForReplace
 * LiveData: "MakeAppointment" shows the reused form fragment and "ConfirmAppointment" shows a new
 * confirm fragment. A fresh start seeds the first step. After recreation the replayed step is
 * skipped, because the restored fragment already shows it. Back pops one back-stack entry while
 * more than one exists; otherwise it finishes the activity.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.recommenddoctor

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityAppoinmentRecommendDoctorBinding
import com.telnonex.healthpassport.network.ErrorModel

class AppointmentRecommendDoctorActivity: BaseActivity<ActivityAppoinmentRecommendDoctorBinding, AppointmentRecommendDoctorViewModel>() {

    override var viewModelClass: Class<AppointmentRecommendDoctorViewModel>
            = AppointmentRecommendDoctorViewModel::class.java
    override var layoutResource: Int = R.layout.activity_appoinment_recommend_doctor

    val fragmentAppointment = AppointmentRecommmendDoctorFragment().apply {
        arguments = Bundle()
    }

    // True when the restored screen already shows the view model's step.
    private var skipStepReplay = false

    private fun initInstance() {
        setStatusBarTextColor(w)
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
        // An empty container means a fresh start. On restore the old fragment is back, and a kept
        // step would be redelivered to the new observer, so that one delivery is skipped.
        if (supportFragmentManager.findFragmentById(R.id.contentContainer) == null) {
            getViewModel().fragmentForReplace.value = "MakeAppointment"
        } else {
            skipStepReplay = getViewModel().fragmentForReplace.value != null
        }
    }

    private fun subscribeLiveData() {
        getViewModel().errorModel.observe(this, Observer {
            val errModel: ErrorModel = it ?: return@Observer
        })
        getViewModel().fragmentForReplace.observe(this, Observer {
            if (skipStepReplay) {
                skipStepReplay = false
                return@Observer
            }
            // The cast fails if null is posted, and names other than the two below change nothing.
            val fragName = it as String
            if (fragName == "MakeAppointment") {
                replaceFragmentWithBackStack(
                    this, R.id.contentContainer,
                    fragmentAppointment
                )
            } else if (fragName == "ConfirmAppointment"){
                replaceFragmentWithAnimation(
                    this, R.id.contentContainer,
                    AppointmentRecommmendDoctorConfirmFragment().apply {
                        arguments = Bundle()
                    }, "ConfirmAppointment"
                )
            }
        })
    }

    override fun onBackPressed() {
        val fragments = supportFragmentManager.backStackEntryCount

        ">>> $fragments count"
        // For example, with two entries it pops back to the earlier step; with one or none it
        // closes the screen.
        if (fragments > 1) {
            supportFragmentManager.popBackStack()
        } else {
            this.finish()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {

        }
    }

    override fun onViewClickCheckDouble(v: View?) {
    }

    /**
     * initInstance must run first so skipStepReplay is set before observing, since the observer
     * gets the current value as soon as the activity starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInstance()
        subscribeLiveData()
    }
}
