/*
 * A singleton Observer of ErrorModel whose onChanged takes no action for any value, null included.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.recommenddoctor

import androidx.lifecycle.Observer

import com.telnonex.healthpassport.network.ErrorModel

object AppointmentRecommmendDoctorFragmentErrorObserver : Observer<ErrorModel> {
    override fun onChanged(model: ErrorModel?) {
    }
}
