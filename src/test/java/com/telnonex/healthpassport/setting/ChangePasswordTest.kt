/*
 * Tests of the password change, both forced after a walk-in user's first log-in and opened from
 * settings. The form is filled by change, the result is checked against the password the fake
 * backend stores, and logIn is typed on the login screen. The forced screen hides its back button,
 * while the settings screen shows it. The settings test goes through a mismatched confirmation and
 * a wrong current password, then makes a real change and ends by logging out and back in with the
 * new password.
 */
package com.telnonex.healthpassport.setting

import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.login.LoginActivity
import com.telnonex.healthpassport.flow.main.MainActivity
import com.telnonex.healthpassport.flow.setting.SettingActivity
import com.telnonex.healthpassport.flow.setting.changepassword.ChangePasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Change password, from settings or forced after log-in; the new password logs in. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    private fun logIn(email: String, password: String) {
        AppRun.type(R.id.edtUser, email)
        AppRun.type(R.id.edtPassword, password)
        AppRun.click(R.id.btnLogin)
    }

    private fun change(current: String, new: String, confirm: String) {
        AppRun.type(R.id.editPass, current)
        AppRun.type(R.id.editNewPass, new)
        AppRun.type(R.id.editConfirmPass, confirm)
    }

    /**
     * Reads the password as the backend stores it, so a change is confirmed at the server, not on
     * screen.
     */
    private fun password(email: String) = BackendServer.store().user(email).get("_password").asString

    @Test
    fun walkInUserMustChangeThePasswordAfterLogIn() {
        AppRun.init()
        AppRun.launch()
        // The walk-in account logs in with the password it was given.
        logIn("walkin@example.com", "Welcome1")
        // a walk-in user has no PIN yet: it makes one first
        AppRun.pin("246810")
        AppRun.click(R.id.btnOk)
        AppRun.pin("246810")
        AppRun.click(R.id.btnOk)
        assertTrue(AppRun.top is ChangePasswordActivity)
        // The back control is hidden, so the forced change cannot be skipped.
        assertEquals(View.GONE, AppRun.find<View>(R.id.flBack).visibility)
        change("Welcome1", "Newpass12", "Newpass12")
        AppRun.click(R.id.bntConfirm)
        assertTrue(AppRun.top is MainActivity)
        assertEquals("Newpass12", password("walkin@example.com"))
    }

    @Test
    fun passwordChangedFromSettingsLogsIn() {
        AppRun.startAsPatient()
        AppRun.click(R.id.layoutThird)
        AppRun.click(R.id.llSetting)
        AppRun.click(R.id.liChangePass)
        assertTrue(AppRun.top is ChangePasswordActivity)
        // Reached from settings, the screen shows its back control.
        assertEquals(View.VISIBLE, AppRun.find<View>(R.id.flBack).visibility)

        // new passwords that differ: Save stays off, and the confirmation says so when it loses focus
        change("Passw0rd", "Newpass12", "Newpass13")
        assertFalse(AppRun.find<View>(R.id.bntConfirm).isEnabled)
        // The mismatch message appears only when the confirmation field loses focus, so focus goes
        // into it and then away to the current-password field.
        AppRun.find<EditText>(R.id.editConfirmPass).requestFocus()
        AppRun.find<EditText>(R.id.editPass).requestFocus()
        assertTrue(AppRun.texts().contains("The passwords do not match"))
        assertFalse(AppRun.find<View>(R.id.bntConfirm).isEnabled)

        // a wrong current password: the backend refuses it and the screen says so
        change("Wrong0pass", "Newpass12", "Newpass12")
        AppRun.click(R.id.bntConfirm)
        // The shown texts are printed as the failure message.
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("Your current password is incorrect."))
        AppRun.dialog()!!.dismiss()
        // The refused attempt left the stored password as it was.
        assertEquals("Passw0rd", password("patient@example.com"))

        change("Passw0rd", "Newpass12", "Newpass12")
        AppRun.click(R.id.bntConfirm)
        // A successful change returns to the settings screen, and the backend holds the new
        // password.
        assertTrue(AppRun.top is SettingActivity)
        assertEquals("Newpass12", password("patient@example.com"))

        // log out from the settings, and in with the new password
        AppRun.click(R.id.btnLogout)
        assertTrue(AppRun.top is LoginActivity)
        // Logging in with the new password reaches MainActivity.
        logIn("patient@example.com", "Newpass12")
        assertTrue(AppRun.top is MainActivity)
    }
}
