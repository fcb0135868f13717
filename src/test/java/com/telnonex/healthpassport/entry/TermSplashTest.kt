/*
 * Robolectric tests of the terms screen that a signed-in user meets at launch, driven by view ids
 * through AppRun. The agree helper ticks the see-more, terms and policy controls in that order and
 * returns the result of the last click, which the tests check by activity type. The accepted
 * helper reads the backend store and is true once any entry in the user's custom.acceptTerms array
 * has a status of true. After agreeing, the saved unlock type decides the next screen: PASSCODE
 * leads to the PIN screen, and none leads to the main screen.
 */
package com.telnonex.healthpassport.entry

import android.view.View
import backend.BackendServer
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.login.LoginPinActivity
import com.telnonex.healthpassport.flow.main.MainActivity
import com.telnonex.healthpassport.flow.term.TermSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The terms gate an existing user meets at start when the terms changed. */
@RunWith(RobolectricTestRunner::class)
class TermSplashTest {
    @Before
    fun setUp() = AppRun.init()

    private fun accepted(email: String) = BackendServer.store().user(email)
        .getAsJsonObject("custom").getAsJsonArray("acceptTerms").any { it.asJsonObject.get("status").asBoolean }

    private fun agree() = run {
        AppRun.click(R.id.btnSeeMore)
        AppRun.click(R.id.checkTerm)
        AppRun.click(R.id.checkPolicy)
        AppRun.click(R.id.layoutAgree)
    }

    @Test
    fun acceptUpdatedTermsThenUnlockWithPin() {
        AppRun.signIn("patient@example.com", "Passw0rd")
        // With PASSCODE saved as the unlock type, agreeing leads to the PIN screen instead of the
        // main screen.
        AppRun.prefs().edit().putString("AUTHEN_TYPE", "PASSCODE").apply()
        Accounts.updateTerms("patient@example.com")
        assertTrue(AppRun.launch() is TermSplashActivity)
        assertTrue(AppRun.texts().any { it.startsWith("Terms and Conditions of Use") })
        assertTrue(agree() is LoginPinActivity)
        assertTrue(accepted("patient@example.com"))
    }

    @Test
    fun agreeNeedsBothBoxesAndSurvivesAnExpiredToken() {
        Accounts.register("new@example.com", Accounts.Step.REGISTERED)
        AppRun.signIn("new@example.com", "Passw0rd")
        AppRun.launch()
        AppRun.click(R.id.btnSeeMore)
        AppRun.click(R.id.checkTerm)
        // Agree stays disabled while only the terms box is ticked, and it is enabled once the
        // policy box is ticked too.
        assertFalse(AppRun.find<View>(R.id.layoutAgree).isEnabled)
        AppRun.click(R.id.checkPolicy)
        assertTrue(AppRun.find<View>(R.id.layoutAgree).isEnabled)
        // The access tokens expire before Agree is pressed, and the acceptance must still be
        // recorded in the store.
        BackendServer.store().expireAccessTokens()
        // no way of unlocking chosen on this device: straight to the app
        assertTrue(AppRun.click(R.id.layoutAgree) is MainActivity)
        assertTrue(accepted("new@example.com"))
    }
}
