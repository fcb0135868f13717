/*
 * Requests medical advice from a chosen doctor, with an image picked from the gallery, and checks
 * the stored request. The path goes through the hospital, a skipped step, the doctor, a date two
 * days ahead and a slot, then the request screen. There the gallery pick is answered by hand with
 * a Uri from MediaStandIn.add for a JPEG the test wrote. The stored picture is decoded to prove
 * that this very image was sent.
 */
package com.telnonex.healthpassport.appointment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import backend.BackendServer
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.MediaStandIn
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.io.FileOutputStream

/** The hub's medical advice, from a doctor the patient chooses, with a picture from the gallery. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MedicalAdviceTest {
    @Test
    fun adviceFromChosenDoctorWithGalleryPicture() {
        AppRun.startAsPatient()
        AppRun.click(R.id.btnAppointment)
        AppRun.tap("Get medical advice")
        AppRun.click(R.id.bntChooseDoctor)
        AppRun.tap("Chiang Mai Health Hospital")
        // Skip is tapped at the step where the doctor booking picks a specialty, so the doctor is
        // chosen with no specialty picked.
        AppRun.tap("Skip")
        AppRun.tap("Somsak Inta")
        AppRun.click(R.id.FrCalendar)
        pickDate(2)
        AppRun.click(R.id.FrTime)
        AppRun.tap("08:00 - 12:00")
        AppRun.click(R.id.bntConfirmAppointment)
        // The second text on the request screen must be the hub option's label.
        assertEquals("Get medical advice", AppRun.texts()[1])

        // the gallery: the permission granted, an image picked
        shadowOf(AppRun.top.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        MediaStandIn.install()
        AppRun.click(R.id.selectFile)
        AppRun.click(R.id.viewPictGallery)
        val pick = AppRun.external.last()
        // A gallery pick goes out as ACTION_PICK.
        assertEquals(Intent.ACTION_PICK, pick.action)
        val image = File(AppRun.app.filesDir, "picked.jpg")
        // The image is 20 by 50, a different shape from the camera test's 40 by 30, so only this
        // file can match the decoded upload.
        FileOutputStream(image).use { Bitmap.createBitmap(20, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val uri = MediaStandIn.add(image)
        // Unlike the camera path, the gallery result carries the image's Uri as the data of the
        // returned intent.
        shadowOf(AppRun.top).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        AppRun.follow()

        AppRun.click(R.id.bntConfirmRequest)
        // The confirmation title must be the advice wording.
        assertEquals("Confirm request for advice", AppRun.texts()[1])
        AppRun.click(R.id.bntConfirmAppointment)
        assertEquals("Request for medical advice sent", AppRun.texts()[0])
        AppRun.tap("Main menu")
        assertTrue(AppRun.top is MainActivity)

        val stored = BackendServer.store().appointments().single()
        assertEquals("Get medical advice", stored["topic"].asString)
        assertEquals("Somsak Inta", stored["doctor"].asString)
        assertEquals("CMH", stored["hospitalCode"].asString)
        // Decoding the stored Base64 picture back to 20 by 50 shows the picked image was uploaded
        // at its own size.
        val picture = Base64.decode(stored["picture"].asString, Base64.DEFAULT)
        val photo = BitmapFactory.decodeByteArray(picture, 0, picture.size)
        assertEquals(20 to 50, photo.width to photo.height)
    }
}
