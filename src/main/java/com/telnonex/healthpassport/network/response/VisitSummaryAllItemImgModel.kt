/*
 * Carries a thumbnail and an original image string, filled by Gson from the JSON keys named in the
 * annotations and passed between Android components as a Parcelable.
 */
package com.telnonex.healthpassport.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VisitSummaryAllItemImgModel(
    @SerializedName("thumbnail") var thumbnail: String = "",
    @SerializedName("original")  var original: String = ""
) : Parcelable {
    /**
     * Reads the strings back in the order writeToParcel writes them, thumbnail then original; a
     * null string in the parcel makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbnail)
        parcel.writeString(original)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitSummaryAllItemImgModel> {
        override fun createFromParcel(parcel: Parcel): VisitSummaryAllItemImgModel {
            return VisitSummaryAllItemImgModel(parcel)
        }

        override fun newArray(size: Int): Array<VisitSummaryAllItemImgModel?> {
            return arrayOfNulls(size)
        }
    }
}
