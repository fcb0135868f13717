/*
 * Hosts the checkup questionnaire and swaps its screens in one container, driven by a string in
 * the view model's fragmentForReplace LiveData. initInstance seeds "Questionnaire" on a fresh
 * start. The observer then replaces the container to match. CheckupQuestionnaireFragment later
 * writes "QuestionnaireSuccess" to move on. Back walks the back stack before it closes the
 * activity.
 */
package com.telnonex.healthpassport.flow.checkup.checkupquestionnaire.questionnaire

import android.os.Bundle
import android.view.View
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityCheckupQuestionnaireBinding
import com.telnonex.healthpassport.flow.checkup.checkupquestionnaire.CheckupQuestionnaireViewModel

class CheckupQuestionnaireActivity : BaseActivity<ActivityCheckupQuestionnaireBinding, CheckupQuestionnaireViewModel>() {
    override var viewModelClass = CheckupQuestionnaireViewModel::class.java
    override var layoutResource = R.layout.activity_checkup_questionnaire
    /**
     * Both fragments are created once per activity instance and reused on every switch; after
     * recreation, the restored fragment stays in the container instead.
     */
    val fragmentCheckupQuestionnaire = CheckupQuestionnaireFragment().apply { arguments = Bundle() }
    val fragmentCheckupQuestionnaireSuccess = CheckupQuestionnaireSuccessFragment().apply { arguments = Bundle() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInstance()
        subscribeLiveData()
    }

    private fun initInstance() {
        binding.layoutRoot.setPadding(0, getStatusBarHeight(), 0, 0)
        // An empty container means a fresh start; after recreation the fragment manager has
        // already restored the screen, so the value is not reset.
        if (supportFragmentManager.findFragmentById(R.id.contentContainer) == null) {
            viewModel.fragmentForReplace.value = "Questionnaire"
        }
    }

    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this, {
        })
        viewModel.fragmentForReplace.observe(this, {
            val current = supportFragmentManager.findFragmentById(R.id.contentContainer)
            // The type checks skip a replace when the wanted screen is already shown, as when
            // LiveData hands its current value to the new observer after recreation.
            if (it == "Questionnaire" && current !is CheckupQuestionnaireFragment) {
                replaceFragmentWithBackStack(this, R.id.contentContainer, fragmentCheckupQuestionnaire)
            }
            else if (it == "QuestionnaireSuccess" && current !is CheckupQuestionnaireSuccessFragment) {
                replaceFragmentWithBackStack(this, R.id.contentContainer, fragmentCheckupQuestionnaireSuccess)
            }
        })
    }

    override fun onBackPressed() {
        // With the questionnaire and then the success screen on the stack (two entries), Back pops
        // to the questionnaire; with one entry or none, the activity closes.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        }
        else {
            super.onBackPressed()
            finish()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val i = v!!.id
    }

    override fun onViewClickCheckDouble(v: View?) {
        super.onViewClickCheckDouble(v)
        val i = v!!.id
    }
}
