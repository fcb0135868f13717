package com.telnonex.healthpassport.otp

import android.os.Looper
import backend.BackendServer
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.activate.Accounts
import com.telnonex.healthpassport.flow.main.MainActivity
import com.telnonex.healthpassport.flow.otp.SettingOtpActivity
import com.telnonex.healthpassport.util.Singleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A walk-in user confirms the account by the OTP mailed to them. */
@RunWith(RobolectricTestRunner::class)
class WalkInOtpTest {

    private fun status() = BackendServer.store().user("walkin@example.com")!!.get("activationStatus").asString

    private fun mailedOtp() = BackendServer.store().lastOtp("walkin@example.com")!!

    @Test
    fun walkInConfirmsByOtp() {
        Accounts.startWalkIn()
        assertTrue(AppRun.texts().contains("Waiting for OTP"))
        AppRun.click(R.id.btnCheckupRecord)
        assertTrue(AppRun.top is SettingOtpActivity)

        AppRun.pin(mailedOtp())
        AppRun.click(R.id.btnOk)
        assertTrue(AppRun.texts().contains("Your account is verified"))
        AppRun.click(R.id.btnOk)

        assertTrue(AppRun.top is MainActivity)
        assertEquals("WALKED_IN_OTP_VERIFIED", status())
        // Besides the server, the app's in-memory profile holds the new status as well.
        assertEquals("WALKED_IN_OTP_VERIFIED", Singleton.userProfile!!.activationStatus)
        // the button no longer asks for the OTP
        AppRun.click(R.id.btnCheckupRecord)
        assertTrue(AppRun.top !is SettingOtpActivity)
    }

    @Test
    fun wrongOtpIsRefusedAndTheCodeCanBeEnteredAgain() {
        Accounts.startWalkIn()
        AppRun.click(R.id.btnCheckupRecord)
        val right = mailedOtp()
        // The wrong code is a fixed six digits chosen to differ from the mailed one, so the test
        // cannot hit the right code by chance.
        val wrong = if (right == "000000") "111111" else "000000"

        AppRun.pin(wrong)
        // The click is made and the looper idled by hand: idle runs only the tasks due now, so the
        // delayed clearing has not happened and the error is still on screen when it is read.
        AppRun.find<android.view.View>(R.id.btnOk).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppRun.texts().contains("The code does not match. Please try again."))
        // A refused code leaves the server's status unchanged.
        assertEquals("WALKED_IN", status())

        // the error and the digits clear by themselves; the right code is then accepted
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        AppRun.pin(right)
        AppRun.click(R.id.btnOk)
        assertTrue(AppRun.texts().contains("Your account is verified"))
        assertEquals("WALKED_IN_OTP_VERIFIED", status())
    }
}
