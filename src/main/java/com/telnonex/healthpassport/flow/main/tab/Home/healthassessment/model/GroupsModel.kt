/*
 * Carries a gender string and its list of item entries, mapped from JSON by Gson and passed
 * between Android components as a Parcelable, with gender written and read before the item list.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupsModel (
    @SerializedName("gender")                        val gender : String = "",
    @SerializedName("items")                        val items : ArrayList<GroupItems> = arrayListOf()
): Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them; a null string or list in the parcel
     * makes the non-null assertion throw.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.createTypedArrayList(GroupItems.CREATOR)!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gender)
        parcel.writeTypedList(items)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupsModel> {
        override fun createFromParcel(parcel: Parcel): GroupsModel {
            return GroupsModel(parcel)
        }

        override fun newArray(size: Int): Array<GroupsModel?> {
            return arrayOfNulls(size)
        }
    }
}
