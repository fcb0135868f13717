/*
 * Parcelable record for one hospital: eighteen nullable strings, two coordinates and an optional
 * list of DoctorsListItem. writeToParcel and createFromParcel must walk the fields in the same
 * order, because a Parcel holds values without names. The doctor list is framed by a presence flag
 * and a count, so a null list and an empty list each come back as they went in.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.model

import android.os.Parcel
import android.os.Parcelable

data class HospitalInfoListItems(
    var id:String?,
    var ID:String?,
    var code:String?,
    var name:String?,
    var url:String?,
    var about:String?,
    var address:String?,
    var email:String?,
    var tel:String?,
    var instagram:String?,
    var website:String?,
    var facebook:String?,
    var youtube:String?,
    var line:String?,
    var twitter:String?,
    var cover:String?,
    var logo:String?,
    var title:String?,
    var lat:Double,
    var lng:Double,
    var doctors:ArrayList<DoctorsListItem>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(ID)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(about)
        parcel.writeString(address)
        parcel.writeString(email)
        parcel.writeString(tel)
        parcel.writeString(instagram)
        parcel.writeString(website)
        parcel.writeString(facebook)
        parcel.writeString(youtube)
        parcel.writeString(line)
        parcel.writeString(twitter)
        parcel.writeString(cover)
        parcel.writeString(logo)
        parcel.writeString(title)
        // lat and lng are non-null Doubles, so they need no presence marker.
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        // presence flag, then size, then each doctor
        val doctors = doctors
        // Example: null writes 0; an empty list writes 1, 0; two doctors write 1, 2, then two
        // parcelables, each prefixed with its class name by writeParcelable.
        if (doctors != null) {
            parcel.writeInt(1)
            parcel.writeInt(doctors.size)
            for (item in doctors) {
                parcel.writeParcelable(item, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HospitalInfoListItems> {
        /**
         * The arguments are positional and are read in the exact order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): HospitalInfoListItems {
            return HospitalInfoListItems(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() != 0) {
                    // Read only when the flag was non-zero, matching the count written after the
                    // 1.
                    val size = parcel.readInt()
                    ArrayList<DoctorsListItem>(size).apply {
                        repeat(size) {
                            // readParcelable uses the class name written by writeParcelable to
                            // find DoctorsListItem's CREATOR, loading it through this class's
                            // loader.
                            add(parcel.readParcelable<DoctorsListItem>(HospitalInfoListItems::class.java.classLoader) as DoctorsListItem)
                        }
                    }
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<HospitalInfoListItems?> {
            return arrayOfNulls(size)
        }
    }
}
