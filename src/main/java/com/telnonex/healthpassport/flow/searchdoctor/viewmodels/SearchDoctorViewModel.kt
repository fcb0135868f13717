/*
 * Starts the four search-screen requests: doctors, hospital groups, hospital list and specialties.
 * Each result is exposed as its own LiveData, and failures go to the inherited errorModel. Every
 * method builds the endpoint from the given activity, runs the request on an IO thread and
 * switches back to the main thread. It then hands the result to a dedicated observer, which holds
 * this view model and writes into the matching field.
 */
package com.telnonex.healthpassport.flow.searchdoctor.viewmodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData

import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalGroupsModel
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalListModel
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.ItemHospitalList
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.SpecialtyItems
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.SpecialtyModel
import com.telnonex.healthpassport.flow.searchdoctor.model.SearchDoctorResult
import com.telnonex.healthpassport.network.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class SearchDoctorViewModel : BaseViewModel() {
    private val arrayListHospitals : MutableLiveData <Any> = MutableLiveData<Any>()
    private val arrayListSpecialties : List<Any> = ArrayList<Any>()
    /**
     * Holds the latest doctor search result written by CallServiceDoctorObserver. Each new
     * response replaces the previous value rather than adding to it.
     */
    var arraylistmutablelivedata = MutableLiveData<SearchDoctorResult>()
    var specialtyModelmutablelivedata = MutableLiveData<SpecialtyModel>()
    var arrayListHospitalGroups = MutableLiveData<HospitalGroupsModel>()
    var arrayListHospitalList = MutableLiveData<HospitalListModel>()

    /**
     * When calls overlap, each one posts as soon as it finishes. The field therefore keeps the
     * last response to arrive, which is not necessarily the response to the last request made.
     */
    fun callServiceDoctor(mActivity: Activity, perPage: String, page: Int, firstName: String, lastName: String, hospitalId: String, specialtyId: String) {
        // subscribeOn moves the network call off the main thread. observeOn brings the result
        // back, which the observers need because MutableLiveData.setValue must be called on the
        // main thread.
        ApiService.getEndPointInterface(mActivity).getSearchdoctor(perPage, page, firstName, lastName, hospitalId, specialtyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallServiceDoctorObserver(this, mActivity, mActivity))
    }

    /**
     * Takes no filter arguments, and the result lands in arrayListHospitalGroups.
     */
    fun callServiceHospitalGroups(mActivity: Activity) {
        ApiService.getEndPointInterface(mActivity).getHospitalGroups()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallServiceHospitalGroupsObserver(this, mActivity, mActivity))
    }

    /**
     * The hospitalName and page arguments are passed through as given. The result replaces any
     * earlier page held in arrayListHospitalList.
     */
    fun callServiceHospitalList(mActivity: Activity, hospitalName: String, page: Int) {
        ApiService.getEndPointInterface(mActivity).getHospitalList(hospitalName, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallServiceHospitalListObserver(this, mActivity, mActivity))
    }

    /**
     * The argument order here is page then perPage, the reverse of callServiceDoctor, which takes
     * perPage then page. perPage is also an Int here, where callServiceDoctor takes a String.
     */
    fun getSpecialtiesList(mActivity: Activity, page: Int, perPage: Int) {
        ApiService.getEndPointInterface(mActivity).getSpecialties(page, perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetSpecialtiesListObserver(this, mActivity, mActivity))
    }

    /**
     * Wrapper that holds a single SpecialtyItems value.
     */
    data class DataSpecialty(val items: SpecialtyItems)
    /**
     * Wrapper that holds a single ItemHospitalList value.
     */
    data class DataHospital(val items: ItemHospitalList)
}
