/*
 * Shows the confirm step of making a checkup. Its only action is the submit button, which advances
 * the flow by writing the success step name into the host activity's
 * CheckupQuestionnaireViewModel. onViewCreated fetches that activity-scoped view model before
 * initInstance registers the click listener, so a submit click finds activityViewModel already
 * set.
 */
package com.telnonex.healthpassport.flow.checkup.checkupquestionnaire.makecheckup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentMakeCheckupConfirmBinding
import com.telnonex.healthpassport.flow.checkup.checkupquestionnaire.CheckupQuestionnaireViewModel
import com.telnonex.healthpassport.network.ErrorModel

class MakeCheckupConfirmFragment : BaseFragment<FragmentMakeCheckupConfirmBinding, CheckupQuestionnaireViewModel>() {

    companion object {
        // To create instances
        fun create(): MakeCheckupConfirmFragment {
            return MakeCheckupConfirmFragment().apply {
                this.arguments = Bundle()
            }
        }
    }
    /**
     * Assigned in onViewCreated; reading it before then throws because it is lateinit.
     */
    private lateinit var activityViewModel: CheckupQuestionnaireViewModel

    override var layoutResource: Int = R.layout.fragment_make_checkup_confirm
    override var viewModelClass: Class<CheckupQuestionnaireViewModel> = CheckupQuestionnaireViewModel::class.java

    // ==============================================================================================
    // ---------------------------------- Override Base Fragment functions --------------------------
    // ==============================================================================================
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
        }
    }

    override fun onViewClickCheckDouble(v: View?) {
        super.onViewClickCheckDouble(v)

        val mId: Int = v!!.id
        // v must be non-null, because !! throws otherwise. Setting the success name makes the
        // activity's observer swap in MakeCheckupSuccessFragment.
        when (mId) {
            binding.bntSubmit.id -> {
                activityViewModel.fragmentForReplace.value = "FragmentMakeCheckupSuccess"
            }
        }
    }

    // ==============================================================================================
    // ---------------------------------- Override Fragment's Lifecycle functions -------------------
    // ==============================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up from the host activity, not this fragment, so it is the same instance the
        // activity observes and the other step fragments write to.
        activityViewModel = ViewModelProviders.of(mActivity as FragmentActivity).get(CheckupQuestionnaireViewModel::class.java)
        initInstance()
        subscribeLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // ==============================================================================================
    // ------------------------------ Private Functions -------------------------------------------
    // ==============================================================================================

    private fun initInstance() {
        // bntSubmit shares the base onClickListener; its id is what onViewClickCheckDouble
        // matches.
        binding.bntSubmit.setOnClickListener(onClickListener)

    }

    private fun subscribeLiveData() {

        viewModel.errorModel.observe(this, Observer {
            val error: ErrorModel = it

        })
    }
}
