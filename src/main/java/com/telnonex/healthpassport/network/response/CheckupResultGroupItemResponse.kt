/*
 * Flat summary of one checkup result as read from JSON by Gson, made Parcelable by writing its six
 * strings in declaration order and reading them back in that same order. It is the element type of
 * CheckupResultGroupResponse.items, whose parcel code calls this class's CREATOR and writeToParcel
 * once per item.
 */
package com.telnonex.healthpassport.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckupResultGroupItemResponse (
    @SerializedName("ID")
    val ID: String,

    @SerializedName("compLogo")
    val compLogo: String,

    @SerializedName("typeName")
    val typeName: String,

    @SerializedName("date")
    val date: String,

    @SerializedName("packName")
    val packName: String,

    @SerializedName("hospitalName")
    val hospitalName: String
    ): Parcelable {
    /**
     * Empty placeholder in which all six fields are "".
     */
    constructor(): this (
        "","","","","",""
    )

    /**
     * Order must match writeToParcel, or fields land in the wrong properties. A null string in any
     * slot makes !! throw.
     */
    constructor(source: Parcel): this (
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) = with(parcel) {
        writeString(ID)
        writeString(compLogo)
        writeString(typeName)
        writeString(date)
        writeString(packName)
        writeString(hospitalName)
    }

    companion object CREATOR: Parcelable.Creator<CheckupResultGroupItemResponse> {
        override fun createFromParcel(parcel: Parcel): CheckupResultGroupItemResponse {
            return CheckupResultGroupItemResponse(parcel)
        }

        override fun newArray(size: Int): Array<CheckupResultGroupItemResponse?> {
            return arrayOfNulls(size)
        }
    }
}
