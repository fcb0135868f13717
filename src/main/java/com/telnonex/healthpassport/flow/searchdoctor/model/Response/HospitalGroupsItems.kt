/*
 * Carries one hospital group's code, name, logo and title, and writes them to an Android Parcel as
 * four strings that the Parcel constructor reads back in the same order.
 */
package com.telnonex.healthpassport.flow.searchdoctor.model.Response

import android.os.Parcel
import android.os.Parcelable

data class HospitalGroupsItems(
    var code: String,
    var name: String,
    var logo: String,
    var title: String
) : Parcelable {

    /**
     * Every field is non-null, so writeToParcel never writes a null and the !! calls hold for
     * parcels it produced.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(logo)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HospitalGroupsItems> {
        override fun createFromParcel(parcel: Parcel): HospitalGroupsItems {
            return HospitalGroupsItems(parcel)
        }

        override fun newArray(size: Int): Array<HospitalGroupsItems?> {
            return arrayOfNulls(size)
        }
    }
}
