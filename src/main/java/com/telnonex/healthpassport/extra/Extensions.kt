package com.telnonex.healthpassport.extra

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.camera.core.ImageProxy
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.util.getWording
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt

/**
 * The wording of a label in the chosen language (its key is the label's name).
 */
fun string(label: Label): String = getWording(label.name)

@JvmName("stringOf")
fun Label.string(): String = string(this)

/**
 * A click listener that ignores clicks coming within a second of the last one it passed on.
 */
fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        if (SystemClock.elapsedRealtime() - lastClickTime >= 1000) {
            lastClickTime = SystemClock.elapsedRealtime()
            onSafeClick(it)
        }
    }
}

fun runDelayedOnUiThread(delayMillis: Long, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(action, delayMillis)
}

fun TextView.setTextCheckNull(text: String?) {
    this.text = text ?: ""
}

@JvmName("setTextCheckNullOf")
fun setTextCheckNull(view: TextView, text: String?) = view.setTextCheckNull(text)

/**
 * Opens the app's page in the Play Store app, or on the Play Store site where that app is missing.
 */
fun Activity.openAppInGooglePlay(packageName: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

@JvmName("openAppInGooglePlayOf")
fun openAppInGooglePlay(activity: Activity, packageName: String) = activity.openAppInGooglePlay(packageName)

/**
 * The captured JPEG as a bitmap.
 */
fun ImageProxy.toBitmap(): Bitmap {
    val buffer = planes[0].buffer
    buffer.rewind()
    val bytes = ByteArray(buffer.remaining())
    buffer.get(bytes)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}

/**
 * Mirrored left to right.
 */
fun Bitmap.flip(): Bitmap? {
    val matrix = Matrix().apply { preScale(-1f, 1f) }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

@JvmName("flipOf")
fun flip(bitmap: Bitmap): Bitmap? = bitmap.flip()

fun Bitmap.bitmapRotate(degrees: Int): Bitmap? {
    val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * Scaled to exactly width x height pixels.
 */
fun Bitmap.resize(width: Double, height: Double): Bitmap =
    Bitmap.createScaledBitmap(this, width.roundToInt(), height.roundToInt(), true)

@JvmName("resizeOf")
fun resize(bitmap: Bitmap, width: Double, height: Double): Bitmap = bitmap.resize(width, height)

/**
 * Scaled down, keeping its proportions, so that its longer side is at most maxSize pixels.
 */
fun Bitmap.resizeBitmap(maxSize: Int): Bitmap {
    val scale = maxSize.toDouble() / maxOf(width, height)
    if (scale >= 1) return this
    return resize(width * scale, height * scale)
}

@JvmName("resizeBitmapOf")
fun resizeBitmap(bitmap: Bitmap, maxSize: Int): Bitmap = bitmap.resizeBitmap(maxSize)

/**
 * A copy of this bitmap with the given one drawn over its centre.
 */
fun Bitmap.overlayBitmapToCenter(bitmap: Bitmap): Bitmap? {
    val result = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    canvas.drawBitmap(this, 0f, 0f, null)
    canvas.drawBitmap(bitmap, (width - bitmap.width) / 2f, (height - bitmap.height) / 2f, null)
    return result
}

@JvmName("overlayBitmapToCenterOf")
fun overlayBitmapToCenter(background: Bitmap, bitmap: Bitmap): Bitmap? = background.overlayBitmapToCenter(bitmap)

/**
 * JPEG bytes as Base64, on one line.
 */
fun Bitmap.toBase64(): String {
    val stream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 100, stream)
    return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
}

fun String.convertBase64ToBitmap(): Bitmap? {
    val bytes = Base64.decode(this, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}

@JvmName("convertBase64ToBitmapOf")
fun convertBase64ToBitmap(base64: String): Bitmap? = base64.convertBase64ToBitmap()
