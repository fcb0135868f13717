/*
 * Hosts the activation flow in one container and handles back presses by the name of the top
 * back-stack entry. At start it shows ActivateByFragment, and later screens stack into the same
 * R.id.contentContainer. onBackPressed then either unwinds to that first screen, closes the
 * activity, or falls back to the default behaviour.
 */
package com.telnonex.healthpassport.flow.activate

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityActivateBinding

class ActivateActivity : BaseActivity<ActivityActivateBinding, ActivateViewModel>() {

    override var layoutResource = R.layout.activity_activate
    override var viewModelClass = ActivateViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInstance()
    }

    private fun initInstance() {
        setStatusBarTextColor(w)
        this@ActivateActivity.window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
        replaceFragmentWithBackStackTag(
            this,
            R.id.contentContainer,
            ActivateByFragment.newInstance()
        )
    }

    override fun onBackPressed() {
        val fm = supportFragmentManager
        val index = fm.backStackEntryCount - 1
        // Entries are matched by fragment class name, so an unnamed entry becomes an empty string
        // and takes the default branch.
        val backStackTag = fm.getBackStackEntryAt(index).name ?: ""

        if (backStackTag == TakeIDCardFragment::class.java.name  //เวลาถอยกลับมาที่ ActivateByFragment ให้ปิดหน้า TakeIDCardFragment ด้วย
            || backStackTag == TakePassPortFragment::class.java.name  //เวลาถอยกลับมาที่ ActivateByFragment ให้ปิดหน้า TakePassPortFragment ด้วย
        ) {
            // Flag 0 keeps ActivateByFragment on the stack and pops only the entries above it.
            fm.popBackStack(ActivateByFragment::class.java.name,0)

        } else if (backStackTag == ActivateByFragment::class.java.name) {
            // Back on the first screen closes the whole activity.
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
