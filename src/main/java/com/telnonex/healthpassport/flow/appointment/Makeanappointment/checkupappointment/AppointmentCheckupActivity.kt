/*
 * Hosts the checkup appointment flow as a series of fragments in one container, switched by the
 * string in the view model's fragmentForReplace LiveData. onCreate runs initInstance first. On a
 * fresh start it requests the first step; when a fragment was restored it sets skipStepReplay.
 * Only after that does onCreate subscribe, so the flag is in place before the first LiveData
 * delivery. The back button walks back through the fragment back stack and closes the activity
 * once one entry or none is left.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.checkupappointment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityAppoinmentCheckupBinding
import com.telnonex.healthpassport.network.ErrorModel

class AppointmentCheckupActivity : BaseActivity<ActivityAppoinmentCheckupBinding, AppointmentCheckupViewModel>() {

    override var viewModelClass: Class<AppointmentCheckupViewModel> = AppointmentCheckupViewModel::class.java
    override var layoutResource: Int = R.layout.activity_appoinment_checkup

    /**
     * Created once per activity instance and reused each time the MakeAppointment step is shown.
     */
    val fragmentAppointment = AppointmentCheckupFragment().apply {
        arguments = Bundle()
    }

    // True when the restored screen already shows the view model's step.
    private var skipStepReplay = false


    /**
     * This method is use for initialize the instance
     */
    private fun initInstance() {
        // Top padding equal to the status bar height keeps the layout content below the status
        // bar.
        binding.layoutRoot.setPadding(0, statusBarHeight, 0, 0)
        // An empty container means a fresh start, so the first step is requested; otherwise a
        // fragment has already been restored into it.
        if (supportFragmentManager.findFragmentById(R.id.contentContainer) == null) {
            viewModel!!.fragmentForReplace.value = "MakeAppointment"
        } else {
            // Set only when the view model already holds a step, because that value would be
            // delivered to the new observer and would replace the restored fragment again.
            skipStepReplay = viewModel!!.fragmentForReplace.value != null
        }

    }


    /**
     * This method is use for observe the mutable live data and update the UI based on live data changes
     */
    private fun subscribeLiveData() {

        // Server errors are not handled on this screen
        viewModel!!.errorModel.observe(this, Observer<ErrorModel> { })

        viewModel!!.fragmentForReplace.observe(this, Observer { fragmentName ->
                if (skipStepReplay) {
                    // Drops only that one redelivery and then clears itself, so later step changes
                    // are handled.
                    skipStepReplay = false
                    return@Observer
                }

                // Any other name, including null, leaves the container unchanged.
                when (fragmentName) {
                    "MakeAppointment" -> {
                        replaceFragmentWithBackStack(
                            context = this,
                            replaceAt = R.id.contentContainer,
                            replaceWith = fragmentAppointment
                        )
                    }
                    "ConfirmAppointment" -> {

                        // A new confirm fragment is built for every ConfirmAppointment value.
                        val fragment = AppointmentCheckupConfirmFragment().apply {
                            arguments = Bundle()
                        }

                        replaceFragmentWithAnimation(
                            context = this,
                            replaceAt = R.id.contentContainer,
                            replaceWith = fragment,
                            fragmentName = "ConfirmAppointment"
                        )
                    }
                }

        })
    }


    override fun onViewClickCheckDouble(v: View?) {
        super.onViewClickCheckDouble(v)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInstance()
        subscribeLiveData()
    }

    override fun onBackPressed() {
        val count = supportFragmentManager.backStackEntryCount
        // Example: with two entries, back pops to the first; with one or none, the activity
        // finishes instead.
        if (count > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

}
