package com.telnonex.healthpassport.network.response

import android.os.Parcel
import android.os.Parcelable

/**
 * One topic of a checkup result: its list row (title, summary, icon, whether it opens a detail
 * page) and the detail rows. Written inline by CheckupResultDetailResponse, so it keeps a CREATOR.
 */
data class CheckupResultTopicResponse(
    val title: String = "",
    val summary: String = "",
    val link: Boolean = false,
    val icon: String = "",
    val items: ArrayList<CheckupResultItemResponse> = arrayListOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(summary)
        parcel.writeByte(if (link) 1 else 0)
        parcel.writeString(icon)
        parcel.writeValue(items)
    }

    companion object CREATOR : Parcelable.Creator<CheckupResultTopicResponse> {
        override fun createFromParcel(parcel: Parcel): CheckupResultTopicResponse {
            return CheckupResultTopicResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readByte() != 0.toByte(),
                parcel.readString()!!,
                parcel.readValue(CheckupResultItemResponse::class.java.classLoader) as ArrayList<CheckupResultItemResponse>
            )
        }

        override fun newArray(size: Int): Array<CheckupResultTopicResponse?> {
            return arrayOfNulls(size)
        }
    }
}
