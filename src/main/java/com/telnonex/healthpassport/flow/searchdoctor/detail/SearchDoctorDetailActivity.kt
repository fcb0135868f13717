/*
 * Hosts the search-doctor detail screen. On creation it reads the selected doctor result and a
 * from-hospital-info flag from the launching intent and puts a SearchDoctorDetailFragment built
 * from them into the fragment container. It then observes the view model's error stream.
 */
package com.telnonex.healthpassport.flow.searchdoctor.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivitySearchDoctorDetailBinding
import com.telnonex.healthpassport.flow.searchdoctor.model.ItemSearchDoctorResult
import com.telnonex.healthpassport.network.ErrorModel

class SearchDoctorDetailActivity :
    BaseActivity<ActivitySearchDoctorDetailBinding, SearchDoctorDetailViewModel>() {

    var detail: ItemSearchDoctorResult? = null
    private var isFromHospitalInfo = false
    override var layoutResource: Int = R.layout.activity_search_doctor_detail
        set(value) {
            field = value
        }
    override var viewModelClass: Class<SearchDoctorDetailViewModel> =
        SearchDoctorDetailViewModel::class.java

    private fun initInstance() {
        // The launching intent must carry a "detail" extra of this type, because a missing extra
        // or bundle makes the non-null cast throw.
        detail = intent.extras?.get("detail") as ItemSearchDoctorResult
        // The flag defaults to false when the key is absent, but !! throws if the intent has no
        // extras bundle at all.
        isFromHospitalInfo = intent.extras?.getBoolean("fromHospitalInfo", false)!!
        replaceFragment(
            this,
            R.id.fragmentContainer,
            SearchDoctorDetailFragment.newInstance(detail!!, isFromHospitalInfo)
        )
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInstance()
        subscribeLiveData()
    }

    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this, Observer<ErrorModel> {
        })
    }
}
