/*
 * Shows a paged list of hospital groups for packages. The view model fetches the groups, and the
 * observer on its LiveData stores them, builds one PackageHospitalListFragment per group, then
 * installs a fresh pager adapter and a strip of logo tabs. The observer, the tab navigator and
 * PackagePagerAdapter all share mDataList and mFragments. The two lists stay index-aligned because
 * both are rebuilt together from the same data. The tab strip is a MagicIndicator CommonNavigator
 * bound to the ViewPager, so swiping and tapping a tab stay in step.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.Package

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityPackageBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.tab.Home.Package.model.PackageViewModel
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalGroupsItems
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.bumptech.glide.Glide
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.TriangularPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class PackageActivity: BaseActivity<ActivityPackageBinding, PackageViewModel>() {
    override var layoutResource: Int = R.layout.activity_package
    override var viewModelClass: Class<PackageViewModel> = PackageViewModel::class.java
    /**
     * One fragment per entry of mDataList, in the same order; the pager adapter serves its pages
     * from this list.
     */
    private var mFragments: MutableList<PackageHospitalListFragment> = ArrayList<PackageHospitalListFragment>()
    /**
     * The latest hospital groups; the tab count and page titles read this list, so it must match
     * mFragments in size.
     */
    var mDataList = ArrayList<HospitalGroupsItems>()

    /**
     * Set from the "type" intent extra at the end of onCreate and passed to every fragment created
     * in the observer.
     */
    private var type = ""

    override fun onClick(v: View?) {
        super.onClick(v)
        // Only the back button is handled; a null view throws on the !!.
        when (v!!.id) {
            binding.btnBack.id -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarTextColor(w)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorGrayLight)

        initInstance()
        updateLanguage()
        getListHospitalGroup()
        subscribeLiveData()

        // The !! makes a missing "type" extra throw, so callers must always supply it.
        type = getIntent().getStringExtra("type")!!
    }


    private fun getListHospitalGroup(){
        viewModel.callServiceHospitalGroups(this)
    }

    private fun initInstance() {
        binding.btnBack.setOnClickListener(this)
    }

    /**
     * Called again on every list update; the adapter reads mDataList when it builds tabs, so
     * mDataList must already be replaced when this runs.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count follows mDataList.size, which equals the pager's page count because
            // mFragments is built from the same list.
            override fun getCount(): Int {
                return mDataList.size
            }


            override fun getIndicator(context: Context): IPagerIndicator {
                // Draws a white triangular marker for the selected tab.
                val indicator = TriangularPagerIndicator(context)
                indicator.lineColor =
                    Color.parseColor("#ffffff")
                return indicator
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val mInflater = LayoutInflater.from(context)
                val mTitleView = mInflater.inflate(R.layout.search_doctor_hospital_header_item, null)
                val bg = mTitleView.findViewById(R.id.bg) as RelativeLayout
                val titleImg = mTitleView.findViewById(R.id.titleImg) as ImageView

                // Each tab shows its group's logo, loaded by Glide into the inflated header image.
                Glide.with(applicationContext).load(mDataList[index].logo).into(titleImg)
                val dm = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(dm)
                // Each tab logo takes about 1/2.6 of the screen width
                val width = (dm.widthPixels / 2.6).toInt()
                val paramss = FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT)
                // For example, a screen 1080 pixels wide gives 1080 / 2.6 = 415.38, which toInt
                // truncates to 415 pixels; the image's existing layout params are changed in
                // place.
                titleImg.layoutParams.width = width
                commonPagerTitleView.setContentView(mTitleView)

                // Selection is shown only by swapping the logo's background drawable; the scroll
                // callbacks do nothing.
                commonPagerTitleView.setOnPagerTitleChangeListener(object: CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleImg.setBackgroundResource(R.drawable.rectangle2129)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleImg.setBackgroundResource(R.drawable.rectangle2131)
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                })

                commonPagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Jumps straight to the tapped page with no scroll animation, then asks
                        // the current adapter to refresh; the !! assumes the observer has already
                        // set an adapter.
                        binding.mViewPager.setCurrentItem(index, false)
                        val adapter = binding.mViewPager.adapter
                        adapter!!.notifyDataSetChanged()
                    }
                })
                return commonPagerTitleView
            }
        }
        val magicIndicator: MagicIndicator = binding.magicIndicator
        magicIndicator.setNavigator(commonNavigator)
        // Links the indicator to the pager so that page changes move the tab selection and its
        // marker.
        ViewPagerHelper.bind(binding.magicIndicator, binding.mViewPager)
    }

    private fun subscribeLiveData(){
        // Errors are observed but not handled on this screen
        viewModel.errorModel.observe(this, Observer<ErrorModel> {
        })

        // Each emission replaces the data, the fragment list, the adapter and the tab strip
        // entirely.
        viewModel.arrayListHospitalGroups.observe(this, Observer {
            // A null emission keeps the previous list, so the pages are rebuilt from the old data.
            it?.let {
                mDataList = it
            }

            mFragments.clear()
            for (i in mDataList.indices) {
                mFragments.add(
                    PackageHospitalListFragment.createFragment(
                        mDataList[i].code, type
                    )
                )
            }
            // A new adapter is installed each time so that getCount and getItem reflect the
            // rebuilt mFragments.
            binding.mViewPager.adapter = PackagePagerAdapter(supportFragmentManager!!)
            initMagicIndicator()
        })
    }

    private fun updateLanguage() {
        binding.txtTilte.text = string(Label.HOSPITALINFOLIST_LABEL_TITLE)
        binding.txtSubTitle.text = string(Label.HOSPITALINFOLIST_LABEL_DESCRIPTION)
    }

    /**
     * An inner class, so it reads the activity's mFragments and mDataList directly; each position
     * indexes both lists.
     */
    inner class PackagePagerAdapter(supportManager: FragmentManager): FragmentStatePagerAdapter(supportManager) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragments.get(position)
        }

        /**
         * The title comes from mDataList at the same position as the fragment, which relies on
         * both lists having equal length.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return mDataList.get(position).title
        }
    }

}
