/*
 * Every view is filled once, in onViewCreated, from the PackageListItems passed to setDetail, and
 * then the fixed labels are set from the language table. Nothing is reloaded afterwards, and the
 * view model is not called. setDetail has to run before the view is created, because initInstance
 * reads detail with !!.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.Package.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentPackageDetailBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.tab.Home.Package.detail.adapter.PackageDetailAdapter
import com.telnonex.healthpassport.flow.main.tab.Home.Package.model.PackageListItems
import com.telnonex.healthpassport.language.Label
import com.bumptech.glide.Glide

/**
 * One checkup package: its picture, description, checkup list, price, service period and the
 * contacts, one row per phone number of its comma-separated tel.
 */
class PackageDetailFragment : BaseFragment<FragmentPackageDetailBinding, PackageDetailViewModel>() {

    override var layoutResource: Int = R.layout.fragment_package_detail
    override var viewModelClass: Class<PackageDetailViewModel> = PackageDetailViewModel::class.java

    /** Set by PackageDetailActivity before the view is created. */
    private var detail: PackageListItems? = null

    fun setDetail(detail: PackageListItems) {
        this.detail = detail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
        updateLanguage()
    }

    private fun initInstance() {
        // The root is padded by the status bar and navigation bar heights from BaseFragment, so
        // the content sits between the two bars.
        binding.layoutRoot.setPadding(0, statusBarHeight, 0, navigationBarHeight)
        binding.btnBack.setOnClickListener(this)
        // This throws if setDetail was not called before the view was created.
        val detail = detail!!
        Glide.with(mActivity)
            .load(detail.image.imageURL)
            .placeholder(R.drawable.ic_default_loading)
            .error(R.drawable.ic_default_loading)
            .into(binding.imgPackage)
        binding.txtName.text = detail.title
        binding.txtDesc.text = detail.desc
        binding.txtCheckupList.text = detail.packageDetail
        // "%,d" groups thousands with the default locale's separator: a price of 12500 becomes
        // "12,500", followed by the baht label. The format needs an integer price, because a
        // floating-point value makes String.format throw.
        binding.txtPrice.text = "${String.format("%,d", detail.price)} ${string(Label.PACKAGESDETAIL_LABEL_BAHT)}"
        // The service period shows totalTime followed by the hour label, for example "3" and then
        // the label.
        binding.txtServicePeriod.text = "${detail.totalTime} ${string(Label.PACKAGESDETAIL_LABEL_HOUR)}"
        binding.txtEmail.text = detail.email
        binding.txtWebSite.text = detail.website
        binding.recyclerPhone.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerPhone.adapter = PackageDetailAdapter().apply {
            // A tel of "111, 222" gives two rows, "111" and "222". An empty tel, or a trailing
            // comma, adds an empty row.
            dataList = detail.tel.split(",").map { it.trim() }
        }
    }

    private fun updateLanguage() {
        binding.txtBack.text = string(Label.PACKAGESDETAIL_LABEL_BACK)
        binding.tvTitle.text = string(Label.PACKAGESDETAIL_LABEL_TITLE)
        binding.tvDesc.text = string(Label.PACKAGESDETAIL_LABEL_DESCRIPTION)
        binding.tvCheckupList.text = string(Label.PACKAGESDETAIL_LABEL_CHECKUPLIST)
        binding.tvPrice.text = string(Label.PACKAGESDETAIL_LABEL_PRICE)
        binding.tvServicePeriod.text = string(Label.PACKAGESDETAIL_LABEL_SERVICEPERIOD)
        binding.tvContact.text = string(Label.PACKAGESDETAIL_LABEL_CONTACT)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            // btnBack is the only click handled; the back press goes to the hosting activity.
            R.id.btnBack -> mActivity.onBackPressed()
        }
    }
}
