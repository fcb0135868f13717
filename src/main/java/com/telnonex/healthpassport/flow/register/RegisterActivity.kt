/*
 * Hosts the registration flow and puts a new RegisterFragment into contentContainer on creation.
 * Later screens are swapped into the same container. Back first runs the default handling; then,
 * if the Singleton flag says the register screen is not current, it closes this task's activities
 * and opens LoginActivity.
 */
package com.telnonex.healthpassport.flow.register

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityRegisterBinding
import com.telnonex.healthpassport.flow.login.LoginActivity
import com.telnonex.healthpassport.util.Singleton

class RegisterActivity : BaseActivity<ActivityRegisterBinding, RegisterViewModel>() {

    override var viewModelClass: Class<RegisterViewModel> = RegisterViewModel::class.java
    override var layoutResource: Int = R.layout.activity_register

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInstance()
    }

    private fun initInstance() {
        replaceFragment(this, R.id.contentContainer, RegisterFragment.newInstance())
    }

    /**
     * Popping the first entry inclusively removes it and every entry above it, which leaves only
     * the fragment added on creation. An empty back stack is left alone.
     */
    fun clearBackStack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            val entry = supportFragmentManager.getBackStackEntryAt(0)
            supportFragmentManager.popBackStack(entry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // The flag is read after super.onBackPressed has already popped a fragment or finished
        // this activity.
        if (!Singleton.isRegisterFragment) {
            finishAffinity()
            startActivity(Intent(this@RegisterActivity, LoginActivity::class.java))
        }
    }

}
