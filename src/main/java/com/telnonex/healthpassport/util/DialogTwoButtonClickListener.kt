/*
 * Sends a tap on a two-button dialog to a DialogTwoButtonListener. Id 0 calls
 * onButtonPositiveClick and id 1 calls onButtonNegativeClick, both with the shared
 * DialogUtils.dialog. A null listener means nothing is called. Otherwise DialogUtils.dialog must
 * be non-null.
 */
package com.telnonex.healthpassport.util

import android.view.View

class DialogTwoButtonClickListener constructor(private val id : Int,private val buttonTwoListener: DialogUtils.Companion.DialogTwoButtonListener?) : View.OnClickListener {
    override fun onClick(view: View) {
        when(id){
            0 -> {
                if (buttonTwoListener != null) {
                    buttonTwoListener.onButtonPositiveClick(
                        DialogUtils.dialog!!
                    )
                }
            }
            1 -> {
                if (buttonTwoListener != null) {
                    buttonTwoListener.onButtonNegativeClick(
                        DialogUtils.dialog!!
                    )
                }
            }
            else -> throw NullPointerException()
        }
    }

}
