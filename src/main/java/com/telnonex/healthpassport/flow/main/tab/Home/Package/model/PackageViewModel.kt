package com.telnonex.healthpassport.flow.main.tab.Home.Package.model

import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.model.HotpitalInfoDoctorModel
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalGroupsItems

class PackageViewModel : BaseViewModel() {

    /**
     * These are declared var, but reassigning one drops the observers already attached to the old
     * LiveData instance.
     */
    var arrayPackageList : MutableLiveData<PackageModel> = MutableLiveData()

    var arrayListHospitalList: MutableLiveData<HotpitalInfoDoctorModel> = MutableLiveData()

    var arrayListHospitalGroups: MutableLiveData<ArrayList<HospitalGroupsItems>> = MutableLiveData()
}
