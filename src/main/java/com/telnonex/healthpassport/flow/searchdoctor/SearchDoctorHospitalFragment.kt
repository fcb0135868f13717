/*
 * Shows hospital groups as pages of a ViewPager, with a strip of logo tabs above it. On view
 * creation it wires the back button, sets localized labels, asks the shared view model to fetch
 * the groups, and then observes the result. Each result builds one
 * SearchDoctorHospitalListFragment per group code, installs a new HospitalPagerAdapter, and
 * rebuilds the MagicIndicator navigator bound to the pager. mFragments and mDataList are the
 * shared state that the adapter and the navigator both read, so they are refilled before either is
 * created. Page count and tab count stay equal because both come from mDataList.list.
 */
package com.telnonex.healthpassport.flow.searchdoctor

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentSearchDoctorHospitalBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalGroupsModel
import com.telnonex.healthpassport.flow.searchdoctor.viewmodels.SearchDoctorViewModel
import com.telnonex.healthpassport.language.Label
import com.bumptech.glide.Glide
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.TriangularPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class SearchDoctorHospitalFragment :
    BaseFragment<FragmentSearchDoctorHospitalBinding, SearchDoctorViewModel>() {
    override var layoutResource: Int = R.layout.fragment_search_doctor_hospital
    override var viewModelClass: Class<SearchDoctorViewModel> = SearchDoctorViewModel::class.java

    /**
     * Pager pages, rebuilt on each result; index i holds the list fragment for mDataList.list[i].
     */
    private var mFragments: MutableList<Fragment> = mutableListOf()
    /**
     * Latest hospital groups, starting as an empty model; it supplies tab count, titles and logos.
     */
    var mDataList = HospitalGroupsModel()

    companion object {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
        updateLanguage()
        // The fetch starts before the observer is attached, and LiveData still delivers its
        // current value once the observer becomes active.
        getListHospitalGroup()
        subscribeLiveData()
    }

    private fun getListHospitalGroup(){
        viewModel.callServiceHospitalGroups(mActivity)
    }

    private fun initInstance() {
        // Clicks on the back button are routed to this fragment's onClick.
        binding.btnBack.setOnClickListener(this)
    }

    private fun updateLanguage(){
        binding.tilte.text = Label.SEARCHDOCTOR_LABEL_TITLE.string()
        binding.subTitle.text = Label.HOSPITALLIST_LABEL_DESCRIPTION.string()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.btnBack -> mActivity.onBackPressed()
        }
    }

    private fun subscribeLiveData(){
        // Errors are observed but not handled here
        viewModel.errorModel.observe(viewLifecycleOwner, Observer { })

        // A null result keeps the previous mDataList. Each emission rebuilds mFragments with one
        // page per group.
        viewModel.arrayListHospitalGroups.observe(viewLifecycleOwner, Observer { resulf ->
            if (resulf != null){
                mDataList = resulf
            }
            // Cleared before refilling so that a repeated emission does not append pages after the
            // old ones.
            mFragments.clear()
            for (item in mDataList.list){
                mFragments.add(SearchDoctorHospitalListFragment.newInstance(item.code))
            }
            // A new adapter is set on every emission, so the pager asks for all pages again from
            // the refreshed mFragments.
            binding.mViewPager.adapter = HospitalPagerAdapter(childFragmentManager)
            // Returning false leaves every touch unconsumed, so the pager still handles swipes
            // itself.
            binding.mViewPager.setOnTouchListener { v, event ->
                return@setOnTouchListener false
            }
            // Built after the adapter so the tabs match the pages that were just installed.
            initMagicIndicator()
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Inner class, so it reads the fragment's current mFragments and mDataList on each call
     * instead of holding its own copy.
     */
    inner class HospitalPagerAdapter(supportManager: FragmentManager) : FragmentStatePagerAdapter(supportManager) {
        override fun getCount() = mFragments.size
        override fun getItem(position: Int) = mFragments[position]!!
        /**
         * The title comes from the same index in mDataList, which relies on mFragments being built
         * in list order.
         */
        override fun getPageTitle(position: Int) = mDataList.list[position].name
        /**
         * POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged, so
         * all pages are recreated from mFragments.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(mActivity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.list.size
            }
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val customLayout = LayoutInflater.from(context).inflate(R.layout.search_doctor_hospital_header_item, null)
                val rl = customLayout.findViewById<View>(R.id.bg) as RelativeLayout
                val titleImg = customLayout.findViewById<View>(R.id.titleImg) as ImageView
                Glide.with(mActivity).load(mDataList.list[index].logo).into(titleImg)

                val displaymetrics = DisplayMetrics()
                mActivity.windowManager.defaultDisplay.getMetrics(displaymetrics)
                // Each tab takes the screen width divided by 2.6; for example, 1080 px / 2.6 =
                // 415.38, truncated to 415, so about two and a half tabs fit on screen.
                val width = displaymetrics.widthPixels / 2.6
                val params: ViewGroup.LayoutParams = FrameLayout.LayoutParams(width.toInt(), ViewGroup.LayoutParams.MATCH_PARENT)

                titleImg.layoutParams.width = width.toInt()
                commonPagerTitleView.setContentView(customLayout)
                // The selected tab and the deselected tabs are told apart only by swapping the
                // logo's background drawable.
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleImg.setBackgroundResource(R.drawable.rectangle2129)
                    }
                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleImg.setBackgroundResource(R.drawable.rectangle2131)
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                }
                commonPagerTitleView.setOnClickListener{
                    // Jumps without animation, then notifies the adapter, which together with
                    // POSITION_NONE rebuilds the pages.
                    binding.mViewPager.setCurrentItem(index, false)
                    binding.mViewPager.adapter!!.notifyDataSetChanged()
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = TriangularPagerIndicator(context)
                indicator.setLineColor(Color.parseColor("#ffffff"))
                return indicator
            }
        }
        binding.magicIndicator.setNavigator(commonNavigator)
        // Links the indicator to the pager so that scrolling and selection stay in step in both
        // directions.
        ViewPagerHelper.bind(binding.magicIndicator, binding.mViewPager)
    }
}
