/*
 * Hosts the terms screen the same way the privacy policy activity does: after base setup in
 * onCreate, a new TermFragment replaces the content of contentContainer, with TermViewModel as the
 * view model class.
 */
package com.telnonex.healthpassport.flow.term

import android.os.Bundle
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityTermBinding

class TermActivity : BaseActivity<ActivityTermBinding, TermViewModel>() {
    override var layoutResource = R.layout.activity_term
    override var viewModelClass: Class<TermViewModel> = TermViewModel::class.java
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragment(this, R.id.contentContainer, TermFragment.newInstance())
    }

    var termFlag: Boolean = false
}
