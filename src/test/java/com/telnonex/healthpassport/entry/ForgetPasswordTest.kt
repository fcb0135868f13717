/*
 * Checks the forgotten-password screen reached from the login screen. A known address gets the
 * sent-mail page. Empty, malformed or unknown addresses are each refused with their own message.
 * setUp goes straight to that screen, and send types an address and presses confirm.
 */
package com.telnonex.healthpassport.entry

import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.forgetpassword.ForgetPasswordActivity
import com.telnonex.healthpassport.flow.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Forgotten password, from the login screen. */
@RunWith(RobolectricTestRunner::class)
class ForgetPasswordTest {
    @Before
    fun setUp() {
        AppRun.init()
        AppRun.launch()
        assertTrue(AppRun.click(R.id.tvForgot) is ForgetPasswordActivity)
    }

    private fun send(email: String) {
        AppRun.type(R.id.edtEmail, email)
        AppRun.click(R.id.btnConfirm)
    }

    @Test
    fun recoveryMailIsSentToTheGivenAddress() {
        // The spaces around the address are dropped, since the message shows it trimmed.
        send("  patient@example.com ")
        assertEquals(listOf("Check your email", "We have sent a link to reset your password to patient@example.com.",
            "Resend", "Back"), AppRun.texts())
        assertTrue(AppRun.click(R.id.btnNegative) is LoginActivity)
    }

    @Test
    fun emptyMalformedOrUnknownAddressIsRefused() {
        send("")
        assertTrue("Please fill in this field" in AppRun.texts())
        send("patient@example")
        assertTrue("Please enter a valid email address" in AppRun.texts())
        // Neither of the two local refusals brings up a dialog; only the unknown address below
        // does.
        assertNull(AppRun.dialog())
        send("nobody@example.com")
        // The whole screen text is exactly the warning dialog's title, message and button.
        assertEquals(listOf("Warning", "No account uses this email address.", "OK"), AppRun.texts())
    }
}
