/*
 * Hosts the doctor search flow by placing a fresh SearchDoctorMainFragment in fragmentContainer,
 * then observing the view model's error stream. The layout and view-model class are handed to
 * BaseActivity through the two overridden properties.
 */
package com.telnonex.healthpassport.flow.searchdoctor

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivitySearchDoctorBinding
import com.telnonex.healthpassport.flow.searchdoctor.viewmodels.SearchDoctorViewModel

class SearchDoctorActivity : BaseActivity<ActivitySearchDoctorBinding, SearchDoctorViewModel>() {
    override var layoutResource: Int = R.layout.activity_search_doctor
    override var viewModelClass: Class<SearchDoctorViewModel> = SearchDoctorViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInstance()
        subscribeLiveData()
    }

    private fun initInstance(){
        var searchDoctorMainFragment = SearchDoctorMainFragment.newInstance()
        // An empty Bundle is set so the fragment's arguments are non-null, though nothing is
        // stored in it.
        searchDoctorMainFragment.arguments = Bundle()
        replaceFragment(R.id.fragmentContainer,searchDoctorMainFragment)
    }

    private fun subscribeLiveData(){
        // Errors are observed but not handled here
        viewModel.errorModel.observe(this, Observer { })
    }

    /**
     * No view ids are matched here, so clicks only reach the base handler.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
        }
    }

}
