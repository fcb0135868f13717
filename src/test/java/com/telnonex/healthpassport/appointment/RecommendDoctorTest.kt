/*
 * Sends an "other request": the patient picks only a hospital, a date and a slot, and the hospital
 * recommends the doctor. toForm takes the hospital name, so the same steps reach forms that differ
 * by whether the patient has an HN there. One hospital shows the HN and the record's name; another
 * asks for the name. The first test sends the request through the confirmation screen and reads
 * the stored record.
 */
package com.telnonex.healthpassport.appointment

import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The hub's "other request", the hospital recommending the doctor. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class RecommendDoctorTest {

    private fun toForm(hospital: String) {
        AppRun.startAsPatient()
        AppRun.click(R.id.btnAppointment)
        AppRun.tap("Other request")
        AppRun.click(R.id.llSelectHospital)
        AppRun.tap(hospital)
        AppRun.click(R.id.FrCalendar)
        pickDate(2)
        AppRun.click(R.id.FrTime)
        AppRun.tap("08:00 - 12:00")
    }

    @Test
    fun requestWithRecommendedDoctor() {
        // the patient has an HN at this hospital: the form shows it with the record's name
        toForm("Riverside Hospital")
        assertTrue(AppRun.texts().containsAll(listOf("HN-552019", "Riverside Hospital", "08:00 - 12:00")))
        AppRun.click(R.id.tvDetail)
        AppRun.type(R.id.edtDetail, "Knee check")
        AppRun.click(R.id.btnOk)
        // The first press opens the confirmation; after the accept box is ticked, the second press
        // sends.
        AppRun.click(R.id.bntSubmit)
        assertTrue(AppRun.texts().containsAll(listOf("Confirm appointment request", "Riverside Hospital", "Knee check")))
        AppRun.click(R.id.cbAccept)
        AppRun.click(R.id.bntSubmit)
        assertEquals("Appointment request sent", AppRun.texts()[0])
        AppRun.tap("Main menu")
        assertTrue(AppRun.top is MainActivity)

        val stored = BackendServer.store().appointments().single()
        assertEquals("RVH", stored["hospitalCode"].asString)
        assertEquals("Other request", stored["topic"].asString)
        assertEquals("Knee check", stored["informationText"].asString)
        assertTrue(stored["dateTime"].asString.endsWith(" 08:00 - 12:00"))
        // Neither the first name nor the contact time is typed here; both come from what the form
        // already held.
        assertEquals("Somchai", stored["firstName"].asString)
        assertEquals("Morning", stored["contactTime"].asString)
    }

    /** The form's own check: no HN here, so the name is asked, and an empty one is refused. */
    @Test
    fun formRefusesEmptyName() {
        toForm("Chiang Mai Health Hospital")
        // Submit starts enabled, so the name field already holds a value; clearing it must disable
        // submit.
        assertTrue(AppRun.find<View>(R.id.bntSubmit).isEnabled)
        AppRun.type(R.id.edtName, "")
        assertEquals("Please fill in this field", AppRun.find<TextView>(R.id.txtValidateName).text.toString())
        assertFalse(AppRun.find<View>(R.id.bntSubmit).isEnabled)
    }
}
