/*
 * Shows a user's health profile: a header with name, avatar and last update time, plus horizontal
 * carousels of latest visits, checkup result items, latest lab results and health assessments.
 * Data comes from the view model. onCreate subscribes to its LiveData streams, onViewCreated
 * builds the adapters and placeholders, and onResume fills the header and starts the three loads
 * when Singleton.refreshLanguage is set. Each observer hides its spinner, feeds its adapter, shows
 * or hides its section and enables the matching see-all link. Failures arrive on one error stream
 * and are routed by the service name held in Singleton.modelService. All click paths share
 * mLastClickTime for a 300 ms debounce.
 */
package com.telnonex.healthpassport.flow.main.tab.Profile

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentProfileBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.HealthAssessmentActivity
import com.telnonex.healthpassport.flow.main.tab.LabResult.LabResultActivity
import com.telnonex.healthpassport.flow.main.tab.Profile.adapter.CheckupRecycleAdapter
import com.telnonex.healthpassport.flow.main.tab.Profile.adapter.HealthAssessmentsRecycleAdapter
import com.telnonex.healthpassport.flow.main.tab.Profile.adapter.LabResultRecycleAdapter
import com.telnonex.healthpassport.flow.main.tab.Profile.adapter.VisitRecycleAdapter
import com.telnonex.healthpassport.flow.main.tab.checkupresult.CheckupResultActivity
import com.telnonex.healthpassport.flow.main.tab.checkupresult.CheckupResultListFragment
import com.telnonex.healthpassport.flow.main.tab.visitsummary.VisitSummaryActivity
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.response.CheckupResultGroupItemResponse
import com.telnonex.healthpassport.network.response.CheckupResultGroupResponse
import com.telnonex.healthpassport.network.response.LabResultResponse
import com.telnonex.healthpassport.network.response.VisitSummaryModel
import com.telnonex.healthpassport.util.DateFormatUtil
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.view.SnapHelperOneByOne
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

import org.parceler.Parcels

class ProfileFragment : BaseFragment<FragmentProfileBinding, ProfileViewModel>() {

