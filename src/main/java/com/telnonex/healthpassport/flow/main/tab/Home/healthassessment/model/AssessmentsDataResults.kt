/*
 * Pairs two AssessmentSmoker results, one for non-smokers and one for smokers, and moves them
 * through a Parcel. The Parcel constructor reads nonSmoker, then smoker, which is the order
 * writeToParcel writes them, and CREATOR simply delegates to that constructor.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AssessmentsDataResults(
    @SerializedName("nonSmoker")
    val nonSmoker: AssessmentSmoker = AssessmentSmoker(),
    @SerializedName("smoker")
    val smoker: AssessmentSmoker = AssessmentSmoker()
) : Parcelable {
    /**
     * Both reads assert non-null, which holds for parcels written by this class because both
     * fields are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(AssessmentSmoker::class.java.classLoader)!!,
        parcel.readParcelable(AssessmentSmoker::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(nonSmoker, flags)
        parcel.writeParcelable(smoker, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssessmentsDataResults> {
        override fun createFromParcel(parcel: Parcel): AssessmentsDataResults {
            return AssessmentsDataResults(parcel)
        }

        override fun newArray(size: Int): Array<AssessmentsDataResults?> {
            return arrayOfNulls(size)
        }
    }
}
