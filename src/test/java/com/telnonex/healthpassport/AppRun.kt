package com.telnonex.healthpassport

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.util.Singleton
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The host's part of a run, for the start command and the tests: the backend stand-in, the app's
 * start from its launcher intent, and the hand-over between activities that a device does
 * (Robolectric records each started activity; this starts it, finishes it and hands results back).
 * Requests run on the thread that subscribes, so idling the main looper runs each one to its end.
 */
object AppRun {
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** Intents the app started for other apps (browser, store, dialer, maps, camera, gallery). */
    val external = ArrayList<Intent>()

    val app: Context get() = RuntimeEnvironment.getApplication()
    val top: Activity get() = stack.last().get()

    /** Starts the backend stand-in once per class loader, with its seed data, and points the app at it. */
    fun init() {
        System.setProperty("healthpassport.baseUrl", BackendServer.start())
        BackendServer.reset()
        ApiService.retrofit = null
        Singleton.clearAllSingleton()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        stack.clear()
        external.clear()
    }

    /** A device that signed in before: the tokens the log-in screen stores. */
    fun signIn(email: String, password: String) {
        val body = JsonObject().apply { addProperty("email", email); addProperty("password", password) }
        val tokens = call("POST", "auth/login", clientToken(), body)
        prefs().edit()
            .putString("OAUTH_TOKEN", tokens.get("access_token").asString)
            .putString("REFRESH_TOKEN", tokens.get("refresh_token").asString)
            .apply()
    }

    /** A request to the backend stand-in's API as any client makes it: a JSON body (object or text), a bearer token. */
    fun call(method: String, path: String, token: String?, body: Any = JsonObject()): JsonObject {
        val c = URL(System.getProperty("healthpassport.baseUrl") + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        return c.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
    }

    /** The app's client token (client credentials). */
    fun clientToken(): String = call("POST", "auth/client-credentials", null,
        """{"clientID":"YOUR_CLIENT_ID","clientSecret":"YOUR_CLIENT_SECRET"}""").get("access_token").asString

    /** The app's stored preferences (`HEALTHPASSPORT`: tokens and AUTHEN_TYPE). */
    fun prefs(): SharedPreferences = app.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)

    /** The access token the app stored on this device. */
    fun deviceToken(): String = prefs().getString("OAUTH_TOKEN", null)!!

    /** A fingerprint sensor with one enrolled finger (Robolectric's shadows). */
    fun fingerprintSensor() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        val sensor = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
        sensor.setIsHardwareDetected(true)
        sensor.setDefaultFingerprints(1)
    }

    /** Launches the manifest's launcher activity through its launcher intent and follows the app. */
    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(intent)
        return follow()
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        // an activity of this app's manifest runs here; any other intent is for another app
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        val cls = info?.takeIf { it.packageName == app.packageName }
            ?.let { runCatching { Class.forName(it.name) }.getOrNull() }
        if (cls == null) {
            external.add(intent)
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.reversed().forEach { it.pause().stop().destroy() }
            stack.clear()
        } else if (stack.isNotEmpty() && !top.isFinishing) {
            stack.last().pause().stop()
        }
        stack.add(Robolectric.buildActivity(cls as Class<Activity>, intent).setup())
        // the window manager calls this when the activity's enter animation ends
        top.onEnterAnimationComplete()
    }

    /** Runs the main looper (and its delayed tasks) until the app stops moving between screens. */
    fun follow(): Activity {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        while (quiet < 3) {
            looper.idleFor(Duration.ofMillis(600))
            val started = shadowOf(top).nextStartedActivityForResult
            shadowOf(top).nextStartedActivity
            if (started != null) {
                started.intent.putExtra(REQUEST, started.requestCode)
                start(started.intent)
                quiet = 0
            } else if (top.isFinishing) {
                finishTop()
                quiet = 0
            } else {
                quiet++
            }
        }
        return top
    }

    private fun finishTop() {
        val done = stack.removeAt(stack.size - 1)
        val result = shadowOf(done.get())
        done.pause().stop().destroy()
        if (stack.isEmpty()) return
        val request = done.get().intent.getIntExtra(REQUEST, -1)
        // as a device does it: restart and start, then the result, then resume
        stack.last().restart()
        if (request >= 0) shadowOf(top).receiveResult(done.get().intent, result.resultCode, result.resultIntent)
        stack.last().resume()
    }

    /** Clicks the view with this id on the top screen (or the dialog in front of it) and follows. */
    fun click(id: Int): Activity {
        find<View>(id).performClick()
        return follow()
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** The view with this id in the dialog in front, else on the top screen. */
    fun <T : View> find(id: Int): T =
        (dialog()?.takeIf { it.isShowing }?.findViewById<T>(id) ?: top.findViewById<T>(id))!!

    /** Taps the row or button that shows this text (under root; else the dialog in front, else the top screen), and follows. */
    fun tap(text: String, root: View = front()): Activity {
        var v: View = shownTexts(root).firstOrNull { it.text.toString().trim() == text } ?: error("no \"$text\" on ${top.javaClass.simpleName}: ${texts()}")
        while (!v.hasOnClickListeners()) v = v.parent as? View ?: error("\"$text\" is not clickable")
        v.performClick()
        return follow()
    }

    private fun front(): View = dialog()?.takeIf { it.isShowing }?.window?.decorView ?: top.window.decorView

    /** Types into the text field with this id. */
    fun type(id: Int, text: String) {
        find<TextView>(id).text = text
        follow()
    }

    /** Presses the digits of a PIN or an OTP on the keypad of the top screen. */
    fun pin(code: String): Activity {
        val keys = intArrayOf(R.id.tvZero, R.id.tvOne, R.id.tvTwo, R.id.tvThree, R.id.tvFour,
            R.id.tvFive, R.id.tvSix, R.id.tvSeven, R.id.tvEight, R.id.tvNine)
        code.forEach { click(keys[it - '0']) }
        return top
    }

    /** The user leaves the app from the top screen and comes back to it. */
    fun leaveAndReturn(): Activity {
        stack.last().pause().stop().restart().resume()
        return follow()
    }

    /** A configuration change (language, night mode): the top screen is built again from its saved state. */
    fun recreate(): Activity {
        stack.last().recreate()
        return follow()
    }

    /** The device's back key. */
    fun back(): Activity {
        top.onBackPressed()
        return follow()
    }

    /** The seeded, activated patient, signed in before, unlocks the app with the PIN: MainActivity. */
    fun startAsPatient(): Activity {
        init()
        signIn("patient@example.com", "Passw0rd")
        launch()
        return pin("123456")
    }

    /** The texts a user sees: the dialog in front, else the top screen. */
    fun texts(): List<String> = shownTexts().map { it.text.toString().trim() }

    /** The shown text views under root, in drawing order. */
    fun shownTexts(root: View = front()): List<TextView> {
        val out = ArrayList<TextView>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Taps the first link of a text view (Linkify or autoLink), and follows. */
    fun clickLink(view: TextView): Activity {
        val text = view.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(view)
        return follow()
    }

    /** Writes a PNG of the top screen (needs native graphics). */
    fun screenshot(file: File) {
        val view = top.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        dialog()?.takeIf { it.isShowing }?.window?.decorView?.let { d ->
            val canvas = Canvas(bitmap)
            canvas.translate((view.width - d.width) / 2f, (view.height - d.height) / 2f)
            d.draw(canvas)
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private const val REQUEST = "apprun.requestCode"
}
