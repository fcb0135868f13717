/*
 * A singleton ErrorModel observer whose onChanged does nothing, so every value it receives, null
 * included, has no effect.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.checkupappointment

import androidx.lifecycle.Observer

import com.telnonex.healthpassport.network.ErrorModel

// Errors are observed but deliberately ignored
object SubscribeLiveDataObserver : Observer<ErrorModel> {
    override fun onChanged(t: ErrorModel?) {
    }

}
