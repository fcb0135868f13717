/*
 * Books an appointment with a doctor the patient picks by hospital, specialty and name, with a
 * camera photo attached. It checks the summary, the terms page and the stored record.
 * toRequestScreen carries each test from the home screen to the request screen. The booking test
 * answers the camera by hand, writing a JPEG to the file the app named in its capture intent. The
 * second test checks the request screen's contact validation and sends nothing.
 */
package com.telnonex.healthpassport.appointment

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import backend.BackendServer
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.MediaStandIn
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.RequestAppointmentActivity
import com.telnonex.healthpassport.flow.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.io.FileOutputStream

/** The hub's doctor appointment, a hospital, a specialty and a doctor chosen by the patient. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MakeDoctorAppointmentTest {

    /** From the hub to the doctor's request screen, with a date three days ahead and the afternoon slot. */
    private fun toRequestScreen() {
        AppRun.startAsPatient()
        AppRun.click(R.id.btnAppointment)
        AppRun.tap("Make an appointment with a doctor")
        AppRun.click(R.id.bntChooseDoctor)
        AppRun.tap("Bangkok Care Hospital")
        AppRun.tap("Cardiology")
        AppRun.tap("Anan Wongsa")
        AppRun.click(R.id.FrCalendar)
        pickDate(3)
        AppRun.click(R.id.FrTime)
        AppRun.tap("13:00 - 17:00")
        AppRun.click(R.id.bntConfirmAppointment)
    }

    @Test
    fun bookChosenDoctorWithPhoto() {
        toRequestScreen()
        AppRun.click(R.id.txtDetail)
        AppRun.type(R.id.edtDetail, "Chest pain after running")
        AppRun.click(R.id.btnOk)
        // the camera: the permission granted, the picture written where the app asked, OK
        shadowOf(AppRun.top.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        MediaStandIn.install()
        AppRun.click(R.id.selectFile)
        AppRun.click(R.id.viewPictCamera)
        // The last intent sent outside the app must be the image-capture request.
        val capture = AppRun.external.last()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The EXTRA_OUTPUT Uri's path is the file the app expects the camera to fill; a missing
        // extra or path fails here through !!.
        val output = File(capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!)
        // Compresses a 40 by 30 bitmap as JPEG at quality 90 into that file. Its uneven width and
        // height let the uploaded picture be matched later.
        FileOutputStream(output).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result carries no data intent, as with a real capture, so the image exists only in
        // the output file.
        shadowOf(AppRun.top).receiveResult(capture, Activity.RESULT_OK, null)
        AppRun.follow()
        // The preview layout must be visible once the result has been handled.
        assertEquals(View.VISIBLE, AppRun.find<View>(R.id.layoutImage).visibility)

        AppRun.click(R.id.bntConfirmRequest)
        assertTrue(AppRun.texts().containsAll(listOf("Anan Wongsa", "Cardiology", "Bangkok Care Hospital", "13:00 - 17:00", "Chest pain after running")))
        // lbAccept opens the terms text, and its heading is checked before going back to tick the
        // box.
        AppRun.click(R.id.lbAccept)
        assertTrue(AppRun.texts().any { it.startsWith("Appointment Terms") })
        AppRun.back()
        AppRun.click(R.id.checkTerm)
        AppRun.click(R.id.bntConfirmAppointment)
        assertEquals("Appointment request sent", AppRun.texts()[0])
        AppRun.tap("Main menu")
        assertTrue(AppRun.top is MainActivity)

        // Exactly one appointment must be stored.
        val stored = BackendServer.store().appointments().single()
        assertEquals("BKC", stored["hospitalCode"].asString)
        assertEquals("Anan Wongsa", stored["doctor"].asString)
        assertEquals("Cardiology", stored["specialty"].asString)
        assertEquals("Make an appointment with a doctor", stored["topic"].asString)
        assertEquals("Chest pain after running", stored["informationText"].asString)
        assertTrue(stored["dateTime"].asString.endsWith(" 13:00 - 17:00"))
        assertEquals("y", stored["contactEmail"].asString)
        // The picture field is Base64. Decoding it to a bitmap and matching 40 by 30 shows the
        // written file was uploaded at its own size, with width and height not swapped.
        val picture = Base64.decode(stored["picture"].asString, Base64.DEFAULT)
        val photo = BitmapFactory.decodeByteArray(picture, 0, picture.size)
        assertEquals(40 to 30, photo.width to photo.height)
    }

    /** The request screen's own checks: an empty e-mail or a short mobile number is refused. */
    @Test
    fun requestScreenRefusesEmptyContact() {
        toRequestScreen()
        // Clearing the e-mail shows the required-field message and disables the confirm button.
        AppRun.type(R.id.editEmail, "")
        assertEquals("Please fill in this field", AppRun.find<android.widget.TextView>(R.id.txtValidateEmail).text.toString())
        assertFalse(AppRun.find<View>(R.id.bntConfirmRequest).isEnabled)
        AppRun.type(R.id.editEmail, "patient@example.com")
        // A five-digit number falls below the ten-digit minimum that the message states.
        AppRun.type(R.id.editPhone, "08123")
        assertEquals("The mobile number must have at least 10 digits", AppRun.find<android.widget.TextView>(R.id.txtValidatePhone).text.toString())
        // performClick calls the click listener even on a disabled view, so this reaches the
        // screen's own check on submit; the request screen must stay in front.
        AppRun.find<View>(R.id.bntConfirmRequest).performClick()
        AppRun.follow()
        assertTrue(AppRun.top is RequestAppointmentActivity)
    }
}
