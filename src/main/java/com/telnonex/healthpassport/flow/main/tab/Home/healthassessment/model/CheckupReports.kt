/*
 * Wraps the list of Reports found under the JSON key reports and parcels it as a typed list.
 * CREATOR hands the Parcel to the secondary constructor, which rebuilds the list with the Reports
 * creator.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckupReports(
    @SerializedName("reports")
    val reports: ArrayList<Reports> = ArrayList()
) : Parcelable {
    /**
     * An empty list comes back as an empty list, not null, so the assertion holds for parcels this
     * class wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Reports)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(reports)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckupReports> {
        override fun createFromParcel(parcel: Parcel): CheckupReports {
            return CheckupReports(parcel)
        }

        override fun newArray(size: Int): Array<CheckupReports?> {
            return arrayOfNulls(size)
        }
    }
}
