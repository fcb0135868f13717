/*
 * A shared step that selects a date a given number of days ahead in whichever date picker the
 * front activity has open, then confirms it.
 */
package com.telnonex.healthpassport.appointment

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.telnonex.healthpassport.AppRun
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar

/** The date picker in front: picks the day [days] after today and presses OK. */
fun pickDate(days: Int) {
    // Calendar rolls over month and year ends. For example, adding 3 on the 30th of a 31-day month
    // gives the 2nd of the next month.
    val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
    // Searches depth first. as? binds tighter than ?:, so each fragment is returned if it is the
    // picker; otherwise the search goes down into its child manager.
    fun picker(fm: FragmentManager): DatePickerDialog? =
        fm.fragments.firstNotNullOfOrNull { it as? DatePickerDialog ?: picker(it.childFragmentManager) }
    // The !! fails the test when no picker is open. Calendar.MONTH is zero-based and is passed on
    // unchanged.
    picker((AppRun.top as FragmentActivity).supportFragmentManager)!!
        .onDayOfMonthSelected(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
    AppRun.click(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok)
}
