/*
 * Opens the edit-profile screen from the third tab as the patient and checks what reaches
 * BackendServer's store. The main test types a last name and a birth date, feeds a gallery image
 * through MediaStandIn into the crop screen, waits for the upload, confirms, and reads back
 * lastName, custom.birthDate and the avatar's webPath. Results that other threads produce are
 * awaited with until, which idles the main looper between checks. The other tests cover an upload
 * to a failing path and a blank first name being refused.
 */
package com.telnonex.healthpassport.setting

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.MediaStandIn
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.cropimage.CropImageActivity
import com.telnonex.healthpassport.flow.editprofile.EditProfileActivity
import com.telnonex.healthpassport.flow.main.MainActivity
import com.isseiaoki.simplecropview.CropImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.net.URL

/** Edit profile and avatar, from the settings tab. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    private fun patient() = BackendServer.store().user("patient@example.com")

    /** Idles the main looper until the work of other threads (image loading, the upload) is back. */
    private fun until(done: () -> Boolean) {
        // 20 000 ms caps the wait, so a result that never comes fails the test with "timed out"
        // instead of hanging it.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // Idling only drains tasks already posted to the main looper, so the short sleep gives
            // the background threads time to post theirs.
            Thread.sleep(10)
        }
        AppRun.follow()
    }

    private fun openEditProfile() {
        AppRun.startAsPatient()
        AppRun.click(R.id.layoutThird)
        AppRun.click(R.id.llEditProfile)
        assertTrue(AppRun.top is EditProfileActivity)
    }

    @Test
    fun profileAndAvatarAreKeptAndShown() {
        openEditProfile()
        AppRun.type(R.id.editLastName, "Rakdee")
        AppRun.type(R.id.editBirthDate, "1978-05-15")

        // a picture from the gallery: the media store knows the file of the picked image
        shadowOf(AppRun.app as Application).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppRun.click(R.id.btnEditImg)
        // Viewpic is the gallery choice; the last outside intent the app started is checked to be
        // ACTION_PICK before a result is sent back to it.
        AppRun.click(R.id.Viewpic)
        val gallery = AppRun.external.last()
        assertEquals(Intent.ACTION_PICK, gallery.action)
        val photo = File(AppRun.app.cacheDir, "picked.jpg")
        // A 320 by 240 JPEG written to the cache directory is the picked file; MediaStandIn.add
        // gives the Uri that the gallery result carries.
        val bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 60, 40)) }
        FileOutputStream(photo).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        MediaStandIn.install()
        val picked = MediaStandIn.add(photo)
        shadowOf(AppRun.top).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(picked))
        AppRun.follow()

        // cropped square
        assertTrue(AppRun.top is CropImageActivity)
        // The crop view gets its image from another thread, so the check mark is pressed only once
        // a drawable is set.
        until { AppRun.find<CropImageView>(R.id.cropView).drawable != null }
        AppRun.click(R.id.ivCheck)
        assertTrue(AppRun.top is EditProfileActivity)
        // Cropping returns to the edit screen, which uploads the image; responseUploadFileModel is
        // set once the upload has answered.
        until { (AppRun.top as EditProfileActivity).viewModel.responseUploadFileModel.value != null }

        AppRun.click(R.id.btnConfirm)
        assertTrue(AppRun.top is MainActivity)
        val stored = patient()
        assertEquals("Rakdee", stored.get("lastName").asString)
        assertEquals("1978-05-15", stored.getAsJsonObject("custom").get("birthDate").asString)
        // The avatar URL saved with the profile is fetched, so the test fails unless the uploaded
        // file is served back with some bytes.
        val avatar = URL(stored.getAsJsonObject("avatar").get("webPath").asString).readBytes()
        assertTrue(avatar.isNotEmpty())
        assertTrue(AppRun.texts().containsAll(listOf("Somchai", "Rakdee")))
    }

    @Test
    fun failedUploadIsReported() {
        openEditProfile()
        val screen = AppRun.top as EditProfileActivity
        // The upload is called straight on the view model with the path files/upload/none under
        // the test base URL, and the test passes only once errorUploadFileModel is set; until
        // fails it otherwise.
        screen.viewModel.uploadFileService(screen, System.getProperty("healthpassport.baseUrl") + "files/upload/none", byteArrayOf(1))
        until { screen.viewModel.errorUploadFileModel.value != null }
    }

    @Test
    fun emptyNameIsNotSent() {
        openEditProfile()
        // A single space counts as empty: only the first-name warning shows, the screen stays, and
        // the stored first name is unchanged.
        AppRun.type(R.id.editName, " ")
        AppRun.click(R.id.btnConfirm)
        assertTrue(AppRun.top is EditProfileActivity)
        assertEquals(View.VISIBLE, AppRun.find<View>(R.id.txtValidateFname).visibility)
        assertEquals(View.GONE, AppRun.find<View>(R.id.txtValidateLname).visibility)
        assertEquals("Somchai", patient().get("firstName").asString)
    }
}
