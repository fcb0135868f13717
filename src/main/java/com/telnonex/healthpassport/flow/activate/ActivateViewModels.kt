package com.telnonex.healthpassport.flow.activate

import com.telnonex.healthpassport.base.BaseViewModel

// The view models of the activation screens that call no service; each screen uses only the
// errorModel of BaseViewModel.

class ActivateViewModel : BaseViewModel()

class ActivateByViewModel : BaseViewModel()

class StepActivateViewModel : BaseViewModel()

class TakeIDCardViewModel : BaseViewModel()

class TakePassPortViewModel : BaseViewModel()

class TakeSelfieViewModel : BaseViewModel()

class ConfirmIDCardViewModel : BaseViewModel()

class ConfirmPassPortViewModel : BaseViewModel()

class ConfirmSelfieViewModel : BaseViewModel()

class PreviewIDCardViewModel : BaseViewModel()

class PreviewPassPortViewModel : BaseViewModel()

class PreviewSelfieViewModel : BaseViewModel()