    /**
     * Created in initAllAdapter and set as the RecyclerView adapters, so the observers' casts of
     * binding.recycleView*.adapter return these same objects, which also receive the click
     * listeners.
     */
    private lateinit var visitRecycleAdapter: VisitRecycleAdapter
    private lateinit var checkupRecycleAdapter: CheckupRecycleAdapter
    private lateinit var labResultRecycleAdapter: LabResultRecycleAdapter
    private lateinit var healthAssessmentsRecycleAdapter: HealthAssessmentsRecycleAdapter
    /**
     * BaseFragment reads these two overrides: onCreateView inflates layoutResource and onCreate
     * builds the view model from viewModelClass.
     */
    override var layoutResource: Int = R.layout.fragment_profile
    override var viewModelClass: Class<ProfileViewModel> = ProfileViewModel::class.java
    /**
     * setDataVariables overwrites email and patientID from Singleton.userProfile. onResume calls
     * it before callVisitService, so the visit request sends the profile's values rather than
     * these initial ones.
     */
    private var email: String = "test@company.example"
    private var patientID: String = "0000000000000"
    /**
     * Replaced by each visitSummaryModel emission. initAllAdapter binds its latestVisits first, so
     * the visit carousel starts empty.
     */
    private var visitSummaryModel: VisitSummaryModel = VisitSummaryModel()
    /**
     * Flattened items from all checkup groups. groupDataCheckup swaps in a new list each time, so
     * the adapter must be given the new reference after every call.
     */
    private var checkupModelList: ArrayList<CheckupResultGroupItemResponse> = ArrayList()
    private var checkupGroupList: ArrayList<CheckupResultGroupResponse> = ArrayList()
    /**
     * Screen position of scrollView taken once in initInstance. setSwipeRefresh compares its y
     * value, index 1, with the current position.
     */
    private var locationFirst = IntArray(2)
    /**
     * Kept so each new emission can remove the previous listener before adding a fresh one.
     * Without this, listeners would pile up on every reload.
     */
    private var visitScrollListener: RecyclerView.OnScrollListener? = null
    private var checkupScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Observers are registered here, once per fragment instance with the fragment as lifecycle
     * owner, rather than once per view. They read the binding field at delivery time, so after a
     * view rebuild they update the current views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must already be attached here. Later window and Intent calls use
        // mActivity.
        mActivity = activity!!
        viewModel = ViewModelProviders.of(this).get(viewModelClass)
        subscribeLiveData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container. The fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, layoutResource, container, false)
        // A tap runs only when more than 300 ms have passed since the previous tap. mLastClickTime
        // is updated on every tap, including ignored ones. Taps at 1000, 1200 and 1400 ms after an
        // old click: the first runs, 1200 is ignored (200 ≤ 300) and resets the time, and 1400 is
        // also ignored (200 ≤ 300).
        onClickListener = View.OnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime > 300) {
                onViewClickCheckDouble(it)
            }
            mLastClickTime = SystemClock.elapsedRealtime()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
    }

    /**
     * Runs on every return to the screen. Labels are reapplied so a language change made elsewhere
     * shows up, and data reloads only while Singleton.refreshLanguage is true, which initInstance
     * sets.
     */
    override fun onResume() {
        super.onResume()
        setNoLimit(false)
        setStatusBarTextColor(WB)
        manageLanguage()
        if (Singleton.refreshLanguage) {
            // Raised while this screen is shown and lowered again in onDestroyView.
            Singleton.isApiCheckupResultDetail = true
            setDataVariables()
            callVisitService()
            callCheckupService()
            callLabResultService()
        }
        // Assigning systemUiVisibility replaces all other UI flags, leaving only dark status bar
        // icons, which suit the white status bar colour set next.
        activity!!.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)
    }

    /**
     * Clears the flag raised in onResume before the view is torn down.
     */
    override fun onDestroyView() {
        Singleton.isApiCheckupResultDetail = false
        super.onDestroyView()
    }

    override fun onViewClickCheckDouble(v: View?) {
        // v must not be null. Only layoutBack and the four see-all texts are given
        // onClickListener, in initInstance.
        when (v!!.id) {
            R.id.layoutBack -> {
                mActivity.onBackPressed()
            }
            // "type" tells VisitSummaryActivity to open the full list. The visit card click sends
            // "lastVisit" with a specific visit instead.
            R.id.tvSeeAllVisit -> {
                val intent = Intent(mActivity, VisitSummaryActivity::class.java)
                intent.putExtra("type", "allVisit")
                startActivityWithAnimation(intent)
            }
            R.id.tvSeeAllCheckup -> {
                val intent = Intent(mActivity, CheckupResultActivity::class.java)
                // Opens the checkup screen in list mode. A checkup card click instead swaps in
                // CheckupResultListFragment inside this activity.
                intent.putExtra("pageType", "List")
                startActivityWithAnimation(intent)
            }
            R.id.tvSeeAllLabResult -> {
                val intent = Intent(mActivity, LabResultActivity::class.java)
                startActivityWithAnimation(intent)
            }
            R.id.tvSeeAllHealthAssessment -> startActivityWithAnimation(Intent(mActivity, HealthAssessmentActivity::class.java))
        }
    }

    /**
     * Fills the header from Singleton.userProfile and refreshes the cached email and patient ID.
     * The !! calls require the profile, its email, custom and citizenID, and updatedAt to be
     * non-null, otherwise this throws.
     */
    @SuppressLint("CheckResult", "SetTextI18n")
    private fun setDataVariables() {
        email = Singleton.userProfile!!.email!!
        patientID = Singleton.userProfile!!.custom!!.citizenID!!
        binding.tvName.text = Singleton.userProfile?.firstName + " " + Singleton.userProfile?.lastName
        binding.tvLatestDate.text = string(Label.NEWPROFILE_LASTUPDATE_TITLE) + " : " + DateFormatUtil.setCalendarDateTimeFormat(Singleton.userProfile?.updatedAt!!)
        // The default image is decoded into a circular drawable and used as the Glide placeholder,
        // so the round default shows while a remote avatar loads.
        val requestOptions = RequestOptions()
        val theImage = BitmapFactory.decodeResource(context!!.resources, R.drawable.ic_profile_default)
        val roundedBitmapDrawable =
            RoundedBitmapDrawableFactory.create(context!!.resources, theImage)
        roundedBitmapDrawable.isCircular = true

        // Uses the avatar's webPath when present, otherwise the local default resource. Glide
        // accepts either a URL string or a resource id as the load model.
        val profileImage: Any? = if (Singleton.userProfile?.avatar?.webPath != null)
            Singleton.userProfile?.avatar?.webPath
        else
            R.drawable.ic_profile_default

        // CenterCrop then CircleCrop fills the square first and then masks it round, so non-square
        // photos are not squashed.
        Glide.with(mActivity)
            .load(profileImage)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .apply(requestOptions.transforms(CenterCrop(), CircleCrop()))
            .placeholder(roundedBitmapDrawable)
            .into(binding.ivProfile)
    }

    /**
     * The request is started before the spinner appears. The visitSummaryModel or errorModel
     * observer hides the spinner again. The no-data and content layouts stay hidden until a result
     * decides which one applies.
     */
    private fun callVisitService() {
        viewModel.visitSummaryService(mActivity, patientID, email)
        binding.progressBarVisit.visibility = View.VISIBLE
        binding.layoutNoDataVisit.visibility = View.GONE
        binding.viewPagerVisitLayout.visibility = View.GONE
    }

    /**
     * Pairs with the checkupResultGroupResponseModel observer, which hides progressBarCheckup, or
     * with the checkup branch of errorModel.
     */
    private fun callCheckupService() {
        viewModel.checkupResultGroupService(mActivity)
        binding.progressBarCheckup.visibility = View.VISIBLE
        binding.viewPagerCheckupLayout.visibility = View.GONE
    }

    /**
     * Pairs with the labResultLatestResponseModel observer, which hides progressBarLab, or with
     * the lab branch of errorModel.
     */
    private fun callLabResultService() {
        viewModel.labResultLatestService(mActivity)
        binding.progressBarLab.visibility = View.VISIBLE
        binding.viewPagerLabLayout.visibility = View.GONE
    }

    /**
     * The result arrives on userProfileResponseModel, which stores it in Singleton and redraws the
     * header.
     */
    private fun callUserProfile() {
        viewModel.getUserProfileService(mActivity)
    }

    /**
     * Hides the checkup title only for users whose activationStatus is WALKED_IN_OTP_VERIFIED and
     * whose first role key is INDIVIDUAL. INVISIBLE keeps the layout's space, unlike GONE. Other
     * statuses leave visibility unchanged.
     */
    private fun checkupResultVisibleByRole() {
        //for individual role
        when (Singleton.userProfile!!.activationStatus) {
            "WALKED_IN_OTP_VERIFIED" -> {
                if (Singleton.userProfile!!.roles!![0]!!.key == "INDIVIDUAL") {
                    binding.layoutCheckupTitle.visibility = View.INVISIBLE
                    binding.layoutCheckupTitle.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Called from the carousels' scroll listeners. Pull-to-refresh is off while a carousel is
     * dragging or settling and back on when it is idle, so horizontal swipes don't start a
     * refresh.
     */
    fun enableDisableSwipeRefresh(enable: Boolean) {
        binding.swipeRefreshLayout.isEnabled = enable
    }

    /**
     * Each carousel gets a horizontal LinearLayoutManager, its adapter, a page indicator and a
     * one-by-one snap helper. The checkup and lab indicators start hidden until an observer finds
     * more than one item.
     */
    private fun initAllAdapter() {

        val visitSnapHelper: SnapHelper = SnapHelperOneByOne()
        val visitLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        visitRecycleAdapter = VisitRecycleAdapter()
        binding.recycleViewVisit.layoutManager = visitLayoutManager
        binding.recycleViewVisit.adapter = visitRecycleAdapter
        binding.recyclerViewPagerIndicatorVisit.attachToRecyclerView(binding.recycleViewVisit)
        visitSnapHelper.attachToRecyclerView(binding.recycleViewVisit)

        // The visit adapter is bound to the current visitSummaryModel list. Until the first
        // emission that is the empty default.
        val userRecycleAdapter = binding.recycleViewVisit.adapter as VisitRecycleAdapter
        userRecycleAdapter.dataList = visitSummaryModel.latestVisits
        userRecycleAdapter.notifyDataSetChanged()

        val checkupSnapHelper: SnapHelper = SnapHelperOneByOne()
        val checkupLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        checkupRecycleAdapter = CheckupRecycleAdapter()
        binding.recycleViewCheckup.layoutManager = checkupLayoutManager
        binding.recycleViewCheckup.adapter = checkupRecycleAdapter
        binding.recyclerViewPagerIndicatorCheckup.attachToRecyclerView(binding.recycleViewCheckup)
        checkupSnapHelper.attachToRecyclerView(binding.recycleViewCheckup)

        binding.recyclerViewPagerIndicatorCheckup.visibility = View.GONE

        val checkupUserRecycleAdapter = binding.recycleViewCheckup.adapter as CheckupRecycleAdapter
        checkupUserRecycleAdapter.dataList = checkupModelList
        checkupUserRecycleAdapter.notifyDataSetChanged()

        val labSnapHelper: SnapHelper = SnapHelperOneByOne()
        val labLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        labResultRecycleAdapter = LabResultRecycleAdapter()
        binding.recycleViewLab.layoutManager = labLayoutManager
        binding.recycleViewLab.adapter = labResultRecycleAdapter
        binding.recyclerViewPagerIndicatorLab.attachToRecyclerView(binding.recycleViewLab)
        labSnapHelper.attachToRecyclerView(binding.recycleViewLab)

        binding.recyclerViewPagerIndicatorLab.visibility = View.GONE

        val assessSnapHelper: SnapHelper = SnapHelperOneByOne()
        val assessLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        healthAssessmentsRecycleAdapter = HealthAssessmentsRecycleAdapter()
        binding.recycleViewAssess.layoutManager = assessLayoutManager
        binding.recycleViewAssess.adapter = healthAssessmentsRecycleAdapter
        binding.recyclerViewPagerIndicatorAssess.attachToRecyclerView(binding.recycleViewAssess)
        assessSnapHelper.attachToRecyclerView(binding.recycleViewAssess)

        // The assessment adapter is refreshed without a data list being assigned here.
        val healthAssessmentRecycleAdapter =
            binding.recycleViewAssess.adapter as HealthAssessmentsRecycleAdapter
        healthAssessmentRecycleAdapter.notifyDataSetChanged()
    }

    /**
     * Flattens the groups into one item list kept in checkupModelList and also returns it. For
     * example, groups holding 2 and 3 items give 5 items, and an empty group list gives an empty
     * list.
     */
    private fun groupDataCheckup(checkupGroupList: ArrayList<CheckupResultGroupResponse>): ArrayList<CheckupResultGroupItemResponse> {
        checkupModelList = ArrayList()
        for (i in checkupGroupList) {
            checkupModelList.addAll(i.items)
        }
        return checkupModelList
    }
    /**
     * One-time view setup. Every section starts hidden or spinning, and the see-all links start
     * disabled and grey until their data arrives. The health-assessment link stays enabled.
     */
    @SuppressLint("SetTextI18n")
    private fun initInstance() {
        setNoLimit(false)
        setStatusBarTextColor(w)
        manageLanguage()
        // Makes the following onResume fill the header and start all three loads.
        Singleton.refreshLanguage = true
        binding.tvSeeAllVisit.setOnClickListener(onClickListener)
        binding.layoutBack.setOnClickListener(onClickListener)
        binding.tvSeeAllVisit.isEnabled = false
        binding.tvSeeAllVisit.setTextColor(ContextCompat.getColor(mActivity, R.color.colorGrayDim))
        binding.progressBarVisit.visibility = View.VISIBLE
        binding.viewPagerVisitLayout.visibility = View.GONE
        binding.layoutNoDataVisit.visibility = View.GONE
        binding.layoutCheckupTitle.visibility = View.GONE
        binding.lnVisitSummaryGroup.visibility = View.GONE
        binding.layoutLabResult.visibility = View.GONE
        binding.tvSeeAllCheckup.setOnClickListener(onClickListener)
        binding.tvSeeAllCheckup.isEnabled = false
        binding.tvSeeAllCheckup.setTextColor(ContextCompat.getColor(mActivity, R.color.colorGrayDim))
        binding.tvSeeAllLabResult.setOnClickListener(onClickListener)
        binding.tvSeeAllHealthAssessment.setOnClickListener(onClickListener)
        binding.tvSeeAllLabResult.isEnabled = false
        binding.tvSeeAllLabResult.setTextColor(ContextCompat.getColor(mActivity, R.color.colorGrayDim))

        // Adapters must exist before any observer runs, because the observers cast the
        // RecyclerView adapters and assign the lateinit listener fields.
        initAllAdapter()
        // A pull reloads the three carousels and the user profile. Each observer, or the error
        // observer, stops the refresh spinner.
        binding.swipeRefreshLayout.setOnRefreshListener {
            callVisitService()
            callCheckupService()
            callLabResultService()
            callUserProfile()
        }
        // Taken during view setup, possibly before layout has placed the scroll view.
        // setSwipeRefresh compares against this value.
        binding.scrollView.getLocationOnScreen(locationFirst)
        // No request feeds the assessment carousel here, so its spinner is hidden at once.
        binding.progressBarAssess.visibility = View.GONE
    }

    /**
     * Called from both initInstance and onResume, so text follows the current language whenever
     * the screen returns.
     */
    private fun manageLanguage() {
        binding.tvTitle.text = string(Label.NEWPROFILE_HEALTH_INFO_TITLE)
        binding.tvVisitSummaryLabel.text = string(Label.PROFILE_LABEL_HEALTHRECORD_TITLE)
        binding.tvSeeAllVisit.text = string(Label.PROFILE_BUTTON_HEALTHRECORD_VIEWALL)
        binding.tvNoDataVisit.text = string(Label.PROFILE_LABEL_HEALTHRECORD_DETAIL_NODATA)
        binding.tvHealthAssessment.text = string(Label.PROFILE_LABEL_HEALTHASSESSMENTRECORD)
        binding.tvSeeAllHealthAssessment.text = string(Label.PROFILE_BUTTON_HEALTHASSESSMENTRECORD_VIEWALL)
        binding.tvCheckupLabel.text = string(Label.CHECKUPRESULTMAIN_LABEL_TITLE)
        binding.tvSeeAllCheckup.text = string(Label.CHECKUPRESULTMAIN_LABEL_VIEWALL)
        binding.tvLabResult.text = string(Label.NEWPROFILE_LABRESULT_TITLE)
        binding.tvSeeAllLabResult.text = string(Label.NEWPROFILE_LABRESULT_VIEWALL)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun subscribeLiveData() {
        // One stream serves all requests. Singleton.modelService names the failed service. Every
        // error stops the refresh spinner, and an unlisted service name changes nothing else.
        viewModel.errorModel.observe(this, Observer {
            binding.swipeRefreshLayout.isRefreshing = false
            when (Singleton.modelService) {
                "checkupResultGroupService" -> {
                    binding.layoutCheckupTitle.visibility = View.GONE
                    binding.progressBarCheckup.visibility = View.GONE
                    binding.viewPagerCheckupLayout.visibility = View.GONE
                }
                "visitSummaryService" -> {
                    // A failed visit load hides the no-data layout as well, so the section shows
                    // neither content nor an empty message.
                    binding.progressBarVisit.visibility = View.GONE
                    binding.viewPagerVisitLayout.visibility = View.GONE
                    binding.layoutNoDataVisit.visibility = View.GONE
                    binding.tvSeeAllVisit.isEnabled = false
                    binding.tvSeeAllVisit.setTextColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.colorGrayDim
                        )
                    )
                }
                "labResultLatestService" -> {
                    binding.layoutLabResult.visibility = View.GONE
                    binding.viewPagerLabLayout.visibility = View.GONE
                    binding.progressBarLab.visibility = View.GONE
                }
            }
        })

        // Each emission replaces visitSummaryModel, rebinds the adapter and replaces its click
        // listener. The branch below then shows or hides the section on whether latestVisits is
        // empty.
        viewModel.visitSummaryModel.observe(this, Observer {
            binding.progressBarVisit.visibility = View.GONE
            binding.viewPagerVisitLayout.visibility = View.VISIBLE
            visitSummaryModel = it
            val userRecycleAdapter = binding.recycleViewVisit.adapter as VisitRecycleAdapter
            userRecycleAdapter.dataList = visitSummaryModel.latestVisits
            userRecycleAdapter.notifyDataSetChanged()

            visitRecycleAdapter.onItemClickListener = object :
                VisitRecycleAdapter.OnItemClickListener {
                // Uses the same mLastClickTime as the view clicks, so a card tap within 300 ms of
                // any other tap is ignored.
                override fun lastVisitClick(en: String, year: String) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime > 300) {
                        val intent = Intent(mActivity, VisitSummaryActivity::class.java)
                        intent.putExtra("en", en)
                        intent.putExtra("year", year)
                        intent.putExtra("type", "lastVisit")
                        startActivityWithAnimation(intent)
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                }
            }

            // With no latest visits the whole visit block, visitLayout, is hidden rather than
            // showing the no-data text.
            if (it.latestVisits.size == 0) {
                binding.viewPagerVisitLayout.visibility = View.GONE
                binding.layoutNoDataVisit.visibility = View.GONE
                binding.lnVisitSummaryGroup.visibility = View.GONE
                binding.visitLayout.visibility = View.GONE
                binding.tvSeeAllVisit.isEnabled = false
                binding.tvSeeAllVisit.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.colorGrayDim
                    )
                )
                binding.swipeRefreshLayout.isRefreshing = false
            }else {
                binding.viewPagerVisitLayout.visibility = View.VISIBLE
                binding.layoutNoDataVisit.visibility = View.GONE
                binding.lnVisitSummaryGroup.visibility = View.VISIBLE
                binding.visitLayout.visibility = View.VISIBLE
                binding.tvSeeAllVisit.isEnabled = true
                binding.tvSeeAllVisit.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.colorTextBlue
                    )
                )
                binding.swipeRefreshLayout.isRefreshing = false

                // The indicator is hidden only when allVisits has exactly one entry. Zero, or two
                // or more, show it.
                if (visitSummaryModel.allVisits.size == 1) {
                    binding.recyclerViewPagerIndicatorVisit.visibility = View.GONE
                } else {
                    binding.recyclerViewPagerIndicatorVisit.visibility = View.VISIBLE
                }

                // Removes the listener added by the previous emission, so only one scroll listener
                // toggles swipe refresh.
                visitScrollListener?.let { binding.recycleViewVisit.removeOnScrollListener(it) }
                val visitListener = object :
                    RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        enableDisableSwipeRefresh(newState == RecyclerView.SCROLL_STATE_IDLE)
                    }
                }
                visitScrollListener = visitListener
                binding.recycleViewVisit.addOnScrollListener(visitListener)
            }
        })

        // The title and carousel are shown only when at least one group arrived. The see-all link
        // is enabled in both cases.
        viewModel.checkupResultGroupResponseModel.observe(this, Observer {
            checkupGroupList = it
            if (checkupGroupList.size == 0) {
                binding.layoutCheckupTitle.visibility = View.GONE
            } else {
                binding.layoutCheckupTitle.visibility = View.VISIBLE
            }
            binding.progressBarCheckup.visibility = View.GONE
            binding.viewPagerCheckupLayout.visibility =
                if (checkupGroupList.size == 0) View.GONE else View.VISIBLE
            binding.tvSeeAllCheckup.isEnabled = true
            binding.tvSeeAllCheckup.setTextColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.colorTextBlue
                )
            )
            // groupDataCheckup must run before the adapter is rebound, because it replaces
            // checkupModelList. The indicator uses the flattened count: groups of 2 and 3 items
            // give 5, so it shows, while a single one-item group hides it.
            if (groupDataCheckup(it).size <= 1) {
                binding.recyclerViewPagerIndicatorCheckup.visibility = View.GONE
            } else {
                binding.recyclerViewPagerIndicatorCheckup.visibility = View.VISIBLE
            }
            val userRecycleAdapter = binding.recycleViewCheckup.adapter as CheckupRecycleAdapter
            userRecycleAdapter.dataList = checkupModelList
            userRecycleAdapter.notifyDataSetChanged()

            checkupRecycleAdapter.onItemClickListener = object :
                CheckupRecycleAdapter.OnItemClickListener {
                override fun onClick(pos: Int, data: CheckupResultGroupItemResponse) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime > 300) {
                        // Swaps in the result list for the tapped item's ID inside
                        // contentContainer, under the given tag, rather than starting a new
                        // activity.
                        replaceFragmentWithAnimation(R.id.contentContainer,
                            CheckupResultListFragment.newInstance(data.ID),
                            "CheckupResultPackageListFragment")
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                }
            }

            checkupScrollListener?.let { binding.recycleViewCheckup.removeOnScrollListener(it) }
            val checkupListener = object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    enableDisableSwipeRefresh(newState == RecyclerView.SCROLL_STATE_IDLE)
                }
            }
            checkupScrollListener = checkupListener
            binding.recycleViewCheckup.addOnScrollListener(checkupListener)
        })

        // A non-empty list shows the section and feeds the adapter. An empty list hides the whole
        // lab section.
        viewModel.labResultLatestResponseModel.observe(this, Observer {
            binding.progressBarLab.visibility = View.GONE
            if (it.size > 0) {
                binding.layoutLabResult.visibility = View.VISIBLE
                binding.viewPagerLabLayout.visibility = View.VISIBLE
                // Reset here, then set from the list size below.
                binding.recyclerViewPagerIndicatorLab.visibility = View.GONE
                binding.tvSeeAllLabResult.isEnabled = true
                binding.tvSeeAllLabResult.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.colorTextBlue
                    )
                )
                val userRecycleAdapter = binding.recycleViewLab.adapter as LabResultRecycleAdapter
                userRecycleAdapter.dataList = it
                userRecycleAdapter.notifyDataSetChanged()

                labResultRecycleAdapter.onItemClickListener = object :
                    LabResultRecycleAdapter.OnItemClickListener {
                    override fun onItemClicked(data: LabResultResponse, pos: Int) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime > 300) {
                            val intent = Intent(mActivity, LabResultActivity::class.java)
                                .apply {
                                    // The whole latest list is wrapped with Parceler along with
                                    // the tapped position, so LabResultActivity receives every
                                    // item and the index to open.
                                    putExtra("MODELS", Parcels.wrap(it))
                                    putExtra("INDEX", pos)
                                }
                            startActivityWithAnimation(intent)
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()
                    }
                }

                if (it.size <= 1) {
                    binding.recyclerViewPagerIndicatorLab.visibility = View.GONE
                } else {
                    binding.recyclerViewPagerIndicatorLab.visibility = View.VISIBLE
                }
            } else {
                binding.layoutLabResult.visibility = View.GONE
                binding.viewPagerLabLayout.visibility = View.GONE
                binding.recyclerViewPagerIndicatorLab.visibility = View.GONE
            }
        })

        // Stores the fresh profile globally, then redraws the header, which also updates the email
        // and patient ID used by later visit loads.
        viewModel.userProfileResponseModel.observe(this, Observer {
            Singleton.userProfile = it
            setDataVariables()
        })
    }

    /**
     * Enables pull-to-refresh only when the scroll view's current y differs from the one captured
     * in initInstance. For example, captured 200 and now 200 gives disabled, while now 150 gives
     * enabled.
     */
    private fun setSwipeRefresh() {
        val locationSecond = IntArray(2)
        binding.scrollView.getLocationOnScreen(locationSecond)
        binding.swipeRefreshLayout.isEnabled =
            locationFirst[1] != locationSecond[1]
    }

    companion object

    /**
     * true lets content draw under a translucent status bar. false restores normal layout and lets
     * the window draw system bar backgrounds, which statusBarColor in onResume needs in order to
     * take effect.
     */
    private fun setNoLimit(boolean: Boolean) {
        if (boolean) {
            mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        } else {
            mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
}
