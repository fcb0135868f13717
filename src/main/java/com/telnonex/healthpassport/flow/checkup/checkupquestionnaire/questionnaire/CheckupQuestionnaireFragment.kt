/*
 * The first questionnaire screen shown by CheckupQuestionnaireActivity, with a submit button and a
 * back button. After the view is created it looks up the view model scoped to the host activity,
 * wires both buttons to the shared click listener and subscribes to errors. Submit asks the
 * activity to show the success screen by writing to that shared view model. Back hands control to
 * the activity's own back handling.
 */
package com.telnonex.healthpassport.flow.checkup.checkupquestionnaire.questionnaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentCheckupQuestionnaireBinding
import com.telnonex.healthpassport.flow.checkup.checkupquestionnaire.CheckupQuestionnaireViewModel

class CheckupQuestionnaireFragment : BaseFragment<FragmentCheckupQuestionnaireBinding, CheckupQuestionnaireViewModel>() {


    override var viewModelClass = CheckupQuestionnaireViewModel::class.java
    override var layoutResource = R.layout.fragment_checkup_questionnaire
    private lateinit var activityViewModel: CheckupQuestionnaireViewModel

    companion object {
    }

    private fun initInstance() {
        binding.bntSubmit.setOnClickListener(onClickListener)
        binding.btnBack.setOnClickListener(onClickListener)
    }

    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this, {
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come from the activity scope so that the write in onViewClickCheckDouble reaches a
        // view model shared with the host; a fragment-level instance would be seen by nothing
        // else.
        activityViewModel = ViewModelProviders.of(mActivity as FragmentActivity).get(CheckupQuestionnaireViewModel::class.java)
        initInstance()
        subscribeLiveData()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val i = v!!.id
    }


    override fun onViewClickCheckDouble(v: View?) {
        super.onViewClickCheckDouble(v)
        val i = v!!.id
        if (i == binding.bntSubmit.id) {
            // The activity's observer reacts by replacing this fragment with the success screen.
            activityViewModel.fragmentForReplace.value = "QuestionnaireSuccess"
        }
        else if (i == binding.btnBack.id) {
            // Runs the activity's back logic: with one back-stack entry it finishes the activity,
            // otherwise it pops one entry.
            mActivity.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
