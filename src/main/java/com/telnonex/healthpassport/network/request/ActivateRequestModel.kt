/*
 * Holds the user details sent to activate an account. Gson serializes it under the given JSON
 * keys, and it is Parcelable so Android components can pass it to one another.
 */
package com.telnonex.healthpassport.network.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActivateRequestModel(

    @SerializedName("acceptConsent")
    val acceptConsent        : Boolean = false,
    @SerializedName("birthdate")
    val birthdate        : String = "",
    @SerializedName("email")
    val email        : String = "",
    @SerializedName("faceImage")
    val faceImage        : String = "",
    @SerializedName("firstName")
    val firstName        : String = "",
    @SerializedName("identifyID")
    val identifyID        : String = "",
    @SerializedName("identifyImage")
    val identifyImage        : String = "",
    @SerializedName("identifyType")
    val identifyType        : String = "",
    @SerializedName("lastName")
    val lastName        : String = "",
    @SerializedName("mobileNumber")
    val mobileNumber        : String = "",
    @SerializedName("nationality")
    val nationality        : String = "",
    @SerializedName("sex")
    val sex        : String = ""
):Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them: first the consent flag as an
     * int, then 11 strings. A null string becomes "". If the field order changes, both methods
     * must change together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0 and restored with != 0.
        parcel.writeInt(if (acceptConsent) 1 else 0)
        parcel.writeString(birthdate)
        parcel.writeString(email)
        parcel.writeString(faceImage)
        parcel.writeString(firstName)
        parcel.writeString(identifyID)
        parcel.writeString(identifyImage)
        parcel.writeString(identifyType)
        parcel.writeString(lastName)
        parcel.writeString(mobileNumber)
        parcel.writeString(nationality)
        parcel.writeString(sex)
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ActivateRequestModel> {
        override fun createFromParcel(parcel: Parcel): ActivateRequestModel {
            return ActivateRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<ActivateRequestModel?> {
            // Returns an empty array of the requested size, which Android fills with instances as
            // it reads them.
            return arrayOfNulls(size)
        }
    }
}
