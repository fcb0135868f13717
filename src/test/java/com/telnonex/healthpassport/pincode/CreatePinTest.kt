package com.telnonex.healthpassport.pincode

import android.content.Context
import backend.BackendServer
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.pincode.CreatePinActivity
import com.telnonex.healthpassport.flow.setting.changepassword.ChangePasswordActivity
import com.telnonex.healthpassport.register.Registration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A verified account without a PIN creates one and answers the fingerprint question. */
@RunWith(RobolectricTestRunner::class)
class CreatePinTest {
    private val walkIn = "walkin@example.com"

    private fun startWithoutPin() {
        AppRun.init()
        AppRun.fingerprintSensor()
        AppRun.signIn(walkIn, "Welcome1")
        AppRun.launch()
        assertTrue(AppRun.top is CreatePinActivity)
    }

    private fun authenType() = AppRun.app.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE).getString("AUTHEN_TYPE", null)

    /** The walk-in patient must still set a password, so the PIN leads to the forced password change. */
    @Test
    fun pinCreatedAndFingerprintAllowed() {
        startWithoutPin()
        repeat(2) {
            AppRun.pin("135790")
            AppRun.click(R.id.btnOk)
        }
        assertEquals("Allow fingerprint login?", AppRun.texts()[0])
        AppRun.click(R.id.btnPositive)

        val user = BackendServer.store().user(walkIn)!!
        assertEquals("135790", user["_pin"].asString)
        assertTrue(user.getAsJsonObject("_settings")["touchId"].asBoolean)
        assertEquals("TOUCH_ID", authenType())
        assertTrue(AppRun.top is ChangePasswordActivity)
        assertTrue(AppRun.top.intent.getBooleanExtra("isLogin", false))
    }

    /** Leaving the app at the confirmation starts over, so the PIN typed twice afterwards is saved. */
    @Test
    fun leavingAtTheConfirmationStartsOver() {
        startWithoutPin()
        AppRun.pin("135790")
        AppRun.click(R.id.btnOk)
        AppRun.leaveAndReturn()
        repeat(2) {
            AppRun.pin("246801")
            AppRun.click(R.id.btnOk)
        }
        assertEquals("Allow fingerprint login?", AppRun.texts()[0])
    }

    /** A confirmation that differs is refused and retyped; declining the fingerprint keeps the PIN log-in. */
    @Test
    fun mismatchRefusedAndFingerprintDeclined() {
        startWithoutPin()
        AppRun.pin("135790")
        AppRun.click(R.id.btnOk)
        assertTrue(AppRun.texts().contains("Confirm your passcode"))
        AppRun.pin("135791")
        AppRun.click(R.id.btnOk)
        assertTrue(AppRun.texts().contains("The passcodes do not match."))
        assertFalse(BackendServer.store().user(walkIn)!!.has("_pin"))
        AppRun.follow()

        AppRun.pin("135790")
        AppRun.click(R.id.btnOk)
        AppRun.click(R.id.btnNegative)
        val user = BackendServer.store().user(walkIn)!!
        assertEquals("135790", user["_pin"].asString)
        assertFalse(user.getAsJsonObject("_settings")["touchId"].asBoolean)
        assertEquals("PASSCODE", authenType())
    }
}
