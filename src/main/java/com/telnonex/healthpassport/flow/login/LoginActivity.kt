/*
 * Hosts the login screen. BaseActivity uses the overridden layout and view model class, and
 * onCreate then places a new LoginFragment into contentContainer. The end of the enter transition
 * is forwarded to at most one registered listener.
 */
package com.telnonex.healthpassport.flow.login

import android.os.Bundle

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityLoginBinding

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {
    private var loginActivityListener: LoginActivityListener? = null

    override var layoutResource: Int = R.layout.activity_login
    override var viewModelClass: Class<LoginViewModel> = LoginViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoginFragment().also {
            replaceFragment(this, R.id.contentContainer, it)
        }
    }

    interface LoginActivityListener {
        fun onActivityEnterAnimationComplete(enterAnimationComplete: Boolean)
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        // Skipped when no listener has been set.
        loginActivityListener?.onActivityEnterAnimationComplete(true)
    }

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun setLoginActivityListener(listener: LoginActivityListener) {
        this.loginActivityListener = listener
    }
}
