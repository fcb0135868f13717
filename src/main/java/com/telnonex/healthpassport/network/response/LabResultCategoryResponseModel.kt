package com.telnonex.healthpassport.network.response

import android.os.Parcel
import android.os.Parcelable

/**
 * One lab category of a date, with its tests. Written inline (no class name) by
 * LabResultDateResponse, so it keeps a CREATOR of its own.
 */
data class LabResultCategoryResponseModel(
    val title: String = "",
    val date: String = "",
    val tests: ArrayList<LabResultTestResponse> = arrayListOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(date)
        parcel.writeTypedList(tests)
    }

    companion object CREATOR : Parcelable.Creator<LabResultCategoryResponseModel> {
        override fun createFromParcel(parcel: Parcel): LabResultCategoryResponseModel {
            return LabResultCategoryResponseModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createTypedArrayList(LabResultTestResponse)!!
            )
        }

        override fun newArray(size: Int): Array<LabResultCategoryResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
