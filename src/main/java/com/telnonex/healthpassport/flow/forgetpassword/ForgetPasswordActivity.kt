/*
 * Shows the forgot-password screen by placing a new ForgetPasswordFragment in the content
 * container; the base class receives the layout and view model class through the two overridden
 * properties.
 */
package com.telnonex.healthpassport.flow.forgetpassword

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityForgetPasswordBinding

class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding, ForgetPasswordViewModel>() {
    override var layoutResource: Int = R.layout.activity_forget_password
    override var viewModelClass: Class<ForgetPasswordViewModel> = ForgetPasswordViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment gets an empty Bundle, so its arguments are non-null but carry no values.
        val fragment: Fragment = ForgetPasswordFragment().apply { arguments = Bundle() }
        replaceFragment(this, R.id.contentContainer, fragment)
    }

}
