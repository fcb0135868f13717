/*
 * Shows the doctors of one hospital and specialty, with a name search and paging that loads more
 * as the list is scrolled. The hospital and specialty come from the launching intent.
 * getUserDoctor asks the view model for page currentPage, and the userDoctorlist observer adds
 * each page to listCompleteData, which the adapter shows, and moves currentPage on. Searching,
 * clearing the text and pull-to-refresh set currentPage back to 1 and empty the list before
 * fetching again. The loading flag keeps the scroll listener from asking for a page while one is
 * pending, and tapping a doctor opens a profile screen whose result can close this one.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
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
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityChooseDoctorBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.detaildoctor.DoctorProfileActivity
import com.telnonex.healthpassport.flow.appointment.hospital.HospitalViewModel
import com.telnonex.healthpassport.flow.searchdoctor.adapter.SearchDoctorListAdapter
import com.telnonex.healthpassport.flow.searchdoctor.model.ItemSearchDoctorResult
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.ItemHospitalList
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.SpecialtyItems
import com.telnonex.healthpassport.flow.searchdoctor.model.SearchDoctorResult
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.util.Singleton

class ChooseDoctorActivity: BaseActivity<ActivityChooseDoctorBinding, HospitalViewModel>()
        , TextView.OnEditorActionListener
        , View.OnFocusChangeListener
{

    override var layoutResource = R.layout.activity_choose_doctor
    override var viewModelClass = HospitalViewModel::class.java

    // Replaced in onCreate by the intent extras; later code reads both with !!, so they must stay
    // non-null.
    var hospitalItems: ItemHospitalList? = ItemHospitalList()
    var specialtyItems: SpecialtyItems? = SpecialtyItems()

    // Rows from the end that start the next fetch: with 20 rows and last visible index 15, 20 <=
    // 15 + 5, so a page loads.
    private val visibleThreshold = 5
    var lastVisibleItem: Int = 0
    var totalItemCount: Int  = 0
    // Next page to request; starts at 1 and rises only after a non-empty page arrives, while
    // totalPage comes from the last response's pagination.
    var currentPage:Int = 1
    var totalPage:Int = 0

    // Starts true so scrolling cannot start a fetch before the first response; both observers set
    // it back to false.
    private var loading = true
    private val REQUEST_CODE: Int = 6
    private var recyclerAdapter: SearchDoctorListAdapter? = null

    // Search text: trimmed when typed, untrimmed when taken in the search action or refresh.
    var name:String = ""

    // The adapter shows listCompleteData; the observer later gives it the list as it grows.
    fun initAdapter(){
        binding.recyclerview.visibility = View.VISIBLE
        binding.noData.visibility = View.GONE
        recyclerAdapter = SearchDoctorListAdapter(R.drawable.icon_doctor,listCompleteData,{doctor->
            if(SystemClock.elapsedRealtime() - mLastClickTime > 1000){
                            startActivityForResult(Intent(this, DoctorProfileActivity::class.java)
                                    .putExtra("detail", doctor)
                                    .putExtra("hospitalItems",hospitalItems)
                                    .putExtra("specialtyItems",specialtyItems), REQUEST_CODE)
                    }
            mLastClickTime = SystemClock.elapsedRealtime()
        })

        recyclerAdapter!!.notifyDataSetChanged()

        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerview.layoutManager = manager
        binding.recyclerview.adapter = recyclerAdapter
    }

    // searchDoctorList keeps only the last non-empty page; listCompleteData collects every page
    // and is replaced by a new list on reset.
    var searchDoctorList : ArrayList<ItemSearchDoctorResult>   = arrayListOf()
    var listCompleteData : ArrayList<ItemSearchDoctorResult> = arrayListOf()

    // Shows the progress bar and sends the current page request; the answer comes back through the
    // observers in subscribeLiveData.
    private fun getUserDoctor(){
        hideKeyboard()
        binding.progress.visibility = View.VISIBLE

        // Search text is split at the first space into first and last name
        var firstName = ""
        var lastName = ""
        // For "Ann Marie Lee" firstName is "Ann" and lastName is "Marie Lee"; a single word fills
        // only firstName.
        if(name.split(" ").size>1){
            firstName = name.substring(0,name.indexOf(' '))
            lastName = name.substring(name.indexOf(" ")).trim()
        }else{
            firstName = name
        }

        viewModel.callServiceDoctor(this, "", currentPage, firstName, lastName,
                this.hospitalItems!!.id.toString(), this.specialtyItems!!.id)
    }

    // Sets the hospital title and hides the specialty label when its name is empty.
    private fun manageLanguage(){
        binding.tvTitle.text = hospitalItems!!.name

        if(specialtyItems!!.name != ""){
            binding.tvSpecialty.text = specialtyItems!!.name
        }else{
            binding.tvSpecialty.visibility = View.GONE
        }

        binding.noData.text = string(Label.DATE_NOT_FOUND)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarTextColor(w)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)

        // The launching intent must carry both extras; if one is missing, the non-null cast
        // throws.
        hospitalItems = intent.extras?.get("hospitalItems") as ItemHospitalList
        specialtyItems = intent.extras?.get("specialtyItems") as SpecialtyItems

        // Must run after the extras are read, since manageLanguage and getUserDoctor use them.
        initInstance()

    }

    private fun initInstance(){

        binding.btnBack.setOnClickListener(this)
        binding.iconDeleteEdit.setOnClickListener(this)
        binding.iconDeleteEdit.visibility = View.GONE

        binding.editSearch.setOnEditorActionListener(this)
        binding.editSearch.onFocusChangeListener = this
        binding.editSearch.hint = string(Label.SELECTSPECIALTY_APPOINMENT_HINT_FINDDOCTOR)

        // The clear icon shows on any change, and afterTextChanged, which runs after
        // onTextChanged, hides it again when the text is empty.
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    binding.iconDeleteEdit.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
                name = s.trim().toString()
                binding.iconDeleteEdit.visibility = View.VISIBLE

            }
        })

        // The first fetch starts before the observers and adapter are set up; the observers use
        // recyclerAdapter, which initAdapter sets below.
        manageLanguage()
        getUserDoctor()
        subscribeLiveData()

        setUpLoadMoreListener()
        initAdapter()


        // Pull-to-refresh starts off; the list observer turns it on after a response.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeRefreshLayout.isEnabled = false
        // A refresh starts over from page 1 with an empty list and the current text.
        binding.swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                currentPage = 1
                name = binding.editSearch.text.toString()
                listCompleteData = arrayListOf()
                getUserDoctor()
            }
        })

        // ProgressBar.isAnimating needs API 26, so the spinner state is set only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(!binding.progress.isAnimating){
                binding.swipeRefreshLayout.isRefreshing = true
                binding.swipeRefreshLayout.isEnabled = true
            }else{
                binding.swipeRefreshLayout.isRefreshing = false
                binding.swipeRefreshLayout.isEnabled = false
            }

        }
    }

    // Shows the adapter's loader row, then after 1500 ms fetches currentPage, which the observer
    // has already moved past the shown pages.
    private fun loadMore() {
        recyclerAdapter!!.showLoader = true
        recyclerAdapter!!.notifyDataSetChanged()

        Handler().postDelayed(object : Runnable {
            override fun run() {
                getUserDoctor()

                binding.swipeRefreshLayout.isRefreshing = false
                binding.swipeRefreshLayout.isEnabled = false
            }
        }, 1500)
    }

    private fun setUpLoadMoreListener() {
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager
                if (manager is GridLayoutManager) {
                    lastVisibleItem = manager.findLastVisibleItemPosition()
                    totalItemCount = manager.itemCount
                } else if (manager is LinearLayoutManager) {
                    lastVisibleItem = manager.findLastVisibleItemPosition()
                    totalItemCount = manager.itemCount
                }
                // A page loads only when none is pending, pages remain, and the last visible row
                // is within visibleThreshold of the end.
                if (!loading && currentPage <= totalPage && totalItemCount <= lastVisibleItem + visibleThreshold) {
                    loading = true
                    loadMore()
                }
            }
        })
    }

    private fun subscribeLiveData(){

        // On error the no-data text shows and loading clears, so a later scroll can try again.
        viewModel.errorModel.observe(this, Observer {
            val errorModel = it as ErrorModel
            binding.swipeRefreshLayout.isRefreshing = false
            binding.progress.visibility = View.GONE
            binding.noData.visibility = View.VISIBLE
            loading = false
            recyclerAdapter!!.showLoader = false
            recyclerAdapter!!.notifyDataSetChanged()
        })

        viewModel.userDoctorlist.observe(this, Observer {
            val searchDoctorResult = it as SearchDoctorResult

            binding.swipeRefreshLayout.isRefreshing = false
            binding.swipeRefreshLayout.isEnabled = true
            binding.progress.visibility = View.GONE
            // Fails if the response has no pagination.
            totalPage = searchDoctorResult.pagination!!.totalPage.toInt()
            if(searchDoctorResult.list.isNotEmpty()){
                searchDoctorList =  searchDoctorResult.list
                binding.noData.visibility = View.GONE
            }else{
                // An empty page shows the no-data text only when nothing has loaded yet, so an
                // empty last page keeps the rows already shown.
                if(listCompleteData.size == 0){
                    binding.noData.visibility = View.VISIBLE
                }
            }

            // Missing certificate, expertise or specialty lists become a single "-" so each row
            // has something to show.
            if(searchDoctorResult.list.isNotEmpty()){
                currentPage += 1
                for (i in 0 until searchDoctorResult.list.size){
                    if(searchDoctorResult.list[i].certificate.isNullOrEmpty()){
                        searchDoctorResult.list[i].certificate = listOf("-")
                    }
                    if(searchDoctorResult.list[i].expertise.isNullOrEmpty()){
                        searchDoctorResult.list[i].expertise = listOf("-")
                    }
                    if(searchDoctorResult.list[i].specialty.isNullOrEmpty()){
                        searchDoctorResult.list[i].specialty = listOf("-")
                    }
                    listCompleteData.add(searchDoctorResult.list[i])
                }
            }

            // The adapter gets the list that holds every page, which also replaces any list that a
            // reset swapped in.
            recyclerAdapter!!.searchDoctorList = listCompleteData
            recyclerAdapter!!.showLoader = false
            recyclerAdapter!!.notifyDataSetChanged()
            loading = false
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Finishes when an appointment request was made and the back flag is not set.
        if (requestCode == REQUEST_CODE && requestCode == REQUEST_CODE){
            if(RequestAppointmentActivity.isRequest){
                if(!Singleton.isMakeAppointmentBack){
                    finish()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        when (v!!.id) {
            R.id.btnBack -> {
                // Sets the shared back flag before leaving this screen.
                Singleton.isMakeAppointmentBack = true
                onBackPressed()
            }
            R.id.iconDeleteEdit -> {
                    // Clearing resets the text, the page and the list, then fetches the full
                    // unfiltered list again.
                    binding.editSearch.setText("")
                    name  = ""
                    currentPage = 1
                    binding.iconDeleteEdit.visibility = View.GONE
                    listCompleteData = arrayListOf()
                    getUserDoctor()
            }
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        Log.i("", "")
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search key runs a new search from page 1; other actions return false and are
        // left to the default handling.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            currentPage = 1
            name = binding.editSearch.text.toString()
            listCompleteData = arrayListOf()
            getUserDoctor()
            return true
        }
        return false
    }
}
