/*
 * Holds one checkup result's details, read from JSON by Gson using the key in each
 * @SerializedName, and lets it be passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor work as a pair: nine strings in a fixed order, then the topic list. A
 * change to one side must be made on the other as well. Each topic is read and written by
 * CheckupResultTopicResponse's own parcel code.
 */
package com.telnonex.healthpassport.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckupResultDetailResponse (

    @SerializedName("packageName")
    val packageName: String,

    @SerializedName("appointedDate")
    val appointedDate: String,

    @SerializedName("appointedTime")
    val appointedTime: String,

    @SerializedName("localtion")
    val localtion: String,

    @SerializedName("HN")
    val HN: String,

    @SerializedName("companyName")
    val companyName: String,

    @SerializedName("doctorName")
    val doctorName: String,

    @SerializedName("recommendation")
    val recommendation: String,

    @SerializedName("other")
    val other: String,

    @SerializedName("topics")
    val topics: ArrayList<CheckupResultTopicResponse>

): Parcelable {
        /**
         * Empty placeholder in which every string is "" and topics is a new empty list.
         */
        constructor(): this (
            "", "", "", "", "", "", "", "", "", arrayListOf()
        )

        /**
         * Reads fields in exactly the order writeToParcel writes them, and each readString()!!
         * throws if its slot holds a null string. The count read before the topics decides how
         * many topics are then read from the current parcel position.
         */
        constructor(source: Parcel): this (
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
            ArrayList<CheckupResultTopicResponse>().apply { repeat(source.readInt()) { add(CheckupResultTopicResponse.CREATOR.createFromParcel(source)) } }
                )

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flag: Int) = with(parcel) {
            writeString(packageName)
            writeString(appointedDate)
            writeString(appointedTime)
            writeString(localtion)
            writeString(HN)
            writeString(companyName)
            writeString(doctorName)
            writeString(recommendation)
            writeString(other)
            // size first, then each topic written in place
            writeInt(topics.size)
            // Topics are written straight into the same parcel with flags 0. For example, two
            // topics give nine strings, the int 2, then both topics' data back to back.
            topics.forEach { it.writeToParcel(this, 0) }
        }

        /**
         * A companion object named CREATOR gives the class the static CREATOR field that
         * Parcelable unmarshalling looks up.
         */
        companion object CREATOR: Parcelable.Creator<CheckupResultDetailResponse> {
            override fun createFromParcel(parcel: Parcel): CheckupResultDetailResponse {
                return CheckupResultDetailResponse(parcel)
            }

            override fun newArray(size: Int): Array<CheckupResultDetailResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
