package com.telnonex.healthpassport.flow.main.tab.Home.Package.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Missing JSON keys fall back to an empty ID and checkUP false. PackageListItems writes it inline
 * and reads it back through CREATOR.
 */
data class Questionaire(
    @SerializedName("questionaireID")
    private val questionaireID: String = "",

    @SerializedName("checkUP")
    private val checkUP: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionaireID)
        parcel.writeByte(if (checkUP) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Questionaire> {
        override fun createFromParcel(parcel: Parcel): Questionaire {
            return Questionaire(parcel.readString()!!, parcel.readByte() != 0.toByte())
        }

        override fun newArray(size: Int): Array<Questionaire?> {
            return arrayOfNulls(size)
        }
    }
}
