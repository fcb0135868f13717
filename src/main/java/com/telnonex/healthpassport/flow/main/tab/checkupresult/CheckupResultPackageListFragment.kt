/*
 * Shows the signed-in user's checkup results as a list of year rows, each holding that year's
 * results, and opens the detail list for a tapped result. The year index comes in through the
 * arguments, and the request goes out through the view model. The observer for the reply rebuilds
 * the whole adapter, then expands that index if one was given. A tap that comes within 300 ms of
 * the previous tap is ignored.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentCheckupResultPackageListBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.tab.Profile.ProfileViewModel
import com.telnonex.healthpassport.flow.main.tab.checkupresult.adapter_expandable.CheckupResultAdapter
import com.telnonex.healthpassport.flow.main.tab.checkupresult.adapter_expandable.CheckupResultLevel
import com.telnonex.healthpassport.flow.main.tab.checkupresult.adapter_expandable.CheckupResultLevel0
import com.telnonex.healthpassport.flow.main.tab.checkupresult.adapter_expandable.CheckupResultModel
import com.telnonex.healthpassport.language.Label
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every checkup result grouped by year (the health record's checkup groups). The year at "position"
 * opens expanded; -1 leaves all collapsed. A result opens CheckupResultListFragment.
 */
class CheckupResultPackageListFragment : BaseFragment<FragmentCheckupResultPackageListBinding, ProfileViewModel>() {
    override var layoutResource: Int = R.layout.fragment_checkup_result_package_list
    override var viewModelClass: Class<ProfileViewModel> = ProfileViewModel::class.java

    /**
     * Index of the year row to expand once data arrives; -1 means none.
     */
    private var position = -1

    companion object {
        @JvmStatic
        fun newInstance(position: Int): CheckupResultPackageListFragment {
            val fragment = CheckupResultPackageListFragment()
            val args = Bundle()
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments or no such key, position stays -1 and nothing is expanded.
        position = arguments?.getInt("position", -1) ?: -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarTextColor(w)
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)
        binding.btnBack.setOnClickListener(this)
        binding.tvBack.text = string(Label.HEALTHRECORDVIEWALLPAGE_BUTTON_BACK)
        binding.tvTitle.text = string(Label.CHECKUPRESULTMAIN_LABEL_TITLE)
        // The spinner stays until either the error observer or the group list observer below hides
        // it.
        binding.progressBar.visibility = View.VISIBLE

        viewModel.errorModel.observe(viewLifecycleOwner, Observer {
            binding.progressBar.visibility = View.GONE
        })
        viewModel.checkupResultGroupResponseModel.observe(viewLifecycleOwner, Observer { groups ->
            binding.progressBar.visibility = View.GONE
            // Each group becomes one top-level row carrying its year and total as text, with one
            // child row per result. The year string is also copied into each child.
            val list = ArrayList<MultiItemEntity>()
            for (group in groups) {
                val lv0 = CheckupResultLevel0(group.year.toString(), group.total.toString())
                for (item in group.items) {
                    lv0.addSubItem(
                        CheckupResultLevel(
                            CheckupResultModel(item.ID, group.year.toString(), item.compLogo, item.hospitalName, item.packName)
                        )
                    )
                }
                list.add(lv0)
            }
            // A new adapter is made on every emission, so any rows the user expanded are collapsed
            // again when new data comes.
            val adapter = CheckupResultAdapter(list) { id ->
                if (SystemClock.elapsedRealtime() - mLastClickTime > 300) {
                    replaceFragmentWithAnimation(
                        R.id.contentContainer,
                        CheckupResultListFragment.newInstance(id),
                        "CheckupResultPackageListFragment"
                    )
                }
                mLastClickTime = SystemClock.elapsedRealtime()
            }
            binding.recyclerCheckupResult.adapter = adapter
            binding.recyclerCheckupResult.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
            // position is passed as is, so it counts year rows in the order the response lists the
            // groups.
            if (position != -1) {
                adapter.expand(position)
            }
        })
        viewModel.checkupResultGroupService(mActivity)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.btnBack -> mActivity.onBackPressed()
        }
    }
}
