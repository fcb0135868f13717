/*
 * Runs during fragment setup and shows the activation prompt. It shows only while
 * Singleton.isSaveFirstShowActivationPopup is true and only for a profile whose activationStatus
 * is OTP_VERIFIED.
 */
package com.telnonex.healthpassport.flow.main.tab.Home

import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil

class HomeFragmentInitInstanceAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        // Ask for activation once when the OTP is verified but the account is not yet activated
        if (Singleton.isSaveFirstShowActivationPopup) {
            // Needs Singleton.userProfile to be loaded; the !! throws if the flag is set while the
            // profile is null.
            if (Singleton.userProfile!!.activationStatus == "OTP_VERIFIED") {
                // Cleared before the dialog opens, so a repeated invocation cannot show a second
                // prompt.
                Singleton.isSaveFirstShowActivationPopup = false
                fragment.showDialogActivate(
                    WordingUtil.getWording("ASK_FOR_ACTIVATE_TITLE"),
                    WordingUtil.getWording("ASK_FOR_ACTIVATE_DESC"),
                    WordingUtil.getWording("ASK_FOR_ACTIVATE_BUTTON_OK"),
                    WordingUtil.getWording("ASK_FOR_ACTIVATE_BUTTON_CANCLE")
                )
            }
        }
    }
}
