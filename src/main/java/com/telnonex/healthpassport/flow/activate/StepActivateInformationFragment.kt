/*
 * Shows the same three-page activation tutorial as an information screen whose only button closes
 * it. When the view is created, the pager gets a new adapter and the dots indicator is bound to
 * it. The pages are then filled for the document type in Singleton.activateType, and the close
 * button gets its text and click listener. Everything goes through binding, so it runs from
 * onViewCreated.
 */
package com.telnonex.healthpassport.flow.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentStepActivateInformationBinding
import com.telnonex.healthpassport.flow.activate.model.StepActivateModel
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil

class StepActivateInformationFragment :
    BaseFragment<FragmentStepActivateInformationBinding, StepActivateViewModel>() {

    companion object {
        private const val ARG_BUNDLE = "argBundle"
    }

    override var layoutResource: Int = R.layout.fragment_step_activate_information
    override var viewModelClass: Class<StepActivateViewModel> = StepActivateViewModel::class.java
    /**
     * lateinit: assigned only in initViewPager, which must run before updateViewPager reads it.
     */
    private lateinit var stepActivateAdapter: StepActivateAdapter

    /**
     * Pager setup comes first so the adapter exists before anything else uses it; activity!!
     * throws if the fragment is detached.
     */
    private fun initInstance() {
        initViewPager()
        setStatusBarTextColor(w)
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)
        manageLanguage()
    }

    /**
     * The 1000-pixel fake drag runs while the pager has no adapter. The indicator is bound after
     * the adapter is assigned, and the page list is supplied last.
     */
    private fun initViewPager() {
        stepActivateAdapter = StepActivateAdapter()
        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            beginFakeDrag()
            fakeDragBy(1000f)
            endFakeDrag()
            adapter = stepActivateAdapter
            binding.dotsIndicator.setViewPager2(this)
        }
        updateViewPager()
    }

    /**
     * This screen has a single button; its label comes from the close wording key, and its id is
     * matched in onViewClickCheckDouble.
     */
    private fun manageLanguage(){
        binding.bntClose.text = WordingUtil.getWording("ACTIVATE_TUTORIAL_BUTTON_CLOSE")
        binding.bntClose.setOnClickListener(onClickListener)
    }

    /**
     * "idcard" selects the ID card first page and image. Every other value, null included, selects
     * the passport first page. Steps 2 and 3 are identical in both lists, and only the last page
     * passes true.
     */
    private fun updateViewPager() {
        if (Singleton.activateType == "idcard") {
            stepActivateAdapter.items = arrayListOf(
                StepActivateModel(
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP")}",
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP1_LABEL_IDCARD")}",
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP1_DESC_IDCARD")}",
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP1")}",
                    R.drawable.ic_step_activate_step_1, false
                ),
                StepActivateModel(
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP")}",
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP2_LABEL_FACE")}",
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP2_DESC_FACE")}",
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP2")}",
                    R.drawable.ic_step_activate_step_2, false
                ),
                StepActivateModel(
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP")}",
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP3_LABEL")}",
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP3_DESC")}",
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP3")}",
                    R.drawable.ic_step_activate_step_3, true
                )
            )
        } else {
            stepActivateAdapter.items = arrayListOf(
                StepActivateModel(
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP")}",
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP1_LABEL_PASSPORT")}",
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP1_DESC_PASSPORT")}",
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP1")}",
                    R.drawable.ic_step_activate_step_1_passport, false
                ),
                StepActivateModel(
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP")}",
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP2_LABEL_FACE")}",
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP2_DESC_FACE")}",
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP2")}",
                    R.drawable.ic_step_activate_step_2, false
                ),
                StepActivateModel(
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP")}",
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP3_LABEL")}",
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP3_DESC")}",
                    "${WordingUtil.getWording("ACTIVATE_TUTORIAL_STEP3")}",
                    R.drawable.ic_step_activate_step_3, true
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
        subscribeLiveData()
    }

    private fun subscribeLiveData() {
    }

    /**
     * Only bntClose is handled; other ids match no branch and do nothing, and v!! throws on a null
     * view. Close triggers the activity's back handling rather than replacing a fragment.
     */
    override fun onViewClickCheckDouble(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.bntClose -> {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
