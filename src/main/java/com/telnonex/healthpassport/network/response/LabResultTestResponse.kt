/*
 * Holds a single lab test line, made of a title, value, range, unit and an integer status, filled
 * from JSON by Gson and flattened into a Parcel. The four strings and the int are written and read
 * by position, with no names, so CREATOR's argument order must match writeToParcel field for
 * field.
 */
package com.telnonex.healthpassport.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LabResultTestResponse(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("range")
    val range: String = "",
    @SerializedName("unit")
    val unit: String = "",
    @SerializedName("status")
    val status: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeString(range)
        parcel.writeString(unit)
        parcel.writeInt(status)
    }

    companion object CREATOR : Parcelable.Creator<LabResultTestResponse> {
        override fun createFromParcel(parcel: Parcel): LabResultTestResponse {
            // Kotlin evaluates arguments left to right, so each readString lands in the parameter
            // whose value was written at that position.
            return LabResultTestResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LabResultTestResponse?> {
            return arrayOfNulls(size)
        }
    }
}
