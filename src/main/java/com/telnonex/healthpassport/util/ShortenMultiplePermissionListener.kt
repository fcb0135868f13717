package com.telnonex.healthpassport.util

import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * A permissions listener that only needs onPermissionsChecked: a rationale is never shown, the
 * request just goes on.
 */
abstract class ShortenMultiplePermissionListener : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        token.continuePermissionRequest()
    }
}
