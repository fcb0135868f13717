/*
 * Robolectric tests of the main screen at 360x640 dp, driven through AppRun. They cover the home
 * tab's status and log-in popup for a patient, a guest and a new user who is not activated, a
 * status change pushed through the Firestore document walkin/u1, the hotline tab's call
 * permission, and the questionnaire link. That link opens in Chrome or, when Chrome is missing, on
 * its store page. Outgoing intents are read from AppRun.external, and permission answers and
 * intent resolution are faked with Robolectric shadows.
 */
package com.telnonex.healthpassport.home

import android.Manifest
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import backend.BackendServer
import com.google.firebase.firestore.FirebaseFirestore
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.activate.ActivateActivity
import com.telnonex.healthpassport.flow.login.LoginActivity
import com.telnonex.healthpassport.flow.main.MainActivity
import com.telnonex.healthpassport.flow.main.tab.Profile.HealthRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Home dashboard, hotline, health questionnaire. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class HomeTest {

    private fun statusText() = AppRun.find<TextView>(R.id.tvStatus).text.toString()
    /**
     * createdFromResId is the resource id the shadowed drawable was loaded from, so the dot's
     * colour is checked by resource rather than by pixels.
     */
    private fun statusDot() = shadowOf(AppRun.find<ImageView>(R.id.imvStatus).drawable).createdFromResId

    @Test
    fun dashboardShowsTheAccountStatus() {
        AppRun.startAsPatient()

        assertEquals("Activated", statusText())
        assertEquals(R.drawable.bg_dot_green, statusDot())
        // For a signed-in patient the log-in popup stays hidden.
        assertEquals(View.GONE, AppRun.find<View>(R.id.layoutPopupLogin).visibility)
        assertTrue(AppRun.click(R.id.btnCheckupRecord) is HealthRecordActivity)
    }

    @Test
    fun guestHomeOffersLogIn() {
        AppRun.init()
        AppRun.launch()
        AppRun.click(R.id.layoutSkip)

        assertTrue(AppRun.top is MainActivity)
        assertTrue(AppRun.texts().contains("Log in to see your health records"))
        // A guest sees no status text and no health-record button.
        assertEquals("", statusText())
        assertEquals(View.GONE, AppRun.find<View>(R.id.btnCheckupRecord).visibility)
        // the hotline tab closes the log-in popup
        AppRun.click(R.id.layoutSecond)
        assertEquals(View.GONE, AppRun.find<View>(R.id.layoutPopupLogin).visibility)
        // btnLogout on the guest home is the way to the log-in screen.
        assertTrue(AppRun.click(R.id.btnLogout) is LoginActivity)
    }

    /** A user who registered and verified the OTP creates the PIN: home asks once to activate. */
    @Test
    fun firstRunAsksToActivateOnce() {
        AppRun.init()
        val email = "new@example.com"
        // The user is registered through the API rather than the screens: register returns an
        // access token, and that token is then used to accept the terms, request an email OTP and
        // verify it with the code the store last recorded for the address.
        val client = AppRun.clientToken()
        val user = AppRun.call("POST", "auth/register", client, """{"email":"$email","password":"Secret123",
            "confirmPassword":"Secret123","firstName":"Nok","lastName":"Dee","sex":"female","nationality":"Thai",
            "custom":{"phoneNumber":"0811111111","citizenID":"1234567890123","birthDate":"1990-01-01"}}""")
            .get("access_token").asString
        AppRun.call("POST", "term-condition/register/accept-term", user, "{}")
        val ref = AppRun.call("POST", "otp", user, """{"channel":"email","contactInfo":"$email","fullName":"Nok Dee"}""")
            .get("refId").asString
        AppRun.call("POST", "otp/verify", user, """{"refId":"$ref","otp":"${BackendServer.store().lastOtp(email)}"}""")
        AppRun.signIn(email, "Secret123")
        AppRun.launch()
        // The PIN is typed twice, once to create it and once to confirm it, and each entry is
        // followed by OK.
        AppRun.pin("246810")
        AppRun.click(R.id.btnOk)
        AppRun.pin("246810")
        AppRun.click(R.id.btnOk)

        assertTrue(AppRun.top is MainActivity)
        assertTrue(AppRun.texts().contains("Activate your account"))
        // Declining the activation popup leaves the account shown as not activated, with the red
        // dot.
        AppRun.click(R.id.btnNegative)
        assertEquals("Not activated", statusText())
        assertEquals(R.drawable.bg_dot_red, statusDot())

        // home shown again (settings tab, then home): no second popup
        AppRun.click(R.id.layoutThird)
        AppRun.click(R.id.layoutFirst)
        assertFalse(AppRun.dialog()!!.isShowing)
        // the health-record button of a not yet activated account asks again, and leads to activation
        AppRun.click(R.id.btnCheckupRecord)
        assertTrue(AppRun.click(R.id.btnPositive) is ActivateActivity)
    }

    /** MainActivity listens to walkin/{userId}: a change there reloads the profile. */
    @Test
    fun statusChangeIsHeardThroughFirestore() {
        AppRun.startAsPatient()
        // the account's status changes at the server (an activation request from another device)
        AppRun.call("POST", "users/activate", AppRun.deviceToken(), """{"identifyType":"idcard"}""")

        // u1 is the patient's user id, the same one the questionnaire link carries. Writing to
        // this document fires MainActivity's listener, and follow runs the pending work so the
        // profile reload lands before the check.
        FirebaseFirestore.getInstance().collection("walkin").document("u1")
            .set(mapOf<String, Any>("timestamp" to 1714557600000L))
        AppRun.follow()

        // Once the profile is reloaded, the health-record button stays on MainActivity and shows
        // the in-progress message instead of opening the record.
        AppRun.click(R.id.btnCheckupRecord)
        assertTrue(AppRun.top is MainActivity)
        assertTrue(AppRun.texts().contains("Activation in progress"))
    }

    /**
     * Answers the CALL_PHONE request that the hotline tab made with request code 222. On a grant,
     * the permission is first granted on the application shadow, so a later permission check by
     * the app agrees with the result delivered here.
     */
    private fun answerCallPermission(result: Int) {
        val request = shadowOf(AppRun.top).lastRequestedPermission
        assertEquals(222, request.requestCode)
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0])
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(AppRun.app as Application).grantPermissions(Manifest.permission.CALL_PHONE)
        }
        // The result goes straight to the top activity, as the system would deliver it after the
        // dialog.
        AppRun.top.onRequestPermissionsResult(222, request.requestedPermissions, intArrayOf(result))
        AppRun.follow()
    }

    @Test
    fun hotlineCallsAfterPermission() {
        AppRun.startAsPatient()
        AppRun.click(R.id.layoutSecond)
        answerCallPermission(PackageManager.PERMISSION_GRANTED)

        assertTrue(AppRun.texts().contains("02 123 4567"))
        AppRun.click(R.id.btnPositive)
        // The dialog's positive button sends a direct ACTION_CALL with the hotline number, spaces
        // removed.
        val call = AppRun.external.last()
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:021234567", call.dataString)
    }

    @Test
    fun hotlineDeniedLeadsToAppSettings() {
        AppRun.startAsPatient()
        AppRun.click(R.id.layoutSecond)
        answerCallPermission(PackageManager.PERMISSION_DENIED)

        assertTrue(AppRun.texts().contains("Please allow the permission in Settings"))
        AppRun.click(R.id.btnPositive)
        // A denial leads to the app's details page in Settings, and no call intent is sent at all.
        val settings = AppRun.external.last()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + AppRun.app.packageName, settings.dataString)
        assertFalse(AppRun.external.any { it.action == Intent.ACTION_CALL })
    }

    @Test
    fun questionnaireOpensInChrome() {
        AppRun.startAsPatient()
        AppRun.click(R.id.btnQuestionnaire)

        val page = AppRun.external.last()
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The view intent is pinned to Chrome's package and carries the user id u1 in its query.
        assertEquals("com.android.chrome", page.`package`)
        assertEquals("https://backend.example/questionnaire?id=u1", page.dataString)
    }

    @Test
    fun questionnaireWithoutChromeOffersChromeInTheStore() {
        AppRun.startAsPatient()
        // a device with a store app and no Chrome
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.android.chrome"))
        shadowOf(AppRun.app.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" }
        })
        shadowOf(AppRun.app as Application).checkActivities(true)
        // If that exception escapes the click, the app did not fall back, and the test fails with
        // a clear message.
        try {
            AppRun.click(R.id.btnQuestionnaire)
        } catch (e: ActivityNotFoundException) {
            throw AssertionError("no fallback to the store", e)
        } finally {
            // The check is switched off in finally, so it stays off for later steps even when the
            // click throws.
            shadowOf(AppRun.app as Application).checkActivities(false)
        }

        assertEquals("market://details?id=com.android.chrome", AppRun.external.last().dataString)
    }
}
