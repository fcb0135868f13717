/*
 * Works through AppRun as the patient from startAsPatient, whose current PIN is 123456, and checks
 * results both on screen and in BackendServer's store under _pin. openChangePin reaches the
 * passcode screen through the third tab, the settings list and the change-passcode row. One test
 * changes the PIN and unlocks a new launch with it; the other shows that a wrong current PIN and a
 * mismatched confirmation leave the stored PIN as it was.
 */
package com.telnonex.healthpassport.setting

import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.login.LoginPinActivity
import com.telnonex.healthpassport.flow.main.MainActivity
import com.telnonex.healthpassport.flow.setting.SettingActivity
import com.telnonex.healthpassport.flow.setting.SettingPasscode.SetPassCodeActivity
import com.telnonex.healthpassport.flow.setting.SettingPasscode.SettingPasscodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Change PIN: validate the current PIN, set and confirm a new one; the new PIN unlocks the app. */
@RunWith(RobolectricTestRunner::class)
class ChangePinTest {

    private fun openChangePin() {
        AppRun.startAsPatient()
        AppRun.click(R.id.layoutThird)
        AppRun.click(R.id.llSetting)
        AppRun.click(R.id.liChangePasscode)
        assertTrue(AppRun.top is SettingPasscodeActivity)
    }

    /**
     * Reads the PIN the backend keeps for the patient, so the assertions check what the server
     * stored, not what the screen shows.
     */
    private fun storedPin() = BackendServer.store().user("patient@example.com").get("_pin").asString

    @Test
    fun newPinIsKeptAndUnlocksTheApp() {
        openChangePin()
        AppRun.pin("123456")
        AppRun.click(R.id.btnOk)
        assertTrue(AppRun.top is SetPassCodeActivity)
        // On SetPassCodeActivity the first entry is the new PIN and the second its confirmation;
        // only when both are 654321 does the success text appear.
        AppRun.pin("654321")
        AppRun.click(R.id.btnOk)
        AppRun.pin("654321")
        AppRun.click(R.id.btnOk)
        assertTrue(AppRun.texts().contains("Your passcode has been changed"))
        assertEquals("654321", storedPin())
        AppRun.click(R.id.btnNext)
        assertTrue(AppRun.top is SettingActivity)

        // A fresh launch with a PIN set stops at LoginPinActivity, and the screen AppRun.pin leads
        // to is MainActivity, so the new PIN unlocks the app.
        assertTrue(AppRun.launch() is LoginPinActivity)
        assertTrue(AppRun.pin("654321") is MainActivity)
    }

    @Test
    fun wrongCurrentPinAndMismatchedNewPinChangeNothing() {
        openChangePin()
        AppRun.pin("111111")
        AppRun.click(R.id.btnOk)
        assertTrue(AppRun.top is SettingPasscodeActivity)
        assertEquals("The passcodes do not match.", AppRun.find<TextView>(R.id.tvTitleIncorrect).text.toString())

        // the pad is cleared 2 s after the message; the right PIN goes on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        AppRun.pin("123456")
        AppRun.click(R.id.btnOk)
        assertTrue(AppRun.top is SetPassCodeActivity)
        AppRun.pin("654321")
        AppRun.click(R.id.btnOk)
        // 654320 differs from 654321 only in the last digit, which is enough for the confirmation
        // to fail and the screen to stay.
        AppRun.pin("654320")
        AppRun.click(R.id.btnOk)
        assertTrue(AppRun.top is SetPassCodeActivity)
        assertEquals(View.VISIBLE, AppRun.find<View>(R.id.layoutIncorrect).visibility)
        assertEquals("The passcodes do not match.", AppRun.find<TextView>(R.id.tvTitleIncorrect).text.toString())
        assertEquals("123456", storedPin())
    }
}
