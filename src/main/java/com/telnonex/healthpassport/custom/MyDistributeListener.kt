/*
 * Replaces App Center's update prompt with a themed dialog built from the release's version, build
 * and notes. Its buttons report the user's choice back to Distribute. Returning true tells the SDK
 * that this listener shows the prompt itself.
 */
package com.telnonex.healthpassport.custom

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import com.telnonex.healthpassport.R
import com.microsoft.appcenter.distribute.Distribute
import com.microsoft.appcenter.distribute.DistributeListener
import com.microsoft.appcenter.distribute.ReleaseDetails

class MyDistributeListener : DistributeListener {
    override fun onReleaseAvailable(activity: Activity?, releaseDetails: ReleaseDetails?): Boolean {
        val versionName: String? = releaseDetails?.shortVersion
        val versionCode: Int? = releaseDetails?.version
        val releaseNotes: String? = releaseDetails?.releaseNotes
        val builder = AlertDialog.Builder(
                ContextThemeWrapper(activity, R.style.AlertAppCenterDialogCustom))
        // Example: a short version of "2.1" and a version of 45 give "Version 2.1 Build 45
        // available!".
        builder.setTitle("Version " + versionName + " Build " + versionCode + " available!")
        builder.setMessage(releaseNotes)
        // -1 = update, -2 = postpone
        builder.setPositiveButton(
                R.string.appcenter_distribute_update_dialog_download
        ) { _: DialogInterface?, _: Int -> Distribute.notifyUpdateAction(-1) }
        // Mandatory releases get no postpone button. With cancelling turned off below, the
        // download button is then the only way to close the dialog.
        if (!releaseDetails!!.isMandatoryUpdate) {
            builder.setNegativeButton(
                    R.string.appcenter_distribute_update_dialog_postpone
            ) { _: DialogInterface?, _: Int -> Distribute.notifyUpdateAction(-2) }
        }
        builder.setCancelable(false)
        builder.create().show()
        return true
    }
}
