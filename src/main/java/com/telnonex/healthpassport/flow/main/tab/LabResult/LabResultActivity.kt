/*
 * Hosts a LabResultFragment in contentContainer. When the launching intent carries a "MODELS"
 * extra, the fragment is built from the unwrapped model and the "INDEX" extra; otherwise it gets a
 * null model and index -1. Pausing clears Singleton.refreshLanguage.
 */
package com.telnonex.healthpassport.flow.main.tab.LabResult

import android.os.Bundle
import android.os.Parcelable
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityLabResultBinding
import com.telnonex.healthpassport.util.Singleton
import org.parceler.Parcels

class LabResultActivity :
    BaseActivity<ActivityLabResultBinding, LabResultViewModel>() {
    override var layoutResource: Int = R.layout.activity_lab_result
    override var viewModelClass: Class<LabResultViewModel> =
        LabResultViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // hasExtra returning true means extras is non-null, so the !! below cannot fail on it; a
        // missing INDEX reads as 0.
        if (intent.hasExtra("MODELS")) {
            replaceFragment(
                this, R.id.contentContainer, LabResultFragment.newInstance(
                    Parcels.unwrap(
                        intent.extras?.getParcelable<Parcelable>(
                            "MODELS"
                        )
                    ), intent.extras?.getInt("INDEX")!!
                )
            )
        } else {
            replaceFragment(
                this,
                R.id.contentContainer,
                LabResultFragment.newInstance(null, -1)
            )
        }

    }

    override fun onPause() {
        super.onPause()
        // Cleared on every pause, including when another activity opens on top of this one.
        Singleton.refreshLanguage = false
    }
}
