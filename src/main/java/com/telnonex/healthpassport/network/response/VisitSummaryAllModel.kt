/*
 * Groups the visit items of one year as parsed by Gson. It parcels them as the year string, then
 * the item count, then each item written in full by VisitSummaryAllItemModel.writeToParcel.
 */
package com.telnonex.healthpassport.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VisitSummaryAllModel(
    @SerializedName("year")  var year: String = "",
    @SerializedName("items") var items: ArrayList<VisitSummaryAllItemModel> = arrayListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        // Items are stored as their count followed by each item
        ArrayList<VisitSummaryAllItemModel>().apply {
            // Reads exactly as many items as the count written first; an empty list writes 0 and
            // comes back empty.
            repeat(parcel.readInt()) {
                add(VisitSummaryAllItemModel.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(year)

        parcel.writeInt(items.size)
        for (i in items.indices) {
            // Items sit back to back with no separators, so a mismatch inside one item's write and
            // read misreads every item after it.
            items[i].writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitSummaryAllModel> {
        override fun createFromParcel(parcel: Parcel): VisitSummaryAllModel {
            return VisitSummaryAllModel(parcel)
        }

        override fun newArray(size: Int): Array<VisitSummaryAllModel?> {
            return arrayOfNulls(size)
        }
    }


}
