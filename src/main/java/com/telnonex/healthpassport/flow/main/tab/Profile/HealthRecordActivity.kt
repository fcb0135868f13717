/*
 * Declares ProfileViewModel and the activity_health_record layout for BaseActivity, then on
 * creation places a new ProfileFragment into contentContainer.
 */
package com.telnonex.healthpassport.flow.main.tab.Profile

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityHealthRecordBinding

class HealthRecordActivity : BaseActivity<ActivityHealthRecordBinding, ProfileViewModel>() {
    override var viewModelClass: Class<ProfileViewModel> = ProfileViewModel::class.java
    override var layoutResource: Int = R.layout.activity_health_record

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragment: Fragment = ProfileFragment()
        // An empty arguments Bundle gives the fragment non-null arguments that hold no keys.
        fragment.arguments = Bundle()
        replaceFragment(this,R.id.contentContainer, fragment)
    }
}
