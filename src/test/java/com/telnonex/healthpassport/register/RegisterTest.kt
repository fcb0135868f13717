/*
 * Tests of registration from a fresh start through the real screens, checked against what the fake
 * backend stores. The full path goes through the terms screen, the form filled in by
 * Registration.fillForm, the OTP that the store recorded under the phone number, a PIN entered
 * twice and the fingerprint offer, and ends on MainActivity. Other tests stop at the terms screen
 * or at the form to check the agree button, the privacy policy page and each field's validation
 * message, and they confirm that nothing reaches the server while the form is invalid.
 */
package com.telnonex.healthpassport.register

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import backend.BackendServer
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.main.MainActivity
import com.telnonex.healthpassport.flow.register.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A new user registers from a fresh start (terms, form, OTP by the picked channel) and reaches Main. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    @Test
    fun newUserRegistersVerifiesSetsPinAndReachesMain() {
        AppRun.init()
        // Gives the device a fingerprint sensor, and the fingerprint offer is asserted later in
        // this test.
        AppRun.fingerprintSensor()
        AppRun.launch()
        AppRun.click(R.id.btnRegister)
        Registration.acceptTerms()
        Registration.fillForm()
        AppRun.click(R.id.btnConfirm)

        // the server holds the account with the terms accepted; the OTP went by SMS, the tab's start value
        val user = BackendServer.store().user(Registration.EMAIL)!!
        val custom = user.getAsJsonObject("custom")
        // Four fields are joined into one string so that a mismatch shows all of them at once.
        assertEquals("Anna Lee Thai male", "${user["firstName"].asString} ${user["lastName"].asString} ${user["nationality"].asString} ${user["sex"].asString}")
        // The picker received month 4, and months count from 0, so the stored birth date is
        // 1990-05-15. SMS is the OTP channel the form starts with.
        assertEquals("1234567890123 ${Registration.PHONE} 1990-05-15 SMS",
            "${custom["citizenID"].asString} ${custom["phoneNumber"].asString} ${custom["birthDate"].asString} ${custom["otpChannel"].asString}")
        assertTrue(custom["acceptTerms"].asJsonArray[0].asJsonObject["status"].asBoolean)
        // No code stored under the email and one under the phone number shows the OTP went by SMS
        // only.
        assertNull(BackendServer.store().lastOtp(Registration.EMAIL))
        val otp = BackendServer.store().lastOtp(Registration.PHONE)!!
        assertTrue(AppRun.texts().contains("Enter OTP"))

        AppRun.pin(otp)
        AppRun.click(R.id.btnOk)
        assertTrue(AppRun.texts().contains("Registration complete"))
        AppRun.click(R.id.btnNext)
        // The PIN is entered twice, once to create it and once to confirm it.
        repeat(2) {
            AppRun.pin(Registration.PIN)
            AppRun.click(R.id.btnOk)
        }
        // An exact list: the fingerprint question and its two buttons are all that is shown.
        assertEquals(listOf("Allow fingerprint login?", "Allow", "Don't allow"), AppRun.texts())
        AppRun.click(R.id.btnPositive)

        assertTrue(AppRun.top is MainActivity)
        val done = BackendServer.store().user(Registration.EMAIL)!!
        assertTrue(done.getAsJsonObject("custom")["isVerified"].asBoolean)
        // The backend keeps the PIN and the fingerprint setting, and "Allow" turned touchId on.
        assertEquals(Registration.PIN, done["_pin"].asString)
        assertTrue(done.getAsJsonObject("_settings")["touchId"].asBoolean)
    }

    /** Agree needs both boxes ticked; "read more" opens the privacy policy from the server over the terms. */
    @Test
    fun termsNeedBothBoxes() {
        AppRun.init()
        AppRun.launch()
        AppRun.click(R.id.btnRegister)
        AppRun.click(R.id.btnSeeMore)
        val agree = AppRun.find<View>(R.id.layoutAgree)
        AppRun.click(R.id.checkTerm)
        // Either box alone leaves Agree disabled, and unticking one again disables it.
        assertFalse(agree.isEnabled)
        AppRun.click(R.id.checkPolicy)
        assertTrue(agree.isEnabled)
        AppRun.click(R.id.checkTerm)
        assertFalse(agree.isEnabled)

        AppRun.click(R.id.tvReadMore)
        // Robolectric's WebView shadow records the HTML passed to loadDataWithBaseURL, so the
        // policy text is checked without rendering it.
        val policy = shadowOf(AppRun.find<WebView>(R.id.wvDesc)).lastLoadDataWithBaseURL.data
        assertTrue(policy, policy.contains("<h3>Privacy Policy</h3>"))
    }

    /** The form's own checks: each shows its message as the field is left, and Confirm stays off. */
    @Test
    fun formChecksShowTheirMessages() {
        AppRun.init()
        AppRun.launch()
        AppRun.click(R.id.btnRegister)
        Registration.acceptTerms()
        // Types into one field and then moves focus away to trigger its check. Focus goes to the
        // email field, or to the ID field when the email field is the one being tested. It returns
        // the message only while that message is shown, and otherwise an empty string.
        fun leave(field: Int, text: String, message: Int): String {
            val view = AppRun.find<TextView>(field)
            view.requestFocus()
            view.text = text
            AppRun.find<View>(R.id.edtEmail.takeIf { it != field } ?: R.id.edtId).requestFocus()
            AppRun.follow()
            return AppRun.find<TextView>(message).takeIf { it.isShown }?.text?.toString() ?: ""
        }
        // Worked cases: blanks alone count as empty, "Lee!" is rejected for its punctuation, and
        // "ลี Lee" passes because Thai letters and a space are allowed.
        assertEquals("Please enter your first name", leave(R.id.edtFname, "  ", R.id.txtValidateFname))
        assertEquals("Please check your information", leave(R.id.edtLname, "Lee!", R.id.txtValidateLname))
        assertEquals("", leave(R.id.edtLname, "ลี Lee", R.id.txtValidateLname))
        // "081234" has 6 digits, fewer than the 10 required.
        assertEquals("The mobile number must have at least 10 digits", leave(R.id.edtPhone, "081234", R.id.txtValidatePhone))
        assertEquals("The identification number may contain only letters and digits", leave(R.id.edtId, "1-2345", R.id.txtValidateId))
        assertEquals("Please enter a valid email address", leave(R.id.edtEmail, "anna@", R.id.txtValidateEmail))
        AppRun.type(R.id.edtPassword, "Secret12")
        assertEquals("The passwords do not match", leave(R.id.edtPasswordConf, "Secret13", R.id.txtValidatePassConf))
        // With errors present, Confirm is off, the register screen stays on top and the server has
        // no user under the bad email.
        assertFalse(AppRun.find<View>(R.id.btnConfirm).isEnabled)
        assertTrue(AppRun.top is RegisterActivity)
        assertNull(BackendServer.store().user("anna@"))
    }
}
