/*
 * Hosts the terms screen opened from settings by placing a TermInSettingFragment into
 * contentContainer on creation. The layout and view model class are handed to BaseActivity through
 * the two overridden properties.
 */
package com.telnonex.healthpassport.flow.term

import android.os.Bundle
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityTermBinding

class TermInSettingActivity : BaseActivity<ActivityTermBinding, TermViewModel>() {
    override var layoutResource: Int = R.layout.activity_term
    override var viewModelClass: Class<TermViewModel> = TermViewModel::class.java

    var termFlag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        replaceFragment(this@TermInSettingActivity, R.id.contentContainer, TermInSettingFragment())
    }
}
