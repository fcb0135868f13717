/*
 * Three-string record (type, label and text) read from JSON by Gson and made Parcelable by writing
 * the strings in declaration order and reading them back in that order.
 */
package com.telnonex.healthpassport.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckupResultItemItemResponse (

    @SerializedName("type")
    val type: String,

    @SerializedName("label")
    val label: String,

    @SerializedName("text")
    val text: String
    ): Parcelable {
        /**
         * Placeholder in which all three fields are "".
         */
        constructor(): this (
            "","",""
        )

        /**
         * Reads type, label and text in the order writeToParcel writes them. A null string in any
         * slot makes !! throw.
         */
        constructor(source: Parcel): this (
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
        )

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flag: Int) = with(parcel) {
            writeString(type)
            writeString(label)
            writeString(text)
        }

        companion object CREATOR: Parcelable.Creator<CheckupResultItemItemResponse> {
            override fun createFromParcel(parcel: Parcel): CheckupResultItemItemResponse {
                return CheckupResultItemItemResponse(parcel)
            }

            override fun newArray(size: Int): Array<CheckupResultItemItemResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
