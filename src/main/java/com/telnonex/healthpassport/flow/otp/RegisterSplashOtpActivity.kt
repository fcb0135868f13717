/*
 * Activity that hosts the OTP registration screen. It declares OtpViewModel and
 * activity_register_splash_otp for BaseActivity, and on first creation places a
 * RegisterSplashOtpFragment into contentContainer.
 */
package com.telnonex.healthpassport.flow.otp

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityRegisterSplashOtpBinding

class RegisterSplashOtpActivity : BaseActivity<ActivityRegisterSplashOtpBinding, OtpViewModel>()  {
    override var viewModelClass: Class<OtpViewModel> = OtpViewModel::class.java
    override var layoutResource: Int = R.layout.activity_register_splash_otp
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment: Fragment = RegisterSplashOtpFragment()
            // Gives the fragment a non-null but empty arguments bundle.
            fragment.arguments = Bundle()
            // Runs only on the first onCreate; after recreation the restored fragment is kept.
            replaceFragment(this, R.id.contentContainer,fragment)
        }
    }
}
