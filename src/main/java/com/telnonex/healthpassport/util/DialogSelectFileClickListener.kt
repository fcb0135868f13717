/*
 * Routes a tap on the file-picking dialog's buttons to a DialogSelectFileListener. Id 0 calls
 * onClickCamera, 1 calls onClickGallery and 2 calls onButtonNegativeClick, each receiving the
 * shared DialogUtils.dialog. With a null listener the tap does nothing. With a listener present,
 * DialogUtils.dialog must already be set.
 */
package com.telnonex.healthpassport.util

import android.view.View

class DialogSelectFileClickListener constructor(private val id : Int,private val selectFileListener: DialogUtils.Companion.DialogSelectFileListener?) : View.OnClickListener {
    override fun onClick(view: View) {
        when(id){
            0 -> {
                if (selectFileListener != null) {
                    selectFileListener.onClickCamera(DialogUtils.dialog!!)
                }
            }
            1 -> {
                if (selectFileListener != null) {
                    selectFileListener.onClickGallery(DialogUtils.dialog!!)
                }
            }
            2 -> {
                if (selectFileListener != null) {
                    selectFileListener.onButtonNegativeClick(DialogUtils.dialog!!)
                }
            }
            else -> throw NullPointerException()
        }
    }

}
