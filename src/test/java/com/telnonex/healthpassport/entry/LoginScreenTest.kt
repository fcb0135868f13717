/*
 * Exercises the login screen a guest starts on: picking Thai, logging in with e-mail and password,
 * refusals, a renewed client token, routing by account state, and continuing as a guest. setUp
 * initialises AppRun and launches, and requires the login screen in front. tearDown clears the
 * language static the language test leaves set. logIn types both fields and returns whatever
 * screen the login button brings up.
 */
package com.telnonex.healthpassport.entry

import android.content.Context
import android.view.View
import backend.BackendServer
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.login.LoginActivity
import com.telnonex.healthpassport.flow.main.MainActivity
import com.telnonex.healthpassport.flow.otp.RegisterSplashOtpActivity
import com.telnonex.healthpassport.flow.pincode.CreatePinActivity
import com.telnonex.healthpassport.flow.setting.changepassword.ChangePasswordActivity
import com.telnonex.healthpassport.flow.term.TermSplashActivity
import com.telnonex.healthpassport.util.Contextor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login screen a guest lands on: language, email log-in, guest. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @Before
    fun setUp() {
        AppRun.init()
        assertTrue(AppRun.launch() is LoginActivity)
    }

    @After
    fun tearDown() {
        // the screen's language choice lives on in this static for the rest of the process
        Contextor.isLanguage = ""
    }

    private fun logIn(email: String, password: String) = run {
        AppRun.type(R.id.edtUser, email)
        AppRun.type(R.id.edtPassword, password)
        AppRun.click(R.id.btnLogin)
    }

    @Test
    fun pickThaiOnTheLoginScreen() {
        AppRun.click(R.id.layoutLanguage)
        AppRun.click(R.id.layoutTH)
        // The check marks swap: the Thai mark is visible and the English one invisible.
        assertEquals(View.VISIBLE, AppRun.find<View>(R.id.ivCheckTH).visibility)
        assertEquals(View.INVISIBLE, AppRun.find<View>(R.id.ivCheckEN).visibility)
        // The choice is saved in the pref_lang preferences under the key lang.
        val saved = AppRun.app.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
        assertEquals("th", saved.getString("lang", null))
        // the next start keeps the choice over the device's English locale
        Contextor.isLanguage = ""
        assertTrue(AppRun.launch() is LoginActivity)
        // After relaunching, the saved value is still th and the Thai mark shows again.
        assertEquals("th", saved.getString("lang", null))
        assertEquals(View.VISIBLE, AppRun.find<View>(R.id.ivCheckTH).visibility)
    }

    @Test
    fun logInWithEmailAndPassword() {
        assertTrue(logIn("patient@example.com", "Passw0rd") is MainActivity)
        assertTrue("Activated" in AppRun.texts())
        // users/me answers 200 with the stored token, which shows the server accepts it.
        assertEquals(200, Accounts.profileStatus(AppRun.prefs().getString("OAUTH_TOKEN", null)))
        assertTrue(AppRun.prefs().getString("REFRESH_TOKEN", null)!!.isNotEmpty())
    }

    @Test
    fun emptyFieldOrWrongPasswordKeepsTheUserOut() {
        // An empty password keeps the login screen, with no dialog shown.
        assertTrue(logIn("patient@example.com", "") is LoginActivity)
        assertNull(AppRun.dialog())
        // A password one character off brings up the warning dialog and saves no token.
        assertTrue(logIn("patient@example.com", "Passw0rd1") is LoginActivity)
        assertEquals(listOf("Warning", "The email or password is incorrect.", "OK"), AppRun.texts())
        assertNull(AppRun.prefs().getString("OAUTH_TOKEN", null))
    }

    @Test
    fun expiredClientTokenIsRenewedAndTheLogInReplayed() {
        // Every access token is expired before the log-in, so reaching home requires the client
        // token to be renewed and the log-in sent again.
        BackendServer.store().expireAccessTokens()
        assertTrue(logIn("patient@example.com", "Passw0rd") is MainActivity)
    }

    @Test
    fun logInRoutesByAccountState() {
        val expected = mapOf(
            Accounts.Step.REGISTERED to TermSplashActivity::class.java,
            Accounts.Step.TERMS_ACCEPTED to RegisterSplashOtpActivity::class.java,
            Accounts.Step.VERIFIED to CreatePinActivity::class.java,
            Accounts.Step.PIN_SET to MainActivity::class.java)
        for ((step, screen) in expected) {
            // Each pass runs setUp again, so each account logs in from a relaunched login screen.
            setUp()
            // The e-mail's local part is the step name in lower case; PIN_SET gives pin_set, which
            // is read back after the loop.
            val email = "${step.name.lowercase()}@example.com"
            Accounts.register(email, step)
            // The step name is the failure message, so it names the step whose routing differs.
            assertEquals(step.name, screen, logIn(email, "Passw0rd").javaClass)
        }
        // no settings yet: saved with the screen's language and touch ID off (no fingerprint sensor)
        val settings = BackendServer.store().user("pin_set@example.com").getAsJsonObject("_settings")
        assertEquals("en", settings.get("language").asString)
        assertFalse(settings.get("touchId").asBoolean)
        // a hospital's patient without a password of their own sets one first
        setUp()
        // This account gets a PIN through the API before it logs in on screen.
        Accounts.setPin(Accounts.login("walkin@example.com", "Welcome1"))
        val screen = logIn("walkin@example.com", "Welcome1")
        // getBooleanExtra defaults to false, so the screen must have been opened with isLogin set
        // to true.
        assertTrue(screen is ChangePasswordActivity && screen.intent.getBooleanExtra("isLogin", false))
    }

    @Test
    fun continueAsGuest() {
        assertTrue(AppRun.click(R.id.layoutSkip) is MainActivity)
        assertTrue("Log in to see your health records" in AppRun.texts())
        // No text may end in ctivated, which covers Activated and any lower-case form such as
        // Deactivated.
        assertFalse(AppRun.texts().any { it.endsWith("ctivated") })
    }
}
