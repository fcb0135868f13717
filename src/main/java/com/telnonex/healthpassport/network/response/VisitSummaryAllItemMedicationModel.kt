/*
 * Carries one medication entry (a name, a description taken from the medicalDescription key, and
 * an instruction) parsed by Gson from JSON. It is Parcelable so it can travel alone or nested in
 * VisitSummaryAllItemModel, which writes and reads it inline through this class's writeToParcel
 * and CREATOR.
 */
package com.telnonex.healthpassport.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VisitSummaryAllItemMedicationModel(
    @SerializedName("name")                 var name: String = "",
    @SerializedName("medicalDescription")   var description: String = "",
    @SerializedName("instruction")          var instruction: String = ""
) : Parcelable {
    /**
     * Field order must match writeToParcel exactly, because a Parcel stores values without their
     * names.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(instruction)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitSummaryAllItemMedicationModel> {
        override fun createFromParcel(parcel: Parcel): VisitSummaryAllItemMedicationModel {
            return VisitSummaryAllItemMedicationModel(parcel)
        }

        override fun newArray(size: Int): Array<VisitSummaryAllItemMedicationModel?> {
            return arrayOfNulls(size)
        }
    }
}
