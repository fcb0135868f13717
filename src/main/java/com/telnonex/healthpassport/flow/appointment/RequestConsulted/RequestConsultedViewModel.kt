package com.telnonex.healthpassport.flow.appointment.RequestConsulted

import com.telnonex.healthpassport.base.BaseViewModel

/**
 * The medical-advice screen only offers the two ways on; it calls no service itself.
 */
class RequestConsultedViewModel : BaseViewModel()
