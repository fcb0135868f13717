/*
 * Shows a paged list of hospitals matching a name passed in the fragment arguments, and sends a
 * tapped hospital to one of three places. onViewCreated reads the arguments, builds the adapter,
 * attaches a scroll listener, asks HospitalViewModel for page one and then observes its results.
 * Each non-empty page is appended to listCompleteData, which the adapter shares, and currentPage
 * moves forward. The scroll listener asks for the next page once the last visible row nears the
 * end. The loading flag starts true and is set again before each scroll-triggered fetch, so no
 * further page is requested until an observer clears it.
 */
package com.telnonex.healthpassport.flow.appointment.hospital

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentSearchHospitalBinding
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.RequestAppointmentActivity
import com.telnonex.healthpassport.flow.appointment.hospital.adapter.SearchHospitalAdapter
import com.telnonex.healthpassport.flow.checkup.checkupquestionnaire.makecheckup.MakeCheckupActivity
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalListItems
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalListModel
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.ItemHospitalList
import com.telnonex.healthpassport.util.Singleton
import org.parceler.Parcels

class SearchHospitalFragment : BaseFragment<FragmentSearchHospitalBinding, HospitalViewModel>() {
    override var layoutResource: Int = R.layout.fragment_search_hospital
    override var viewModelClass: Class<HospitalViewModel> = HospitalViewModel::class.java
    /**
     * hospitalListData holds only the most recent page, while listCompleteData collects every page
     * and is the list handed to the adapter.
     */
    var hospitalListData = ArrayList<ItemHospitalList>()
    var listCompleteData = ArrayList<ItemHospitalList>()
    /**
     * Filled from the tapped hospital only in the default tap branch, before SpecialtyActivity
     * opens.
     */
    var hospitalItems: HospitalListItems? = HospitalListItems()
    var nameHospital = ""
    private val HIDE_THRESHOLD = 20
    var isActivityForResult = false
    var isFormCheckup = false

