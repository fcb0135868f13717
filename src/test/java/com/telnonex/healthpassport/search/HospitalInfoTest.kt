/*
 * A test that opens a hospital's information from Home and checks the intents its links send out.
 * AppRun.external is read after each tap, and its last element is the intent just launched: a geo
 * view for the address, a tel URI for a phone row and the website URL. The test then moves from
 * the hospital's doctors to one doctor's profile, and from the about section to the doctor search.
 */
package com.telnonex.healthpassport.search

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.HotpitalInfoActivity
import com.telnonex.healthpassport.flow.main.tab.Home.Package.PackageActivity
import com.telnonex.healthpassport.flow.searchdoctor.SearchDoctorActivity
import com.telnonex.healthpassport.flow.searchdoctor.detail.SearchDoctorDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A hospital's information from Home: maps, dialer, website, its doctors, and the doctor search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class HospitalInfoTest {

    @Test
    fun opensAHospitalsInformationAndItsDoctors() {
        AppRun.startAsPatient()
        AppRun.click(R.id.btnHotpitalInfo)
        assertTrue(AppRun.top is PackageActivity)
        AppRun.tap("Riverside Hospital")
        assertTrue(AppRun.top is HotpitalInfoActivity)
        assertTrue(AppRun.texts().containsAll(listOf("Riverside Hospital", "88 Charoen Krung Road, Bang Rak, Bangkok 10500",
            "02-000-2000", "hello@riverside.example", "https://riverside.example")))

        AppRun.click(R.id.txtAddress)
        // The address opens a geo URI whose q parameter is the hospital's name.
        assertEquals(Intent.ACTION_VIEW, AppRun.external.last().action)
        assertEquals("geo", AppRun.external.last().data!!.scheme)
        assertEquals("Riverside Hospital", AppRun.external.last().data!!.getQueryParameter("q"))

        val phones = AppRun.find<RecyclerView>(R.id.id_recycleViewHospitalInfoPhone)
        // The phone row shows "02-000-2000", but the dialer gets "tel:020002000" with the dashes
        // removed. single fails if the shown list does not hold exactly one row with that text.
        AppRun.clickLink(AppRun.shownTexts(phones).single { it.text.toString() == "02-000-2000" })
        assertEquals("tel:020002000", AppRun.external.last().dataString)

        AppRun.clickLink(AppRun.find<TextView>(R.id.txtWebSite))
        assertEquals("https://riverside.example", AppRun.external.last().dataString)

        // From the hospital's doctor tab, tapping a name opens that doctor's profile.
        AppRun.click(R.id.viewDoctor)
        AppRun.tap("Ploy Saengdao")
        assertTrue(AppRun.top is SearchDoctorDetailActivity)
        assertTrue(AppRun.texts().containsAll(listOf("Ploy Saengdao", "Riverside Hospital", "Child development")))

        AppRun.back()
        AppRun.click(R.id.viewAbout)
        AppRun.click(R.id.btnSearchDoctor)
        assertTrue(AppRun.top is SearchDoctorActivity)
    }
}
