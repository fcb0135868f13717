/*
 * Robolectric tests that open the patient's health record screen and follow its cards and lists
 * into visit summaries, checkup results and lab results, checking the texts the fake backend
 * serves. Each test first calls openHealthRecord, which starts the app as the patient and asserts
 * the record screen is on top. Lists are driven by tapRow, which taps rows by adapter position,
 * and results are checked with seen. The fixed 360x640 dp screen decides which rows are laid out
 * and can be tapped. Native graphics mode lets the hearing chart be drawn into a bitmap so its
 * pixels can be checked.
 */
package com.telnonex.healthpassport.record

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendServer
import com.github.mikephil.charting.charts.LineChart
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.main.tab.LabResult.LabResultActivity
import com.telnonex.healthpassport.flow.main.tab.Profile.HealthRecordActivity
import com.telnonex.healthpassport.flow.main.tab.checkupresult.CheckupResultActivity
import com.telnonex.healthpassport.flow.main.tab.visitsummary.VisitSummaryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Health record, visit summaries, checkup results, lab results. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class HealthRecordTest {

    /** Taps the row at this adapter position of a list on screen (or its child view with this id). */
    private fun tapRow(list: Int, position: Int, child: Int = View.NO_ID) {
        // findViewHolderForAdapterPosition returns null for a position that has no laid-out row,
        // so the !! fails the test at once when the row is off screen or not yet bound.
        val row = AppRun.find<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView
        (if (child == View.NO_ID) row else row.findViewById<View>(child)).performClick()
        AppRun.follow()
    }

    /**
     * Fails right here if the button did not open HealthRecordActivity, so later text checks never
     * run against the wrong screen.
     */
    private fun openHealthRecord() {
        AppRun.startAsPatient()
        AppRun.click(R.id.btnCheckupRecord)
        assertTrue(AppRun.top is HealthRecordActivity)
    }

    /**
     * Reads the shown texts once and requires each expected string to be a whole element of that
     * list, not a substring; for example "Somchai" alone would fail where "Somchai Jaidee" passes.
     * The failure message prints everything that was shown.
     */
    private fun seen(vararg texts: String) {
        val shown = AppRun.texts()
        texts.forEach { assertTrue("'$it' not in $shown", shown.contains(it)) }
    }

    @Test
    fun healthRecordShowsThePatientsRecords() {
        openHealthRecord()
        seen("Somchai Jaidee", "Last update : 06 March 2024 , 08 : 15",
            "Department : Cardiology", "Package : Heart Check", "05 March 2024")

        // the name changed at the server; pulling down reloads the profile and the sections
        AppRun.call("PUT", "users/me", AppRun.deviceToken(), """{"firstName":"Somchai","lastName":"Jaidee-Smith"}""")
        val swipe = AppRun.find<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Setting isRefreshing by code does not call the listener, so the layout's private
        // mListener field is read by reflection and its onRefresh is called directly, as a
        // pull-down gesture would.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // Turned on first so that the later assertFalse proves the screen itself switches the
        // spinner off once the reload finishes.
        swipe.isRefreshing = true
        (pull.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppRun.follow()

        // The new last name proves the profile was fetched again, and the package line proves the
        // sections are still filled after the reload.
        seen("Somchai Jaidee-Smith", "Package : Heart Check")
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun visitSummariesByYearAndLastVisit() {
        openHealthRecord()
        AppRun.click(R.id.tvSeeAllVisit)
        assertTrue(AppRun.top is VisitSummaryActivity)
        // "2 Visits" is the count shown beside a year.
        seen("2024", "2023", "2 Visits")

        // Two taps reach a single visit. The second position must be laid out once the first tap's
        // effects are followed, or tapRow fails.
        tapRow(R.id.recyclerVisitSummary, 0)
        tapRow(R.id.recyclerVisitSummary, 2)
        seen("Riverside Hospital", "HN-552019", "Orthopedics", "Dr. Niran Chaiyo", "Right knee sprain",
            "S83.6 Sprain of the knee", "X-ray: no fracture", "1. Ibuprofen 400 mg", "2. Diclofenac gel 1%")

        // the last-visit card opens that visit's summary
        AppRun.back()
        // The two backs leave the visit summary screens and return to the health record.
        AppRun.back()
        tapRow(R.id.recycleViewVisit, 0)
        assertTrue(AppRun.top is VisitSummaryActivity)
        seen("HN-100231", "Dr. Anan Wongsa", "Essential hypertension", "1. Amlodipine 5 mg")
        // The same fields are asserted again after the activity is recreated, so the summary must
        // be rebuilt from what the screen kept, not only from its first load.
        AppRun.recreate()
        seen("HN-100231", "Dr. Anan Wongsa", "Essential hypertension", "1. Amlodipine 5 mg")
    }

    @Test
    fun checkupResultWithChartAndDetail() {
        openHealthRecord()
        tapRow(R.id.recycleViewCheckup, 0)
        seen("Heart Check", "05 March 2024", "08:00", "HN-100231", "Dr. Anan Wongsa",
            "Cut down on salt and fat, exercise 30 minutes a day and recheck blood pressure in 3 months.",
            "Mild hearing loss at high pitch")

        // Package row 1 is the hearing test, and its detail brings the audiogram chart below.
        tapRow(R.id.recyclerPackage, 1)
        seen("Hearing test", "Mild loss above 4000 Hz")
        // the audiogram draws both ears' series in their colours
        val chart = AppRun.top.findViewById<LineChart>(R.id.lineChart)
        // The bitmap takes the chart's laid-out size. createBitmap throws for a width or height of
        // zero, so the chart must already be measured.
        val image = Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)
        chart.draw(Canvas(image))
        // getPixels fills the array row after row, with a stride of one image width, so every
        // pixel of the drawing is searched.
        val pixels = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
        // Only an exact ARGB match counts, so at least one pixel of each series colour must be
        // drawn unblended.
        assertTrue(pixels.contains(Color.parseColor("#1E88E5")))
        assertTrue(pixels.contains(Color.parseColor("#E53935")))

        // This taps the information button inside detail row 0, not the row itself, and that opens
        // a dialog with the normal range.
        tapRow(R.id.recyclerDetail, 0, R.id.btnInformation)
        seen("Hearing up to 25 dB is normal.")
        AppRun.click(R.id.ivClose)
        // AppRun.dialog() must still return the dialog after the close, and the !! requires one,
        // so the check is that it is no longer showing.
        assertFalse(AppRun.dialog()!!.isShowing)
    }

    @Test
    fun allCheckupResultsByYear() {
        openHealthRecord()
        AppRun.click(R.id.tvSeeAllCheckup)
        assertTrue(AppRun.top is CheckupResultActivity)
        seen("2024", "2023")

        // Row 1 and then row 2 reach the November 2023 checkup, whose package, date, doctor and
        // advice are checked next.
        tapRow(R.id.recyclerCheckupResult, 1)
        tapRow(R.id.recyclerCheckupResult, 2)
        seen("Basic Health Check", "02 November 2023", "Dr. Kanya Phrom", "Exercise regularly and keep the weight down.")
    }

    /** An expired access token is refreshed and the checkup asked again, each time it expires. */
    @Test
    fun checkupResultAfterTheTokenExpired() {
        openHealthRecord()
        val prefs = AppRun.app.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
        // The refresh token is saved before the expiry so it can be compared afterwards.
        val refresh = prefs.getString("REFRESH_TOKEN", null)

        BackendServer.store().expireAccessTokens()
        tapRow(R.id.recycleViewCheckup, 0)
        seen("Heart Check", "Dr. Anan Wongsa")
        // A different stored refresh token shows the client refreshed its session before the
        // checkup loaded.
        assertNotEquals(refresh, prefs.getString("REFRESH_TOKEN", null))

        AppRun.back()
        // Expiring the tokens a second time shows the refresh also works with the token it stored
        // the first time, not only once.
        BackendServer.store().expireAccessTokens()
        tapRow(R.id.recycleViewCheckup, 0)
        seen("Heart Check", "Dr. Anan Wongsa")
    }

    @Test
    fun labResultsHospitalDateCategory() {
        openHealthRecord()
        AppRun.click(R.id.tvSeeAllLabResult)
        assertTrue(AppRun.top is LabResultActivity)
        seen("Bangkok Care Hospital", "Riverside Hospital")

        // Row 0 shows the dates under the first hospital, then row 1 shows that date's categories.
        // The third tap hits layoutContainer inside row 2 to open that category's values.
        tapRow(R.id.recyclerLabResult, 0)
        seen("05 March 2024", "02 November 2023")
        tapRow(R.id.recyclerLabResult, 1)
        seen("Lipid profile", "Blood sugar")
        tapRow(R.id.recyclerLabResult, 2, R.id.layoutContainer)

        val detail = AppRun.top.findViewById<RecyclerView>(R.id.recyclerLabDetail)
        // The detail list holds exactly four rows, among them total cholesterol with 215 against 0
        // - 200 mg/dL, and triglyceride.
        assertEquals(4, detail.adapter!!.itemCount)
        seen("Total cholesterol", "215", "0 - 200", "mg/dL", "Triglyceride")
    }

    @Test
    fun labCardOpensItsHospitalExpanded() {
        openHealthRecord()
        tapRow(R.id.recycleViewLab, 0)
        assertTrue(AppRun.top is LabResultActivity)
        seen("Bangkok Care Hospital", "05 March 2024", "Lipid profile", "Blood sugar")
        // Coming from the card, only the card's hospital is listed; Riverside Hospital appears
        // nowhere among the shown texts.
        assertFalse(AppRun.texts().contains("Riverside Hospital"))

        // Row 3 is counted with the hospital, date and both category rows already open, and it
        // leads to the fasting blood sugar and HbA1c values.
        tapRow(R.id.recyclerLabResult, 3, R.id.layoutContainer)
        seen("Fasting blood sugar", "108", "HbA1c")
    }
}
