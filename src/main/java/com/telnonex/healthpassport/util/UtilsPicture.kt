/*
 * Handles taps in a picture chooser dialog. The camera and gallery options each set a shared flag,
 * ask for camera and storage permissions through Dexter and close the dialog. Once all permissions
 * are granted, the listener creates a folder on external storage. Then, going by the flag, it
 * either opens the gallery picker with request code 6 or starts the camera with request code 4,
 * aimed at a new timestamped file. The companion object holds the flag, the folder and the photo's
 * Uri as process-wide state that outlives the listener.
 */
package com.telnonex.healthpassport.util

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.view.View
import com.telnonex.healthpassport.databinding.DialogPictureChooserBinding
import com.telnonex.healthpassport.util.UtilsPicture.Companion.imagesFolder
import com.telnonex.healthpassport.util.UtilsPicture.Companion.isSelectGallery
import com.telnonex.healthpassport.util.UtilsPicture.Companion.uriSavedImage
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Only the companion is used; its fields are static, with one copy shared by every chooser.
 */
class UtilsPicture {
    companion object {

        /**
         * Assigned only on the camera path, so reading it before any camera request has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var uriSavedImage: Uri
        /**
         * Assigned on both paths each time permissions are granted, before the intent starts.
         */
        lateinit var imagesFolder: File
        /**
         * Written by onClick before the permission request and read later inside the listener,
         * which uses it alone to pick gallery or camera.
         */
        var isSelectGallery = false
    }
}

class PictureChooserClickListener(private val binding: DialogPictureChooserBinding,
                                  private val activity: Activity,
                                  private val alertDialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = activity
        when (v) {
            // Camera option: the flag is cleared first, because the listener below decides only
            // from it.
            binding.Viewcamera -> {
                isSelectGallery = false
                // check() starts the request and returns, and the listener runs later with the
                // user's answer.
                Dexter.withActivity(context)
                        .withPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                // When any of the three permissions is refused, nothing opens and
                                // no other field changes.
                                if (report.areAllPermissionsGranted()) {
                                    val builder = StrictMode.VmPolicy.Builder()
                                    StrictMode.setVmPolicy(builder.build())
                                    builder.detectFileUriExposure()

                                    // The folder sits at the external storage root; mkdirs leaves
                                    // an existing folder as it is, and its result is not checked.
                                    imagesFolder = File(Environment.getExternalStorageDirectory(), "/HealthPassport")
                                    imagesFolder.mkdirs()
                                    if (isSelectGallery) {
                                        // get object MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                        val galleryIntent = Intent(
                                                Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                        )
                                        // start open gallery
                                        activity.startActivityForResult(galleryIntent, 6)
                                    } else {
                                        // The name is the date as eight digits, an underscore,
                                        // then the time as six digits, so two photos taken in the
                                        // same second get the same file name.
                                        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                                        val imageFileName = "HealthPassport$timeStamp.jpg"
                                        val file = File(imagesFolder, imageFileName)
                                        // The camera app is told to write the photo to this file,
                                        // and the Uri stays in the companion after this method
                                        // returns.
                                        uriSavedImage = Uri.fromFile(file)
                                        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriSavedImage)
                                        // Request code 4 marks a camera result and 6 a gallery
                                        // result for the activity's result handling.
                                        activity.startActivityForResult(cameraIntent, 4)
                                    }
                                }

                            }

                            override fun onPermissionRationaleShouldBeShown(
                                    permissions: List<PermissionRequest>, token: PermissionToken
                            ) {
                                // Continues the system request without showing any explanation
                                // first.
                                token.continuePermissionRequest()
                            }

                        })
                        .check()
                // The dialog closes as soon as the request starts, not after the user answers.
                alertDialog.dismiss()
            }
            // Gallery option: same steps as the camera option, and only the flag set here makes
            // the listener open the picker.
            binding.Viewpic -> {
                isSelectGallery = true
                Dexter.withActivity(context)
                        .withPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                if (report.areAllPermissionsGranted()) {
                                    val builder = StrictMode.VmPolicy.Builder()
                                    StrictMode.setVmPolicy(builder.build())
                                    builder.detectFileUriExposure()

                                    imagesFolder = File(Environment.getExternalStorageDirectory(), "/HealthPassport")
                                    imagesFolder.mkdirs()
                                    if (isSelectGallery) {
                                        // get object MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                        val galleryIntent = Intent(
                                                Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                        )
                                        // start open gallery
                                        activity.startActivityForResult(galleryIntent, 6)
                                    } else {
                                        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                                        val imageFileName = "HealthPassport$timeStamp.jpg"
                                        val file = File(imagesFolder, imageFileName)
                                        uriSavedImage = Uri.fromFile(file)
                                        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriSavedImage)
                                        activity.startActivityForResult(cameraIntent, 4)
                                    }
                                }

                            }

                            override fun onPermissionRationaleShouldBeShown(
                                    permissions: List<PermissionRequest>, token: PermissionToken
                            ) {
                                token.continuePermissionRequest()
                            }

                        })
                        .check()

                alertDialog.dismiss()
            }
            // Cancel only closes the dialog and touches no flag or field.
            binding.cancel -> {
                alertDialog.dismiss()
            }
        }
    }
}
