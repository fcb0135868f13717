/*
 * Shows a user's lab results as an expandable list that nests hospital, then date, then test
 * category, and opens a detail screen when a category is tapped. Two modes are picked from the
 * arguments. If a "models" list was passed in, only the hospital at `index` is shown, fully
 * expanded, straight from that list. Otherwise the full set is fetched through
 * `LabResultViewModel`, and the list is built when its LiveData delivers. Taps on a category are
 * debounced through the base class's `mLastClickTime`, and each accepted tap pushes a
 * `LabResultDetailFragment` into `R.id.layoutContainer`.
 */
package com.telnonex.healthpassport.flow.main.tab.LabResult

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentLabResultBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_date_expandable.LabResultExpandableItemAdapter
import com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_date_expandable.LabResultLevel0
import com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_date_expandable.LabResultLevel1
import com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_date_expandable.LabResultLevel2
import com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_hospital_expandable.LabResultHospitalExpandableGroup
import com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_hospital_expandable.LabResultHospoitalGroupAdapter
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.response.LabResultCategoryResponseModel
import com.telnonex.healthpassport.network.response.LabResultResponse
import com.telnonex.healthpassport.util.smoothSnapToPosition
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dgreenhalgh.android.simpleitemdecoration.linear.StartOffsetItemDecoration
import org.parceler.Parcels

class LabResultFragment : BaseFragment<FragmentLabResultBinding, LabResultViewModel>() {

    override var layoutResource: Int = R.layout.fragment_lab_result
    override var viewModelClass: Class<LabResultViewModel> = LabResultViewModel::class.java

    /**
     * Holds the hospitals to show. It is null until it is set from the arguments in onCreate or
     * from the view model's LiveData, and both builders read it with `!!`.
     */
    private var labModels: ArrayList<LabResultResponse>? = null
    /**
     * This is the position in labModels of the single hospital to show. It is only read when a
     * builder runs with isIndex true, and then it must be a valid position in that list.
     */
    private var index: Int = -1
    private lateinit var adapter: LabResultExpandableItemAdapter
    lateinit var labResultAdapter: LabResultHospoitalGroupAdapter
    private lateinit var list: ArrayList<MultiItemEntity>


    companion object {
        // The list is wrapped with Parceler under "models", while "index" is stored in both
        // branches. Passing null models leaves the "models" key out, and onViewCreated reads that
        // as the fetch-all mode.
        fun newInstance(
            models: ArrayList<LabResultResponse>?,
            index: Int
        ): LabResultFragment {

            val fragment = LabResultFragment()
            val arg = Bundle()
            if (models != null) {
                arg.putParcelable("models", Parcels.wrap(models))
                arg.putInt("index", index)
            } else {
                arg.putInt("index", index)
            }
            fragment.arguments = arg

            return fragment
        }
    }

    /**
     * Flattens the responses into a three-level tree for LabResultExpandableItemAdapter. Only
     * hospitals become top-level entries, with dates and categories attached as sub-items. For
     * example, 2 hospitals with 3 dates each return a list of 2 entries holding 6 date nodes
     * between them. An empty input returns an empty list.
     */
    private fun generateData(modelResults: ArrayList<LabResultResponse>): ArrayList<MultiItemEntity> {
        val model = ArrayList<MultiItemEntity>()
        for (i in 0 until modelResults.size) {
            val level0 = LabResultLevel0(modelResults[i].logo, modelResults[i].hospital)
            for (j in 0 until modelResults[i].dates.size) {
                val date: String = modelResults[i].dates[j].date
                val level1 = LabResultLevel1(date)
                for (k in 0 until modelResults[i].dates[j].categoryModels.size) {
                    val labCategoryModels: LabResultCategoryResponseModel =
                        modelResults[i].dates[j].categoryModels[k]
                    level1.addSubItem(LabResultLevel2(labCategoryModels))
                }
                level0.addSubItem(level1)

            }
            model.add(level0)
        }

        return model
    }

