/*
 * Checks two ways out of a session: the home screen's log-out button, and back on the terms screen
 * shown to an account that has not accepted the terms. assertLoggedOut checks the device side: the
 * login screen, no stored tokens, no cached profile. It also checks the server side, where the old
 * token must now get 401 from users/me.
 */
package com.telnonex.healthpassport.entry

import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.login.LoginActivity
import com.telnonex.healthpassport.flow.main.MainActivity
import com.telnonex.healthpassport.flow.term.TermSplashActivity
import com.telnonex.healthpassport.util.Singleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log out; the server ends the session, the device forgets the tokens and the user. */
@RunWith(RobolectricTestRunner::class)
class LogOutTest {
    private fun assertLoggedOut(token: String?) {
        assertTrue(AppRun.top is LoginActivity)
        assertNull(AppRun.prefs().getString("OAUTH_TOKEN", null))
        assertNull(AppRun.prefs().getString("REFRESH_TOKEN", null))
        assertNull(Singleton.userProfile)
        assertEquals(401, Accounts.profileStatus(token))
    }

    @Test
    fun logOutFromHome() {
        assertTrue(AppRun.startAsPatient() is MainActivity)
        // The token is read before logging out, since the device forgets it afterwards.
        val token = AppRun.prefs().getString("OAUTH_TOKEN", null)
        AppRun.click(R.id.btnLogout)
        assertLoggedOut(token)
    }

    @Test
    fun backFromTheTermsGateLogsOut() {
        AppRun.init()
        // The account is only registered, so logging in stops at the terms screen.
        Accounts.register("new@example.com", Accounts.Step.REGISTERED)
        AppRun.launch()
        AppRun.type(R.id.edtUser, "new@example.com")
        AppRun.type(R.id.edtPassword, "Passw0rd")
        assertTrue(AppRun.click(R.id.btnLogin) is TermSplashActivity)
        val token = AppRun.prefs().getString("OAUTH_TOKEN", null)
        AppRun.click(R.id.flBack)
        assertLoggedOut(token)
    }
}
