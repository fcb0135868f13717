/*
 * Books a health checkup from the appointment hub and checks the form's validation and what
 * reaches the backend. openForm and pickHospitalDateTime are shared steps. The booking test then
 * adds a detail text and passes a confirmation screen that needs the accept box. Finally it reads
 * the one appointment held in BackendServer's store.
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

/** The hub's checkup booking. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class CheckupAppointmentTest {

    private fun openForm() {
        AppRun.startAsPatient()
        AppRun.click(R.id.btnAppointment)
        AppRun.tap("Book a health checkup")
    }

    private fun pickHospitalDateTime() {
        AppRun.click(R.id.llSelectHospital)
        AppRun.tap("Chiang Mai Health Hospital")
        AppRun.click(R.id.FrCalendar)
        // The date is four days after today, picked through the shared date step.
        pickDate(4)
        AppRun.click(R.id.FrTime)
        AppRun.tap("07:00 - 10:00")
    }

    @Test
    fun bookCheckup() {
        openForm()
        pickHospitalDateTime()
        AppRun.click(R.id.tvDetail)
        AppRun.type(R.id.edtDetail, "Annual checkup")
        AppRun.click(R.id.btnOk)
        // The first press of this button shows the confirmation summary; the second press, after
        // the accept box is ticked, sends the request.
        AppRun.click(R.id.bntSubmit)
        assertTrue(AppRun.texts().containsAll(listOf("Confirm checkup booking", "Chiang Mai Health Hospital", "07:00 - 10:00", "Annual checkup")))
        AppRun.click(R.id.cbAccept)
        AppRun.click(R.id.bntSubmit)
        assertEquals("Checkup request sent", AppRun.texts()[0])
        AppRun.tap("Main menu")
        assertTrue(AppRun.top is MainActivity)

        // single() fails unless exactly one appointment was stored by this booking.
        val stored = BackendServer.store().appointments().single()
        assertEquals("CMH", stored["hospitalCode"].asString)
        assertEquals("Book a health checkup", stored["topic"].asString)
        assertEquals("Annual checkup", stored["informationText"].asString)
        // Only the slot suffix is checked, with its leading space, because the date part moves
        // with the current day.
        assertTrue(stored["dateTime"].asString.endsWith(" 07:00 - 10:00"))
        // No phone number is typed in this test, so the stored number is the one the form already
        // held.
        assertEquals("0812345678", stored["phoneNumber"].asString)
    }

    /** The form's own check: it can't be sent before the hospital, the date and the time, nor with an empty phone. */
    @Test
    fun formRefusesMissingFields() {
        openForm()
        // Submit stays disabled until the hospital, the date and the time are all picked.
        assertFalse(AppRun.find<View>(R.id.bntSubmit).isEnabled)
        pickHospitalDateTime()
        assertTrue(AppRun.find<View>(R.id.bntSubmit).isEnabled)
        AppRun.type(R.id.edtPhone, "")
        assertEquals("Please fill in this field", AppRun.find<TextView>(R.id.txtValidatePhone).text.toString())
        assertFalse(AppRun.find<View>(R.id.bntSubmit).isEnabled)
    }
}
