/*
 * Checks the profile tab and where it leads: the hub with the patient's name, email and entries,
 * the settings list, the terms and privacy screens, and, for a guest who skipped login, the
 * redirect to LoginActivity.
 */
package com.telnonex.healthpassport.setting

import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.login.LoginActivity
import com.telnonex.healthpassport.flow.main.MainActivity
import com.telnonex.healthpassport.flow.setting.SettingActivity
import com.telnonex.healthpassport.flow.term.PrivacyPolicySettingActivity
import com.telnonex.healthpassport.flow.term.TermInSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings hub, terms and privacy from settings. */
@RunWith(RobolectricTestRunner::class)
class SettingHubTest {

    @Test
    fun hubShowsTheProfileAndOpensTheSettings() {
        AppRun.startAsPatient()
        AppRun.click(R.id.layoutThird)
        assertTrue(AppRun.top is MainActivity)
        val texts = AppRun.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Somchai", "Jaidee", "patient@example.com", "Edit profile", "Settings")))
        AppRun.click(R.id.llSetting)
        assertTrue(AppRun.top is SettingActivity)
        assertTrue(AppRun.texts().containsAll(listOf("Settings", "Change password", "Change passcode", "Language")))
    }

    @Test
    fun guestIsSentToLogIn() {
        // A guest run begins with AppRun.init and launch instead of startAsPatient, then skips
        // login with layoutSkip.
        AppRun.init()
        AppRun.launch()
        AppRun.click(R.id.layoutSkip)
        assertTrue(AppRun.top is MainActivity)
        AppRun.click(R.id.layoutThird)
        assertTrue(AppRun.top is LoginActivity)
    }

    @Test
    fun termsAndPrivacyPolicyFromSettings() {
        AppRun.startAsPatient()
        AppRun.click(R.id.layoutThird)
        AppRun.click(R.id.llTerm)
        assertTrue(AppRun.top is TermInSettingActivity)
        assertTrue(AppRun.texts().toString(), AppRun.texts().any { it.startsWith("Terms and Conditions of Use") })
        AppRun.back()
        AppRun.click(R.id.llPolicy)
        assertTrue(AppRun.top is PrivacyPolicySettingActivity)
        // The privacy text goes into a WebView, so it is read from Robolectric's record of the
        // last loadDataWithBaseURL call instead of from the view texts.
        val page = org.robolectric.Shadows.shadowOf(AppRun.find<android.webkit.WebView>(R.id.wvDesc)).lastLoadDataWithBaseURL
        assertTrue(page.data, page.data.contains("We do not sell your data."))
        AppRun.back()
        // Comparing the exact class shows that backing out of both pages lands on MainActivity
        // itself.
        assertEquals(MainActivity::class.java, AppRun.top.javaClass)
    }
}