    private var mDataList: HospitalListModel? = null
    /**
     * totalPage comes from each server response. currentPage is the next page to request: it
     * starts at 1 and grows only when a page comes back with items.
     */
    var totalPage = 0
    var currentPage = 1
    private var previousTotal = 0
    /**
     * A fetch starts when the item count is at most the last visible position plus 2. For example,
     * with 20 items and last visible position 18, 20 <= 20 triggers it.
     */
    private val visibleThreshold = 2
    var lastVisibleItem = 0
    var totalItemCount = 0
    var firstVisibleItem = 0
    var visibleItemCount = 0
    /**
     * Starts true so scrolling cannot request page 2 before page 1 has arrived.
     */
    private var loading = true
    private var controlsVisible = true
    private var scrolledDistance = 0
    private var layoutManager: LinearLayoutManager? = null
    private var recyclerAdapter: SearchHospitalAdapter? = null
    /**
     * Kept so onDestroyView can cancel a delayed fetch that is still pending.
     */
    private var loadMoreHandler: Handler? = null


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
        }
    }

    /**
     * REQUEST_CODE is used for SpecialtyActivity and REQUEST_CODE_CHECKUP for MakeCheckupActivity.
     */
    private val REQUEST_CODE = 6
    private val REQUEST_CODE_CHECKUP = 7
    /**
     * When SpecialtyActivity returns, the host activity finishes if
     * RequestAppointmentActivity.isRequest is set and Singleton.isMakeAppointmentBack is not,
     * whatever the resultCode. When the checkup flow returns RESULT_OK, the host gets RESULT_OK
     * with flagSuccess=true but stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (requestCode == REQUEST_CODE) {
                if (RequestAppointmentActivity.isRequest) {
                    if (!Singleton.isMakeAppointmentBack) {
                        mActivity.finish()
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_CHECKUP) {
            if (resultCode == Activity.RESULT_OK) {
                val intent = Intent().apply {
                    putExtra("flagSuccess", true)
                }
                mActivity.setResult(Activity.RESULT_OK, intent)
            }
        }
    }

    companion object {
        /**
         * The bundle keys here must match the ones initInstance reads back.
         */
        fun newInstance(nameHospital: String, isActivityForResult: Boolean, isFormCheckup: Boolean) =
            SearchHospitalFragment().apply {
                arguments = Bundle().apply {
                    putString("nameHospital", nameHospital)
                    putBoolean("isActivityForResult", isActivityForResult)
                    putBoolean("isFormCheckup", isFormCheckup)
                }
            }
    }

    /**
     * Order matters. initInstance must set nameHospital before getListHospital, and initAdapter
     * must run before subscribeLiveData because both observers dereference recyclerAdapter with
     * !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
        initAdapter()
        setUpLoadMoreListener()
        getListHospital()
        subscribeLiveData()

    }

    private fun getListHospital() {
        // Requests the page at currentPage. The outcome arrives through the HospitalList or
        // errorModel observers.
        viewModel.callServiceHospitalList(mActivity, nameHospital, currentPage)
    }

    private fun initAdapter() {
        // The tap handler chooses by the two flags. Checkup mode together with for-result opens
        // MakeCheckupActivity without passing the tapped item. For-result alone wraps the item
        // with Parcels under "itemHospital", sets RESULT_OK and finishes. Otherwise it opens
        // SpecialtyActivity with the item.
        recyclerAdapter = SearchHospitalAdapter({
            if (isFormCheckup && isActivityForResult) {
                val intent = Intent(mActivity, MakeCheckupActivity::class.java)
                startActivityForResult(intent, REQUEST_CODE_CHECKUP)
            } else if (isActivityForResult) {
                val intent = Intent()
                intent.putExtra(
                    "itemHospital",
                    Parcels.wrap(it)
                )
                mActivity.setResult(Activity.RESULT_OK, intent)
                mActivity.finish()
            } else {
                hospitalItems!!.apply {
                    name = it.name
                    code = it.code
                    id = it.id.toString()
                    url = it.url
                }
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
                    startActivityForResult(
                        Intent(mActivity, SpecialtyActivity::class.java).putExtra(
                            "hospitalItems", it
                        ), REQUEST_CODE
                    )
                }
                // The timestamp is updated on every tap, including ignored ones, so steady taps
                // keep pushing the window out. For example, taps at 0 s, 0.8 s and 1.5 s open only
                // once, because 1.5 − 0.8 is 0.7.
                mLastClickTime = SystemClock.elapsedRealtime()
            }
        }, listCompleteData, mActivity)
        binding.recyclerview.adapter = recyclerAdapter
    }

    private fun initInstance() {
        arguments?.let {
            // The !! throws if the name key is missing. If arguments is null, the name stays empty
            // and both flags stay false.
            nameHospital = it.getString("nameHospital")!!
            isActivityForResult = it.getBoolean("isActivityForResult")
            isFormCheckup = it.getBoolean("isFormCheckup")
        }
        removeStatusbarFlags()
        mActivity.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorGrayLight)
        // The scroll listener reads positions through this LinearLayoutManager branch.
        binding.recyclerview.layoutManager = LinearLayoutManager(mActivity)


    }

    /**
     * Shows the adapter's loader row right away, then calls getListHospital 1500 ms later.
     */
    private fun loadMore() {
        recyclerAdapter!!.showLoader = true
        recyclerAdapter!!.notifyDataSetChanged()
        val handler = Handler()
        loadMoreHandler = handler
        handler.postDelayed({
            getListHospital()
        }, 1500)
    }

    private fun setUpLoadMoreListener() {
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutmanager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                visibleItemCount = recyclerView.childCount
                if (layoutmanager is GridLayoutManager) {
                    val gridLayoutManager = layoutmanager as GridLayoutManager?
                    lastVisibleItem = gridLayoutManager!!.findLastVisibleItemPosition()
                    totalItemCount = gridLayoutManager!!.itemCount
                } else if (layoutmanager is LinearLayoutManager) {
                    val linearLayoutManager = layoutmanager as LinearLayoutManager?
                    lastVisibleItem = linearLayoutManager!!.findLastVisibleItemPosition()
                    totalItemCount = linearLayoutManager!!.itemCount
                }
                // With totalPage 3, currentPage reaches 4 after three non-empty pages, so no
                // further requests are made.
                if (!loading && currentPage <= totalPage) {
                    if (totalItemCount <= lastVisibleItem + visibleThreshold) {
                        loading = true
                        loadMore()
                    }
                }
                // Hide/Show App Bar

                if (firstVisibleItem == 0) {
                    if (!controlsVisible) {
                        controlsVisible = true
                    }
                    return
                } else if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
                    controlsVisible = false
                    scrolledDistance = 0
                } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
                    controlsVisible = true
                    scrolledDistance = 0
                }

                if (controlsVisible && dy > 0 || !controlsVisible && dy < 0) {
                    scrolledDistance += dy
                }
                if (!loading && layoutManager != null) {
                    val linearLayoutManager: LinearLayoutManager =
                        layoutManager as LinearLayoutManager
                    val firstVisibleItemPositions =
                        linearLayoutManager!!.findLastCompletelyVisibleItemPosition()
                    val items =
                        hospitalListData.size
                }
            }
        })

    }

    private fun subscribeLiveData() {
        // On error, the progress bar and loader are hidden and loading is cleared. Because
        // currentPage was not advanced, the next scroll near the end asks for the same page again.
        viewModel.errorModel.observe(this, Observer {
            binding.progressBar.visibility = View.GONE
            recyclerAdapter!!.showLoader = false
            recyclerAdapter!!.notifyDataSetChanged()
            loading = false
        })
        viewModel.HospitalList.observe(this, Observer {
            binding.progressBar.visibility = View.GONE
            mDataList = it
            // The page count arrives as a string. Integer.parseInt throws NumberFormatException if
            // it is not numeric.
            totalPage = Integer.parseInt(mDataList!!.pagination.totalPage)
            hospitalListData = mDataList!!.list
            // An empty page appends nothing and leaves currentPage unchanged.
            if (hospitalListData.isNotEmpty()) {
                currentPage += 1
                listCompleteData.let {
                    for (completeData in hospitalListData)
                        listCompleteData.add(completeData)
                }
            }
            // Sets the adapter's items to the same accumulated list it was built with, then
            // refreshes it and hides the loader.
            recyclerAdapter!!.items = listCompleteData
            recyclerAdapter!!.showLoader = false
            recyclerAdapter!!.notifyDataSetChanged()
            loading = false
        })


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending delayed fetch so getListHospital does not run after the view is gone.
        loadMoreHandler?.removeCallbacksAndMessages(null)

    }


}
