package com.telnonex.healthpassport.flow.main.tab.Profile

import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.network.response.CheckupResultGroupResponse
import com.telnonex.healthpassport.network.response.LabResultResponse
import com.telnonex.healthpassport.network.response.VisitSummaryModel
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile

/**
 * One LiveData per profile request; the matching observer classes post results here, and failures
 * go to the inherited errorModel.
 */
class ProfileViewModel : BaseViewModel() {
    val visitSummaryModel: MutableLiveData<VisitSummaryModel> = MutableLiveData()
    val checkupResultGroupResponseModel: MutableLiveData<ArrayList<CheckupResultGroupResponse>> = MutableLiveData()
    val labResultLatestResponseModel: MutableLiveData<ArrayList<LabResultResponse>> = MutableLiveData()
    val userProfileResponseModel: MutableLiveData<ResponseUserProfile> = MutableLiveData()

}
