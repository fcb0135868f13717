/*
 * Dialog callbacks for the activation prompt. The single button only dismisses the dialog, and the
 * view with id dialog, when found, gets a blue gradient background.
 */
package com.telnonex.healthpassport.flow.main.tab.Home

import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.util.DialogUtils.Companion.DialogOneButtonListener

class HomeFragmentShowDialogActivateOneButtonListener : DialogOneButtonListener {
    override fun onButtonClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }

    override fun setBackgroundColor(dialog: AppCompatDialog) {
        dialog.findViewById<View>(R.id.dialog)?.setBackgroundResource(R.drawable.bg_gradient_primary_blue)
    }
}
