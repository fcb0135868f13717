/*
 * Changes three settings as the patient, fingerprint login, language and OTP channel, and checks
 * each in the user's _settings object in BackendServer's store and in what the app then shows or
 * does. openSettings starts from an app already running, so each test calls AppRun.startAsPatient
 * first. The last test expires the access tokens before the settings open and expects the screen
 * to load its data anyway.
 */
package com.telnonex.healthpassport.setting

import android.content.Context
import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonObject
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.login.LoginFingerprintActivity
import com.telnonex.healthpassport.flow.setting.SettingActivity
import com.telnonex.healthpassport.flow.splashscreen.SplashScreenActivity
import com.telnonex.healthpassport.flow.setting.SettingOTP.SettingOTPActivity
import com.telnonex.healthpassport.flow.setting.settinglanguage.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Fingerprint switch, language, OTP channel: kept by the backend, applied by the app. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun openSettings() {
        AppRun.click(R.id.layoutThird)
        AppRun.click(R.id.llSetting)
        assertTrue(AppRun.top is SettingActivity)
    }

    private fun settings(): JsonObject = BackendServer.store().user("patient@example.com").getAsJsonObject("_settings")

    @Test
    fun fingerprintSwitchIsKeptAndOpensFingerprintLogIn() {
        AppRun.startAsPatient()
        // a device with an enrolled fingerprint
        AppRun.fingerprintSensor()
        openSettings()
        AppRun.click(R.id.btnSwitchTouchID)
        assertTrue(settings().get("touchId").asBoolean)
        // the next start asks for the fingerprint
        val launcher = AppRun.app.packageManager.getLaunchIntentForPackage(AppRun.app.packageName)
        // A new SplashScreenActivity is built from the package's launch intent as the next start;
        // three seconds of idling let any delayed hand-off run before the started activity is
        // read.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // With touchId true, the activity the splash started must be the fingerprint login.
        assertEquals(LoginFingerprintActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun languageIsKeptAndSwitchesTheWording() {
        AppRun.startAsPatient()
        openSettings()
        assertEquals("Settings", AppRun.find<TextView>(R.id.tvTitle).text.toString())
        AppRun.click(R.id.liLanguage)
        assertTrue(AppRun.top is LanguageActivity)
        AppRun.click(R.id.imageTH)
        AppRun.click(R.id.bntConfirm)
        assertTrue(AppRun.top is SettingActivity)
        assertEquals("th", settings().get("language").asString)
        // The language is kept both in the backend's _settings and in the local pref_lang
        // preferences under lang, and the title then reads in Thai.
        assertEquals("th", AppRun.app.getSharedPreferences("pref_lang", Context.MODE_PRIVATE).getString("lang", ""))
        assertEquals("ตั้งค่า", AppRun.find<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun otpChannelIsKeptAndShown() {
        AppRun.startAsPatient()
        openSettings()
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("Email patient@example.com"))
        AppRun.click(R.id.liOTP)
        assertTrue(AppRun.top is SettingOTPActivity)
        AppRun.click(R.id.imageTel)
        AppRun.click(R.id.bntConfirm)
        assertTrue(AppRun.top is SettingActivity)
        assertEquals("SMS", settings().get("otpChannel").asString)
        // SMS is written both to _settings.otpChannel and to the user's custom.otpChannel, and the
        // row then shows the patient's mobile number instead of the email.
        assertEquals("SMS", BackendServer.store().user("patient@example.com").getAsJsonObject("custom").get("otpChannel").asString)
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("Mobile number 0812345678"))
    }

    @Test
    fun expiredTokenIsRefreshedAndTheSettingsLoad() {
        AppRun.startAsPatient()
        AppRun.click(R.id.layoutThird)
        // Tokens expire after the third tab is open and before settings load, so the settings
        // request has to get past an expired token to show the email row.
        BackendServer.store().expireAccessTokens()
        AppRun.click(R.id.llSetting)
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("Email patient@example.com"))
    }
}
