/*
 * Shows a swipeable three-page tutorial of the activation steps, then moves on to the capture
 * screen for the chosen document. When the view is created, the pager gets its adapter, the page
 * list is built from translated wording, and both buttons get their text and click listener. All
 * of this works through binding, so it has to run after the view exists. Singleton.activateType is
 * read twice: once to pick the ID card or passport pages, and again on the start button to pick
 * the next fragment. Clicks are handled in onViewClickCheckDouble, which either goes back or
 * replaces the content container.
 */
package com.telnonex.healthpassport.flow.activate

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentStepActivateBinding
import com.telnonex.healthpassport.flow.activate.model.StepActivateFragmentBundle
import com.telnonex.healthpassport.flow.activate.model.StepActivateModel
import com.telnonex.healthpassport.flow.activate.model.TakeIDCardFragmentBundle
import com.telnonex.healthpassport.flow.activate.model.TakePassPortFragmentBundle
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil

class StepActivateFragment :
    BaseFragment<FragmentStepActivateBinding, StepActivateViewModel>() {

    companion object {
        private const val ARG_BUNDLE = "argBundle"

        /**
         * Stores the given bundle as a Parcelable under ARG_BUNDLE in the new fragment's
         * arguments; nothing in this class reads it back.
         */
        @JvmStatic
        fun newInstance(bundle: StepActivateFragmentBundle) = StepActivateFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_BUNDLE, bundle) }
        }
    }

    override var layoutResource: Int = R.layout.fragment_step_activate
    override var viewModelClass: Class<StepActivateViewModel> = StepActivateViewModel::class.java
    /**
     * Assigned only in initViewPager; updateViewPager and any other use must come after that, or
     * the lateinit access throws.
     */
    private lateinit var stepActivateAdapter: StepActivateAdapter

    /**
     * Order matters here: initViewPager creates and fills the adapter before manageLanguage sets
     * button text and listeners. activity!! throws if the fragment is not attached when this runs.
     */
    private fun initInstance() {
        initViewPager()
        setStatusBarTextColor(w)
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)
        manageLanguage()
    }

    /**
     * The fake drag is started, moved by 1000 pixels and ended while the pager still has no
     * adapter. The dots indicator is bound only after the adapter is assigned, and the pages
     * themselves are supplied afterwards by updateViewPager.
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
     * Button labels come from WordingUtil keys rather than string resources. Both buttons receive
     * onClickListener, and their ids are matched in onViewClickCheckDouble.
     */
    private fun manageLanguage(){
        binding.txtBack.text = WordingUtil.getWording("ACTIVATE_BY_BUTTON_BACK")
        binding.bntStartCamera.text = WordingUtil.getWording("ACTIVATE_TUTORIAL_BUTTON_START")
        binding.btnBack.setOnClickListener(onClickListener)
        binding.bntStartCamera.setOnClickListener(onClickListener)
        Log.d("bntStartCamera >>> ", "${WordingUtil.getWording("ACTIVATE_TUTORIAL_BUTTON_START")}")
    }

    /**
     * Builds three pages for either document type. Only step 1 differs (label, description and
     * image); steps 2 and 3 use the same keys and images in both lists, and only the third page
     * passes true as the last argument. Any activateType other than "idcard", null included, gets
     * the passport pages.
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
     * v!! throws if a null view is passed. For the start button, "idcard" opens TakeIDCardFragment
     * and "passport" opens TakePassPortFragment. Any other activateType, such as null, does
     * nothing here, even though updateViewPager showed it the passport pages.
     */
    override fun onViewClickCheckDouble(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.btnBack -> {
                requireActivity().onBackPressed()
            }
            R.id.bntStartCamera -> {
                if (Singleton.activateType == "idcard") {
                    // The target's bundle carries the current activateType and is stored under
                    // this class's key "argBundle"; the target fragment finds it only if it reads
                    // that same key.
                    val bundle = TakeIDCardFragmentBundle(Singleton.activateType)
                    val targetFragment = TakeIDCardFragment()
                    val args = Bundle()
                    args.putParcelable(ARG_BUNDLE, bundle)
                    targetFragment.arguments = args
                    // Replaces whatever is in R.id.contentContainer with the capture fragment,
                    // using the base class helper.
                    replaceFragmentWithAnimationTag(
                        R.id.contentContainer,
                        targetFragment
                    )
                } else if (Singleton.activateType == "passport") {
                    val bundle = TakePassPortFragmentBundle(Singleton.activateType)
                    val targetFragment = TakePassPortFragment()
                    var args = Bundle()
                    args.putParcelable(ARG_BUNDLE, bundle)
                    targetFragment.arguments = args
                    replaceFragmentWithAnimationTag(
                        R.id.contentContainer,
                        targetFragment
                    )
                }
            }
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
