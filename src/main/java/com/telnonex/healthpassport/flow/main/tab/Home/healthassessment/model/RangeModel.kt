/*
 * Holds an integer minimum and maximum read from JSON by Gson, both 0 by default, and parcels them
 * as two ints.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RangeModel (
    @SerializedName("min")                        val min : Int = 0,
    @SerializedName("max")                        val max : Int = 0
): Parcelable {
    /**
     * Reads min then max to mirror writeToParcel, so a range written as 10 and 200 comes back with
     * min 10 and max 200.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(min)
        parcel.writeInt(max)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RangeModel> {
        override fun createFromParcel(parcel: Parcel): RangeModel {
            return RangeModel(parcel)
        }

        override fun newArray(size: Int): Array<RangeModel?> {
            return arrayOfNulls(size)
        }
    }
}
