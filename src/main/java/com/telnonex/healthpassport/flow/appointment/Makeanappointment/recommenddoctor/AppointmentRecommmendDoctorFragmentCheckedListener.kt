/*
 * Routes a checkbox toggle to the fragment, where the constructor id picks the contact state to
 * update. The fragment's enableCheckbox then runs after that update. Each checkbox gets its own
 * instance, and any other id throws NullPointerException on the first change.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.recommenddoctor

import android.widget.CompoundButton

// id 0 handles the e-mail contact checkbox, id 1 the phone contact checkbox
class AppointmentRecommmendDoctorFragmentCheckedListener(val id: Int, val fragment: AppointmentRecommmendDoctorFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (id) {
            0 -> fragment.apply {
                stateContactEmail(isChecked)
                enableCheckbox()
            }
            1 -> fragment.apply {
                stateContactPhone(isChecked)
                enableCheckbox()
            }
            else -> throw NullPointerException()
        }

    }

}
