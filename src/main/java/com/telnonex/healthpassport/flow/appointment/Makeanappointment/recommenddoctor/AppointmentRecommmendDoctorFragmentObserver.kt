/*
 * Reacts to Boolean updates for the fragment, with the constructor id choosing the branch. Branch
 * 0 sets the submit button's enabled state, branch 1 hands the value to stateHaveHN, and any other
 * id throws NullPointerException.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.recommenddoctor

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.telnonex.healthpassport.R

// id 0 toggles the submit button, id 1 forwards the "has HN" state
class AppointmentRecommmendDoctorFragmentObserver(val id: Int, val fragment: AppointmentRecommmendDoctorFragment) :
    Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        when (id) {
            0 -> fragment.apply {
                binding.bntSubmit.isEnabled = value

                // Styling tracks isEnabled: true gives the blue stroke with blue text, and false
                // gives the grey background with white text. The fragment's mActivity supplies the
                // context for the colour lookup.
                if (value) {
                    binding.bntSubmit.setBackgroundResource(R.drawable.bg_round_stroke_blue)
                    binding.bntSubmit.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
                } else {
                    binding.bntSubmit.setBackgroundResource(R.drawable.bg_round_grey)
                    binding.bntSubmit.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
                }

            }
            1 -> fragment.stateHaveHN(value)
            else -> throw NullPointerException()
        }
    }
}
