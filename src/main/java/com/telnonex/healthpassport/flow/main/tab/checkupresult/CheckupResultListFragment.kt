/*
 * Shows the details of one checkup result, fetched by the id passed through newInstance, as a
 * header of appointment fields, a suggestion block and a list of result topics. When the view is
 * created, the screen goes into a loading state, LiveData observers are registered on
 * CheckupResultViewModel and the detail request starts. An error with code 401 triggers a token
 * refresh from stored tokens. A successful refresh saves the new tokens and repeats the detail
 * request if Singleton.modelService names it. The detail response fills the header, formats the
 * date by the saved language and builds the topic adapter, whose item taps open a detail fragment.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentCheckupResultListBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.tab.checkupresult.adapter.CheckupResultPackageAdapter
import com.telnonex.healthpassport.flow.main.tab.checkupresult.adapter_expandable.CheckupResultPackageModel
import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.CheckupResultDetailFragment
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.request.RefreshTokenModel
import com.telnonex.healthpassport.network.response.AccessedResponseModel
import com.telnonex.healthpassport.network.response.CheckupResultDetailResponse
import com.telnonex.healthpassport.util.Contextor
import com.telnonex.healthpassport.util.DateFormatUtil
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil
import java.text.SimpleDateFormat
import java.util.Locale

class CheckupResultListFragment :
    BaseFragment<FragmentCheckupResultListBinding, CheckupResultViewModel>(), View.OnClickListener {
    /**
     * Read from the "id" argument in onCreate, and empty when the fragment was created without it.
     * Every detail request uses it, including the retry after a token refresh.
     */
    private lateinit var checkupResultId: String
    /**
     * Created anew each time a detail response arrives, so it is only initialised after the first
     * response.
     */
    private lateinit var checkupResultPackageAdapter: CheckupResultPackageAdapter

    private fun callCheckupResultService() {
        // The result arrives through checkupResultDetailResponseModel or errorModel, both observed
        // in subscribeLiveData.
        viewModel.checkupResultDetailService(mActivity, checkupResultId)
    }


    override fun onClick(view: View?) {
        super.onClick(view)
        when (view!!.id) {
            // Only the back button is handled here; other clicks get only the base class's
            // handling.
            R.id.btnBack -> mActivity.onBackPressed()
            else -> {
            }
        }
    }

    override var layoutResource: Int = R.layout.fragment_checkup_result_list
    override var viewModelClass: Class<CheckupResultViewModel> = CheckupResultViewModel::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key matches the one newInstance writes.
        checkupResultId = arguments?.getString("id") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the loading state is set first, the observers are registered next, and
        // only then does the request start, so the response observer is in place to reveal the
        // hidden views.
        initInstance()
        subscribeLiveData()
        callCheckupResultService()
    }


    private fun initInstance() {

        /*System bar*/
        statusBarTextColor = w
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)

        binding.btnBack.setOnClickListener(this)

        binding.tvBack.text = string(Label.HEALTHRECORDVIEWALLPAGE_BUTTON_BACK)

        // Loading state: only the progress bar is visible until the detail response arrives and
        // swaps it for the list and header.
        binding.progressBar.visibility = View.VISIBLE
        binding.recyclerPackage.visibility = View.GONE
        binding.layoutHeader.visibility = View.GONE
        binding.layoutSuggestion.visibility = View.GONE

        // Titles come from WordingUtil by key, while the back label uses the Label-based string
        // helper.
        binding.tvDateTitle.text = WordingUtil.getWording("CHECKUPRESULT_MAIN_LABEL_DATE")
        binding.tvTimeTitle.text = WordingUtil.getWording("CHECKUPRESULT_MAIN_LABEL_TIME")
        binding.tvPlaceTitle.text = WordingUtil.getWording("CHECKUPRESULT_MAIN_LABEL_ADDRESS")
        binding.tvHnTitle.text = WordingUtil.getWording("CHECKUPRESULT_MAIN_LABEL_HNNUMBER")
        binding.tvCompanyTitle.text = WordingUtil.getWording("CHECKUPRESULT_MAIN_LABEL_PARTNERCOMPANY")
        binding.tvDoctorTitle.text = WordingUtil.getWording("CHECKUPRESULT_MAIN_LABEL_DOCTOR")
        binding.tvPackageResultTitle.text = WordingUtil.getWording("CHECKUPRESULT_MAIN_LABEL_TITLE")
        binding.tvSuggestionTitle.text = WordingUtil.getWording("CHECKUPRESULT_MAIN_LABEL_RECOMMEND")
        binding.tvOtherTitle.text = WordingUtil.getWording("CHECKUP_DETAIL_TOPIC_OTHERTEST_PAGE_TITLE")
    }

    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                val error = t as ErrorModel
                // Only an error whose code is the string "401" is acted on; this observer ignores
                // every other error.
                if (error.code == "401") {
                    //refresh token
                    if (mActivity.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
                            .getString("OAUTH_TOKEN", null) != null
                    ) {
                        // The refresh runs only when an access token is stored, and the refresh
                        // token is read from the same preferences file.
                        val refreshTokenModel = RefreshTokenModel()
                        refreshTokenModel.clientID = "YOUR_CLIENT_ID"
                        refreshTokenModel.clientSecret = "YOUR_CLIENT_SECRET"
                        refreshTokenModel.refreshToken =
                            mActivity.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
                                .getString(
                                    "REFRESH_TOKEN",
                                    null
                                )!!

                        viewModel.getRefreshTokenService(mActivity, refreshTokenModel)
                    }
                }
            }
        })


        viewModel.refreshResponseModel.observe(this,
            object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    val accessedResponseModel = t as AccessedResponseModel
                    // The new tokens go under the keys the 401 handler reads, so a later 401 can
                    // refresh again.
                    mActivity.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
                        .edit().putString("OAUTH_TOKEN", accessedResponseModel.accessToken)
                        .putString("REFRESH_TOKEN", accessedResponseModel.refreshToken)
                        .apply()

                    // The request is repeated only if Singleton.modelService holds exactly this
                    // name, so a refresh started for another service does not resend the detail
                    // request.
                    if (Singleton.modelService == "checkupResultDetailService") {
                        viewModel.checkupResultDetailService(mActivity, checkupResultId)
                    }
                }
            })

        viewModel.checkupResultDetailResponseModel.observe(
            this, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    val response = t as CheckupResultDetailResponse

                    binding.layoutHeader.visibility = View.VISIBLE
                    binding.tvPackageTitle.text = response.packageName
                    // A value of exactly "-" means no date and is shown unchanged; anything else
                    // is reformatted.
                    binding.tvDate.text = if (response.appointedDate != "-") {
                        // The language comes from a separate "pref_lang" file. Any value other
                        // than "en", including the empty default, takes the Thai branch.
                        val lang = Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
                            .getString("lang", "") ?: ""
                        if (lang == "en") {
                            // The input pattern "dd MMM yyyy" matches text such as "05 Jan 2021",
                            // and the output pattern "dd MMMM yyyy" spells the month out, as in
                            // "05 January 2021".
                            DateFormatUtil.parseDateFormat(
                                SimpleDateFormat("dd MMM yyyy", Locale("en", "EN")),
                                response.appointedDate,
                                SimpleDateFormat("dd MMMM yyyy", Locale("en", "EN"))
                            )
                        } else {
                            // Thai month abbreviations are rewritten to the dotted form before parsing
                            var appointedDate = response.appointedDate
                            val monthArray = arrayListOf(
                                "\u0e21\u0e04.", "\u0e01\u0e1e.", "\u0e21\u0e35\u0e04.", "\u0e40\u0e21\u0e22.",
                                "\u0e1e\u0e04.", "\u0e21\u0e34\u0e22.", "\u0e01\u0e04.", "\u0e2a\u0e04.",
                                "\u0e01\u0e22.", "\u0e15\u0e04.", "\u0e1e\u0e22.", "\u0e18\u0e04."
                            )
                            val monthCorrectArray = arrayListOf(
                                "\u0e21.\u0e04.", "\u0e01.\u0e1e.", "\u0e21\u0e35.\u0e04.", "\u0e40\u0e21.\u0e22.",
                                "\u0e1e.\u0e04.", "\u0e21\u0e34.\u0e22.", "\u0e01.\u0e04.", "\u0e2a.\u0e04.",
                                "\u0e01.\u0e22.", "\u0e15.\u0e04.", "\u0e1e.\u0e22.", "\u0e18.\u0e04."
                            )
                            // Both lists hold 12 entries paired by index, so each entry of the
                            // first list is replaced by the entry at the same index of the second
                            // throughout the string. The rewritten text is then parsed with the
                            // Thai locale and the same short and long patterns as the English
                            // branch.
                            for (i in 0 until monthArray.size) {
                                appointedDate = appointedDate.replace(monthArray[i], monthCorrectArray[i])
                            }
                            DateFormatUtil.parseDateFormat(
                                SimpleDateFormat("dd MMM yyyy", Locale("th", "TH")),
                                appointedDate,
                                SimpleDateFormat("dd MMMM yyyy", Locale("th", "TH"))
                            )
                        }
                    } else {
                        "-"
                    }
                    binding.tvTime.text = response.appointedTime
                    binding.tvPlace.text = response.localtion
                    binding.tvHn.text = response.HN
                    binding.tvCompany.text = response.companyName
                    // Doctor, suggestion and other fall back to "-" when empty, so visibleHandling
                    // never hides them, unlike the five fields checked below.
                    binding.tvDoctor.text =
                        if (response.doctorName.isEmpty()) "-" else response.doctorName
                    binding.tvSuggestion.text =
                        if (response.recommendation.isEmpty()) "-" else response.recommendation
                    binding.tvOther.text =
                        if (response.other.isEmpty()) "-" else response.other

                    // The date, time, place, HN and company rows are hidden when their text is
                    // blank; a date of "-" still counts as text and stays visible.
                    visibleHandling(binding.layoutDate, binding.tvDate)
                    visibleHandling(binding.layoutTime, binding.tvTime)
                    visibleHandling(binding.layoutPlace, binding.tvPlace)
                    visibleHandling(binding.layoutHn, binding.tvHn)
                    visibleHandling(binding.layoutCompany, binding.tvCompany)

                    binding.layoutSuggestion.visibility = View.VISIBLE

                    binding.progressBar.visibility = View.GONE
                    binding.recyclerPackage.visibility = View.VISIBLE
                    // A fresh adapter and layout manager are attached on each response, replacing
                    // any list shown before.
                    checkupResultPackageAdapter = CheckupResultPackageAdapter()
                    binding.recyclerPackage.adapter = checkupResultPackageAdapter
                    binding.recyclerPackage.layoutManager = LinearLayoutManager(
                        mActivity,
                        LinearLayoutManager.VERTICAL, false
                    )
                    // Map each topic to a package list item
                    val topics = response.topics
                    val checkupResultPackageModels = ArrayList<CheckupResultPackageModel>()
                    // Models are built in topic order, so an adapter position is also the index
                    // into response.topics that the click handler uses.
                    for (i in 0 until topics.size) {
                        val packageModel = CheckupResultPackageModel()
                        packageModel.title = topics[i].title
                        packageModel.desc = topics[i].summary
                        packageModel.link = topics[i].link
                        packageModel.img = topics[i].icon
                        checkupResultPackageModels.add(packageModel)
                    }
                    checkupResultPackageAdapter.checkupResultPackageModels = checkupResultPackageModels
                    checkupResultPackageAdapter.notifyDataSetChanged()

                    checkupResultPackageAdapter.setOnItemClickListener(object :
                        CheckupResultPackageAdapter.ItemClickListener {
                        override fun onItemClick(position: Int) {
                            // Taps within 300 ms of the previous tap are ignored, and
                            // mLastClickTime is updated on every tap, ignored or not. Starting
                            // from mLastClickTime 0, taps at 1000, 1200 and 1400 ms open the
                            // detail only on the first, since each later gap is 200 ms.
                            if (SystemClock.elapsedRealtime() - mLastClickTime > 300) {
                                // The detail fragment replaces the content of layoutListContainer
                                // and is tagged with this class's simple name.
                                replaceFragmentWithAnimation(
                                    R.id.layoutListContainer,
                                    CheckupResultDetailFragment.newInstance(response.topics[position]),
                                    CheckupResultListFragment::class.java.simpleName
                                )
                            }
                            mLastClickTime = SystemClock.elapsedRealtime()
                        }
                    })
                }
            })
    }


    private fun visibleHandling(layout: LinearLayout, textView: TextView) {
        // The text is trimmed first, so whitespace-only values hide the row: "  " sets both views
        // to GONE, while "A1" sets both to VISIBLE.
        if (textView.text.trim().isEmpty()) {
            layout.visibility = View.GONE
            textView.visibility = View.GONE
        } else {
            layout.visibility = View.VISIBLE
            textView.visibility = View.VISIBLE
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(id: String): CheckupResultListFragment {
            val checkupResultFragment = CheckupResultListFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            checkupResultFragment.arguments = bundle
            return checkupResultFragment
        }
    }
}
