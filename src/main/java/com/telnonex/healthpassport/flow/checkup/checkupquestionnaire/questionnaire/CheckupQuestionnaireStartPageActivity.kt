/*
 * The entry screen for the checkup questionnaire: the start button opens
 * CheckupQuestionnaireActivity and the back icon closes this screen. Both views share the base
 * click listener, and onViewClickCheckDouble tells them apart by id.
 */
package com.telnonex.healthpassport.flow.checkup.checkupquestionnaire.questionnaire

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityCheckupQuestionnaireStartPageBinding
import com.telnonex.healthpassport.flow.checkup.checkupquestionnaire.CheckupQuestionnaireViewModel

class CheckupQuestionnaireStartPageActivity : BaseActivity<ActivityCheckupQuestionnaireStartPageBinding, CheckupQuestionnaireViewModel>() {
    override var viewModelClass = CheckupQuestionnaireViewModel::class.java
    override var layoutResource = R.layout.activity_checkup_questionnaire_start_page
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInstance()
        subscribeLiveData()
    }

    private fun initInstance() {
        binding.btnStart.setOnClickListener(onClickListener)
        binding.ivBack.setOnClickListener(onClickListener)
    }

    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this, {
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val i = v!!.id
    }

    override fun onViewClickCheckDouble(v: View?) {
        super.onViewClickCheckDouble(v)
        val i = v!!.id
        if (i == binding.btnStart.id) {
            // Calling finish() right after the launch removes the start page from the task, so
            // leaving the questionnaire does not return here.
            startActivity(Intent(this@CheckupQuestionnaireStartPageActivity, CheckupQuestionnaireActivity::class.java))
            finish()
        }
        else if (i == binding.ivBack.id) {
            // Closes the screen without starting the questionnaire.
            finish()
        }
    }
}
