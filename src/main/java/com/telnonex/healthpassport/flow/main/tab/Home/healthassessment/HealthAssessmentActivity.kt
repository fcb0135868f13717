/*
 * Hosts the health assessment flow: on creation it places a HealthAssessmentFragment into
 * fragmentContainer and observes the view model's error stream. Pages report a number through
 * onHealthPage, which is stored in count and decides how a back press behaves.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityHealthAssessmentBinding
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.adapter.OnHealthPage
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.viewmodels.HealthAssessmentViewModel

class HealthAssessmentActivity: BaseActivity<ActivityHealthAssessmentBinding, HealthAssessmentViewModel>() , OnHealthPage{
    override var layoutResource: Int = R.layout.activity_health_assessment
    override var viewModelClass: Class<HealthAssessmentViewModel> = HealthAssessmentViewModel::class.java

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v!!.id){
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInstance()
        subscribeLiveData()

    }
    private fun initInstance() {
        // The arguments are an empty Bundle, so the fragment starts with no input.
        val fragment = HealthAssessmentFragment()
        val args = Bundle()
        fragment.arguments = args
        this.replaceFragment(this, R.id.fragmentContainer, fragment)
    }

    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this){
        }
    }
    /**
     * Holds the last value passed to onHealthPage and starts at 0.
     */
    var count = 0
    /**
     * When count is 3, the whole back stack is popped at once and count resets to 0. Any other
     * value takes the normal one-step back.
     */
    override fun onBackPressed() {
        if(count == 3){
            count = 0
            supportFragmentManager.popBackStackImmediate(null, FragmentManager
                .POP_BACK_STACK_INCLUSIVE)
        }else{
            super.onBackPressed()
        }

    }

    override fun onHealthPage(count: Int) {
        this.count = count
    }
}
