package com.telnonex.healthpassport.flow.main.tab.visitsummary

import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.network.response.VisitSummaryModel

class VisitSummaryViewModel : BaseViewModel() {
    @JvmField
    val visitSummaryModel = MutableLiveData<VisitSummaryModel>()
}
