/*
 * Holds a doctor-search request, made of a name plus an optional hospital and specialty selection,
 * and writes it to an Android Parcel and reads it back. writeToParcel and the Parcel constructor
 * must handle the three fields in the same order, and CREATOR is the entry point the framework
 * uses to rebuild an instance.
 */
package com.telnonex.healthpassport.flow.searchdoctor.model.Request

import android.os.Parcel
import android.os.Parcelable
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalListItems
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.ItemHospitalList
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.SpecialtyItems

data class SearchDoctorModelReq(
    var name: String = "",
    var hospitalItems : ItemHospitalList? = null,
    var specialtyItems : SpecialtyItems? = null

) : Parcelable {
    /**
     * name is non-null, so the !! holds for parcels produced by writeToParcel, while the two
     * nested values may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(HospitalListItems::class.java.classLoader),
        parcel.readParcelable(SpecialtyItems::class.java.classLoader),
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeParcelable(hospitalItems, flags)
        parcel.writeParcelable(specialtyItems, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchDoctorModelReq> {
        override fun createFromParcel(parcel: Parcel): SearchDoctorModelReq {
            return SearchDoctorModelReq(parcel)
        }

        override fun newArray(size: Int): Array<SearchDoctorModelReq?> {
            return arrayOfNulls(size)
        }
    }
}
