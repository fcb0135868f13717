/*
 * Holds one set of assessment answers: a completion flag, gender, age, body measurements,
 * cholesterol, blood pressure, sugar, triglyceride, waistline, a cigarette string and the fatherdm
 * and motherdm strings. Gson maps the lowercase JSON keys onto the properties, and the Parcelable
 * methods write and read all sixteen fields in one fixed order.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Reports (
    @SerializedName("isComplete") val isComplete                            : Boolean = false,
    @SerializedName("gender") val gender                            : String = "",
    @SerializedName("age") val age                               : Int = 0,
    @SerializedName("weight") val weight                            : Double = 0.toDouble(),
    @SerializedName("height") val height                               : Double = 0.toDouble(),
    @SerializedName("totalcholesterol") val totalCholesterol                               : Double = 0.toDouble(),
    @SerializedName("hdlcolesterol") val hdlColesterol                               : Double = 0.toDouble(),
   @SerializedName("bloodpressure") val bloodPressure                               : Double = 0.toDouble(),
    @SerializedName("cigarette") val cigarette                            : String = "",
    @SerializedName("systolic") val systolic                               : Double = 0.toDouble(),
    @SerializedName("diastolic") val diastolic                               : Double = 0.toDouble(),
    @SerializedName("sugar") val sugar                            : Double = 0.toDouble(),
    @SerializedName("triglyceride") val tri                               : Double = 0.toDouble(),
    @SerializedName("waistline") val waistLine                              : Double = 0.toDouble(),
    @SerializedName("fatherdm") val fatherdm                      : String = "",
    @SerializedName("motherdm") val motherDm                      : String =""
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as a byte, 1 for true and 0 for false, and createFromParcel treats
        // any non-zero byte as true.
        parcel.writeByte(if (isComplete) 1 else 0)
        parcel.writeString(gender)
        parcel.writeInt(age)
        parcel.writeDouble(weight)
        parcel.writeDouble(height)
        parcel.writeDouble(totalCholesterol)
        parcel.writeDouble(hdlColesterol)
        parcel.writeDouble(bloodPressure)
        // Strings and doubles are interleaved, so each read in createFromParcel must use the
        // matching type at the same position; reading cigarette as a double would misalign every
        // field after it.
        parcel.writeString(cigarette)
        parcel.writeDouble(systolic)
        parcel.writeDouble(diastolic)
        parcel.writeDouble(sugar)
        parcel.writeDouble(tri)
        parcel.writeDouble(waistLine)
        parcel.writeString(fatherdm)
        parcel.writeString(motherDm)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reports> {
        override fun createFromParcel(parcel: Parcel): Reports {
            // Positional arguments follow writeToParcel exactly: byte, string, int, five doubles,
            // string, five doubles, two strings. A null string in the parcel makes its non-null
            // assertion throw.
            return Reports(
                    parcel.readByte() != 0.toByte(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Reports?> {
            return arrayOfNulls(size)
        }
    }
}
