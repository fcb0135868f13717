/*
 * Starts three network requests for the package screen and exposes each result as LiveData. Each
 * call method gets the endpoint interface from ApiService, runs the request on the io scheduler
 * and switches delivery to the main thread. It then subscribes a matching observer that writes the
 * response into one of the three fields, or into errorModel from BaseViewModel. The calls are
 * independent, and nothing here orders or cancels them.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.Package.model

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.model.HotpitalInfoDoctorModel
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalGroupsItems
import com.telnonex.healthpassport.network.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PackageViewModel : BaseViewModel() {

    var arrayPackageList : MutableLiveData<PackageModel> = MutableLiveData()

    var arrayListHospitalList: MutableLiveData<HotpitalInfoDoctorModel> = MutableLiveData()

    var arrayListHospitalGroups: MutableLiveData<ArrayList<HospitalGroupsItems>> = MutableLiveData()

    fun callServiceHospitalGroups(mActivity: Activity) {
        ApiService.getEndPointInterface(mActivity).getHospitalGroupsV2()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallServiceHospitalGroupsObserver(this, mActivity, mActivity))
    }

    /**
     * group, page and perPage are forwarded unchanged to getHospitalListV2. Each result overwrites
     * arrayListHospitalList, so a later page replaces an earlier one instead of appending to it.
     */
    fun callServiceHospitalList(mActivity: Activity, group: String, page: Int, perPage: Int) {
        ApiService.getEndPointInterface(mActivity).getHospitalListV2(group, page, perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallServiceHospitalListObserver(this, mActivity, mActivity))
    }

    fun callServicePackageList(mActivity: Activity, hospitalId: String) {
        ApiService.getEndPointInterface(mActivity).getPackageList(hospitalId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallServicePackageListObserver(this, mActivity, mActivity))
    }
}
