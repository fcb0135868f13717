/*
 * Shows a hospital's packages in a ListView whose scrolling header holds a banner pager with dots,
 * a back button and title texts. onCreate makes the window draw under the system bars and calls
 * initInstance, which reads the hospital from the intent and wires the adapters. Only then does
 * getListPackage request packages by hospital ID. subscribeLiveData copies each emitted
 * PackageModel into packageListData and passes it to the list and banner adapters. A price popup
 * sorts that list in place, and scrolling toggles a back-to-top button handled in onClick.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.Package

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.afollestad.viewpagerdots.DotsIndicator
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityPackagePriceBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.model.HospitalInfoListItems
import com.telnonex.healthpassport.flow.main.tab.Home.Package.adapter.PackageBannerAdapter
import com.telnonex.healthpassport.flow.main.tab.Home.Package.adapter.PackgatePriceAdapter
import com.telnonex.healthpassport.flow.main.tab.Home.Package.model.BannerModel
import com.telnonex.healthpassport.flow.main.tab.Home.Package.model.PackageListItems
import com.telnonex.healthpassport.flow.main.tab.Home.Package.model.PackageModel
import com.telnonex.healthpassport.flow.main.tab.Home.Package.model.PackageViewModel
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.util.WordingUtil

import java.util.Collections

/**
 * Implements the list scroll listener and click listener itself, so the ListView's scroll
 * callbacks and the back and up buttons all route to this activity.
 */
