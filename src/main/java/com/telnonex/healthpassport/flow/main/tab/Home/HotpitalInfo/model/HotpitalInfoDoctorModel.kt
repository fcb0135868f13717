/*
 * Parcelable page of hospital results: an optional Pagination and an optional list of
 * HospitalInfoListItems, each preceded by an int flag of 1 or 0. Unlike the doctor list in
 * HospitalInfoListItems, the items here are written by their own writeToParcel with no class name,
 * so the reader calls HospitalInfoListItems.CREATOR directly.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.model

import android.os.Parcel
import android.os.Parcelable
import com.telnonex.healthpassport.flow.searchdoctor.model.Pagination

data class HotpitalInfoDoctorModel(
    var pagination: Pagination?,
    var items: ArrayList<HospitalInfoListItems>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (pagination != null) {
            parcel.writeInt(1)
            // The reader hands the parcel straight to Pagination.CREATOR, so that creator must
            // consume exactly what this call writes.
            pagination!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (items != null) {
            parcel.writeInt(1)
            // Example: two items write 1, 2, then each item's fields back to back.
            parcel.writeInt(items!!.size)
            items!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotpitalInfoDoctorModel> {
        override fun createFromParcel(parcel: Parcel): HotpitalInfoDoctorModel {
            return HotpitalInfoDoctorModel(
                pagination = if (parcel.readInt() != 0) Pagination.CREATOR.createFromParcel(parcel) else null,
                items = if (parcel.readInt() != 0) {
                    mutableListOf<HospitalInfoListItems>().apply {
                        // The count is read once, as repeat's argument, before any item is read.
                        repeat(parcel.readInt()) {
                            this@apply.add(
                                HospitalInfoListItems.CREATOR.createFromParcel(parcel)
                            )
                        }
                    } as ArrayList<HospitalInfoListItems>
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<HotpitalInfoDoctorModel?> {
            return arrayOfNulls(size)
        }
    }

}
