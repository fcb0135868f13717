package com.telnonex.healthpassport.healthassessment

import android.view.View
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.Store
import com.google.gson.JsonArray
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.HealthAssessmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The seeded patient (male, 45 at his latest checkup: non-smoker, total cholesterol 215,
 * HDL 42, blood pressure 138/88, 78 kg at 172 cm, sugar 108, triglyceride 180, waist 94) opens the
 * health-risk assessment from the health record; the scores come from the stand-in's assessment
 * definitions through the app's score maps and formulas. A tall screen shows every simulator row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class HealthAssessmentTest {

    /** Main screen → health record → the assessments' "view all": the four risk cards. */
    private fun openAssessments(start: () -> Unit = { AppRun.startAsPatient() }) {
        start()
        AppRun.click(R.id.btnCheckupRecord)
        AppRun.click(R.id.tvSeeAllHealthAssessment)
        assertTrue(AppRun.top is HealthAssessmentActivity)
    }

    /** A view of the screen in front (the assessment screens stack over the list of cards). */
    private fun <T : View> front(id: Int): T =
        (AppRun.top as FragmentActivity).supportFragmentManager.fragments.last().requireView().findViewById<T>(id)!!

    private fun text(id: Int) = front<TextView>(id).text.toString()

    /** The simulator's row with this title. */
    private fun row(title: String): View {
        val list = front<RecyclerView>(R.id.recyclerAssess)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle).text == title }
    }

    private fun choose(title: String, button: Int) {
        row(title).findViewById<Button>(button).performClick()
        AppRun.follow()
    }

    @Test
    fun patientSeesHeartRiskAndSimulatesIt() {
        openAssessments()
        AppRun.click(R.id.btnHeart)
        // age 3 + cholesterol 5 + smoking 0 + HDL 2 + blood pressure 1 = 11 points: 8 %
        assertEquals("8.0%", text(R.id.textRiskPer))

        AppRun.click(R.id.btnSetting)
        assertEquals("8.0%", text(R.id.txtRiskResultPercent))
        assertEquals("Low risk", text(R.id.txtRiskResult))
        choose("Smoking", R.id.btnYes)
        assertEquals("22.0%", text(R.id.txtRiskResultPercent))
        assertEquals("High risk", text(R.id.txtRiskResult))
        row("Age").findViewById<SeekBar>(R.id.seekBar).progress = 35 - 30
        AppRun.follow()
        assertEquals("35", row("Age").findViewById<TextView>(R.id.tvResult).text.toString())
        // age 0 + 5 + 4 + 2 + 1 = 12 points: 14 %
        assertEquals("14.0%", text(R.id.txtRiskResultPercent))
        assertEquals("Medium risk", text(R.id.txtRiskResult))

        AppRun.click(R.id.btnSubmit)
        assertEquals("14%", text(R.id.textRiskPer))
        assertEquals("Medium risk", text(R.id.textRisk))
        assertEquals("Your 10-year risk of heart disease is 14% (Medium risk).", text(R.id.tvResults))
        assertEquals("Stopping smoking lowers your risk the most.", text(R.id.tvAdvice))
    }

    @Test
    fun eachRiskIsScoredFromTheCheckup() {
        openAssessments()
        // age 5 + systolic 12 + diastolic 8 + BMI 26.4 → 8 + smoking 0 + male 0 = 33 / 100, shown in %
        AppRun.click(R.id.btnHypertension)
        assertEquals("33.0%", text(R.id.textRiskPer))
        AppRun.back()
        // sugar 5 + BMI 4 + HDL 0 + triglyceride 2 + systolic 2 = 13 points: 25 %
        AppRun.click(R.id.btnDiabetes)
        assertEquals("25.0%", text(R.id.textRiskPer))
        AppRun.back()
        // four of the five signs (all but HDL)
        AppRun.click(R.id.btnMetabolic)
        assertEquals("4.0/5", text(R.id.textRiskPer))
    }

    @Test
    fun simulatorWaitsForTheParentsAnswers() {
        openAssessments()
        AppRun.click(R.id.btnHypertension)
        AppRun.click(R.id.btnSetting)
        // gender and smoking come from the checkup; the parents' history must be answered
        assertEquals("0", text(R.id.txtRiskResultPercent))
        assertEquals("-", text(R.id.txtRiskResult))
        assertFalse(front<Button>(R.id.btnSubmit).isEnabled)
        choose("Father has high blood pressure", R.id.btnNo)
        assertFalse(front<Button>(R.id.btnSubmit).isEnabled)
        choose("Mother has high blood pressure", R.id.btnYes)
        assertTrue(front<Button>(R.id.btnSubmit).isEnabled)
        assertEquals("33.0%", text(R.id.txtRiskResultPercent))
        assertEquals("High risk", text(R.id.txtRiskResult))
        // a lower weight moves the BMI score from 8 (26.4) to 0 (20.3): 25 %
        row("Weight").findViewById<SeekBar>(R.id.seekBar).progress = 60 - 30
        AppRun.follow()
        assertEquals("25.0%", text(R.id.txtRiskResultPercent))
        assertEquals("Medium risk", text(R.id.txtRiskResult))
    }

    @Test
    fun clearPutsTheCheckupScoreBack() {
        openAssessments()
        AppRun.click(R.id.btnMetabolic)
        AppRun.click(R.id.btnSetting)
        val checkupScore = text(R.id.txtRiskResultPercent)
        // a waistline of 80 cm takes away the waist sign
        row("Waistline").findViewById<SeekBar>(R.id.seekBar).progress = 80 - 50
        AppRun.follow()
        assertNotEquals(checkupScore, text(R.id.txtRiskResultPercent))
        front<View>(R.id.btnClear).performClick()
        AppRun.follow()
        assertEquals(checkupScore, text(R.id.txtRiskResultPercent))
    }

    @Test
    fun smokerReadsTheSmokersResultFromTheCheckup() {
        openAssessments {
            AppRun.init()
            // the latest checkup (the one the assessments read) says the patient smokes
            val patients = Store::class.java.getDeclaredField("patients").apply { isAccessible = true }
            (patients.get(BackendServer.store()) as JsonArray)[0].asJsonObject.getAsJsonArray("checkups")[0]
                .asJsonObject.getAsJsonObject("measurements").addProperty("cigarette", "SMOKER")
            AppRun.signIn("patient@example.com", "Passw0rd")
            AppRun.launch()
            AppRun.pin("123456")
        }
        AppRun.click(R.id.btnHeart)
        // 11 points + 4 for smoking = 15: 22 %
        assertEquals("22.0%", text(R.id.textRiskPer))
        AppRun.click(R.id.btnResult)
        assertEquals("Your 10-year risk of heart disease is 22% (High risk).", text(R.id.tvResults))
        assertEquals("Stopping smoking lowers your risk the most.", text(R.id.tvAdvice))
    }
}
