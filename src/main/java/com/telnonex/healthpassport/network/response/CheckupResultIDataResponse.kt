/*
 * Holds a text, a color string and a list of ints as read from JSON by Gson. It is Parcelable
 * through a length-prefixed int list that follows the two strings.
 */
package com.telnonex.healthpassport.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckupResultIDataResponse (
    @SerializedName("text")
    val text: String,

    @SerializedName("color")
    val color: String,

    @SerializedName("items")
    val items: ArrayList<Int>
    ): Parcelable {
        /**
         * Placeholder with empty text and color and no items.
         */
        constructor(): this (
            "","",arrayListOf()
        )

        /**
         * The count is read first and then that many ints, mirroring writeToParcel. For example,
         * the parcel ints 2, 3, 7 rebuild items [3, 7], and a count of 0 gives an empty list.
         */
        constructor(source: Parcel): this (
                source.readString()!!,
                source.readString()!!,
                ArrayList<Int>().apply { repeat(source.readInt()) { add(source.readInt()) } }
        )

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flag: Int) = with(parcel) {
            writeString(text)
            writeString(color)
            // size first, then each value
            writeInt(items.size)
            // Each Int is unboxed and written as a plain int, so null elements cannot be stored.
            items.forEach { writeInt(it) }
        }

        companion object CREATOR: Parcelable.Creator<CheckupResultIDataResponse> {
            override fun createFromParcel(parcel: Parcel): CheckupResultIDataResponse {
                return CheckupResultIDataResponse(parcel)
            }

            override fun newArray(size: Int): Array<CheckupResultIDataResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
