/*
 * Wraps a page of hospital groups together with its Pagination and parcels both as one block: a
 * count, then each item's fields, then the pagination. The Parcel constructor reads that block
 * back in the same order, so the two methods must change together.
 */
package com.telnonex.healthpassport.flow.searchdoctor.model.Response

import android.os.Parcel
import android.os.Parcelable
import com.telnonex.healthpassport.flow.searchdoctor.model.Pagination
import com.google.gson.annotations.SerializedName

data class HospitalGroupsModel(

    @SerializedName("list")
    val list: List<HospitalGroupsItems> = listOf(),

    @SerializedName("pagination")
    val pagination: Pagination = Pagination()

) : Parcelable {

    constructor(parcel: Parcel) : this(
        arrayListOf<HospitalGroupsItems>().apply {
            // readInt runs once when the range is built. With two items, the count 2 is read
            // first, the loop then consumes two items, and Pagination reads whatever follows.
            for (i in 0 until parcel.readInt()) {
                add(HospitalGroupsItems.createFromParcel(parcel))
            }
        },
        Pagination.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach {
            // Each item writes itself inline with no class name, so the read side calls
            // HospitalGroupsItems's creator directly.
            it.writeToParcel(parcel, 0)
        }
        pagination.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HospitalGroupsModel> {
        override fun createFromParcel(parcel: Parcel): HospitalGroupsModel {
            return HospitalGroupsModel(parcel)
        }

        override fun newArray(size: Int): Array<HospitalGroupsModel?> {
            return arrayOfNulls(size)
        }
    }
}
