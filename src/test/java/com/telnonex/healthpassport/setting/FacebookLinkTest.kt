/*
 * Links and unlinks Facebook on the settings screen, with the Facebook account given by the
 * facebook.test.* system properties, which the @After method clears so later tests run without
 * one. The link is checked in the store as _fbId and in the wording shown, also after the screen
 * is opened again.
 */
package com.telnonex.healthpassport.setting

import backend.BackendServer
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Link and unlink Facebook from the settings. */
@RunWith(RobolectricTestRunner::class)
class FacebookLinkTest {

    @After
    fun noFacebookAccount() {
        listOf("facebook.test.id", "facebook.test.name", "facebook.test.email").forEach { System.clearProperty(it) }
    }

    private fun patient() = BackendServer.store().user("patient@example.com")

    @Test
    fun linkAndUnlink() {
        System.setProperty("facebook.test.id", "1029384756")
        System.setProperty("facebook.test.name", "Somchai Fb")
        System.setProperty("facebook.test.email", "somchai.fb@example.com")
        AppRun.startAsPatient()
        AppRun.click(R.id.layoutThird)
        AppRun.click(R.id.llSetting)
        assertTrue(AppRun.texts().contains("Not connected"))

        AppRun.click(R.id.btnSwitchFacebook)
        assertEquals("1029384756", patient().get("_fbId").asString)
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("Connected as Somchai Fb"))

        // the screen opened again shows the link
        AppRun.back()
        AppRun.click(R.id.llSetting)
        assertTrue(AppRun.texts().contains("Connected as Somchai Fb"))

        AppRun.click(R.id.btnSwitchFacebook)
        // Unlinking removes the _fbId field instead of blanking it, and the row goes back to Not
        // connected.
        assertFalse(patient().has("_fbId"))
        assertTrue(AppRun.texts().contains("Not connected"))
    }
}
