/*
 * Parcelable holder for one doctor's text fields, written and read as nine strings in constructor
 * order so it can travel in a Parcel, for example inside HospitalInfoListItems.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.model

import android.os.Parcel
import android.os.Parcelable

data class DoctorsListItem(
    var title:String?="",
    var name:String?="",
    var hospital:String?="",
    var specialties:String?="",
    var language:String?="",
    var professions:String?="",
    var educations:String?="",
    var avatar:String?="",
    var avatarThumb:String?=""
) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel, or values land in the wrong
     * fields. A null field is written as null and read back as null, not as the empty-string
     * default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(name)
        parcel.writeString(hospital)
        parcel.writeString(specialties)
        parcel.writeString(language)
        parcel.writeString(professions)
        parcel.writeString(educations)
        parcel.writeString(avatar)
        parcel.writeString(avatarThumb)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the platform finds it as the static CREATOR field when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<DoctorsListItem> {
        override fun createFromParcel(parcel: Parcel): DoctorsListItem {
            return DoctorsListItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DoctorsListItem?> {
            return arrayOfNulls(size)
        }
    }
}
