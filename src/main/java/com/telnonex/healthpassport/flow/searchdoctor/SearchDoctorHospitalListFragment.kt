/*
 * Shows a paged list of hospitals matching a name passed in the arguments, and when one is tapped,
 * posts it on KBus and goes back. onViewCreated reads the arguments, sets up the adapter, requests
 * page 1 from the view model, attaches a scroll listener and observes two LiveData streams. Each
 * page that arrives is appended to listCompleteData, the list the adapter displays. The loading
 * flag blocks the scroll listener from asking for another page until one of the observers clears
 * it.
 */
package com.telnonex.healthpassport.flow.searchdoctor

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cafe.adriel.kbus.KBus
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentSearchDoctorHospitalListBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.searchdoctor.adapter.SearchDoctorHospitalAdapter
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalListModel
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.ItemHospitalList
import com.telnonex.healthpassport.flow.searchdoctor.viewmodels.SearchDoctorViewModel
import com.telnonex.healthpassport.language.Label

class SearchDoctorHospitalListFragment : BaseFragment<FragmentSearchDoctorHospitalListBinding, SearchDoctorViewModel>() {

    /**
     * Holds only the most recent non-empty page; the empty-state checks read this, not the
     * accumulated list.
     */
    var hospitalListData: ArrayList<ItemHospitalList> = arrayListOf()
    /**
     * Every page is appended here; the same instance is passed to the adapter and assigned to it
     * again on each response.
     */
    var listCompleteData: ArrayList<ItemHospitalList> = arrayListOf()
    var firstVisibleItem: Int = 0
    var lastVisibleItem: Int = 0
    var totalItemCount: Int = 0
    private var layoutManager: LinearLayoutManager? = null
    private var recyclerAdapter: SearchDoctorHospitalAdapter? = null
    private val HIDE_THRESHOLD = 20
    /**
     * How many rows from the end the last visible row may be before the next page is requested.
     */
    private val visibleThreshold = 5
    private var scrolledDistance = 0
    private var controlsVisible: Boolean = true
    private var previousTotal: Int = 0
    /**
     * Starts true, so scrolling before the first response arrives requests nothing.
     */
    private var loading: Boolean = true
    private var mDataList: HospitalListModel? = null
    var nameHospital = ""
    /**
     * The next page to request; it advances only after a page that holds items.
     */
    var currentPage = 1
    /**
     * Zero until the first response, so the scroll condition currentPage <= totalPage fails until
     * then.
     */
    var totalPage = 0
    var visibleItemCount: Int = 0

    override var layoutResource: Int = R.layout.fragment_search_doctor_hospital_list

    override var viewModelClass: Class<SearchDoctorViewModel> = SearchDoctorViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarTextColor(w)
        // initInstance must run before getListHospital, because it fills nameHospital, which the
        // request sends.
        initInstance()
        initAdapter()
        getListHospital()
        setUpLoadMoreListener()
        subscribeLiveData()

    }


    companion object {
        @JvmStatic
        fun newInstance(nameHospital: String) = SearchDoctorHospitalListFragment().apply {
            // The key must match the one initInstance reads.
            arguments = Bundle().apply { putString("nameHospital", nameHospital) }
        }
    }

    private fun subscribeLiveData() {
        // Hides the spinner and the loader row and clears loading, so a later scroll can request
        // the page again after an error.
        viewModel.errorModel.observe(this, Observer {
            binding.progressBar.visibility = View.GONE
            recyclerAdapter!!.showLoader = false
            recyclerAdapter!!.notifyDataSetChanged()
            loading = false
            // On an error after earlier pages loaded, hospitalListData still holds the last page,
            // so the no-data text stays hidden.
            if ((hospitalListData.size) == 0) {
                binding.noData.visibility = View.VISIBLE
            } else {
                binding.noData.visibility = View.GONE
            }
        })

        viewModel.arrayListHospitalList.observe(this, Observer {
            binding.progressBar.visibility = View.GONE
            mDataList = it
            // Parsed again on every response, so the page limit follows whatever the server last
            // reported.
            totalPage = Integer.parseInt(mDataList!!.pagination.totalPage)
            Log.d("isNullOrEmpty", it.list.size.toString())
            // Example: with totalPage 2, after pages 1 and 2 arrive currentPage is 3, and the
            // scroll condition stops further requests. An empty page leaves currentPage and both
            // lists unchanged.
            if (mDataList!!.list.isNotEmpty()) {
                currentPage += 1
                hospitalListData = mDataList!!.list
                for (list in hospitalListData) {
                    listCompleteData.add(list)
                }
            }

            if ((hospitalListData.size) == 0) {
                binding.noData.visibility = View.VISIBLE
            } else {
                binding.noData.visibility = View.GONE
            }
            recyclerAdapter!!.items = listCompleteData
            Log.d("items >>> ", listCompleteData.toString())
            recyclerAdapter!!.showLoader = false
            recyclerAdapter!!.notifyDataSetChanged()
            loading = false
        })

    }

    private fun getListHospital() {
        viewModel.callServiceHospitalList(mActivity, nameHospital, currentPage)
    }

    private fun setUpLoadMoreListener() {
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                // Both branches read the same two values; a GridLayoutManager would also match the
                // LinearLayoutManager check.
                if (layoutManager is GridLayoutManager) {
                    lastVisibleItem = (layoutManager).findLastVisibleItemPosition()
                    totalItemCount = layoutManager.itemCount
                } else if (layoutManager is LinearLayoutManager) {
                    lastVisibleItem = (layoutManager).findLastVisibleItemPosition()
                    totalItemCount = layoutManager.itemCount
                }
                // Example: 20 items with the last visible row at 15 gives 20 <= 15 + 5, so the
                // next page is requested.
                if (!loading && currentPage <= totalPage && totalItemCount <= lastVisibleItem + visibleThreshold) {
                    // Set before loadMore so that scroll events during the delay do not queue
                    // extra requests.
                    this@SearchDoctorHospitalListFragment.loading = true
                    loadMore()
                }
            }
        })
    }

    /**
     * Init Adapter
     */
    private fun initAdapter() {
        recyclerAdapter = SearchDoctorHospitalAdapter(

            {
                // The selection is handed back through a KBus event, not a fragment result, and
                // then this screen is popped.
                KBus.post(SearchDoctorViewModel.DataHospital(it))
                mActivity.onBackPressed()
            },
            listCompleteData,
            mActivity
        )
        binding.recyclerview.adapter = recyclerAdapter
    }

    /**
     * Init Instance
     */
    private fun initInstance() {
        arguments?.let {
            // newInstance always stores this key; a bundle without it would throw here.
            nameHospital = it.getString("nameHospital")!!
        }
        mActivity.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorGrayLight)
        binding.recyclerview.layoutManager = LinearLayoutManager(mActivity)

        // Resets paging and both lists, because the fragment's fields outlive its view when the
        // view is recreated.
        currentPage = 1
        hospitalListData.clear()
        listCompleteData.clear()
        binding.noData.text = string(Label.DATE_NOT_FOUND)
    }

    private fun loadMore() {
        //Add loading item
        recyclerAdapter!!.showLoader = true
        recyclerAdapter!!.notifyDataSetChanged()
        // Shows the loader row for 1500 ms before the request; Handler() binds to the calling
        // thread's looper, here the main thread.
        Handler().postDelayed({
            getListHospital()
        }, 1500)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {

        }
    }

}
