package com.telnonex.healthpassport.appointment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.telnonex.healthpassport.AppRun
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration
import java.util.Calendar

/** Taps the row or button that shows this text (the dialog in front, else the top screen). */
fun tap(text: String) {
    press(text)
    AppRun.follow()
}

private fun press(text: String) {
    val root = AppRun.dialog()?.takeIf { it.isShowing }?.window?.decorView ?: AppRun.top.window.decorView
    var v: View = shown(root, text) ?: error("no \"$text\" on ${AppRun.top.javaClass.simpleName}: ${AppRun.texts()}")
    while (!v.hasOnClickListeners()) v = v.parent as? View ?: error("\"$text\" is not clickable")
    v.performClick()
}

private fun shown(v: View, text: String): View? {
    if (!v.isShown) return null
    if (v is TextView && v.text.toString().trim() == text) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) shown(v.getChildAt(i), text)?.let { return it }
    return null
}

/** The date picker in front: picks the day [days] after today and presses OK. */
fun pickDate(days: Int) {
    val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
    fun picker(fm: FragmentManager): DatePickerDialog? =
        fm.fragments.firstNotNullOfOrNull { it as? DatePickerDialog ?: picker(it.childFragmentManager) }
    picker((AppRun.top as FragmentActivity).supportFragmentManager)!!
        .onDayOfMonthSelected(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
    AppRun.click(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok)
}

/**
 * The device's media store, as far as the photo steps reach it: the platform has it scan the file a
 * camera is asked to write (a file Uri in a capture intent), and the app asks it for the file
 * behind a picked gallery image ("_data").
 */
class MediaStandIn : android.content.ContentProvider() {
    override fun onCreate() = true
    override fun call(method: String, arg: String?, extras: android.os.Bundle?) =
        android.os.Bundle().apply { putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(File(arg!!))) }
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        android.database.MatrixCursor(arrayOf("_data")).apply { picked[uri]?.let { addRow(arrayOf(it.path)) } }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: android.content.ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /** Gallery images by their content Uri. */
        val picked = HashMap<Uri, File>()
        fun install() = org.robolectric.Robolectric.setupContentProvider(MediaStandIn::class.java, android.provider.MediaStore.AUTHORITY)
    }
}
