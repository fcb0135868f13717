/*
 * Holds one smoking assessment result: four fields mapped from JSON keys by Gson, plus four more
 * mutable fields. It implements Parcelable by hand, so writeToParcel and CREATOR must keep the
 * same field order.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AssessmentSmoker(

        @SerializedName("smokingStatus") val smokingStatus: String = "",
        @SerializedName("results") val results: String = "",
        @SerializedName("advice") val advice: String = "",
        @SerializedName("disclaimer") val disclaimer: String = "",
        var title: String = "",
        var riskPer: Int = 0,
        var statusRisk: Int = 0,
        var riskText: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AssessmentSmoker> {
        override fun createFromParcel(parcel: Parcel): AssessmentSmoker {
            // Reads values back in exactly the order writeToParcel wrote them: five strings, two
            // ints, then one string; a null string read here throws at the !! check.
            return AssessmentSmoker(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AssessmentSmoker?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This order sets the parcel layout that createFromParcel expects, so adding or moving a field
     * means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(smokingStatus)
        parcel.writeString(results)
        parcel.writeString(advice)
        parcel.writeString(disclaimer)
        parcel.writeString(title)
        parcel.writeInt(riskPer)
        parcel.writeInt(statusRisk)
        parcel.writeString(riskText)
    }

    /**
     * Returns 0 because none of the fields carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
