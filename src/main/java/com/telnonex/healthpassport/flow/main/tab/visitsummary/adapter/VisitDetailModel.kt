/*
 * Holds one visit's details for display and passes them between Android components as a
 * Parcelable. The secondary constructor reads the parcel in exactly the order writeToParcel writes
 * it, so any field that is added, removed or reordered must change in both places together.
 */
package com.telnonex.healthpassport.flow.main.tab.visitsummary.adapter

import android.os.Parcel
import android.os.Parcelable
import com.telnonex.healthpassport.network.response.VisitSummaryAllItemImgModel
import com.telnonex.healthpassport.network.response.VisitSummaryAllItemMedicationModel
import com.google.gson.annotations.SerializedName

/**
 * Only hn and en carry explicit Gson names; Gson matches the other properties by their own names.
 */
data class VisitDetailModel(
    @SerializedName("hn")
    var hn: String = "",
    @SerializedName("en")
    var en: String = "",
    var hospitalImg: VisitSummaryAllItemImgModel = VisitSummaryAllItemImgModel(),
    var hospitalName: String = "",
    var dateTime: String = "",
    var department: String = "",
    var doctorName: String = "",
    var diagnosis: String = "",
    var diagnosisResults: ArrayList<String> = arrayListOf(),
    var medication: ArrayList<VisitSummaryAllItemMedicationModel> = arrayListOf()
): Parcelable {
    /**
     * Each readString()!! relies on writeToParcel having written a non-null string, which holds
     * because those properties are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        VisitSummaryAllItemImgModel.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.let {
            // readStringList consumes the count-then-strings layout that writeToParcel produces
            // for diagnosisResults.
            val list = arrayListOf<String>()
            it.readStringList(list)
            list
        },
        arrayListOf<VisitSummaryAllItemMedicationModel>().apply {
            // The count written before the medication entries says how many nested records to
            // read; zero gives an empty list.
            val total = parcel.readInt()
            repeat(total) {
                this.add(
                    VisitSummaryAllItemMedicationModel.CREATOR.createFromParcel(parcel)
                )
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hn)
        parcel.writeString(en)
        // Written inline with flag 0, so the reader must call the image model's CREATOR directly
        // rather than a generic readParcelable.
        hospitalImg.writeToParcel(parcel, 0)
        parcel.writeString(hospitalName)
        parcel.writeString(dateTime)
        parcel.writeString(department)
        parcel.writeString(doctorName)
        parcel.writeString(diagnosis)
        parcel.writeInt(diagnosisResults.size)
        diagnosisResults.forEach {
            parcel.writeString(it)
        }
        parcel.writeInt(medication.size)
        medication.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitDetailModel> {
        override fun createFromParcel(parcel: Parcel): VisitDetailModel {
            return VisitDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<VisitDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
