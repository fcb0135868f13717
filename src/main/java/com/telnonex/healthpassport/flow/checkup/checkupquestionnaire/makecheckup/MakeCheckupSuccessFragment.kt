/*
 * Shows the last step of making a checkup and, on submit, closes its host activity with a success
 * result for whoever launched it. Once the view exists it fetches the questionnaire view model
 * from the host activity's scope, wires the submit button to the shared click listener and
 * subscribes to errors. Clicks arrive in onViewClickCheckDouble, where the submit button's id
 * selects the finishing path. setResult comes before finish() so the caller receives the result.
 */
package com.telnonex.healthpassport.flow.checkup.checkupquestionnaire.makecheckup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentMakeCheckupSuccessBinding
import com.telnonex.healthpassport.flow.checkup.checkupquestionnaire.CheckupQuestionnaireViewModel

class MakeCheckupSuccessFragment : BaseFragment<FragmentMakeCheckupSuccessBinding,CheckupQuestionnaireViewModel>() {
    override var viewModelClass = CheckupQuestionnaireViewModel::class.java
    override var layoutResource = R.layout.fragment_make_checkup_success
    private lateinit var activityViewModel: CheckupQuestionnaireViewModel
    companion object {
    }

    private fun initInstance() {
        binding.bntSubmit.setOnClickListener(onClickListener)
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
        // Fetched from the activity scope, so this is the instance the host activity and its other
        // fragments get from the same provider, not a new one per fragment.
        activityViewModel = ViewModelProviders.of(mActivity as FragmentActivity).get(CheckupQuestionnaireViewModel::class.java)
        initInstance()
        subscribeLiveData()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // v!! makes a null view throw a NullPointerException.
        val i = v!!.id
    }


    override fun onViewClickCheckDouble(v: View?) {
        super.onViewClickCheckDouble(v)
        val i = v!!.id
        if (i == binding.bntSubmit.id) {
            val intent = Intent()
            // A caller that checks this flag must read the exact key "flagSuccess" from the result
            // intent.
            intent.putExtra("flagSuccess", true)
            mActivity.setResult(Activity.RESULT_OK, intent)
            mActivity.finish()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
