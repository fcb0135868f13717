/*
 * Holds a short summary of one visit, five strings parsed by Gson from the JSON keys shown, and
 * moves it between Android components as a Parcelable.
 */
package com.telnonex.healthpassport.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VisitSummaryLastModel(
    @SerializedName("en")   var en: String = "",
    @SerializedName("year") var year: String = "",
    @SerializedName("dateTime")   var dateTime: String = "",
    @SerializedName("hospitalName")   var hospitalName: String = "",
    @SerializedName("department")   var department: String = "",
) : Parcelable {
    /**
     * Reads the five strings in the order writeToParcel writes them: en, year, dateTime,
     * hospitalName, then department. Swapping two lines in either place would put values in the
     * wrong fields without any error, and a null string in the parcel makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(year)
        parcel.writeString(dateTime)
        parcel.writeString(hospitalName)
        parcel.writeString(department)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitSummaryLastModel> {
        override fun createFromParcel(parcel: Parcel): VisitSummaryLastModel {
            return VisitSummaryLastModel(parcel)
        }

        override fun newArray(size: Int): Array<VisitSummaryLastModel?> {
            return arrayOfNulls(size)
        }
    }
}
