package com.telnonex.healthpassport.login

import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.login.LoginPinActivity
import com.telnonex.healthpassport.flow.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A device that logged in before is unlocked with the PIN. */
@RunWith(RobolectricTestRunner::class)
class LoginPinTest {

    private fun startAtPin() {
        AppRun.init()
        AppRun.signIn("patient@example.com", "Passw0rd")
        AppRun.launch()
        assertTrue(AppRun.top is LoginPinActivity)
    }

    @Test
    fun pinLogsIn() {
        startAtPin()
        AppRun.pin("123456")
        assertTrue(AppRun.top is MainActivity)
    }

    /** A wrong PIN (422) shows the error without a dialog, then clears the dots for the next try. */
    @Test
    fun wrongPinIsRefusedAndCleared() {
        startAtPin()
        AppRun.pin("654321")
        assertTrue(AppRun.top is LoginPinActivity)
        assertEquals("Wrong passcode. Please try again.", AppRun.find<android.widget.TextView>(R.id.tvLoginPinLabel).text.toString())
        assertTrue(AppRun.dialog()?.isShowing != true)
        AppRun.follow()
        assertEquals("Enter your passcode", AppRun.find<android.widget.TextView>(R.id.tvLoginPinLabel).text.toString())
        AppRun.pin("123456")
        assertTrue(AppRun.top is MainActivity)
    }
}
