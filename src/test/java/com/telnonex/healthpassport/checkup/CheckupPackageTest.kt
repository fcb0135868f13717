/*
 * Buys a checkup package from the hub and follows it through the questionnaire, the hospital list,
 * the date and the slot, to the success page. Several screens reuse the same button ids, so each
 * click acts on whichever screen is in front. page() checks which fragment fills contentContainer
 * after the steps that stay within one activity.
 */
package com.telnonex.healthpassport.checkup

import androidx.fragment.app.FragmentActivity
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.appointment.pickDate
import com.telnonex.healthpassport.flow.appointment.hospital.HospitalActivity
import com.telnonex.healthpassport.flow.checkup.CheckUpActivity
import com.telnonex.healthpassport.flow.checkup.checkupquestionnaire.makecheckup.MakeCheckupActivity
import com.telnonex.healthpassport.flow.checkup.checkupquestionnaire.makecheckup.MakeCheckupSuccessFragment
import com.telnonex.healthpassport.flow.checkup.checkupquestionnaire.questionnaire.CheckupQuestionnaireActivity
import com.telnonex.healthpassport.flow.checkup.checkupquestionnaire.questionnaire.CheckupQuestionnaireSuccessFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A checkup package, its questionnaire, a hospital and a date, to the success page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class CheckupPackageTest {

    /**
     * The cast fails the test when the front activity is not a FragmentActivity.
     */
    private fun page() = (AppRun.top as FragmentActivity).supportFragmentManager.findFragmentById(R.id.contentContainer)

    @Test
    fun buyPackageAndAnswerQuestionnaire() {
        AppRun.startAsPatient()
        AppRun.click(R.id.btnAppointment)
        AppRun.tap("Buy a checkup package")
        assertTrue(AppRun.top is CheckUpActivity)
        assertTrue(AppRun.texts().contains("You have no current checkup package"))
        // bntCheckUp is pressed on two screens in a row: first from the empty-package screen, then
        // again once the package is listed.
        AppRun.click(R.id.bntCheckUp)
        assertTrue(AppRun.texts().contains("Annual health checkup"))
        AppRun.click(R.id.bntCheckUp)
        AppRun.click(R.id.btnStart)
        assertTrue(AppRun.top is CheckupQuestionnaireActivity)
        // Submitting the questionnaire keeps the same activity and swaps in the success fragment;
        // that fragment's own submit then opens the hospital list.
        AppRun.click(R.id.bntSubmit)
        assertTrue(page() is CheckupQuestionnaireSuccessFragment)
        AppRun.click(R.id.bntSubmit)
        assertTrue(AppRun.top is HospitalActivity)
        AppRun.tap("Lampang Hill Hospital")
        assertTrue(AppRun.top is MakeCheckupActivity)
        AppRun.click(R.id.FrCalendar)
        pickDate(5)
        AppRun.click(R.id.FrTime)
        AppRun.tap("10:00 - 12:00")
        assertTrue(AppRun.texts().contains("10:00 - 12:00"))
        // The second press lands on the screen the first one opened, and only after it does the
        // success fragment appear.
        AppRun.click(R.id.bntSubmit)
        AppRun.click(R.id.bntSubmit)
        assertTrue(page() is MakeCheckupSuccessFragment)
    }
}
