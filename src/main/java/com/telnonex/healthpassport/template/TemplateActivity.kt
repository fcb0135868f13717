/*
 * Activity shell that hands BaseActivity its layout resource and TemplateViewModel class through
 * two overridden properties, then in onCreate runs initInstance before subscribing to the view
 * model's errorModel, both only after super.onCreate has returned.
 */
package com.telnonex.healthpassport.template

import android.os.Bundle
import android.view.View
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityTemplateBinding

class TemplateActivity : BaseActivity<ActivityTemplateBinding, TemplateViewModel>() {
    override var layoutResource: Int = R.layout.activity_template
    override var viewModelClass: Class<TemplateViewModel> = TemplateViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInstance()
        subscribeLiveData()
    }

    private fun initInstance() {}

    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this) {

        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // v must be non-null here, since the !! throws otherwise.
        when (v!!.id) {

        }
    }
}
