/*
 * Shows paged doctor search results for a name, with an optional hospital and specialty filter
 * read from the "doctor" fragment argument. onViewCreated reads that argument, sets up the list,
 * requests page 1 and then observes the view model, whose success LiveData appends each page to
 * listCompleteData and advances currentPage. A scroll listener fetches later pages through a
 * delayed main-thread handler, guarded by the shared loading flag. A new search from the keyboard,
 * the clear button or swipe refresh resets the paging state and cancels any pending delayed load
 * first. The error LiveData clears the spinners and shows the no-data label when nothing has been
 * loaded.
 */
package com.telnonex.healthpassport.flow.searchdoctor

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentSearchDoctorResultBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.searchdoctor.adapter.SearchDoctorListAdapter
import com.telnonex.healthpassport.flow.searchdoctor.detail.SearchDoctorDetailActivity
import com.telnonex.healthpassport.flow.searchdoctor.model.ItemSearchDoctorResult
import com.telnonex.healthpassport.flow.searchdoctor.model.Request.SearchDoctorModelReq
import com.telnonex.healthpassport.flow.searchdoctor.model.SearchDoctorResult
import com.telnonex.healthpassport.flow.searchdoctor.viewmodels.SearchDoctorViewModel
import com.telnonex.healthpassport.language.Label

