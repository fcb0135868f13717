package com.telnonex.healthpassport.flow.appointment.hospital

import androidx.lifecycle.MutableLiveData

import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalGroupsItems
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalListModel
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.SpecialtyModel
import com.telnonex.healthpassport.flow.searchdoctor.model.SearchDoctorResult

/**
 * Shared state for the hospital screens. Each observer fills one LiveData, and any request failure
 * goes to the inherited errorModel.
 */
class HospitalViewModel : BaseViewModel() {
    val hospital = MutableLiveData<ArrayList<HospitalGroupsItems>>()

    val HospitalList = MutableLiveData<HospitalListModel>()
    val specialtyList = MutableLiveData<SpecialtyModel>()
    val userDoctorlist = MutableLiveData<SearchDoctorResult>()
}
