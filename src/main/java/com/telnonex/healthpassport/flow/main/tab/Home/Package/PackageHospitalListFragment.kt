/*
 * Shows a paged list of hospitals for the package group passed in the arguments, loading more
 * pages as the user scrolls. The view setup order matters: arguments and paging are reset first,
 * then the adapter is bound to listCompleteData, then page 1 is requested before the scroll
 * listener and observers are attached. Each response appends its items to listCompleteData and
 * advances currentPage. The loading flag, set by the scroll listener and cleared by either
 * observer, keeps one page request in flight at a time.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.Package

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentPackageHospitalListBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.model.HospitalInfoListItems
import com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.model.HotpitalInfoDoctorModel
import com.telnonex.healthpassport.flow.main.tab.Home.Package.adapter.PackageHospitalAdapter
import com.telnonex.healthpassport.flow.main.tab.Home.Package.model.PackageViewModel
import com.telnonex.healthpassport.language.Label

class PackageHospitalListFragment : BaseFragment<FragmentPackageHospitalListBinding, PackageViewModel>() {
    private var layoutManager: LinearLayoutManager? = null
    override var layoutResource: Int = R.layout.fragment_package_hospital_list
    override var viewModelClass: Class<PackageViewModel> = PackageViewModel::class.java

    private var type = ""

    /**
     * The last model received; an identical instance delivered again is ignored, so a page is
     * never appended twice.
     */
    private var mDataList: HotpitalInfoDoctorModel? = null
    var hospitalListData: ArrayList<HospitalInfoListItems> = ArrayList()
    /**
     * Holds every page received so far and is the list the adapter displays; hospitalListData
     * holds only the latest page.
     */
    var listCompleteData: ArrayList<HospitalInfoListItems> = ArrayList()

    var nameHospital = ""

    var firstVisibleItem = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    private var previousTotal = 0
    var lastVisibleItem = 0
    var currentPage = 1
    var perPage = 10
    private var recyclerAdapter: PackageHospitalAdapter? = null

    private val HIDE_THRESHOLD = 20
    /**
     * With 10 items and the last visible row at index 6, 10 <= 6 + 4 holds, so the next page is
     * requested.
     */
    private val visibleThreshold = 4
    private var scrolledDistance = 0
    private var controlsVisible = true
    /**
     * Starts true so scrolling cannot request a page before the first response or error arrives.
     */
    private var loading = true
    var totalPage = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
        initAdapter()
        getListHospital()
        setUpLoadMoreListener()
        subscribeLiveData()
    }

    private fun getListHospital() {
        viewModel.callServiceHospitalList(mActivity, nameHospital, currentPage, perPage)
    }

    private fun initAdapter() {
        recyclerAdapter = PackageHospitalAdapter(listCompleteData, mActivity, type)
        binding.recyclerview.adapter = recyclerAdapter
    }

    private fun initInstance() {
        setStatusBarTextColor(w)

        arguments?.let {
            // The arguments must contain "group"; createFragment always puts it there.
            nameHospital = it.getString("group")!!
            // If the arguments lack "type", the value set by createFragment is kept.
            type = it.getString("type") ?: type
        }

        binding.recyclerview.layoutManager = LinearLayoutManager(mActivity)
        // Paging restarts at page 1 with empty lists each time the view is created.
        currentPage = 1
        perPage = 10
        hospitalListData.clear()
        listCompleteData.clear()
        binding.noData.text = string(Label.DATE_NOT_FOUND)
    }

    private fun loadMore() {
        recyclerAdapter!!.showLoader = true
        recyclerAdapter!!.notifyDataSetChanged()
        // A loader row is shown first and the request is sent one second later.
        Handler().postDelayed({ getListHospital() }, 1000)
    }

    private fun setUpLoadMoreListener() {
        // Requests the next page once the last visible row is near the end of the list
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is GridLayoutManager) {
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    totalItemCount = layoutManager.itemCount
                } else if (layoutManager is LinearLayoutManager) {
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    totalItemCount = layoutManager.itemCount
                }
                // With totalPage 3, currentPage becomes 4 after page 3 arrives, so no further
                // loads start.
                if (!loading && totalItemCount <= lastVisibleItem + visibleThreshold
                    && currentPage <= totalPage
                ) {
                    loading = true
                    loadMore()
                }
            }
        })
    }

    private fun subscribeLiveData() {
        // On error the loader is removed and loading is cleared so scrolling can retry. The empty
        // message depends on the last page's items, not on the full list.
        viewModel.errorModel.observe(viewLifecycleOwner, {
            binding.progressBar.visibility = View.GONE
            recyclerAdapter!!.showLoader = false
            recyclerAdapter!!.notifyDataSetChanged()
            loading = false
            if (hospitalListData.size == 0) {
                binding.noData.visibility = View.VISIBLE
            } else {
                binding.noData.visibility = View.GONE
            }
        })

        viewModel.arrayListHospitalList.observe(viewLifecycleOwner, {
            val model: HotpitalInfoDoctorModel = it as HotpitalInfoDoctorModel
            // Compared by reference, not content.
            if (model === mDataList) return@observe
            binding.progressBar.visibility = View.GONE
            mDataList = model
            // The pagination total is compared with currentPage as a page count. For example, at
            // currentPage 1 with a total of 3, the page is appended and currentPage becomes 2.
            totalPage = mDataList!!.pagination!!.total
            if(currentPage <= totalPage){
                currentPage += 1
                if(mDataList!!.items != null){
                    hospitalListData = mDataList!!.items!!
                    for(item in hospitalListData){
                        listCompleteData.add(item)
                    }
                }
            }

            if(listCompleteData.size == 0){
                binding.noData.visibility = View.VISIBLE
            }else{
                binding.noData.visibility = View.GONE
            }
            // Passes the same accumulated list to the adapter, then redraws without the loader
            // row.
            recyclerAdapter!!.items = listCompleteData
            recyclerAdapter!!.notifyDataSetChanged()
            recyclerAdapter!!.showLoader = false
            recyclerAdapter!!.notifyDataSetChanged()
            loading = false
        })
    }

    companion object {
        @JvmStatic
        fun createFragment(group: String, type: String) = PackageHospitalListFragment().apply {
            arguments = Bundle().apply {
                putString("group", group)
                putString("type", type)
            }
            // The field is also set directly, so the type is available even before the arguments
            // are read.
            this.type = type
        }
    }
}
