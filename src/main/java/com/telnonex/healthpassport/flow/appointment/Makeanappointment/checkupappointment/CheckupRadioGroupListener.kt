/*
 * Recolours radio buttons when a selection changes: the checked option gets the profile text
 * colour and the other option the disabled colour. For the contact time group, the checked
 * button's text is also stored in fragment.ContractTime. Any other id throws NullPointerException.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.checkupappointment

import android.widget.RadioGroup

import com.telnonex.healthpassport.R

// id 0 handles the contact time group, id 1 the received service group
class CheckupRadioGroupListener(
    val id: Int,
    private val fragment: AppointmentCheckupFragment
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        when (id) {
            0 -> {
                // When both time buttons are disabled, both are greyed first. If checkedId then
                // matches one of them, the branch below recolours that button again, and that
                // later colour wins.
                if (!fragment.binding.rdTimeContactMorning.isEnabled && !fragment.binding.rdTimeContactEvening.isEnabled) {
                    fragment.binding.rdTimeContactEvening.setTextColor(fragment.resources.getColor(R.color.textDisable))
                    fragment.binding.rdTimeContactMorning.setTextColor(fragment.resources.getColor(R.color.textDisable))
                }
                // A checkedId matching neither button, such as -1 after the group is cleared,
                // leaves ContractTime and the colours from the previous selection unchanged.
                when (checkedId) {
                    fragment.binding.rdTimeContactMorning.id -> {
                        // ContractTime receives the button's displayed label text, not its view
                        // id.
                        fragment.ContractTime = fragment.binding.rdTimeContactMorning.text.toString()
                        fragment.binding.rdTimeContactMorning.setTextColor(fragment.resources.getColor(R.color.colorTextBlackProfile))
                        fragment.binding.rdTimeContactEvening.setTextColor(fragment.resources.getColor(R.color.textDisable))
                    }
                    fragment.binding.rdTimeContactEvening.id -> {
                        fragment.ContractTime = fragment.binding.rdTimeContactEvening.text.toString()
                        fragment.binding.rdTimeContactEvening.setTextColor(fragment.resources.getColor(R.color.colorTextBlackProfile))
                        fragment.binding.rdTimeContactMorning.setTextColor(fragment.resources.getColor(R.color.textDisable))
                    }
                }
            }
            1 -> {
                // Only colours change for this group; no selected value is stored here.
                when (checkedId) {
                    fragment.binding.rdgRceivedServiceNo.id -> {
                        fragment.binding.rdgRceivedServiceNo.setTextColor(
                            fragment.resources.getColor(
                                R.color.colorTextBlackProfile
                            )
                        )
                        fragment.binding.rdgRceivedServiceYes.setTextColor(fragment.resources.getColor(R.color.textDisable))
                    }
                    fragment.binding.rdgRceivedServiceYes.id -> {
                        fragment.binding.rdgRceivedServiceYes.setTextColor(
                            fragment.resources.getColor(
                                R.color.colorTextBlackProfile
                            )
                        )
                        fragment.binding.rdgRceivedServiceNo.setTextColor(fragment.resources.getColor(R.color.textDisable))
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }

}
