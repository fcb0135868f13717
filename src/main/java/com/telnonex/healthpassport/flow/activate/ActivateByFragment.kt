/*
 * Lets the user choose to activate with an ID card or a passport, then moves on to
 * StepActivateFragment. Texts come from WordingUtil keys, and the three buttons share the base
 * class's click listener. The choice is written to Singleton.activateType and to the next screen's
 * bundle. Later screens such as ConfirmIDCardFragment read the Singleton value.
 */
package com.telnonex.healthpassport.flow.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentActivateByBinding
import com.telnonex.healthpassport.flow.activate.model.StepActivateFragmentBundle
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil

class ActivateByFragment : BaseFragment<FragmentActivateByBinding, ActivateByViewModel>() {

    override var layoutResource = R.layout.fragment_activate_by
    override var viewModelClass = ActivateByViewModel::class.java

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

    private fun initInstance() {
        initRecyclerView()
        setStatusBarTextColor(w)
        // activity!! needs the fragment to be attached, which holds when this runs from
        // onViewCreated.
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)

        manageLanguage()
    }

    private fun manageLanguage() {
        // All visible text is looked up by key each time the view is created.
        binding.txtBack.text = WordingUtil.getWording("ACTIVATE_BY_BUTTON_BACK")
        binding.tvTitle.text = WordingUtil.getWording("ACTIVATE_BY_TITLE")
        binding.tvSubTitle.text = WordingUtil.getWording("ACTIVATE_BY_DESC")
        binding.tvIDCard.text = WordingUtil.getWording("ACTIVATE_BY_BUTTON_IDCARD")
        binding.tvPassPort.text = WordingUtil.getWording("ACTIVATE_BY_BUTTON_PASSPORT")

        // All three buttons share one listener, and the clicked view's id selects the branch in
        // onViewClickCheckDouble.
        binding.btnBack.setOnClickListener(onClickListener)
        binding.btnIDCard.setOnClickListener(onClickListener)
        binding.btnPassPort.setOnClickListener(onClickListener)
    }

    override fun onViewClickCheckDouble(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.btnBack -> {
                // Goes through the activity's onBackPressed, which finishes ActivateActivity when
                // this fragment is the top back-stack entry.
                requireActivity().onBackPressed()
            }

            R.id.btnIDCard -> {
                // This is set before navigating because later steps read Singleton.activateType
                // rather than this bundle. The passport branch does the same with "passport".
                Singleton.activateType = "idcard"
                val fragmentBundle = StepActivateFragmentBundle("idcard")
                replaceFragmentWithAnimationTag(
                    R.id.contentContainer,
                    StepActivateFragment.newInstance(fragmentBundle)
                )
            }

            R.id.btnPassPort -> {
                Singleton.activateType = "passport"
                val fragmentBundle = StepActivateFragmentBundle("passport")
                replaceFragmentWithAnimationTag(
                    R.id.contentContainer,
                    StepActivateFragment.newInstance(fragmentBundle)
                )
            }

            else -> {

            }
        }

    }

    private fun initRecyclerView() {

    }

    private fun subscribeLiveData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = ActivateByFragment()
    }
}
