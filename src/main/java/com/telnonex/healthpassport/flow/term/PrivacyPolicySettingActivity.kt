/*
 * Hosts the privacy policy screen: after the base activity's own onCreate work, it places a new
 * PrivacyPolicySettingFragment into contentContainer, using the activity_term layout and
 * TermViewModel as its view model class.
 */
package com.telnonex.healthpassport.flow.term

import android.os.Bundle
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityTermBinding

class PrivacyPolicySettingActivity : BaseActivity<ActivityTermBinding, TermViewModel>() {
    override var layoutResource = R.layout.activity_term
    override var viewModelClass: Class<TermViewModel> = TermViewModel::class.java
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragment(this, R.id.contentContainer, PrivacyPolicySettingFragment.newInstance())
    }

    var termFlag: Boolean = false
}
