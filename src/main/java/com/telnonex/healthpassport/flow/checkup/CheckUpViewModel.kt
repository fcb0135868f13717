package com.telnonex.healthpassport.flow.checkup

import com.telnonex.healthpassport.base.BaseViewModel

/**
 * Shared by the checkup package screens, which only observe errorModel.
 */
class CheckUpViewModel : BaseViewModel()
