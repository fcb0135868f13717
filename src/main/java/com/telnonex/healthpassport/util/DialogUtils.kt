/*
 * Builds and shows modal dialogs from an Activity: one or two buttons, a call confirmation, a
 * wheel picker, and a loading dialog. Each show method inflates a binding layout, fills in its
 * texts and icon, and wires its buttons to a listener interface. It then shows the dialog and sets
 * its window to match the parent in both directions. The loading dialog lives in its own field, so
 * dismissDialog and dismissLoadingDialog act independently. Callers get the dialog back, and each
 * listener callback receives it too, which is how they close it or tell several apart.
 */
package com.telnonex.healthpassport.util

import android.app.Activity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.aigestudio.wheelpicker.WheelPicker
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.databinding.DialogConfirmCallBinding
import com.telnonex.healthpassport.databinding.DialogLoaddingBinding
import com.telnonex.healthpassport.databinding.DialogOneButtonBinding
import com.telnonex.healthpassport.databinding.DialogPickerBinding
import com.telnonex.healthpassport.databinding.DialogTwoButtonBinding

class DialogUtils {
    /**
     * Both fields live in the companion object, so they are shared by every caller in the process,
     * not held per Activity or per instance.
     */
    companion object {
        /**
         * Every show method except showProgressDialog overwrites this field. dismissDialog reads
         * it when it runs, so it acts on the most recently shown dialog; the button callbacks get
         * the dialog they belong to.
         */
        var dialog: AppCompatDialog? = null
        /**
         * Only showProgressDialog writes this, so a loading dialog and an ordinary dialog can be
         * open together and are closed separately.
         */
        var loadingDialog: AppCompatDialog? = null
        /**
         * Icon variant: shows the icon resource, the title, optional content and one button. A tap
         * only forwards to the listener and does not close the dialog, so the listener has to
         * dismiss it.
         */
        fun showDialogOneButtonWithContent(
            mActivity: Activity,
            @DrawableRes iconRes: Int,
            title: String,
            content: String?,
            textButton: String,
            listener: DialogOneButtonListener?
        ): AppCompatDialog {
            dialog = AppCompatDialog(mActivity)
            // Kept in a local so the click lambda still holds this dialog after a later show call
            // overwrites the shared field.
            val shownDialog = dialog!!
            val inflater = LayoutInflater.from(mActivity)
            val binding = DialogOneButtonBinding.inflate(inflater, null, false)
            dialog!!.setContentView(binding.root)
            dialog!!.setCancelable(true)
            binding.ivIcon.setImageResource(iconRes)
            binding.tvTitle.text = title
            // content may be null, which leaves the TextView empty.
            binding.tvContent.text = content
            binding.btnOk.text = textButton
            // The !! makes a non-null listener a precondition even though the parameter is
            // nullable. A null listener throws NullPointerException here, before anything is
            // shown, so the later ?. never sees null.
            listener!!.setBackgroundColor(dialog!!)
            binding.btnOk.setOnClickListener {
                listener?.onButtonClick(
                    shownDialog
                )
            }
            dialog!!.show()
            dialog!!.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            return dialog!!
        }

        /**
         * Acts on whatever the shared field holds at call time. It does nothing when that dialog
         * is already closed or none was ever shown. The field is not cleared, so a repeated call
         * also does nothing.
         */
        fun dismissDialog() {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }

        /**
         * Replaces any earlier loading dialog. The previous one is dismissed first so it is not
         * left on screen with no reference to close it. The new one is cancelable, so the back key
         * can close it without dismissLoadingDialog.
         */
        fun showProgressDialog(context: Activity): AppCompatDialog {
            if (loadingDialog != null) loadingDialog!!.dismiss()
            loadingDialog = AppCompatDialog(context)
            val inflater = LayoutInflater.from(context)
            val binding = DataBindingUtil.inflate<DialogLoaddingBinding>(
                inflater,
                R.layout.dialog_loadding,
                null,
                false,
                DataBindingUtil.getDefaultComponent()
            )
            loadingDialog!!.setContentView(binding.layoutRoot)
            loadingDialog!!.setCancelable(true)
            loadingDialog!!.show()
            // The transparent window background leaves only the inflated layout visible over the
            // activity.
            loadingDialog!!.window!!.setBackgroundDrawableResource(R.color.tranparent)
            loadingDialog!!.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            return loadingDialog!!
        }

        /**
         * Same check as dismissDialog, but on the loading field, so an ordinary dialog stays open.
         */
        fun dismissLoadingDialog() {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }

        /**
         * Two-button variant with icon and title: textButton1 labels the positive button and
         * textButton2 the negative one. Each tap is routed through TwoButtonClickListener and does
         * not close the dialog by itself.
         */
        fun showDialogTwoButtonWithContent(
            mActivity: Activity,
            @DrawableRes iconRes: Int,
            title: String,
            content: String?,
            textButton1: String,
            textButton2: String,
            listener: DialogTwoButtonListener?
        ): AppCompatDialog {
            dialog = AppCompatDialog(mActivity)
            val inflater = LayoutInflater.from(mActivity)
            val binding = DataBindingUtil.inflate<DialogTwoButtonBinding>(
                inflater,
                R.layout.dialog_two_button,
                null,
                false,
                DataBindingUtil.getDefaultComponent()
            )
            dialog!!.setContentView(binding.layoutRoot)
            binding.tvTitle.text = title
            binding.tvContent.text = content
            binding.btnPositive.text = textButton1
            binding.btnNegative.text = textButton2
            binding.ivIcon.setImageResource(iconRes)
            dialog!!.setCancelable(true)
            listener!!.setBackgroundColor(dialog!!)
            // These listeners copy the shared field when they are constructed, so they must be
            // created after the field is assigned to the new dialog. Built earlier, they would
            // pass the previous dialog to the callbacks, or throw on null.
            binding.btnPositive.setOnClickListener(
                TwoButtonClickListener(
                    0,
                    listener
                )
            )
            binding.btnNegative.setOnClickListener(
                TwoButtonClickListener(
                    1,
                    listener
                )
            )
            dialog!!.show()
            // ViewGroup.LayoutParams.MATCH_PARENT is the same constant that
            // WindowManager.LayoutParams inherits, so the sizing matches the other methods.
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            return dialog!!
        }

        /**
         * Unlike the other one-button methods, content is non-null and setBackgroundColor is never
         * called. Instead the window gets a gradient drawable background, and the back key is
         * routed to the same callback as the button.
         */
        fun showDialogConfirmOneButton(
            mActivity: Activity,
            @DrawableRes iconRes: Int,
            title: String,
            content: String,
            textButton: String,
            listener: DialogOneButtonListener?
        ): AppCompatDialog {
            dialog = AppCompatDialog(mActivity)
            val shownDialog = dialog!!
            val inflater = LayoutInflater.from(mActivity)
            val binding = DialogOneButtonBinding.inflate(inflater, null, false)
            dialog!!.setContentView(binding.root)
            dialog!!.setCancelable(true)
            binding.ivIcon.setImageResource(iconRes)
            binding.tvTitle.text = title
            binding.btnOk.text = textButton
            binding.tvContent.text = content
            binding.btnOk.setOnClickListener { listener?.onButtonClick(shownDialog) }
            dialog!!.show()
            dialog!!.window!!
                .setBackgroundDrawableResource(R.drawable.bg_gradient_primary_blue)
            dialog!!.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            // The back key acts like the button; every key event is consumed
            dialog?.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) listener?.onButtonClick(shownDialog)
                // Returning true stops the dialog's own back handling, so the back key does not
                // cancel this dialog even though setCancelable(true) is set.
                true
            }
            return dialog!!
        }

        /**
         * Call confirmation with content and two button labels but no icon or title. The
         * listener's setBackgroundColor is not called, and the window background is made
         * transparent instead.
         */
        fun showDialogConfirmCallPhoneWithContent(
            mActivity: Activity,
            content: String?,
            textButton1: String,
            textButton2: String,
            listener: DialogTwoButtonListener?
        ): AppCompatDialog {
            dialog = AppCompatDialog(mActivity)
            val shownDialog = dialog!!
            val inflater = LayoutInflater.from(mActivity)
            val binding = DataBindingUtil.inflate<DialogConfirmCallBinding>(
                inflater,
                R.layout.dialog_confirm_call,
                null,
                false,
                DataBindingUtil.getDefaultComponent()
            )
            dialog!!.setContentView(binding.layoutConfirm)
            dialog!!.setCancelable(true)
            binding.tvContent.text = content
            binding.btnPositive.text = textButton1
            binding.btnNegative.text = textButton2
            binding.btnPositive.setOnClickListener(
                TwoButtonClickListener(
                    0,
                    listener
                )
            )
            binding.btnNegative.setOnClickListener(
                TwoButtonClickListener(
                    1,
                    listener
                )
            )
            // Cancelling the dialog, for example with the back key since it is cancelable, reports
            // a negative choice. A plain dismiss() does not fire this listener, so a button
            // handler that dismisses does not cause a second negative call.
            dialog?.setOnCancelListener {
                listener?.onButtonNegativeClick(shownDialog)
            }
            dialog!!.show()
            dialog!!.window!!.setBackgroundDrawableResource(R.color.tranparent)
            dialog!!.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            return dialog!!
        }

        /**
         * Wheel picker over dataList. tag is passed back unchanged in every callback, so one
         * listener can serve several pickers.
         */
        fun showDialogPicker(
            mActivity: Activity,
            title: String,
            textButton1: String,
            dataList: List<String>?,
            listener: DialogPickerListener?,
            tag: String
        ): AppCompatDialog {
            dialog = AppCompatDialog(mActivity)
            val shownDialog = dialog!!
            val inflater = LayoutInflater.from(mActivity)
            val binding = DataBindingUtil.inflate<DialogPickerBinding>(
                inflater,
                R.layout.dialog_picker,
                null,
                false,
                DataBindingUtil.getDefaultComponent()
            )
            dialog!!.setContentView(binding.root)
            // Not cancelable, so neither the back key nor an outside tap closes it. It stays open
            // until a listener dismisses it from one of its callbacks.
            dialog!!.setCancelable(false)
            val typeface = ResourcesCompat.getFont(dialog!!.context, R.font.prompt_semi_bold)
            binding.wheelPicker.setTypeface(typeface)
            binding.btnPositive.setOnClickListener {
                // Sends the item text at the wheel's current position, not the index. dataList
                // must be non-null and contain that position, or this throws.
                listener?.onItemClickedPicker(
                    shownDialog,
                    dataList!![binding.wheelPicker.currentItemPosition],
                    tag
                )
            }
            // Forwards each selection the wheel reports, passing the item converted with
            // toString(), in the same form as the confirm callback.
            binding.wheelPicker.setOnItemSelectedListener { _: WheelPicker?, data: Any, _: Int ->
                listener?.onItemSelected(
                    shownDialog,
                    data.toString(),
                    tag
                )
            }
            // The close icon does not dismiss the dialog; onItemClickedCancel decides what
            // happens.
            binding.imvClose.setOnClickListener {
                listener?.onItemClickedCancel(
                    shownDialog,
                    tag
                )
            }
            binding.tvTitle.text = title
            binding.btnPositive.text = textButton1
            binding.wheelPicker.data = dataList
            // Lists under 10 items show 5 rows, others show 10. For example, 7 items give 5 rows,
            // while 10 or 12 items give 10. A null dataList throws NullPointerException here,
            // before show().
            binding.wheelPicker.visibleItemCount = if (dataList!!.size < 10) 5 else 10
            dialog!!.show()
            dialog!!.window!!.setBackgroundDrawableResource(R.color.tranparent)
            dialog!!.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            return dialog!!
        }

        /**
         * A one-button dialog with a title only.
         */
        fun showDialogOneButton(
            mActivity: Activity,
            title: String,
            buttonName: String,
            listener: DialogOneButtonListener?
        ): AppCompatDialog = showDialogOneButtonWithContent(mActivity, title, null, buttonName, listener)

        /**
         * Icon-less overload, also used by showDialogOneButton with null content. It has the same
         * non-null listener precondition as the icon variant.
         */
        fun showDialogOneButtonWithContent(
            mActivity: Activity,
            title: String,
            content: String?,
            buttonName: String,
            listener: DialogOneButtonListener?
        ): AppCompatDialog {
            dialog = AppCompatDialog(mActivity)
            val shownDialog = dialog!!
            val inflater = LayoutInflater.from(mActivity)
            val binding = DialogOneButtonBinding.inflate(inflater, null, false)
            dialog!!.setContentView(binding.root)
            dialog!!.setCancelable(true)
            binding.tvTitle.text = title
            binding.tvContent.text = content
            binding.btnOk.text = buttonName
            // No image resource is set, so the icon shows whatever the layout itself provides.
            binding.ivIcon.visibility = View.VISIBLE
            listener!!.setBackgroundColor(dialog !!)
            binding.btnOk.setOnClickListener { listener?.onButtonClick(shownDialog) }
            dialog!!.show()
            dialog!!.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            return dialog!!
        }

        /**
         * onButtonClick receives the dialog whose button was tapped. setBackgroundColor is called
         * once, before the dialog is shown.
         */
        interface DialogOneButtonListener {
            fun onButtonClick(dialog: AppCompatDialog)
            fun setBackgroundColor(dialog: AppCompatDialog)
        }

        /**
         * The positive and negative callbacks are reached through TwoButtonClickListener
         * with type 0 and type 1.
         */
        interface DialogTwoButtonListener {
            fun onButtonPositiveClick(dialog: AppCompatDialog)
            fun onButtonNegativeClick(dialog: AppCompatDialog)
            fun setBackgroundColor(dialog: AppCompatDialog)
        }

        /**
         * The second String parameter of the first two callbacks receives an item's text from the
         * list, not its index. onItemClickedCancel comes only from the close icon.
         */
        interface DialogPickerListener {
            fun onItemSelected(dialog: AppCompatDialog, position: String, tag: String)
            fun onItemClickedPicker(dialog: AppCompatDialog, position: String, tag: String)
            fun onItemClickedCancel(dialog: AppCompatDialog, tag: String)
        }

        interface DialogSelectFileListener {
            fun onClickGallery(dialog: AppCompatDialog)
            fun onClickCamera(dialog: AppCompatDialog)
            fun onButtonNegativeClick(dialog: AppCompatDialog)
        }

        // type 0 = positive button, 1 = negative button
        private class TwoButtonClickListener(
            private val type: Int,
            private val listener: DialogTwoButtonListener?
        ) :
            View.OnClickListener {
            /**
             * Evaluated once, at construction, from the shared field; later show calls do not
             * change it.
             */
            private val ownerDialog = dialog
            /**
             * The dialog passed on is the one the shared field held when this listener was
             * created, which is the dialog whose button it serves. Types other than 0 and 1 do
             * nothing.
             */
            override fun onClick(view: View) {
                when (type) {
                    // Throws if the shared field was null when this listener was constructed.
                    0 -> listener?.onButtonPositiveClick(ownerDialog!!)
                    1 -> listener?.onButtonNegativeClick(ownerDialog!!)
                }
            }
        }
    }
}
