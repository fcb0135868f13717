/*
 * Describes one visit record parsed by Gson, with an embedded image model and lists of result
 * strings and medication models. It flattens itself into a Parcel field by field, writing nested
 * models inline with no marker of their own. The Parcel constructor reads the same sequence back,
 * so any added, removed or reordered field must be changed in both places.
 */
package com.telnonex.healthpassport.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VisitSummaryAllItemModel(
    @SerializedName("hn")                 var hn: String = "",
    @SerializedName("en")                 var en: String = "",
    @SerializedName("hospitalImg")        var hospitalImg: VisitSummaryAllItemImgModel = VisitSummaryAllItemImgModel(),
    @SerializedName("hospitalName")       var hospitalName: String = "",
    @SerializedName("dateTime")           var dateTime: String = "",
    @SerializedName("department")         var department: String = "",
    @SerializedName("doctorName")         var doctorName: String = "",
    @SerializedName("diagnosis")          var diagnosis: String = "",
    @SerializedName("diagnosisResults")   var diagnosisResults: ArrayList<String> = arrayListOf(),
    @SerializedName("medication")         var medication: ArrayList<VisitSummaryAllItemMedicationModel> = arrayListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        VisitSummaryAllItemImgModel.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // Each list is stored as its size followed by its elements
        parcel.createStringArrayList()!!,
        ArrayList<VisitSummaryAllItemMedicationModel>().apply {
            // The count written before the medication entries sets how many are read; a count of 2
            // reads two medication models in turn, and 0 leaves the list empty.
            repeat(parcel.readInt()) {
                add(VisitSummaryAllItemMedicationModel.CREATOR.createFromParcel(parcel))
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hn)
        parcel.writeString(en)

        // Writes the image strings inline with no null marker, matching the direct CREATOR call in
        // the Parcel constructor.
        this.hospitalImg.writeToParcel(parcel, 0)

        parcel.writeString(hospitalName)
        parcel.writeString(dateTime)
        parcel.writeString(department)
        parcel.writeString(doctorName)
        parcel.writeString(diagnosis)

        // This size plus the string loop gives the layout that createStringArrayList reads back:
        // two results write 2, then both strings.
        parcel.writeInt(diagnosisResults.size)
        for (i in diagnosisResults.indices) {
            parcel.writeString(diagnosisResults[i])
        }

        // The medication count must come before the entries, because the constructor's repeat
        // reads it first to know how many models follow.
        parcel.writeInt(medication.size)
        for (i in medication.indices) {
            medication[i].writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitSummaryAllItemModel> {
        override fun createFromParcel(parcel: Parcel): VisitSummaryAllItemModel {
            return VisitSummaryAllItemModel(parcel)
        }

        override fun newArray(size: Int): Array<VisitSummaryAllItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
