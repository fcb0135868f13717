/*
 * Shows the visit summary handed to newInstance as an expandable list grouped by year. The model
 * travels through the fragment arguments and is unwrapped in onCreate. initInstance then turns
 * each year entry into a group, flattens the groups into header rows with child rows and gives
 * them to the adapter. Tapping a child row opens VisitSummaryDetailFragment, with a 300 ms guard
 * against repeated taps.
 */
package com.telnonex.healthpassport.flow.main.tab.visitsummary

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentVisitSummaryListBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.tab.visitsummary.adapter.VisitDetailModel
import com.telnonex.healthpassport.flow.main.tab.visitsummary.adapter.VisitExpandableGroup
import com.telnonex.healthpassport.flow.main.tab.visitsummary.adapter.VisitExpandableItemAdapter
import com.telnonex.healthpassport.flow.main.tab.visitsummary.adapter.VisitLevel
import com.telnonex.healthpassport.flow.main.tab.visitsummary.adapter.VisitLevel0
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.response.VisitSummaryModel
import com.telnonex.healthpassport.util.Contextor
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import org.parceler.Parcels

class VisitSummaryListFragment : BaseFragment<FragmentVisitSummaryListBinding, VisitSummaryViewModel>() {
    override var layoutResource: Int = R.layout.fragment_visit_summary_list
    override var viewModelClass: Class<VisitSummaryViewModel> = VisitSummaryViewModel::class.java

    /**
     * Set from the arguments in onCreate; if there are no arguments it stays null and the list is
     * built empty.
     */
    var visitSummaryModel : VisitSummaryModel? = null

    private lateinit var list : ArrayList<MultiItemEntity>
    private lateinit var adapter: VisitExpandableItemAdapter

    companion object {

        /**
         * Wraps the model with Parceler under the key "visitSumModel"; onCreate reads the same
         * key, so the two must match.
         */
        @JvmStatic
        fun newInstance(visitSumModel: VisitSummaryModel) : VisitSummaryListFragment {
            val fragment = VisitSummaryListFragment()
            val args = Bundle()
            args.putParcelable("visitSumModel", Parcels.wrap(visitSumModel))
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            visitSummaryModel = Parcels.unwrap<VisitSummaryModel>(arguments!!.getParcelable("visitSumModel"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initInstance()
    }

    override fun onResume() {
        super.onResume()
        // Labels are set again on every resume, so they follow the language in effect when the
        // fragment comes back to the foreground.
        this.manageLanguage()

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun initInstance() {
        this.manageLanguage()
        binding.btnBack.setOnClickListener(this)

        this.setPageNoLimit(false)
        this.setStatusBarTextColor(w)
        // statusBarColor only shows when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
        // FLAG_TRANSLUCENT_STATUS is cleared; the light-status-bar flag then draws dark icons on
        // the white bar, replacing any other system UI flags.
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)
        // clear FLAG_TRANSLUCENT_STATUS flag:
        activity!!.window.addFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity!!.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        var listYear : ArrayList<VisitExpandableGroup> = ArrayList()

        visitSummaryModel?.let {

            // allVisits and each entry's items must not be null here.
            for (item in it.allVisits!!) {

                // The language preference is read on every pass. With "th" the year must parse as
                // an integer, for example "2020" becomes "2563"; any other language keeps the year
                // string unchanged.
                val lang = Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE).getString("lang", "")
                // Thai users see Buddhist Era years (+543)
                val title = if (lang == "th") {
                    (item.year.toInt() + 543).toString()
                } else {
                    item.year
                }

                var listItem : ArrayList<VisitDetailModel> = ArrayList()
                for (subItem in item.items!!) {

                    // Serialising to JSON and parsing it back converts each item into a
                    // VisitDetailModel by matching field names.
                    listItem.add(Gson().fromJson(Gson().toJson(subItem), VisitDetailModel::class.java))
                }

                var group = VisitExpandableGroup(title, listItem)
                listYear.add(group)
            }
        }

        list = this.generateData(listYear)
        // A tap is ignored if it comes within 300 ms of the previous tap. mLastClickTime is
        // updated on every tap, ignored ones included.
        adapter = VisitExpandableItemAdapter.newInstance(list){ model ->
            if (SystemClock.elapsedRealtime() - mLastClickTime > 300) {

                replaceFragmentWithAnimation(R.id.layoutContainer, VisitSummaryDetailFragment.newInstance(model), "VisitSummaryListFragment")
            }
            mLastClickTime = SystemClock.elapsedRealtime()

        }

        this.binding.recyclerVisitSummary.adapter = adapter
        this.binding.recyclerVisitSummary.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false )

    }

    /**
     * Each group becomes a VisitLevel0 header with its title and item count as text, and one
     * VisitLevel child per detail; group and item order are kept.
     */
    private fun generateData(list: ArrayList<VisitExpandableGroup>) : ArrayList<MultiItemEntity> {

        var res: ArrayList<MultiItemEntity> = ArrayList<MultiItemEntity>()
        for ( item in list ) {

            var lv0 = VisitLevel0(item.title, item.itemCount.toString())
            for ( subItem in item.items ) {

                lv0.addSubItem(VisitLevel(subItem as VisitDetailModel))
            }

            res.add(lv0)
        }

        return res
    }

    private fun manageLanguage() {

        this.binding.tvBack.text = string(Label.HEALTHRECORDVIEWALLPAGE_BUTTON_BACK)
        this.binding.tvTitle.text = string(Label.HEALTHRECORDVIEWALLPAGE_LABEL_TITLE)

    }

    override fun onClick(v: View?) {
        super.onClick(v)

        // Only the back button is handled, and it defers to the activity's own back handling.
        when (v!!.id) {
            R.id.btnBack -> {
                mActivity.onBackPressed()
            }
        }
    }
}
