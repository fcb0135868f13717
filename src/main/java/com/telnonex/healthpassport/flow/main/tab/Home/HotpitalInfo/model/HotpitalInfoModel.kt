package com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.model

import com.telnonex.healthpassport.base.BaseViewModel

/** The view model of the hospital information screens; they use only its errorModel. */
class HotpitalInfoModel : BaseViewModel()
