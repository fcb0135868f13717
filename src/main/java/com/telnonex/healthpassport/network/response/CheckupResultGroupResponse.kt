/*
 * Groups checkup result items under a year, as read from JSON by Gson. When parceled, the two ints
 * year and total come first, then the item count, then each item's own data. The Parcel
 * constructor reads these back in the same order.
 */
package com.telnonex.healthpassport.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckupResultGroupResponse (

    @SerializedName("year")
    val year: Int,

    @SerializedName("total")
    val total: Int,

    @SerializedName("items")
    val items: ArrayList<CheckupResultGroupItemResponse>
        ): Parcelable {
        /**
         * Placeholder with year 0, total 0 and no items.
         */
        constructor(): this (
            0, 0, arrayListOf()
        )

        /**
         * total is read as its own int and is not derived from or checked against the item count
         * that follows. For example, a parcel holding 2024, 5, 2 rebuilds exactly two items, with
         * total still 5.
         */
        constructor(source: Parcel): this (
            source.readInt(),
            source.readInt(),
            ArrayList<CheckupResultGroupItemResponse>().apply { repeat(source.readInt()) { add(CheckupResultGroupItemResponse.CREATOR.createFromParcel(source)) } }
                )

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flag: Int) = with(parcel) {
            writeInt(year)
            writeInt(total)
            // size first, then each item written in place
            writeInt(items.size)
            // Each item writes its six strings inline, so the reader's repeat loop must consume
            // them in the same sequence.
            items.forEach { it.writeToParcel(this, 0) }
        }

        companion object CREATOR: Parcelable.Creator<CheckupResultGroupResponse> {
            override fun createFromParcel(parcel: Parcel): CheckupResultGroupResponse {
                return CheckupResultGroupResponse(parcel)
            }

            override fun newArray(size: Int): Array<CheckupResultGroupResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
