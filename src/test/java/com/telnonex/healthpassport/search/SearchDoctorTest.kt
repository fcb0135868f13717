/*
 * Tests of the doctor search reached from Home. The search is driven by the hospital and specialty
 * pickers and the name field, and the test reads the names in the results list. The Search button
 * is enabled only once some criterion is set. A search with no match shows the noData text from
 * WordingUtil and an empty list. The result screen's own search field runs the search again when
 * the keyboard's search action fires.
 */
package com.telnonex.healthpassport.search

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.searchdoctor.SearchDoctorActivity
import com.telnonex.healthpassport.flow.searchdoctor.detail.SearchDoctorDetailActivity
import com.telnonex.healthpassport.util.WordingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The doctor search from Home, its criteria and its empty state. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SearchDoctorTest {

    /**
     * Only names of result rows that are laid out and shown are read, taken from their txtName
     * views.
     */
    private fun doctorNames(): List<String> {
        val list = AppRun.find<RecyclerView>(R.id.recyclerview)
        return AppRun.shownTexts(list).filter { it.id == R.id.txtName }.map { it.text.toString() }
    }

    @Test
    fun findsADoctorByHospitalAndSpecialtyAndOpensTheProfile() {
        AppRun.startAsPatient()
        AppRun.click(R.id.btnSearch)
        assertTrue(AppRun.top is SearchDoctorActivity)

        AppRun.click(R.id.btnSearchDoctorHospital)
        AppRun.tap("Riverside Hospital")
        AppRun.click(R.id.btnSpecialty)
        AppRun.tap("Internal Medicine")
        // The picker buttons show what was chosen.
        assertEquals("Riverside Hospital", AppRun.find<TextView>(R.id.btnSearchDoctorHospital).text.toString())
        assertEquals("Internal Medicine", AppRun.find<TextView>(R.id.btnSpecialty).text.toString())

        AppRun.click(R.id.btnSearchDoctor)
        // Riverside also has an orthopaedist; other hospitals have internists
        assertEquals(listOf("Ploy Saengdao"), doctorNames())

        AppRun.tap("Ploy Saengdao")
        assertTrue(AppRun.top is SearchDoctorDetailActivity)
        val profile = AppRun.texts()
        assertTrue(profile.toString(), profile.containsAll(listOf("Ploy Saengdao", "Riverside Hospital",
            "Pediatrics, Internal Medicine", "Thai, English", "Child development", "MD, Mahidol University")))
    }

    @Test
    fun searchNeedsOneCriterionAndShowsNoMatchAsEmpty() {
        AppRun.startAsPatient()
        AppRun.click(R.id.btnSearch)
        // The button is looked up again on every call.
        val search = { AppRun.find<TextView>(R.id.btnSearchDoctor) }
        assertFalse(search().isEnabled)
        AppRun.type(R.id.editTextName, "Zed")
        assertTrue(search().isEnabled)
        AppRun.type(R.id.editTextName, "")
        // Clearing the name disables Search again, because an empty name is not a criterion.
        assertFalse(search().isEnabled)

        // a specialty alone is a criterion
        AppRun.click(R.id.btnSpecialty)
        AppRun.tap("Cardiology")
        assertTrue(search().isEnabled)

        // no cardiologist named Zed
        AppRun.type(R.id.editTextName, "Zed")
        AppRun.click(R.id.btnSearchDoctor)
        assertTrue(AppRun.find<TextView>(R.id.noData).isShown)
        // The empty state shows the text that WordingUtil gives for "DATE_NOT_FOUND", and no
        // result rows are shown.
        assertEquals(WordingUtil.getWording("DATE_NOT_FOUND"), AppRun.find<TextView>(R.id.noData).text.toString())
        assertEquals(emptyList<String>(), doctorNames())

        // a new name on the result screen searches again with the same specialty
        AppRun.find<TextView>(R.id.textSearchResult).text = "Somsak Inta"
        // Setting the text and firing IME_ACTION_SEARCH acts like pressing search on the keyboard.
        AppRun.find<TextView>(R.id.textSearchResult).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.follow()
        assertFalse(AppRun.find<TextView>(R.id.noData).isShown)
        assertEquals(listOf("Somsak Inta"), doctorNames())
    }
}
