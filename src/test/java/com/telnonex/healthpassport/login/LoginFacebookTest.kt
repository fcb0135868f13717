/*
 * Robolectric test of the Facebook log-in. The Facebook account comes from the system properties
 * facebook.test.id, name and email, which are set before each test and cleared after it. An
 * account the server does not know goes through the terms and the registration form, where the
 * names and email arrive prefilled. The rest of the form, the OTP read from the store and the PIN
 * typed twice complete the registration, and a second Facebook log-in after logging out goes
 * straight to the main screen.
 */
package com.telnonex.healthpassport.login

import android.widget.TextView
import backend.BackendServer
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.login.LoginActivity
import com.telnonex.healthpassport.flow.main.MainActivity
import com.telnonex.healthpassport.flow.term.TermActivity
import com.telnonex.healthpassport.register.Registration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log in with the Facebook stand-in's test account. */
@RunWith(RobolectricTestRunner::class)
class LoginFacebookTest {
    private val email = "niran@example.com"

    @Before
    fun facebookAccount() {
        // This id is the one the backend keeps as the user's _fbId, which is checked after the
        // form is confirmed.
        System.setProperty("facebook.test.id", "777")
        System.setProperty("facebook.test.name", "Niran Suk")
        System.setProperty("facebook.test.email", email)
    }

    @After
    fun noFacebookAccount() {
        // System properties are JVM-wide, so they are cleared after each test to keep this account
        // out of other tests.
        listOf("id", "name", "email").forEach { System.clearProperty("facebook.test.$it") }
    }

    /**
     * An account the server does not know goes to registration with the Facebook fields filled in;
     * once registered with it, a Facebook log-in right after a log-out from Home goes through to Main.
     */
    @Test
    fun unknownAccountRegistersPrefilledThenLogsIn() {
        AppRun.init()
        AppRun.launch()
        AppRun.click(R.id.btnLoginFacebook)
        assertTrue(AppRun.top is TermActivity)
        Registration.acceptTerms()
        assertEquals("Niran Suk $email", listOf(R.id.edtFname, R.id.edtLname, R.id.edtEmail)
            .joinToString(" ") { AppRun.find<TextView>(it).text.toString() })
        AppRun.type(R.id.edtId, "1234567890123")
        AppRun.type(R.id.edtPhone, Registration.PHONE)
        Registration.pickFirst(R.id.ctlNationality)
        AppRun.type(R.id.edtPassword, "Secret12")
        AppRun.type(R.id.edtPasswordConf, "Secret12")
        AppRun.click(R.id.btnConfirm)
        assertEquals("777", BackendServer.store().user(email)!!["_fbId"].asString)
        // The OTP is looked up under the phone number, not under the email.
        AppRun.pin(BackendServer.store().lastOtp(Registration.PHONE)!!)
        AppRun.click(R.id.btnOk)
        AppRun.click(R.id.btnNext)
        // Creating the PIN asks for it and then for its confirmation.
        repeat(2) {
            AppRun.pin(Registration.PIN)
            AppRun.click(R.id.btnOk)
        }
        assertTrue(AppRun.top is MainActivity)

        AppRun.click(R.id.btnLogout)
        assertTrue(AppRun.top is LoginActivity)
        AppRun.click(R.id.btnLoginFacebook)
        assertTrue(AppRun.top is MainActivity)
        // The second log-in leaves an OAUTH_TOKEN in the preferences.
        assertTrue(AppRun.prefs().getString("OAUTH_TOKEN", null) != null)
    }
}
