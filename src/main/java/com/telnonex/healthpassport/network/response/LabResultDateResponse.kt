/*
 * Holds one date of lab results with its categories, filled from JSON by Gson and passed between
 * Android components as a Parcelable. writeToParcel writes the date, then the category count, then
 * each category, and CREATOR reads them back in that same order, so the two methods must change
 * together.
 */
package com.telnonex.healthpassport.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LabResultDateResponse(
    @SerializedName("date")
    val date: String = "",
    @SerializedName("categories")
    val categoryModels: ArrayList<LabResultCategoryResponseModel> = arrayListOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        // The count lets CREATOR size the list and loop exactly that many times; two categories
        // give the date, then 2, then both categories.
        parcel.writeInt(categoryModels.size)
        categoryModels.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LabResultDateResponse> {
        override fun createFromParcel(parcel: Parcel): LabResultDateResponse {
            val date = parcel.readString()!!
            val size = parcel.readInt()
            return LabResultDateResponse(
                date,
                ArrayList<LabResultCategoryResponseModel>(size).apply {
                    repeat(size) {
                        add(LabResultCategoryResponseModel.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<LabResultDateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
