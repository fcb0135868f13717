/*
 * Tests of the OTP step that follows registration, run through the real screens against the fake
 * backend. Each test starts from a fresh state, registers through Registration up to the OTP
 * screen, and reads the expected code from BackendServer.store().lastOtp instead of from any
 * screen. The code is typed on the keypad with AppRun.pin and sent with OK, and the backend's
 * isVerified flag shows whether verification took effect.
 */
package com.telnonex.healthpassport.register

import backend.BackendServer
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.otp.RegisterSplashOtpActivity
import com.telnonex.healthpassport.flow.pincode.CreatePinFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The OTP a new or an unverified account is sent, typed on the keypad and verified. */
@RunWith(RobolectricTestRunner::class)
class OtpTest {

    /** An account registered but left unverified: the next start asks for the code by mail. */
    @Test
    fun unverifiedAccountVerifiesOnNextStart() {
        AppRun.init()
        AppRun.launch()
        Registration.registerUntilOtp()

        val mailbox = ByteArrayOutputStream()
        val console = System.out
        // The backend writes the OTP mail to standard output while restart runs, so output is
        // captured into a buffer. The finally block restores the console even when restart throws.
        System.setOut(PrintStream(mailbox, true))
        try {
            Registration.restart()
        } finally {
            System.setOut(console)
        }
        assertTrue(AppRun.top is RegisterSplashOtpActivity)
        // This time the code is looked up under the email address, because the restart sends it by
        // mail.
        val code = BackendServer.store().lastOtp(Registration.EMAIL)!!
        assertTrue(mailbox.toString(), mailbox.toString().contains("mail to ${Registration.EMAIL} (Anna Lee): your OTP is $code"))

        AppRun.pin(code)
        AppRun.click(R.id.btnOk)
        assertTrue(AppRun.texts().contains("Registration complete"))
        assertTrue(BackendServer.store().user(Registration.EMAIL)!!.getAsJsonObject("custom")["isVerified"].asBoolean)
        AppRun.click(R.id.btnNext)
        assertTrue((AppRun.top as FragmentActivity).supportFragmentManager.findFragmentById(R.id.contentContainer) is CreatePinFragment)
    }

    /** A wrong code shows the error and clears the dots; the account stays unverified until the right one. */
    @Test
    fun wrongCodeShowsTheError() {
        AppRun.init()
        AppRun.launch()
        Registration.registerUntilOtp()
        val code = BackendServer.store().lastOtp(Registration.PHONE)!!
        // Each digit is moved up by one, modulo 10. For example, 905123 becomes 016234, so every
        // digit differs from the code and the length stays six.
        val wrong = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")

        AppRun.pin(wrong)
        AppRun.click(R.id.btnOk)
        assertTrue(AppRun.texts().contains("The code does not match. Please try again."))
        // The account stays unverified after the wrong code.
        assertFalse(BackendServer.store().user(Registration.EMAIL)!!.getAsJsonObject("custom")["isVerified"].asBoolean)
        AppRun.follow()
        // After the error is followed, the keypad screen's prompt is back and ready for another
        // try.
        assertTrue(AppRun.texts().contains("Enter the 6-digit code we sent you"))

        AppRun.pin(code)
        AppRun.click(R.id.btnOk)
        // An exact list match: the screen shows only these two texts.
        assertEquals(listOf("Registration complete", "Get started"), AppRun.texts())
    }
}
