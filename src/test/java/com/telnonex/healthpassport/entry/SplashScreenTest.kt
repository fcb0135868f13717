/*
 * Runs the app from its splash screen under different account, token, server and device states,
 * and checks where it routes or what blocks it. setUp initialises AppRun before each test. Each
 * test then sets up the state through Accounts, AppRun.signIn, the backend's store or Robolectric
 * shadows, and calls AppRun.launch. Some tests read back from the store the settings saved for an
 * account.
 */
package com.telnonex.healthpassport.entry

import backend.BackendServer
import backend.Store
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.login.LoginActivity
import com.telnonex.healthpassport.flow.login.LoginPinActivity
import com.telnonex.healthpassport.flow.main.MainActivity
import com.telnonex.healthpassport.flow.otp.RegisterSplashOtpActivity
import com.telnonex.healthpassport.flow.pincode.CreatePinActivity
import com.telnonex.healthpassport.flow.setting.changepassword.ChangePasswordActivity
import com.telnonex.healthpassport.flow.splashscreen.SplashScreenActivity
import com.telnonex.healthpassport.flow.term.TermSplashActivity
import com.telnonex.healthpassport.util.Singleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The splash chain (token, open-app, wording and nationalities, version gate, profile) and where it routes. */
@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    @Before
    fun setUp() = AppRun.init()

    @Test
    fun signedInPatientStartsAtPinWithWordingLoaded() {
        // This is cleared first, so the non-empty list asserted below must have been loaded during
        // this launch.
        Singleton.nationalityResponseModel = null
        AppRun.signIn("patient@example.com", "Passw0rd")
        assertTrue(AppRun.launch() is LoginPinActivity)
        assertTrue("Enter your passcode" in AppRun.texts())
        assertEquals(500, Singleton.appointmentDetailMaxCharacter)
        assertTrue(Singleton.nationalityResponseModel!!.items.isNotEmpty())
    }

    @Test
    fun profileRoutesToTheFirstMissingStep() {
        val expected = mapOf(
            Accounts.Step.REGISTERED to TermSplashActivity::class.java,
            Accounts.Step.TERMS_ACCEPTED to RegisterSplashOtpActivity::class.java,
            Accounts.Step.VERIFIED to CreatePinActivity::class.java,
            Accounts.Step.PIN_SET to MainActivity::class.java)
        for ((step, screen) in expected) {
            // Each pass initialises again before it registers, signs in and launches.
            AppRun.init()
            val email = "${step.name.lowercase()}@example.com"
            Accounts.register(email, step)
            AppRun.signIn(email, "Passw0rd")
            // The step name is the failure message.
            assertEquals(step.name, screen, AppRun.launch().javaClass)
        }
        // the last one had no settings: the splash saved them (no fingerprint sensor: touch ID off)
        val settings = BackendServer.store().user("pin_set@example.com").getAsJsonObject("_settings")
        assertFalse(settings.get("touchId").asBoolean)
    }

    @Test
    fun deviceWithFingerprintAsksBeforeSavingSettings() {
        // With a fingerprint sensor present, the splash asks before it saves the settings.
        AppRun.fingerprintSensor()
        Accounts.register("new@example.com", Accounts.Step.PIN_SET)
        AppRun.signIn("new@example.com", "Passw0rd")
        AppRun.launch()
        assertTrue("Allow fingerprint login?" in AppRun.texts())
        // Accepting leads home, records TOUCH_ID as the device's login type and saves touchId as
        // true on the server.
        assertTrue(AppRun.click(R.id.btnPositive) is MainActivity)
        assertEquals("TOUCH_ID", AppRun.prefs().getString("AUTHEN_TYPE", null))
        assertTrue(BackendServer.store().user("new@example.com").getAsJsonObject("_settings").get("touchId").asBoolean)
    }

    @Test
    fun hospitalPatientWithoutPasswordMustSetOne() {
        // The account gets a PIN through the API and is signed in on the device, yet the splash
        // must still send it to set a password.
        Accounts.setPin(Accounts.login("walkin@example.com", "Welcome1"))
        AppRun.signIn("walkin@example.com", "Welcome1")
        val screen = AppRun.launch()
        assertTrue(screen is ChangePasswordActivity)
        // getBooleanExtra defaults to false, so a missing extra fails here.
        assertTrue(screen.intent.getBooleanExtra("isLogin", false))
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallReplayed() {
        AppRun.signIn("patient@example.com", "Passw0rd")
        val old = AppRun.prefs().getString("OAUTH_TOKEN", null)
        // The stored access token is now expired. The launch must still reach the PIN screen, and
        // the token saved afterwards must differ from the old one and be accepted by users/me.
        BackendServer.store().expireAccessTokens()
        assertTrue(AppRun.launch() is LoginPinActivity)
        val renewed = AppRun.prefs().getString("OAUTH_TOKEN", null)
        assertNotEquals(old, renewed)
        assertEquals(200, Accounts.profileStatus(renewed))
    }

    @Test
    fun rejectedRefreshDropsTheTokensAndContinuesAsGuest() {
        AppRun.signIn("patient@example.com", "Passw0rd")
        // logged out on the server meanwhile: both tokens are dead
        AppRun.call("POST", "users/logout", AppRun.prefs().getString("OAUTH_TOKEN", null), com.google.gson.JsonObject())
        // Launch falls back to the login screen, and both stored tokens are removed.
        assertTrue(AppRun.launch() is LoginActivity)
        assertNull(AppRun.prefs().getString("OAUTH_TOKEN", null))
        assertNull(AppRun.prefs().getString("REFRESH_TOKEN", null))
    }

    @Test
    fun refusedAppTokenIsAskedForAFewTimesOnly() {
        // Reflection reaches the store's private catalog and puts an empty clients array in it, so
        // client-credential requests are answered with 401.
        val catalog = Store::class.java.getDeclaredField("catalog").apply { isAccessible = true }
        (catalog.get(BackendServer.store()) as JsonObject).add("clients", JsonArray())
        val log = ByteArrayOutputStream()
        val console = System.out
        // Standard output is captured with an autoflushing PrintStream so the request lines can be
        // counted; finally restores it even when the launch assertion fails.
        System.setOut(PrintStream(log, true))
        try {
            assertTrue(AppRun.launch() is SplashScreenActivity)
        } finally {
            System.setOut(console)
        }
        // Counts lines reporting a 401 on client-credentials; the app must ask at least once and
        // at most four times.
        val asked = log.toString().lines().count { it.contains("POST /auth/client-credentials -> 401") }
        assertTrue("$asked token requests", asked in 1..4)
    }

    @Test
    fun newerVersionSendsTheUserToTheStore() {
        Accounts.publishWording("VERSION_ANDROID", "1.8.0")
        // The splash stays in front and shows the update message.
        assertTrue(AppRun.launch() is SplashScreenActivity)
        assertTrue("A new version is available" in AppRun.texts())
        AppRun.click(R.id.btnOk)
        // single() requires exactly one outgoing intent, and its Uri scheme must be market.
        assertEquals("market", AppRun.external.single().data!!.scheme)
    }

    @Test
    fun rootedDeviceIsBlocked() {
        // Build tags containing test-keys make the device count as rooted here.
        ShadowBuild.setTags("test-keys")
        assertTrue(AppRun.launch() is SplashScreenActivity)
        assertEquals(listOf("Rooted device", "This app cannot run on a rooted device."), AppRun.texts())
        // The blocking dialog cannot be cancelled.
        assertFalse(shadowOf(AppRun.dialog()!!).isCancelable)
    }
}
