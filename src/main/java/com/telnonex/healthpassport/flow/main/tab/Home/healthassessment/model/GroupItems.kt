/*
 * Holds one grouped item: a numeric key, a risk label and a title. It parcels them as a double
 * followed by two strings.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A plain class, so two instances with equal fields are still unequal under equals.
 */
class GroupItems(
    @SerializedName("key")
    val key: Double = 0.0,
    @SerializedName("risk")
    val risk: String = "",
    @SerializedName("title")
    val title: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(key)
        parcel.writeString(risk)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<GroupItems> {
        override fun createFromParcel(parcel: Parcel): GroupItems {
            // Reads key, risk and title in the order writeToParcel wrote them. The string
            // assertions hold because both strings are always written non-null.
            return GroupItems(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GroupItems?> {
            return arrayOfNulls(size)
        }
    }
}
