/*
 * Acts as the activity shell for the terms splash flow, with TermViewModel as its view model
 * class. On every onCreate, recreation included, it places a fresh TermSplashFragment into
 * contentContainer.
 */
package com.telnonex.healthpassport.flow.term

import android.os.Bundle
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityTermBinding

class TermSplashActivity : BaseActivity<ActivityTermBinding, TermViewModel>() {

    override var layoutResource = R.layout.activity_term
    override var viewModelClass = TermViewModel::class.java

    var termFlag = false

    /** Called when the activity is first created.  */
    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        replaceFragment(this, R.id.contentContainer, TermSplashFragment.newInstance())

    }

}
