package com.telnonex.healthpassport.activate

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import android.view.MotionEvent
import android.widget.TextView
import backend.BackendServer
import com.aigestudio.wheelpicker.WheelPicker
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.activate.ActivateActivity
import com.telnonex.healthpassport.flow.main.MainActivity
import com.telnonex.healthpassport.util.Singleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An OTP-verified user activates the account with an ID card or a passport and a selfie. */
@RunWith(RobolectricTestRunner::class)
class ActivateAccountTest {

    /** Home → activate → document → tutorial → photo of the document → selfie → summary. */
    private fun walkToSummary(document: Int) {
        shadowOf(AppRun.app as Application).grantPermissions(Manifest.permission.CAMERA)
        AppRun.click(R.id.btnCheckupRecord)
        AppRun.click(R.id.btnPositive)
        AppRun.click(document)
        AppRun.click(R.id.bntStartCamera)
        AppRun.click(R.id.btnTakePhoto)
        AppRun.click(R.id.btnNext)
        AppRun.click(R.id.btnTakePhoto)
        AppRun.click(R.id.btnNext)
        assertTrue(AppRun.texts().contains("Review your information"))
    }

    private fun send() {
        AppRun.click(R.id.btnSave)
        assertTrue(AppRun.texts().contains("Send for activation?"))
        AppRun.click(R.id.btnPositive)
    }

    private fun image(base64: String): Bitmap {
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * True when the image's corner, outside the watermark, shows the stand-in back lens's
     * grey-blue. (Front-lens frames are mirrored through Bitmap.createBitmap with a matrix, which
     * Robolectric's native graphics draws as an empty image, so their colour can't be checked here.)
     */
    private fun fromBackLens(base64: String): Boolean {
        val c = image(base64).getPixel(2, 2)
        return Math.abs(Color.red(c) - 0x60) < 12 && Math.abs(Color.green(c) - 0x7D) < 12 && Math.abs(Color.blue(c) - 0x8B) < 12
    }

    @Test
    fun activatesWithIdCardAndSelfie() {
        Accounts.startOtpVerified("anong@example.com")
        assertTrue(AppRun.texts().contains("Not activated"))
        walkToSummary(R.id.btnIDCard)
        AppRun.click(R.id.btnCheckAcceptValidation)
        send()

        assertTrue(AppRun.top is MainActivity)
        assertTrue(AppRun.texts().contains("Waiting for approval"))
        val request = BackendServer.store().activations().single()
        assertEquals("idcard", request.get("identifyType").asString)
        assertEquals("1100000000001", request.get("identifyID").asString)
        assertEquals("1990-01-02", request.get("birthdate").asString)
        assertTrue(request.get("acceptConsent").asBoolean)
        assertTrue(fromBackLens(request.get("identifyImage").asString))
        assertEquals(500, image(request.get("faceImage").asString).width) // the selfie, made square
        assertEquals("WAITING_FOR_APPROVE", BackendServer.store().user("anong@example.com")!!.get("activationStatus").asString)

        // while the request waits, the health record button only tells so
        AppRun.click(R.id.btnCheckupRecord)
        assertTrue(AppRun.texts().contains("Activation in progress"))
        assertTrue(AppRun.top is MainActivity)
    }

    /** Drags the picker's wheel up by [dy] pixels and takes the item it stops on. */
    private fun pick(dy: Float) {
        val wheel = AppRun.find<WheelPicker>(R.id.wheelPicker)
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 500f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10f, 500f - dy, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10f, 500f - dy, 0))
        AppRun.click(R.id.btnPositive)
    }

    @Test
    fun activatesWithPassportAfterRetakingBothPhotosAndEditing() {
        Accounts.startOtpVerified("anong@example.com")
        walkToSummary(R.id.btnPassPort)
        val firstPassport = Singleton.imageCardBase64

        // retake the passport photo, with the other lens, from the summary
        AppRun.click(R.id.btnCard)
        AppRun.click(R.id.bntReCapture)
        AppRun.click(R.id.btnSwitchCamera)
        AppRun.click(R.id.btnTakePhoto)
        AppRun.click(R.id.btnConfirm)
        // and the selfie, with the back lens
        AppRun.click(R.id.btnSelfie)
        AppRun.click(R.id.bntReCapture)
        AppRun.click(R.id.btnSwitchCamera)
        AppRun.click(R.id.btnTakePhoto)
        AppRun.click(R.id.btnConfirm)
        // back on the summary, what was filled in is still there
        assertTrue(AppRun.texts().containsAll(listOf("Review your information", "Passport", "02 January 1990", "Thai", "Female")))

        AppRun.type(R.id.edtLastName, "Dee Srisuk")
        AppRun.click(R.id.ctlNationality)
        pick(100000f) // the last of GET nationality
        AppRun.click(R.id.ctlGender)
        pick(0f) // the first: male
        AppRun.click(R.id.btnCheckAcceptValidation)
        send()

        assertTrue(AppRun.texts().contains("Waiting for approval"))
        val request = BackendServer.store().activations().single()
        assertEquals("passport", request.get("identifyType").asString)
        assertEquals("Dee Srisuk", request.get("lastName").asString)
        assertEquals("Vietnamese", request.get("nationality").asString)
        assertEquals("male", request.get("sex").asString)
        assertEquals("1990-01-02", request.get("birthdate").asString)
        assertTrue(request.get("identifyImage").asString.let { it.isNotEmpty() && it != firstPassport })
        assertTrue(fromBackLens(request.get("faceImage").asString))
    }

    @Test
    fun summaryRefusesAnEmptyOrWrongNameAndAMissingConsent() {
        Accounts.startOtpVerified("anong@example.com")
        walkToSummary(R.id.btnIDCard)
        val save = AppRun.find<TextView>(R.id.btnSave)

        // no consent: Save stays off and asks nothing
        assertFalse(save.isEnabled)
        AppRun.click(R.id.btnSave)
        assertFalse(AppRun.texts().contains("Send for activation?"))

        AppRun.click(R.id.btnCheckAcceptValidation)
        assertTrue(save.isEnabled)
        AppRun.type(R.id.edtName, "")
        AppRun.click(R.id.btnSave)
        assertTrue(AppRun.texts().contains("Please enter your first name"))
        assertFalse(AppRun.texts().contains("Send for activation?"))
        assertFalse(save.isEnabled)

        AppRun.type(R.id.edtName, "Anong!")
        AppRun.click(R.id.btnSave)
        assertTrue(AppRun.texts().contains("Please check your information"))
        assertFalse(AppRun.texts().contains("Send for activation?"))

        assertTrue(AppRun.top is ActivateActivity)
        assertTrue(BackendServer.store().activations().isEmpty())
    }
}
