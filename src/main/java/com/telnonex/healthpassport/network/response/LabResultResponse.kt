/*
 * Holds a hospital's logo and name with its lab results grouped by date, filled from JSON by Gson
 * and sent between Android components as a Parcelable. Writing nests down the tree: each date
 * writes itself and its categories. CREATOR must therefore read the two strings, the count and
 * then each date in the same order.
 */
package com.telnonex.healthpassport.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LabResultResponse(
    @SerializedName("logo")
    val logo: String = "",
    @SerializedName("hospital")
    val hospital: String = "",
    @SerializedName("dates")
    val dates: ArrayList<LabResultDateResponse> = arrayListOf()
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(logo)
        parcel.writeString(hospital)
        parcel.writeInt(dates.size)
        dates.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LabResultResponse> {
        override fun createFromParcel(parcel: Parcel): LabResultResponse {
            // The !! holds for parcels made by writeToParcel, which only writes the non-null logo
            // and hospital strings here.
            val logo = parcel.readString()!!
            val hospital = parcel.readString()!!
            val size = parcel.readInt()
            return LabResultResponse(
                logo,
                hospital,
                ArrayList<LabResultDateResponse>(size).apply {
                    repeat(size) {
                        add(LabResultDateResponse.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<LabResultResponse?> {
            return arrayOfNulls(size)
        }
    }
}
