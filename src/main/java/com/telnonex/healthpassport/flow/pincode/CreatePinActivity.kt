/*
 * Screen shell for PIN creation: BaseActivity receives its layout and view model class through the
 * two overrides, and onCreate then places a new CreatePinFragment, with an empty arguments bundle,
 * into the contentContainer view.
 */
package com.telnonex.healthpassport.flow.pincode

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityCreatePinBinding

class CreatePinActivity : BaseActivity<ActivityCreatePinBinding, CreatePinViewModel>() {

    override var layoutResource: Int = R.layout.activity_create_pin
    override var viewModelClass: Class<CreatePinViewModel> = CreatePinViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInstance()
    }

    private fun initInstance() {
        val fragment: Fragment = CreatePinFragment()
        fragment.arguments = Bundle()
        replaceFragment(this, R.id.contentContainer, fragment)
    }
}
