/*
 * Hosts the check-up screen: onCreate pads the root container, places a fresh CheckUpFragment into
 * contentContainer and then calls setNoLimit(true) from the base class. Later navigation happens
 * inside that container, and the back button is routed to onBackPressed.
 */
package com.telnonex.healthpassport.flow.checkup

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityCheckupBinding

class CheckUpActivity: BaseActivity<ActivityCheckupBinding, CheckUpViewModel>() {

    override var layoutResource = R.layout.activity_checkup
    override var viewModelClass = CheckUpViewModel::class.java
    private val REQUEST_CODE = 6


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInstance()
        setNoLimit(true)
    }

    @SuppressLint("PrivateResource")
    private fun initInstance() {
        // The bottom padding equals the navigation bar height, so the container's content ends
        // above that bar.
        binding.layoutContainer.setPadding(0, 0, 0, getNavigationBarHeight())
        val fragment = CheckUpFragment()
        fragment.arguments = Bundle()
        // The fragment gets an empty Bundle, so anything reading its arguments finds a non-null
        // bundle with no keys.
        replaceFragment(this, R.id.contentContainer, fragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE -> {

            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        when (v!!.id) {
            // A back click goes through the normal back handling rather than finishing the
            // activity directly.
            R.id.btnBack -> onBackPressed()
        }
    }
}
