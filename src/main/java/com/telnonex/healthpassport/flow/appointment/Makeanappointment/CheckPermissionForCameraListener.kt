/*
 * Handles the result of the camera permission check that MakeAppointmentViewModel starts through
 * Dexter. When every requested permission is granted, it sets isStartIntentCamera to true so the
 * screen can open the camera.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class CheckPermissionForCameraListener(private val viewModel: MakeAppointmentViewModel) :
    MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>?,
        token: PermissionToken?
    ) {
        // Goes straight on to the system prompt without showing any rationale of its own.
        token!!.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // A denial leaves the LiveData untouched, so nothing is posted.
        if (report!!.areAllPermissionsGranted()) {
            viewModel.isStartIntentCamera.value = true
        }
    }
}
