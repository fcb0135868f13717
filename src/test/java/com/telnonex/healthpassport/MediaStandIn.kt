package com.telnonex.healthpassport

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/**
 * The device's media store, as far as the photo steps reach it: the platform has it scan the file a
 * camera is asked to write (a file Uri in a capture intent), the app asks it for the file behind a
 * picked gallery image ("_data"), and the crop screen saves its result into it.
 */
class MediaStandIn : ContentProvider() {
    override fun onCreate() = true
    override fun call(method: String, arg: String?, extras: Bundle?) =
        Bundle().apply { putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(File(arg!!))) }
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { picked[uri]?.let { addRow(arrayOf(it.path)) } }
    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val file = File.createTempFile("media", ".jpg")
        return add(file).also { shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { FileOutputStream(file) } }
    }
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1

    companion object {
        /** Images by their content Uri. */
        private val picked = HashMap<Uri, File>()

        /** Keeps the file as an image of the store: its content Uri. */
        fun add(file: File): Uri = Uri.parse("content://media/external/images/media/${picked.size}").also { picked[it] = file }

        fun install() = Robolectric.setupContentProvider(MediaStandIn::class.java, MediaStore.AUTHORITY)
    }
}
