package com.telnonex.healthpassport.flow.searchdoctor.viewmodels

import androidx.lifecycle.MutableLiveData

import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalGroupsModel
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalListModel
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.ItemHospitalList
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.SpecialtyItems
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.SpecialtyModel
import com.telnonex.healthpassport.flow.searchdoctor.model.SearchDoctorResult

import java.util.ArrayList

/**
 * Search-doctor screen state. The observers in this package fill these LiveData fields, and all of
 * their failures go to the shared errorModel.
 */
class SearchDoctorViewModel : BaseViewModel() {
    private val arrayListHospitals : MutableLiveData <Any> = MutableLiveData<Any>()
    private val arrayListSpecialties : List<Any> = ArrayList<Any>()
    var arraylistmutablelivedata = MutableLiveData<SearchDoctorResult>()
    var specialtyModelmutablelivedata = MutableLiveData<SpecialtyModel>()
    var arrayListHospitalGroups = MutableLiveData<HospitalGroupsModel>()
    var arrayListHospitalList = MutableLiveData<HospitalListModel>()

    /**
     * Single-field wrappers around one specialty item and one hospital item.
     */
    data class DataSpecialty(val items: SpecialtyItems)
    data class DataHospital(val items: ItemHospitalList)
}
