/*
 * Routes contact checkbox changes to the fragment. The matching state call comes first, then
 * enableCheckbox, for both ids. Any other id throws NullPointerException.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.checkupappointment

import android.widget.CompoundButton

// id 0 handles the e-mail contact checkbox, id 1 the phone contact checkbox
class CheckupCompoundButtonListener(
    private val id: Int,
    private val fragment: AppointmentCheckupFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (id) {
            0 -> {
                fragment.stateContactEmail(isChecked)
                fragment.enableCheckbox()
            }
            1 -> {
                fragment.stateContactPhone(isChecked)
                fragment.enableCheckbox()
            }
            else -> throw NullPointerException()
        }
    }

}
