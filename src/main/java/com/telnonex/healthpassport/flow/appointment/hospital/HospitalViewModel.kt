/*
 * Holds the LiveData for the hospital appointment screens and starts their network calls. Each
 * call method fetches from ApiService on the io scheduler and delivers on the main thread, where
 * MutableLiveData.value may be set. A matching observer then writes the response into one field
 * here, and writes failures into the errorModel every observer sets.
 */
package com.telnonex.healthpassport.flow.appointment.hospital

import android.app.Activity
import androidx.lifecycle.MutableLiveData

import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalGroupsItems
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalListModel
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.SpecialtyModel
import com.telnonex.healthpassport.flow.searchdoctor.model.SearchDoctorResult
import com.telnonex.healthpassport.network.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HospitalViewModel : BaseViewModel() {
    /**
     * Hospital groups, set by HospitalGroupsObserver after HospitalActivity starts the request;
     * each group becomes one tab and page.
     */
    val hospital = MutableLiveData<ArrayList<HospitalGroupsItems>>()

    val HospitalList = MutableLiveData<HospitalListModel>()
    val specialtyList = MutableLiveData<SpecialtyModel>()
    val userDoctorlist = MutableLiveData<SearchDoctorResult>()

    /**
     * hospitalName and page are passed straight to the request; the resulting page replaces
     * HospitalList's current value.
     */
    fun callServiceHospitalList(activity: Activity, hospitalName: String, page: Int) {
        ApiService.getEndPointInterface(activity)
            .getHospitalList(hospitalName, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HospitalListObserver(this, activity, activity))
    }

    /**
     * The specialty screen has no paging: it asks for one page holding them all, as the
     * search-doctor specialty list does.
     */
    fun callSpecialtiesList(activity: Activity) {
        ApiService.getEndPointInterface(activity)
            .getSpecialties(1, 999)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SpecialtyListObserver(this, activity, activity))
    }

    /**
     * perPage is sent as a String, and a null hospitalId or specialtyId is passed on as is. Each
     * call subscribes a new DoctorListObserver, so when calls overlap, the last response to arrive
     * is the one left in userDoctorlist.
     */
    fun callServiceDoctor(activity: Activity, perPage: String, page: Int, firstName: String, lastName: String,
                          hospitalId: String?, specialtyId: String?) {
        ApiService.getEndPointInterface(activity)
            .getSearchdoctor(perPage, page, firstName, lastName, hospitalId, specialtyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DoctorListObserver(this, activity, activity))
    }
}
