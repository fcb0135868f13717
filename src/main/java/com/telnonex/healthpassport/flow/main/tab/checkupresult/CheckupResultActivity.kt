/*
 * Shows a CheckupResultPackageListFragment in contentContainer and picks its starting position
 * from the launch intent. With pageType "List" the fragment gets defaultPosition (-1). With "Year"
 * it gets the intent's "position" int. Any other pageType, or none, leaves the container empty.
 * Every pause clears Singleton.refreshLanguage.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult

import android.os.Bundle
import android.util.Log

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityCheckupResultBinding
import com.telnonex.healthpassport.util.Singleton

class CheckupResultActivity : BaseActivity<ActivityCheckupResultBinding, CheckupResultViewModel>() {
    override var layoutResource: Int = R.layout.activity_checkup_result
    override var viewModelClass: Class<CheckupResultViewModel> = CheckupResultViewModel::class.java

    /**
     * -1 is the position handed to the fragment for the "List" page type.
     */
    var defaultPosition = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.hasExtra("pageType")) {
            Log.d("pageType", intent?.extras?.getString("pageType"))
            if (intent?.extras?.getString("pageType") == "List") {
                replaceFragment(
                    activity = this,
                    frameId = R.id.contentContainer,
                    fragment = CheckupResultPackageListFragment.newInstance(defaultPosition)
                )
            } else if (intent?.extras?.getString("pageType") == "Year") {
                // extras is non-null here because hasExtra passed; if "position" is absent, getInt
                // returns 0.
                replaceFragment(
                    activity = this,
                    frameId = R.id.contentContainer,
                    fragment = CheckupResultPackageListFragment.newInstance(intent.extras!!.getInt("position"))
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // This runs on every pause, including when the activity is finishing.
        Singleton.refreshLanguage = false
    }


}
