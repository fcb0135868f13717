/*
 * Stores one selectable choice, a display title and its value. Both default to empty strings when
 * Gson finds no matching key.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Choices(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("value")
    val value: String = ""
) : Parcelable {
    /**
     * Reads title before value, mirroring writeToParcel. Both are written from non-null strings,
     * so readString returns non-null here and the assertions hold.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Choices> {
        override fun createFromParcel(parcel: Parcel): Choices {
            return Choices(parcel)
        }

        override fun newArray(size: Int): Array<Choices?> {
            return arrayOfNulls(size)
        }
    }
}
