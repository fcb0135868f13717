/*
 * Holds one page of doctor-search results with its Pagination and parcels them as the item count,
 * then each ItemSearchDoctorResult written inline, then the pagination. The Parcel constructor
 * reads them back in that same order.
 */
package com.telnonex.healthpassport.flow.searchdoctor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchDoctorResult(

    @SerializedName("list")
    val list: ArrayList<ItemSearchDoctorResult> = ArrayList(),

    @SerializedName("pagination")
    val pagination: Pagination = Pagination()

) : Parcelable {

    constructor(parcel: Parcel) : this(
        arrayListOf<ItemSearchDoctorResult>().apply {
            for (i in 0 until parcel.readInt()) {
                add(ItemSearchDoctorResult.createFromParcel(parcel))
            }
        },
        Pagination.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach {
            // Items are written without a class name, so the reader must know the type and calls
            // ItemSearchDoctorResult's creator directly. An empty list writes only the count 0.
            it.writeToParcel(parcel, 0)
        }
        pagination.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchDoctorResult> {
        override fun createFromParcel(parcel: Parcel): SearchDoctorResult {
            return SearchDoctorResult(parcel)
        }

        override fun newArray(size: Int): Array<SearchDoctorResult?> {
            return arrayOfNulls(size)
        }
    }
}
