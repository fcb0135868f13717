/*
 * Robolectric tests of the fingerprint screen shown at a later start. nextStartOfNewUser sets up a
 * fingerprint sensor, registers a new user through Registration and restarts the app, which then
 * opens LoginFingerprintActivity. ShadowBiometricPrompt decides what the prompt reports: a
 * recognised finger opens the main screen, a failed match keeps the screen with an error, and the
 * Cancel button leads to the PIN screen.
 */
package com.telnonex.healthpassport.login

import androidx.biometric.BiometricPrompt
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.flow.login.LoginFingerprintActivity
import com.telnonex.healthpassport.flow.login.LoginPinActivity
import com.telnonex.healthpassport.flow.main.MainActivity
import com.telnonex.healthpassport.register.Registration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt

/** The next start of a user who allowed the fingerprint log-in. */
@RunWith(RobolectricTestRunner::class)
class LoginFingerprintTest {

    private fun nextStartOfNewUser() {
        AppRun.init()
        AppRun.fingerprintSensor()
        AppRun.launch()
        Registration.registerNewUser()
        Registration.restart()
        assertTrue(AppRun.top is LoginFingerprintActivity)
    }

    @Test
    fun recognisedFingerLogsIn() {
        nextStartOfNewUser()
        val fingerprintScreen = AppRun.top
        Registration.recognised()
        assertTrue(AppRun.top is MainActivity)
        // The fingerprint screen finishes itself after success instead of staying under the main
        // screen.
        assertTrue(fingerprintScreen.isFinishing)
    }

    /** An unknown finger is refused on the screen; the prompt's Cancel leads to the PIN, which logs in. */
    @Test
    fun unknownFingerRefusedAndCancelGoesToPin() {
        nextStartOfNewUser()
        Registration.finger { ShadowBiometricPrompt.failCurrentSessionOnce() }
        assertTrue(AppRun.top is LoginFingerprintActivity)
        assertTrue(AppRun.texts().contains("Fingerprint not recognised. Please try again."))

        // ERROR_NEGATIVE_BUTTON is the error BiometricPrompt reports when its negative button,
        // here labelled Cancel, is pressed.
        Registration.finger { ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_NEGATIVE_BUTTON, "Cancel") }
        assertTrue(AppRun.top is LoginPinActivity)
        AppRun.pin(Registration.PIN)
        assertTrue(AppRun.top is MainActivity)
    }
}
