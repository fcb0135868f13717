/*
 * Shows the detail screen for one package. On creation the activity reads a PackageListItems from
 * its launch intent and builds a PackageDetailFragment. It gives the fragment that object twice,
 * once through setDetail and once as a parcelable argument, then places the fragment in
 * fragmentContainer. It then observes the view model's error LiveData with a handler that does
 * nothing. The base class receives the layout and view model class through the two overridden
 * properties.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.Package.detail

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityPackageDetailBinding
import com.telnonex.healthpassport.flow.main.tab.Home.Package.model.PackageListItems
import com.telnonex.healthpassport.network.ErrorModel

class PackageDetailActivity : BaseActivity<ActivityPackageDetailBinding, PackageDetailViewModel>() {

    override var layoutResource: Int = R.layout.activity_package_detail
    override var viewModelClass: Class<PackageDetailViewModel> = PackageDetailViewModel::class.java

    var detail: PackageListItems? = null


    private fun initInstance() {
        setStatusBarTextColor(w)
        setNoLimit(true)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

        // The extra is read under the key "javaClass". The next step dereferences it with !!, so
        // the launching intent must carry a PackageListItems under that key, or creation throws.
        detail = intent.getParcelableExtra("javaClass")

        val detailFragment = PackageDetailFragment().apply {
            setDetail(this@PackageDetailActivity.detail!!)
        }
        // The same object is stored again in the fragment's arguments, this time under the key
        // "nameHospital".
        detailFragment.arguments = Bundle().apply {
            putParcelable("nameHospital", detail)
        }
        replaceFragment(this, R.id.fragmentContainer, detailFragment)

    }

    private fun subscribeLiveData() = with(viewModel) {
        errorModel.observe(this@PackageDetailActivity, Observer<ErrorModel> { })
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

}
