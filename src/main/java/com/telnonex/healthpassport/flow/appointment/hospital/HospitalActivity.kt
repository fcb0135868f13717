/*
 * Shows hospital groups as a row of logo tabs over a pager of SearchHospitalFragment pages, and
 * closes itself after a finished appointment request. onCreate reads two launch flags, starts the
 * hospital-groups request and registers LiveData observers. When HospitalGroupsObserver sets
 * viewModel.hospital, the observer rebuilds mFragments, installs a new HospitalPagerAdapter and
 * builds the tab strip, all from that one list. This keeps tab index, page index and group index
 * equal. Both flags are passed unchanged into every fragment.
 */
package com.telnonex.healthpassport.flow.appointment.hospital

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityHospitalBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.RequestAppointmentActivity
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalGroupsItems
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.util.Singleton

import com.bumptech.glide.Glide

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.TriangularPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class HospitalActivity : BaseActivity<ActivityHospitalBinding, HospitalViewModel>() {
    override var layoutResource: Int = R.layout.activity_hospital
    override var viewModelClass: Class<HospitalViewModel> = HospitalViewModel::class.java
    /**
     * One fragment per hospital group, in the same order as hospital; it is refilled on each
     * hospital emission and read by HospitalPagerAdapter.
     */
    private var mFragments: MutableList<SearchHospitalFragment> = mutableListOf()
    /**
     * Latest group list from the view model; it supplies page titles and tab logos.
     */
    private var hospital: ArrayList<HospitalGroupsItems> = arrayListOf()
    /**
     * Request code compared in onActivityResult; a result with any other code never closes this
     * screen.
     */
    private val REQUEST_CODE = 6

    private var isActivityForResult: Boolean = false
    private var isFormCheckup: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both flags need the launching intent to carry extras: when extras is null the !! throws,
        // while a missing key inside extras just yields false.
        isActivityForResult = intent.extras?.getBoolean("isActivityForResult", false)!!
        isFormCheckup = intent.extras?.getBoolean("isFromCheckup", false)!!
        initInstance()
    }

    @SuppressLint("CheckResult")
    private fun initInstance() {
        setNoLimit(false)
        setStatusBarTextColor(w)
        val viewModel = viewModel!!
        // LiveData also hands its latest value to an observer registered later, so calling
        // subscribeLiveData after starting the request does not miss the result.
        ApiService.getEndPointInterface(this)
            .getHospitalGroupsV2()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HospitalGroupsObserver(viewModel, this@HospitalActivity, this))
        subscribeLiveData()
        binding?.btnBack?.setOnClickListener(this)
        manageLanguage()
    }


    /**
     * Builds the tab strip: one title view per group showing its logo, a white triangular
     * indicator, and a click that jumps the pager to that page.
     */
    private fun initMagicIndicator(list:ArrayList<HospitalGroupsItems>) {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Equals the pager's page count, so tab index and page index always refer to the same
            // group.
            override fun getCount(): Int {
                return list.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = TriangularPagerIndicator(context)
                indicator.setLineColor(Color.parseColor("#ffffff"))

                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val layoutTitle =
                    LayoutInflater.from(context).inflate(R.layout.search_doctor_hospital_header_item, null)
                val bg = layoutTitle.findViewById<View>(R.id.bg) as RelativeLayout
                val titleImg = layoutTitle.findViewById<View>(R.id.titleImg) as ImageView

                Glide.with(this@HospitalActivity).load(list[index].logo).into(titleImg)
                val outMetrics = DisplayMetrics()
              val mgr = this@HospitalActivity.windowManager
                mgr.defaultDisplay.getMetrics(outMetrics)
                // each tab takes a fixed fraction of the screen width
                val screenWidth = outMetrics.widthPixels/2.6
                // Example: a 1080 px wide screen gives 1080 / 2.6 = 415.38, truncated by toInt to
                // 415 px per logo, so about two and a half tabs are visible at once.
                val screenWidthInt = screenWidth.toInt()


                val params = FrameLayout.LayoutParams(screenWidthInt, FrameLayout.LayoutParams.MATCH_PARENT)
                titleImg.getLayoutParams().width = screenWidthInt

                commonPagerTitleView.setContentView(layoutTitle)

                // Selected and deselected tabs differ only by background drawable; onLeave and
                // onEnter do nothing, so the swap happens with no transition.
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleImg.setBackgroundResource(R.drawable.rectangle2129)
                        }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                   }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                     }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleImg.setBackgroundResource(R.drawable.rectangle2131)

                     }
                }
                commonPagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // false makes the pager jump straight to the page without smooth
                        // scrolling.
                        binding?.mViewPager?.setCurrentItem(index, false)
                    }
                })

                return commonPagerTitleView
            }
        }
        binding?.magicIndicator?.navigator = commonNavigator
        // Links pager scrolling and page changes to the indicator, so swiping also moves the
        // highlighted tab.
        ViewPagerHelper.bind(binding?.magicIndicator, binding?.mViewPager)
    }

    private fun manageLanguage() {
        binding?.tvBack?.text = string(Label.SELECTHOSPITAL_APPOINMENT_LABEL_BACK)
        binding?.tvTitle?.text = string(Label.SELECTHOSPITAL_APPOINMENT_LABEL_TITLE)
        binding?.tvDetail?.text =  string(Label.APPOINTMENT_TITLE_HOSPITAL_DETAIL)
    }

    private fun subscribeLiveData() {
        viewModel?.errorModel?.observe(this, Observer<ErrorModel> {

        })

        // Runs on each new group list. Clearing first keeps mFragments from keeping pages from an
        // earlier list; then each group's code and both launch flags go into its fragment. The
        // adapter is set only after the list is filled, because getCount reads mFragments.
        viewModel?.hospital?.observe(this, Observer<ArrayList<HospitalGroupsItems>> {
            hospital = it
            mFragments.clear()
            for(element in 0.until(hospital.size)){
                mFragments.add(SearchHospitalFragment.newInstance(hospital[element].code,isActivityForResult,isFormCheckup))
            }
            binding?.mViewPager?.adapter = HospitalPagerAdapter(supportFragmentManager)
            initMagicIndicator(hospital)
        })
    }

    /**
     * Reads the activity's mFragments and hospital at the same position; the two match because the
     * loop above fills mFragments from hospital in order.
     */
    inner class HospitalPagerAdapter(supportManager: FragmentManager) :
        FragmentStatePagerAdapter(supportManager) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return hospital[position].name

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Logs the request code and both flags that the check below reads.
        Log.d("requestCode", requestCode.toString())
        Log.d("requestCode", RequestAppointmentActivity.isRequest.toString())
        Log.d("requestCode", Singleton.isMakeAppointmentBack.toString())

        // Closes this screen only when all three conditions hold: request code 6,
        // RequestAppointmentActivity.isRequest true and Singleton.isMakeAppointmentBack false.
        // Example: code 6 with isRequest true but isMakeAppointmentBack true keeps it open, as
        // does any other code.
        if (requestCode == REQUEST_CODE) {
            if (requestCode == REQUEST_CODE) {
                if (requestCode == REQUEST_CODE && RequestAppointmentActivity.isRequest && !Singleton.isMakeAppointmentBack) {
                    finish()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Assumes a non-null view; only btnBack is handled here, and it acts like the system back.
        if (v!!.id == R.id.btnBack) {
            onBackPressed()
        }
    }
}
