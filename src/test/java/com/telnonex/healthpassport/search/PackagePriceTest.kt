/*
 * A test that lists one hospital's packages with their prices and opens one package. The tall 1200
 * dp screen leaves room for every row to be laid out, because ListView only has child views for
 * rows on screen.
 */
package com.telnonex.healthpassport.search

import android.widget.ListView
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.main.tab.Home.Package.PackgatePriceActivity
import com.telnonex.healthpassport.flow.main.tab.Home.Package.detail.PackageDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A hospital's checkup packages with their prices, and one package's details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class PackagePriceTest {

    @Test
    fun listsAHospitalsPackagesAndOpensOne() {
        AppRun.startAsPatient()
        AppRun.click(R.id.btnPackage)
        AppRun.tap("Bangkok Care Hospital")
        assertTrue(AppRun.top is PackgatePriceActivity)

        val list = AppRun.find<ListView>(R.id.listview)
        // Children start with the header views, so they are skipped. Each row pairs its first
        // shown text with its single txtPrice text, and single fails if a row has no price or more
        // than one.
        val rows = (list.headerViewsCount until list.childCount).map { list.getChildAt(it) }
            .map { row -> AppRun.shownTexts(row).let { it[0].text.toString() to it.single { t -> t.id == R.id.txtPrice }.text.toString() } }
        assertEquals(listOf("Basic Health Check" to "2,500 ฿", "Heart Check" to "8,900 ฿"), rows)

        AppRun.tap("Heart Check", list)
        assertTrue(AppRun.top is PackageDetailActivity)
        // The detail writes the price as "8,900 Baht", while the list showed "8,900 ฿".
        assertTrue(AppRun.texts().containsAll(listOf("Heart Check", "8,900 Baht", "4 hours",
            "Physical exam, lipid profile, ECG, exercise stress test, echocardiogram", "02-000-1000", "checkup@bkc.example")))
    }
}
