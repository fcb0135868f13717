/*
 * Pairs two doubles, a key and a value, read from JSON by Gson and carried across Android
 * components as a Parcelable.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so two instances holding equal numbers are not equal
 * under ==.
 */
class  KeyValue (
        @SerializedName("key") val key: Double = 0.toDouble(),
        @SerializedName("value") val value: Double = 0.toDouble()
    ): Parcelable {
    /**
     * Reads key then value, matching the order writeToParcel uses.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(key)
        parcel.writeDouble(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeyValue> {
        override fun createFromParcel(parcel: Parcel): KeyValue {
            return KeyValue(parcel)
        }

        override fun newArray(size: Int): Array<KeyValue?> {
            return arrayOfNulls(size)
        }
    }
}
