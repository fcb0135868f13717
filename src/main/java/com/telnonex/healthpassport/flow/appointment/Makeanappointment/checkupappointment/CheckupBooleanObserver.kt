/*
 * Applies Boolean LiveData changes to the checkup fragment. Id 0 enables the submit button and
 * gives it a blue stroke with primary text when true, or a grey background with white text when
 * false. Id 1 hands the value to stateHaveHN, and any other id throws NullPointerException.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.checkupappointment

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.telnonex.healthpassport.R

// id 0 observes the submit button state, id 1 whether the user has an HN
class CheckupBooleanObserver(private val id:Int,private val fragment: AppointmentCheckupFragment) :Observer<Boolean>{
    override fun onChanged(it: Boolean) {
        when (id) {
            0 -> {
                // Enabled state and styling are both driven by the same value, so the look always
                // matches whether the button can be pressed.
                fragment.binding.bntSubmit.isEnabled = it
                if (it) {
                    fragment.binding.bntSubmit.setBackgroundResource(R.drawable.bg_round_stroke_blue)
                    fragment.binding.bntSubmit.setTextColor(
                        ContextCompat.getColor(
                            fragment.mActivity,
                            R.color.colorBluePrimary
                        )
                    )
                } else {
                    fragment.binding.bntSubmit.setBackgroundResource(R.drawable.bg_round_grey)
                    fragment.binding.bntSubmit.setTextColor(
                        ContextCompat.getColor(
                            fragment.mActivity,
                            R.color.colorWhite
                        )
                    )
                }
            }
            1 -> fragment.stateHaveHN(it)
            else -> throw NullPointerException()
        }
    }

}
