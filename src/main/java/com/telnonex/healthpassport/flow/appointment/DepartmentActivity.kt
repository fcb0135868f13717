/*
 * Shows a screen with a localized title and a back button, and nothing else. onCreate calls
 * initInstance, which hides the progress view, attaches an error observer that does nothing, sends
 * back-button clicks to this activity's onClick and then sets the title text.
 */
package com.telnonex.healthpassport.flow.appointment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityDepartmentBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel

class DepartmentActivity : BaseActivity<ActivityDepartmentBinding, AppointmentViewModel>() {
    override var layoutResource = R.layout.activity_department
    override var viewModelClass = AppointmentViewModel::class.java


    private fun initInstance() {

        // The progress indicator is hidden at start, since nothing in this class loads data.
        binding.progressRecyclerview.visibility = View.GONE
        subscribeLiveData()
        binding.btnBack.setOnClickListener(this)
        manageLanguage()
    }

    private fun manageLanguage() {
        binding.tvTitle.text = Label.SELECTDEPARTMENT_LABEL_SELECTDEPARTMENT.string()

    }

    /**
     * Every view that registers this activity as its listener lands here after the base handling
     * runs; only btnBack has a case, so clicks from other views do nothing more.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.btnBack -> {
                onBackPressed()
            }
        }
    }

    private fun subscribeLiveData() {
        // errors are received but not shown on this screen
        viewModel.errorModel.observe(this, Observer<ErrorModel> {
        })

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initInstance runs only after super.onCreate returns, so the base class's setup is done
        // before binding and viewModel are touched.
        initInstance()
    }
}
