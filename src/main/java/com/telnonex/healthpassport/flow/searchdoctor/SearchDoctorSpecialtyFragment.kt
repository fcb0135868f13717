/*
 * Shows a list of doctor specialties that the user picks from. Pages come from
 * SearchDoctorViewModel and are appended to one accumulated list that backs the adapter. A scroll
 * listener asks for the next page when the end of the list nears, and the two LiveData observers
 * clear the loading flag and the loader row. Tapping an item posts it on KBus and closes the
 * screen.
 */
package com.telnonex.healthpassport.flow.searchdoctor

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cafe.adriel.kbus.KBus
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentSearchDoctorSpecialtyBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.searchdoctor.adapter.SearchDoctorSpecialtyAdapter
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.SpecialtyItems
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.SpecialtyModel
import com.telnonex.healthpassport.flow.searchdoctor.viewmodels.SearchDoctorViewModel
import com.telnonex.healthpassport.language.Label

class SearchDoctorSpecialtyFragment : BaseFragment<FragmentSearchDoctorSpecialtyBinding, SearchDoctorViewModel>() {

    override var layoutResource: Int = R.layout.fragment_search_doctor_specialty
    override var viewModelClass = SearchDoctorViewModel::class.java

    /**
     * totalPage is taken from each response's pagination, and currentPage is the next page to
     * request; paging continues while currentPage <= totalPage.
     */
    var totalPage = 0
    var currentPage = 1
    private var mDataList: SpecialtyModel? = null
    private var recyclerAdapter: SearchDoctorSpecialtyAdapter? = null

    /**
     * Holds the most recent non-empty page, while listCompleteData gathers every page received and
     * is the list the adapter shows.
     */
    var specialtyListData = ArrayList<SpecialtyItems>()

    var listCompleteData = ArrayList<SpecialtyItems>()

    //******************************************************************ส่วนโหลดข้อมูลเพิ่มเติมเมื่อScrollถึงล่างสุด**************************************************************************

    var totalItemCount = 0
    var lastVisibleItem = 0
    var firstVisibleItem = 0
    var visibleItemCount = 0
    private val HIDE_THRESHOLD = 20
    private var scrolledDistance = 0
    private var previousTotal = 0
    private val visibleThreshold = 2
    /**
     * Starts true, so scrolling cannot trigger a load before the first response or error clears
     * it.
     */
    private var loading = true
    private var controlsVisible = true
    private var layoutManager: LinearLayoutManager? = null

    private fun getListSpecialty() {
        // Asks for page currentPage with a page size of 999; results arrive through
        // specialtyModelmutablelivedata or errorModel.
        viewModel.getSpecialtiesList(mActivity, currentPage, 999)
    }

    private fun initInstance() {
        mActivity.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorGrayLight)

        binding.progressRecyclerview.visibility = View.VISIBLE
        binding.btnBack.setOnClickListener(this)

        binding.recyclerview.layoutManager = LinearLayoutManager(mActivity)
        // On tap, the chosen item is wrapped in DataSpecialty and posted on KBus for a subscriber
        // elsewhere, then the screen goes back.
        recyclerAdapter = SearchDoctorSpecialtyAdapter({ items: SpecialtyItems ->

            val data = SearchDoctorViewModel.DataSpecialty(items)
            KBus.post(data)
            mActivity.onBackPressed()

        }, listCompleteData, mActivity)
        binding.recyclerview.adapter = recyclerAdapter
    }

    private fun loadMore() {
        // Shows the adapter's loader row, then waits 1500 ms before requesting the next page.
        recyclerAdapter!!.showLoader = true
        recyclerAdapter!!.notifyDataSetChanged()
        Handler().postDelayed({ getListSpecialty() }, 1500)
    }

    private fun setUpLoadMoreListener() {
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is GridLayoutManager) {
                    lastVisibleItem = (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                    totalItemCount = (layoutManager as GridLayoutManager).itemCount
                } else if (layoutManager is LinearLayoutManager) {
                    lastVisibleItem = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    totalItemCount = (layoutManager as LinearLayoutManager).itemCount
                }

                // With 10 items and the last visible position at 8, 10 <= 8 + 2 holds, so a load
                // starts if no load is running and pages remain.
                if (!loading && currentPage <= totalPage && totalItemCount <= lastVisibleItem + visibleThreshold) {

                    loading = true
                    loadMore()
                }
            }
        })
    }

    private fun subscribeLiveData() {

        // On error, the spinner and loader row are hidden and loading is cleared, so a later
        // scroll can try again; the empty message shows only if nothing has loaded yet.
        viewModel.errorModel.observe(this, androidx.lifecycle.Observer setList@{
            binding.progressRecyclerview.visibility = View.GONE

            recyclerAdapter!!.showLoader = false
            recyclerAdapter!!.notifyDataSetChanged()
            loading = false

            if (listCompleteData.size == 0) {
                binding.noData.visibility = View.VISIBLE
            } else {
                binding.noData.visibility = View.GONE
            }
        })

        viewModel.specialtyModelmutablelivedata.observe(this, androidx.lifecycle.Observer setList@{

            binding.progressRecyclerview.visibility = View.GONE
            mDataList = it
            // Sets how many pages exist, which is the upper bound for the scroll check.
            totalPage = mDataList!!.pagination.totalPage.toInt()

            if (!mDataList!!.list.isEmpty()) {
                specialtyListData = mDataList!!.list
            }

            if (!mDataList!!.list.isEmpty()) {

                // The page number only advances when data arrived, so an empty response leaves the
                // same page to be requested again.
                currentPage++

                for (bean in specialtyListData) {
                    listCompleteData.add(bean)
                }
            }
            if (listCompleteData.size == 0) {
                binding.noData.visibility = View.VISIBLE
            } else {
                binding.noData.visibility = View.GONE
            }


            // The adapter gets the same accumulated list again, so it shows all pages loaded so
            // far.
            recyclerAdapter!!.items = listCompleteData
            recyclerAdapter!!.showLoader = false
            recyclerAdapter!!.notifyDataSetChanged()
            loading = false

        })
    }

    private fun updateLanguage() {

        binding.title.text = string(Label.SPECIALIZEDLIST_LABEL_TITLE)
        binding.noData.text = string(Label.DATE_NOT_FOUND)
    }

    override fun onClick(view: View?) {

        super.onClick(view)

        when (view!!.id) {

            R.id.btnBack -> {
                mActivity.onBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarTextColor(w)

        initInstance()
        updateLanguage()
        // The first request is sent before the observers are registered; LiveData gives an
        // observer its latest value once it becomes active, so an early response still reaches it.
        getListSpecialty()
        setUpLoadMoreListener()

        // Observers are tied to the fragment's lifecycle through this, not to the view's
        // lifecycle.
        subscribeLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
