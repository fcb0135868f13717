/*
 * Handles the two radio groups of the fragment, with the constructor id choosing which group's
 * rules apply. For the contact time group it stores the chosen label in the fragment's
 * contractTime. In both groups the checked option gets the active text colour and the other option
 * gets the disabled colour. A checkedId matching neither option, such as the -1 RadioGroup passes
 * when the check is cleared, changes nothing. Any id other than 0 or 1 throws
 * NullPointerException.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.recommenddoctor

import android.widget.RadioGroup

import com.telnonex.healthpassport.R

// id 0 handles the contact time group, id 1 the received service group
class AppointmentRecommmendDoctorFragmentRadioListener(val id: Int, val fragment: AppointmentRecommmendDoctorFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (id) {
            0 -> fragment.apply {

                // When both time options are disabled, both are greyed first. A matching checkedId
                // below still recolours the checked option, even though it is disabled.
                if(!binding.rdTimeContactMorning.isEnabled && !binding.rdTimeContactEvening.isEnabled){
                    binding.rdTimeContactEvening.setTextColor(resources.getColor(R.color.textDisable))
                    binding.rdTimeContactMorning.setTextColor(resources.getColor(R.color.textDisable))

                }

                // contractTime holds the option's displayed label text, not its view id, so
                // changing the label changes the stored value.
                if (checkedId == binding.rdTimeContactMorning.id) {
                    contractTime = binding.rdTimeContactMorning.text.toString()
                    binding.rdTimeContactMorning.setTextColor(resources.getColor(R.color.colorTextBlackProfile))
                    binding.rdTimeContactEvening.setTextColor(resources.getColor(R.color.textDisable))
                } else if (checkedId == binding.rdTimeContactEvening.id) {
                    contractTime = binding.rdTimeContactEvening.text.toString()
                    binding.rdTimeContactEvening.setTextColor(resources.getColor(R.color.colorTextBlackProfile))
                    binding.rdTimeContactMorning.setTextColor(resources.getColor(R.color.textDisable))
                }
            }
            // This group only changes text colours and stores no value in the fragment.
            1 -> fragment.apply {
                if (checkedId == binding.rdgRceivedServiceNo.id) {
                    binding.rdgRceivedServiceNo.setTextColor(resources.getColor(R.color.colorTextBlackProfile))
                    binding.rdgRceivedServiceYes.setTextColor(resources.getColor(R.color.textDisable))
                } else if (checkedId == binding.rdgRceivedServiceYes.id) {
                    binding.rdgRceivedServiceYes.setTextColor(resources.getColor(R.color.colorTextBlackProfile))
                    binding.rdgRceivedServiceNo.setTextColor(resources.getColor(R.color.textDisable))
                }
            }
            else -> throw NullPointerException()
        }
    }

}