class SearchDoctorResultFragment :
    BaseFragment<FragmentSearchDoctorResultBinding, SearchDoctorViewModel>(), TextView.OnEditorActionListener {

    companion object
    private var previousTotal = 0
    /**
     * True while a request is outstanding; it starts true because onViewCreated sends page 1 at
     * once, and both observers set it back to false.
     */
    private var loading = true
    /**
     * With 20 items loaded and last visible position 15, 20 <= 15 + 5 holds, so the next page is
     * requested.
     */
    private val visibleThreshold = 5
    /**
     * Delayed page loads are posted here; each reset clears its callbacks so a stale load cannot
     * fetch a page after currentPage returns to 1.
     */
    private val loadMoreHandler = Handler(Looper.getMainLooper())
    var searchDoctorModelReq: SearchDoctorModelReq? = null
    private val infiniteScrollingEnabled = true
    var firstVisibleItem = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    private var controlsVisible = true

    private var recyclerAdapter: SearchDoctorListAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    override var layoutResource: Int = R.layout.fragment_search_doctor_result

    override var viewModelClass: Class<SearchDoctorViewModel> = SearchDoctorViewModel::class.java

    /**
     * Taken from each response's pagination; while it is 0, currentPage 1 <= 0 fails and no scroll
     * load can start.
     */
    var totalPage = 0
    var name: String = ""
    var lastVisibleItem = 0
    var lastName: String = ""
    var firstName: String = ""
    /**
     * Holds only the most recent non-empty page, while listCompleteData gathers every page and is
     * what the adapter shows.
     */
    var searchDoctorList: ArrayList<ItemSearchDoctorResult> = ArrayList()
    var listCompleteData: ArrayList<ItemSearchDoctorResult> = ArrayList()
    /**
     * Next page to request, starting at 1, raised only when a non-empty page arrives.
     */
    var currentPage = 1
    var specialtyId = ""
    var hospitalId = ""

    /**
     * initInstance must run before getDoctrorList because it fills name, hospitalId and
     * specialtyId, and initAdapter before subscribeLiveData because the observers use
     * recyclerAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarTextColor(w)
        initInstance()
        updateLanguage()
        initAdapter()
        getDoctrorList()
        setUpLoadMoreListener()
        subscribeLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun getDoctrorList() {
        // The query is split at the first space into first and last name
        if (name.split(" ").size > 1) {
            // For "Mary Ann Smith" the first space is at index 4, giving firstName "Mary" and
            // lastName "Ann Smith"; for " Smith" firstName is empty and lastName is "Smith".
            firstName = name.substring(0, name.indexOf(' ', 0))
            lastName = name.substring(name.indexOf(" ", 0)).trim()
        } else {
            // A single word or an empty query goes entirely into firstName.
            firstName = name
            lastName = ""
        }

        // Requests currentPage; the result arrives through arraylistmutablelivedata or errorModel,
        // not as a return value.
        viewModel.callServiceDoctor(
            mActivity,
            "",
            currentPage,
            firstName,
            lastName,
            hospitalId,
            specialtyId
        )
    }

    private fun initInstance() {
        mActivity.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)
        // The fragment expects a SearchDoctorModelReq under the key "doctor"; everything below
        // reads it.
        arguments?.let {
            searchDoctorModelReq = it.getParcelable<SearchDoctorModelReq>("doctor")!!
        }

        name = searchDoctorModelReq!!.name
        searchDoctorModelReq!!.specialtyItems?.let {
            specialtyId = it.id?.let { it1 -> it1 }!!
        }

        // Without a hospital filter, hospitalId stays empty and the header shows the generic list
        // title.
        if (searchDoctorModelReq!!.hospitalItems != null) {
            hospitalId = searchDoctorModelReq!!.hospitalItems!!.id.toString()
            binding.hospitalName.text = searchDoctorModelReq!!.hospitalItems!!.name
        } else {
            binding.hospitalName.text = string(Label.DOCTORLIST_LABEL_TITLE)
        }

        if (searchDoctorModelReq!!.specialtyItems != null) {
            binding.spatialtyName.text = searchDoctorModelReq?.specialtyItems?.name ?: ""
            binding.spatialtyName.visibility = View.VISIBLE
        } else {
            binding.spatialtyName.visibility = View.GONE
        }

        binding.apply {
            btnBack.setOnClickListener(this@SearchDoctorResultFragment)
            btnClear.setOnClickListener(this@SearchDoctorResultFragment)
            // The progress bar shows and swipe refresh stays off until the first response; the
            // success observer re-enables swiping.
            progressRecyclerview.visibility = View.VISIBLE
            swipeRefreshLayout.isRefreshing = false
            swipeRefreshLayout.isEnabled =  false

        }


        layoutManager = LinearLayoutManager(mActivity).apply {
            orientation = RecyclerView.VERTICAL
        }

        binding.recyclerview.layoutManager = layoutManager

        if (name.isEmpty()) {
            binding.btnClear.visibility = View.GONE
        }


        binding.textSearchResult.setText(name)
        // The no-data label hides while the field is being edited and returns on blur only if no
        // doctors are loaded.
        binding.textSearchResult.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.noData.visibility = View.GONE
            } else {
                if (listCompleteData.size == 0) {
                    binding.noData.visibility = View.VISIBLE
                }
            }

        }

        // The clear button is shown while the field has text and hidden once it is emptied.
        binding.textSearchResult.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) {
                    binding.btnClear.visibility = View.GONE
                }


            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    binding.btnClear.visibility = View.VISIBLE
                }
            }

        })
        binding.textSearchResult.setOnEditorActionListener(this)

        binding.swipeRefreshLayout.setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener {
            // Refresh repeats the search from page 1 with the field's current text, dropping
            // loaded results and any pending page load.
            override fun onRefresh() {
                loadMoreHandler.removeCallbacksAndMessages(null)
                loading = true
                listCompleteData = ArrayList()
                currentPage = 1
                name = binding.textSearchResult.text.toString()
                getDoctrorList()

            }
        })

        // On API 26 and above, the refresh indicator is turned on unless the progress bar reports
        // it is animating.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!binding.progressRecyclerview.isAnimating()) {
                binding.swipeRefreshLayout.isRefreshing = true
                binding.swipeRefreshLayout.isEnabled = true

            } else {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.swipeRefreshLayout.isEnabled =  false
            }
        }


    }

    private fun updateLanguage(){
        binding.noData.text = string(Label.DATE_NOT_FOUND)
    }

    private fun initAdapter() {
        // The adapter starts with the current listCompleteData; tapping a doctor opens the detail
        // screen with that item under the "detail" extra.
        recyclerAdapter = SearchDoctorListAdapter(
            R.drawable.image_doctor_def,
            listCompleteData
        ) { result ->
            startActivity(
                Intent(
                    mActivity,
                    SearchDoctorDetailActivity::class.java
                ).putExtra("detail", result)
            )
        }
        binding.recyclerview.adapter = recyclerAdapter
    }

    /**
     * Shows the footer loader, then after 1500 ms requests currentPage, which the last success has
     * already advanced to the next page.
     */
    private fun loadMore() {
        recyclerAdapter!!.showLoader = true
        recyclerAdapter!!.notifyDataSetChanged()
        loadMoreHandler.postDelayed({
            getDoctrorList()
            binding.swipeRefreshLayout.isRefreshing = false
            binding.swipeRefreshLayout.isEnabled =  false
        }, 1500)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.btnBack -> {
                hideKeyboard(this)
                mActivity.onBackPressed()
            }
            R.id.btnClear -> {
                // Clearing the text runs a new search with an empty name, so firstName and
                // lastName are both empty.
                binding.textSearchResult.setText("")
                binding.btnClear.visibility = View.GONE
                performSearch()
            }
        }
    }

    /**
     * Only the keyboard's search action is handled; returning false for other actions leaves them
     * to default handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                performSearch()
                return true
            }
        }
        return false
    }

    /**
     * Order matters: pending loads are cancelled and loading set true before the list and page
     * reset, so no scroll event fetches with half-reset state.
     */
    private fun performSearch() {
        hideKeyboard(this)
        name = binding.textSearchResult.text.toString()
        loadMoreHandler.removeCallbacksAndMessages(null)
        loading = true
        listCompleteData = ArrayList()
        currentPage = 1
        binding.progressRecyclerview.visibility = View.VISIBLE
        binding.noData.visibility = View.GONE
        getDoctrorList()
    }

    private fun setUpLoadMoreListener() {
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager
                // GridLayoutManager extends LinearLayoutManager, so it is tested first; both
                // branches read the same positions.
                if (layoutManager is GridLayoutManager) {
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    totalItemCount = layoutManager.itemCount
                } else if (layoutManager is LinearLayoutManager) {
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    totalItemCount = layoutManager.itemCount
                }

                // Request the next page once the end of the list comes within the threshold
                if (!loading && currentPage <= totalPage && totalItemCount <= lastVisibleItem + visibleThreshold) {
                    loading = true
                    loadMore()
                }
            }

        })
    }

    private fun subscribeLiveData() {

        // On error the loader and spinners stop and loading is cleared, so scrolling can try the
        // same page again.
        viewModel.errorModel.observe(this, Observer {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.progressRecyclerview.visibility = View.GONE
            if (listCompleteData.size == 0) {
                binding.noData.visibility = View.VISIBLE
            } else {
                binding.noData.visibility = View.GONE
            }

            loading = false
            recyclerAdapter!!.showLoader = false
            recyclerAdapter!!.notifyDataSetChanged()
        })


        viewModel.arraylistmutablelivedata.observe(this, Observer {
            val result = it as? SearchDoctorResult

            binding.swipeRefreshLayout.isRefreshing = false
            binding.swipeRefreshLayout.isEnabled =  true
            binding.progressRecyclerview.visibility = View.GONE
            // totalPage is refreshed from every response, so the load-more limit follows the
            // server's latest count.
            totalPage = result!!.pagination.totalPage.toInt()

            if (result.list.isNotEmpty()) {
                searchDoctorList = result.list
                binding.noData.visibility = View.GONE
            } else {
                // An empty page shows the no-data label only if no earlier page was loaded, and
                // leaves currentPage unchanged.
                if (listCompleteData.size == 0) {
                    binding.noData.visibility = View.VISIBLE
                }
            }

            if (result.list.isNotEmpty()) {
                currentPage++
                for (docter in searchDoctorList) {
                    // Empty or null certificate, expertise and specialty lists become a single "-"
                    // before the item is added.
                    if (docter.certificate.isNullOrEmpty()) {
                        docter.certificate = listOf("-")
                    }
                    if (docter.expertise.isNullOrEmpty()) {
                        docter.expertise = listOf("-")
                    }
                    if (docter.specialty.isNullOrEmpty()) {
                        docter.specialty = listOf("-")
                    }
                    listCompleteData.add(docter)
                }
            }

            // Resets replace listCompleteData with a new list, so the adapter is pointed at the
            // current one on every response.
            recyclerAdapter!!.searchDoctorList = listCompleteData
            Log.d("setItemview >>> ", listCompleteData.size.toString())
            recyclerAdapter!!.showLoader = false
            recyclerAdapter!!.notifyDataSetChanged()

            loading = false
        })
    }

}
