/*
 * Hosts the three steps of making a checkup in R.id.contentContainer and switches between them
 * whenever the shared CheckupQuestionnaireViewModel's fragmentForReplace string changes. The step
 * fragments write a step name into that LiveData, and the observer here maps the name to a
 * fragment and replaces the container with back stack. onBackPressed walks back through those
 * entries or closes the activity. initInstance must run before subscribeLiveData, so the first
 * step is seeded, or skipStepReplay is set, before the observer is attached.
 */
package com.telnonex.healthpassport.flow.checkup.checkupquestionnaire.makecheckup

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityCheckupQuestionnaireBinding
import com.telnonex.healthpassport.flow.checkup.checkupquestionnaire.CheckupQuestionnaireViewModel
import com.telnonex.healthpassport.network.ErrorModel

class MakeCheckupActivity : BaseActivity<ActivityCheckupQuestionnaireBinding, CheckupQuestionnaireViewModel>(){
    override var layoutResource: Int = R.layout.activity_checkup_questionnaire
    override var viewModelClass: Class<CheckupQuestionnaireViewModel> = CheckupQuestionnaireViewModel::class.java

    /**
     * Each step fragment is created once per activity instance and reused every time its step name
     * arrives.
     */
    val fragmentMakeCheckup: MakeCheckupFragment = MakeCheckupFragment.create()

    val fragmentMakeCheckupConfirm: MakeCheckupConfirmFragment = MakeCheckupConfirmFragment.create()

    val fragmentMakeCheckupSuccess: MakeCheckupSuccessFragment = MakeCheckupSuccessFragment().apply {
        this.arguments = Bundle()
    }

    // True when the view model already holds a step, so the restored fragment is on screen.
    private var skipStepReplay = false

    // ==============================================================================================
    // ---------------------------------- Base Activity override Functions --------------------------
    // ==============================================================================================

    override fun onClick(v: View?) {
        super.onClick(v)
        val mId: Int = v!!.id
        when (mId) {
        }
    }

    override fun onViewClickCheckDouble(v: View?) {
        super.onViewClickCheckDouble(v)
        when (v!!.id) {
        }
    }

    // ==============================================================================================
    // ------------------------------ Override Functions ------------------------------------------
    // ==============================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initInstance()
        subscribeLiveData()
    }

    override fun onBackPressed() {
        // With one back stack entry or none, the activity closes; otherwise the top replacement is
        // popped. Popping leaves fragmentForReplace holding the later step name.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            super.onBackPressed()
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    // ==============================================================================================
    // ------------------------------ Private Functions -------------------------------------------
    // ==============================================================================================

    private fun initInstance() {
        // Only the top gets padding, by getStatusBarHeight(); the other sides stay zero.
        binding.layoutRoot.setPadding(0, getStatusBarHeight(), 0, 0)
        // A held value means the view model outlived an earlier activity instance. In that case
        // skipStepReplay stops the redelivered value from replacing the container again.
        if (viewModel.fragmentForReplace.value == null) {
            viewModel.fragmentForReplace.value = "FragmentMakeCheckup"
        } else {
            skipStepReplay = true
        }
    }

    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this, Observer {
            val error: ErrorModel = it
        })

        // LiveData hands its current value to a newly started observer. With skipStepReplay set,
        // that first delivery is dropped and the flag is cleared, and every later value replaces
        // the container.
        viewModel.fragmentForReplace.observe(this, Observer { fragment ->
            if (skipStepReplay) {
                skipStepReplay = false
                return@Observer
            }
            // Null and any name other than the three below fall through with no change.
            when(fragment) {
                "FragmentMakeCheckup"
                -> this.replaceFragmentWithBackStack(this, R.id.contentContainer, fragmentMakeCheckup)

                "FragmentMakeCheckupConfirm"
                -> this.replaceFragmentWithBackStack(this, R.id.contentContainer, fragmentMakeCheckupConfirm)

                "FragmentMakeCheckupSuccess"
                -> this.replaceFragmentWithBackStack(this, R.id.contentContainer, fragmentMakeCheckupSuccess)
            }
        })
    }
}
