/*
 * Takes a signed-in patient from the home screen into the appointment hub and checks the hub's
 * title and its five options, in order. It then opens each option in turn. For each one it checks
 * which screen comes to the front and the label left in Singleton.appointmentMenu. Pressing back
 * must return to the hub before the next option is tried.
 */
package com.telnonex.healthpassport.appointment

import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.appointment.AppointmentActivity
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.MakeAppointmentActivity
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.checkupappointment.AppointmentCheckupActivity
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.recommenddoctor.AppointmentRecommendDoctorActivity
import com.telnonex.healthpassport.flow.appointment.RequestConsulted.RequestConsultedActivity
import com.telnonex.healthpassport.flow.checkup.CheckUpActivity
import com.telnonex.healthpassport.util.Singleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home's appointment button opens the hub; each option the backend offers opens its own flow. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AppointmentHubTest {
    @Test
    fun eachOptionOpensItsFlow() {
        AppRun.startAsPatient()
        AppRun.click(R.id.btnAppointment)
        // linkedMapOf keeps insertion order, so its keys can be compared directly with the
        // on-screen order below.
        val flows = linkedMapOf(
            "Make an appointment with a doctor" to MakeAppointmentActivity::class,
            "Get medical advice" to RequestConsultedActivity::class,
            "Book a health checkup" to AppointmentCheckupActivity::class,
            "Other request" to AppointmentRecommendDoctorActivity::class,
            "Buy a checkup package" to CheckUpActivity::class)
        // The first text on screen is skipped; the rest must be exactly the title followed by the
        // five options in map order.
        assertEquals(listOf("Appointments") + flows.keys, AppRun.texts().drop(1))
        for ((option, screen) in flows) {
            AppRun.tap(option)
            // The option text is the failure message, so a wrong screen names the option that
            // opened it.
            assertTrue(option, screen.isInstance(AppRun.top))
            // the option the later screens read (title, topic, time slots)
            assertEquals(option, Singleton.appointmentMenu!!.label)
            AppRun.back()
            assertTrue(AppRun.top is AppointmentActivity)
        }
    }
}