class PackgatePriceActivity : BaseActivity<ActivityPackagePriceBinding, PackageViewModel>(),
    AbsListView.OnScrollListener, View.OnClickListener {

    /**
     * First visible row index seen by the previous onScroll call, compared with the new one to
     * detect downward scrolling.
     */
    private var mLastFirstVisibleItem: Int = 0
    override var layoutResource = R.layout.activity_package_price
    var viewBennerPager: ViewPager? = null
    var pageIndicator: DotsIndicator? = null
    private var recyclerAdapter: PackgatePriceAdapter? = null
    override var viewModelClass = PackageViewModel::class.java
    var objHospital: HospitalInfoListItems? = null
    private var viewPalalax: View? = null
    private var mDataList: PackageModel? = null
    private var lastTopValue: Int = 0

    /**
     * Filled by the package observer, passed to both adapters, and reordered in place by the popup
     * sorts.
     */
    var packageListData: ArrayList<PackageListItems> = ArrayList<PackageListItems>()
    private var viewPagerBanner: PackageBannerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarTextColor(W)
        setNoLimit(true)
        // Drawing under the system bars is why initInstance pads the root by navigationBarHeight
        // and the toolbar by statusBarHeight.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        getWindow().addFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        // Must run before getListPackage because it sets objHospital from the intent, which
        // getListPackage dereferences with !!.
        initInstance()
        getListPackage()

        subscribeLiveData()


    }

    private fun getListPackage() {

        // Throws if the intent carried no "javaClass" parcelable; a null ID skips the service
        // call, so the list stays empty.
        objHospital!!.ID?.let { id ->


            viewModel.callServicePackageList(this, id)


        }
    }

    private fun initInstance() {
        Log.d("initInstance", " hhasasa")

        // Bottom padding keeps the last rows clear of the translucent navigation bar.
        findViewById<LinearLayout>(R.id.layoutRoot).setPadding(0,0,0,navigationBarHeight)
        objHospital = intent.getParcelableExtra("javaClass")


        recyclerAdapter = PackgatePriceAdapter(this)

        viewPagerBanner = PackageBannerAdapter(this)

        // List header holding the banner pager, hospital name and filter controls
        val inflatedLayout = layoutInflater
            .inflate(R.layout.header_package, binding.listview, false)

        val txtDes = inflatedLayout.findViewById<TextView>(R.id.txtDes)
        txtDes.setText(WordingUtil.getWording("PACKAGE_LABEL_TITLE"))

        val txtTitle = inflatedLayout.findViewById<TextView>(R.id.txtTitle)
        txtTitle.setText(WordingUtil.getWording("PACKAGE_LABEL_SUBTITLE"))



        viewBennerPager = inflatedLayout.findViewById(R.id.bannerPager2) as ViewPager?

        val viewFillter: View = inflatedLayout.findViewById<View>(R.id.viewFillter)
        val txtNameHolpital: TextView = inflatedLayout.findViewById<TextView>(R.id.txtNameHolpital)
        val txtPackageTitle: TextView = inflatedLayout.findViewById<TextView>(R.id.txtPackageTitle)
        val txtPackageList: TextView = inflatedLayout.findViewById<TextView>(R.id.txtPackageList)

        val btnBack = inflatedLayout.findViewById<LinearLayout>(R.id.btnBack)



        val txtBack : TextView = inflatedLayout.findViewById<TextView>(R.id.txtBack)


        txtBack.setText(WordingUtil.getWording("PACKAGESDETAIL_LABEL_BACK"))

        val toolbar = inflatedLayout.findViewById<Toolbar>(R.id.toolbar)


        // The header scrolls with the list and the window extends under the status bar, so the
        // toolbar is pushed down by that bar's height.
        toolbar.setPadding(0, statusBarHeight, 0, 0)

        pageIndicator = inflatedLayout.findViewById<DotsIndicator>(R.id.pageIndicator)

        viewPalalax = inflatedLayout.findViewById<View>(R.id.viewPalalax)


        txtNameHolpital.text = objHospital?.title
        txtPackageTitle.text = string(Label.PACKAGESMAIN_LABEL_TITLE)
        txtPackageList.text = string(Label.PACKAGESMAIN_LABEL_PACKAGELIST)+" : "

        // The filter control starts hidden, so showPopup runs only once the view is made visible
        // and tapped.
        viewFillter.visibility = View.GONE
        viewFillter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showPopup(v)
            }
        })
        binding.listview.setNestedScrollingEnabled(false);



        binding.listview.setOnScrollListener(this)

        // The header becomes list row 0, so setSelection(0) and firstVisibleItem == 0 both refer
        // to this header.
        binding.listview.addHeaderView(inflatedLayout)

        binding.listview.setAdapter(recyclerAdapter)
        binding.listview.setFocusable(true)



        viewBennerPager?.setAdapter(viewPagerBanner)

        btnBack.setOnClickListener(this)
        binding.imgUp.setOnClickListener(this)

    }

    private fun showPopup(v: View) {
        val popup = PopupMenu(this, v)
        popup.inflate(R.menu.popup_filters)

        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.getItemId()) {
                    // Descending: the comparator compares o2 before o1, so prices 100, 300, 200
                    // become 300, 200, 100.
                    R.id.higthtolow -> {


                        // Lists of 0 or 1 items skip sorting and are handed back to the adapter
                        // unchanged.
                        if (packageListData.size > 1) {

                            var sort: Comparator<PackageListItems> = object :
                                Comparator<PackageListItems> {

                                public override fun compare(
                                    o1: PackageListItems,
                                    o2: PackageListItems
                                ): Int {
                                    return compareValues(selector(o2), selector(o1))
                                }
                            }

                            if (packageListData.size > 1) Collections.sort(packageListData, sort)
                        }
                        for (list in packageListData) {
                            println(list)
                        }
                        // setData followed by notifyDataSetChanged makes the ListView redraw rows
                        // in the new order.
                        recyclerAdapter!!.setData(packageListData)
                        recyclerAdapter!!.notifyDataSetChanged()
                    }
                    // Ascending: o1 before o2, so prices 100, 300, 200 become 100, 200, 300.
                    R.id.lowtohigth -> {


                        if (packageListData.size > 1) {

                            var sort: Comparator<PackageListItems> = object :
                                Comparator<PackageListItems> {

                                public override fun compare(
                                    o1: PackageListItems,
                                    o2: PackageListItems
                                ): Int {
                                    return compareValues(selector(o1), selector(o2))
                                }
                            }

                            if (packageListData.size > 1) Collections.sort(packageListData, sort)
                        }
                        for (list in packageListData) {
                            println(list)
                        }
                        recyclerAdapter!!.setData(packageListData)
                        recyclerAdapter!!.notifyDataSetChanged()
                    }
                }
                return true
            }
        })

        popup.show()
    }

    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this) { model ->

        }
        // Each emission replaces the contents of packageListData with its items.
        viewModel.arrayPackageList.observe(this) { model ->

            mDataList = model as PackageModel
            // Clearing first makes a repeated emission replace the rows instead of appending; if
            // getItems() is null the list ends up empty.
            packageListData.clear()

            if(mDataList?.getItems() != null)
            {
                for(list in mDataList?.getItems()!!)
                {
                    var objList : PackageListItems =   list as PackageListItems
                    packageListData.add(objList)
                }


            }


            recyclerAdapter!!.setData(packageListData)
            recyclerAdapter!!.notifyDataSetChanged()

            // The banner receives the same list as the ListView; the indicator is re-bound after
            // the notify so its dot count follows the new page count.
            viewPagerBanner!!.items = packageListData
            viewPagerBanner!!.notifyDataSetChanged()

            pageIndicator?.setViewPager(viewBennerPager)

        }
    }

    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}
    override fun onScroll(
        view: AbsListView?,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {

        var r: Rect = Rect()

        // A larger first visible index than last time means scrolling down, so the up button
        // appears; scrolling back up keeps it shown until row 0 is reached, e.g. 0→3 shows it, 3→1
        // keeps it, 1→0 hides it.
        if (mLastFirstVisibleItem < firstVisibleItem) {
            binding.imgUp.visibility = View.VISIBLE
        }
        if (firstVisibleItem == 0) {
            binding.imgUp.visibility = View.GONE
        }

        // Stored after both checks so the next call compares against this position.
        mLastFirstVisibleItem = firstVisibleItem


    }

    fun onBannerClick(view: View, position: Int, model: BannerModel) {

    }

    override fun onClick(view: View?) {
        super.onClick(view)

        // view!! throws if the callback delivers null; binding.imgUp.id is read at runtime, so
        // that branch compares against the bound view's id.
        when (view!!.id) {
            R.id.btnBack -> {

                finish()

            }
            binding.imgUp.id -> {

                // Jumps to row 0, the header, which hides imgUp through the next onScroll call.
                binding.listview.setSelection(0)
            }

        }
    }

    /**
     * Price as an Int, compared with compareValues by both popup sorts.
     */
    fun selector(p: PackageListItems): Int = p.price
}
