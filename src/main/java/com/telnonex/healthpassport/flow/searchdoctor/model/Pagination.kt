/*
 * Holds the paging data of a search result under Gson field names and passes it as a Parcelable.
 * Every field has a default. total is an Int, while the other page values, totalPage included, are
 * strings.
 */
package com.telnonex.healthpassport.flow.searchdoctor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("amountPage")
    private val amountPage: String = "",
    @SerializedName("currentPage")
    private val currentPage: String = "",
    @SerializedName("nextPage")
    private val nextPage: String = "",
    @SerializedName("perPage")
    private val perPage: String = "",
    @SerializedName("prevPage")
    private val prevPage: String = "",
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("totalPage")
    val totalPage: String = "0"
) : Parcelable {
    /**
     * total is the only Int, written with writeInt at the sixth position. createFromParcel must
     * call readInt at that same spot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amountPage)
        parcel.writeString(currentPage)
        parcel.writeString(nextPage)
        parcel.writeString(perPage)
        parcel.writeString(prevPage)
        parcel.writeInt(total)
        parcel.writeString(totalPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pagination> {
        override fun createFromParcel(parcel: Parcel): Pagination {
            // Each readString carries !!, so a null in a string slot throws. The non-null
            // properties mean writeToParcel always supplies text.
            return Pagination(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Pagination?> {
            return arrayOfNulls(size)
        }
    }
}