    /**
     * Builds the hospital-grouped variant of the list from the view model's buildData and
     * LabResultHospoitalGroupAdapter. It also switches the status bar to light icons on a white
     * background.
     */
    private fun initAdapter(isIndex: Boolean) {
        binding.progressBar.visibility = View.GONE
        setStatusBarTextColor(w)
        activity!!.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        activity!!.window.statusBarColor = (ContextCompat.getColor(mActivity,R.color.colorWhite))
        var labModelsTmp: ArrayList<LabResultResponse> = ArrayList()

        // In single-hospital mode the selected hospital is wrapped in a one-element list, so the
        // same builder serves both modes.
        labModelsTmp =
            if (isIndex)
                arrayListOf(labModels!![index])
            else
                labModels!!

        val dataList: ArrayList<LabResultHospitalExpandableGroup> = viewModel.buildData(labModelsTmp)
        labResultAdapter = LabResultHospoitalGroupAdapter(dataList)

        if (index != -1) {
            labResultAdapter.indexExpand = 0
        } else {
            labResultAdapter.indexExpand = index
        }

        // With a single hospital shown, group 0 is that hospital, so opening it reveals its dates
        // at once.
        if (isIndex) {
            labResultAdapter.onGroupClick(0)
        }
        labResultAdapter.itemClickListener = object : LabResultHospoitalGroupAdapter.ItemClickListener{
            override fun onItemClick(rawModel: LabResultCategoryResponseModel) {
                // A tap counts only if more than 300 ms have passed since the last recorded tap.
                // The time is recorded even when the tap is ignored, so taps at 0, 200 and 400 ms
                // open the screen once, because each later tap is measured against the one just
                // before it.
                if (SystemClock.elapsedRealtime() - mLastClickTime > 300) {
                    replaceFragmentWithAnimation(
                        R.id.layoutContainer, LabResultDetailFragment.newInstance(
                          rawModel
                        ), LabResultDetailFragment::class.java.simpleName
                    )
                }
                mLastClickTime = SystemClock.elapsedRealtime()
            }

        }
        binding.recyclerLabResult.adapter = labResultAdapter
        binding.recyclerLabResult.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        binding.recyclerLabResult.addItemDecoration(StartOffsetItemDecoration(resources.getDimension(R.dimen.paddingExtraLarge).toInt()))
        labResultAdapter.notifyDataSetChanged()

        // Auto scroll
        binding.recyclerLabResult.smoothSnapToPosition(0, LinearSmoothScroller.SNAP_TO_START)
    }


    /**
     * This is the builder both modes use. It converts labModels with generateData and installs
     * LabResultExpandableItemAdapter, whose callback receives the tapped category model. It hides
     * the progress bar first, because the fetch-all mode shows it while waiting.
     */
    private fun initRecycleExpandableView(isIndex: Boolean) {
        binding.progressBar.visibility = View.GONE
        var labModelsTmp: ArrayList<LabResultResponse> = ArrayList()
        Log.d("beam", ">>>>>>>>>> : " + labModels + "  " + index)

        labModelsTmp =
            if (isIndex)
                arrayListOf(labModels!![index])
            else
                labModels!!

        list = generateData(labModelsTmp)
        adapter = LabResultExpandableItemAdapter.getInstance(
            list
        ) { rawModel ->
            if (SystemClock.elapsedRealtime() - mLastClickTime > 300) {
                replaceFragmentWithAnimation(
                    R.id.layoutContainer, LabResultDetailFragment.newInstance(
                       rawModel
                    ), LabResultDetailFragment::class.java.simpleName
                )
            }
            mLastClickTime = SystemClock.elapsedRealtime()
        }

        // Adds a leading offset of the paddingExtraLarge dimension before the first item.
        binding.recyclerLabResult.addItemDecoration(
            StartOffsetItemDecoration(
                resources.getDimension(
                    R.dimen.paddingExtraLarge
                ).toInt()
            )
        );
        binding.recyclerLabResult.adapter = adapter;
        binding.recyclerLabResult.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Only the single-hospital mode expands every level up front. The fetch-all mode starts
        // with hospitals collapsed.
        if (isIndex) {
            adapter.expandAll()
        }
    }

    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this, Observer {

        })

        // Each delivered list replaces labModels and rebuilds the view. A null or empty list skips
        // the build, so the progress bar set visible in onViewCreated is left as it is.
        viewModel.labResultAllResponseModel.observe(this, Observer { it ->
            labModels = it

            if (!labModels.isNullOrEmpty())
                initRecycleExpandableView(false)

        })
    }

    /**
     * Arguments are read and LiveData is subscribed here, before any view exists, with the
     * fragment itself as the lifecycle owner.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            labModels = Parcels.unwrap(
                arguments!!
                    .getParcelable("models")
            )
            index = arguments!!.getInt("index")
        } else {
            index = arguments!!.getInt("index")
        }
        subscribeLiveData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The back button reaches this handler through the base class's onClickListener, which
     * onViewCreated attaches.
     */
    override fun onViewClickCheckDouble(view: View?) {
        super.onViewClickCheckDouble(view)
        when (view!!.id) {
            R.id.btnBack -> {
                mActivity.onBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener(onClickListener)

        // The mode test keys on the "models" key being present, not on index. With no list, the
        // view shows a spinner and starts the fetch. With a list, it is rendered at once with the
        // single-result title.
        if (arguments?.containsKey("models") != true) {
            binding.tvTitle.text = string(Label.NEWPROFILE_LABRESULT_ALL_LABRESULT_TITLE)
            binding.progressBar.visibility = View.VISIBLE
            viewModel.getLabResultAll(mActivity)

        } else {
            binding.tvTitle.text = string(Label.NEWPROFILE_LABRESULT_LAB_RESULT_TITLE)
            initRecycleExpandableView(true)
        }
        binding.tvBack.text = string(Label.HEALTHRECORDVIEWALLPAGE_BUTTON_BACK)
    }


    override fun onDestroyView() {

        super.onDestroyView()
    }
}
