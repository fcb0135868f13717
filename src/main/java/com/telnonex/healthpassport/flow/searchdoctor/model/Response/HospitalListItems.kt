/*
 * Holds one hospital's details and coordinates and parcels them as twelve strings followed by two
 * doubles. writeToParcel and the Parcel constructor rely on position alone, so a field added or
 * moved on one side must be added or moved at the same place on the other.
 */
package com.telnonex.healthpassport.flow.searchdoctor.model.Response

import android.os.Parcel
import android.os.Parcelable

data class HospitalListItems (

    var id: String?="",

    var ID: String?="",

    var code: String?="",

    var name: String?="",

    var url: String?="",

    var about: String?="",

    var address: String?="",

    var email: String?="",

    var tel: String?="",

    var cover: String?="",

    var logo: String?="",

    var title: String?="",

    var lat: Double=0.0,

    var lng: Double = 0.0

) : Parcelable {
    /**
     * The string fields are nullable, so a null written by writeString comes back as null here
     * with no !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id and ID are both strings in adjacent slots. Swapping their order on only one side
        // would still parse but would silently exchange their values.
        parcel.writeString(id)
        parcel.writeString(ID)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(about)
        parcel.writeString(address)
        parcel.writeString(email)
        parcel.writeString(tel)
        parcel.writeString(cover)
        parcel.writeString(logo)
        parcel.writeString(title)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HospitalListItems> {
        override fun createFromParcel(parcel: Parcel): HospitalListItems {
            return HospitalListItems(parcel)
        }

        override fun newArray(size: Int): Array<HospitalListItems?> {
            return arrayOfNulls(size)
        }
    }
}
