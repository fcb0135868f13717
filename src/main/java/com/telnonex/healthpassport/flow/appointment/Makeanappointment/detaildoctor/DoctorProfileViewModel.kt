package com.telnonex.healthpassport.flow.appointment.Makeanappointment.detaildoctor

import com.telnonex.healthpassport.base.BaseViewModel

/**
 * The doctor screens call no service of their own; they only observe errorModel.
 */
class DoctorProfileViewModel : BaseViewModel()
