package com.telnonex.healthpassport.flow.login

import com.telnonex.healthpassport.base.BaseViewModel

/**
 * The fingerprint login screen's ViewModel. The screen calls no service, so only the shared
 * errorModel of BaseViewModel is held.
 */
class LoginPinCodeViewModel : BaseViewModel()
