/*
 * Holds an account record read from a JSON response and lets it pass between Android components as
 * a Parcelable, written and rebuilt field by field in one fixed order.
 */
package com.telnonex.healthpassport.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ActivateResponseModel(@SerializedName("acceptConsent") private val acceptConsent: Boolean = false,
                                 @SerializedName("birthdate") private val birthdate: String = "",
                                 @SerializedName("createdAt") private val createdAt: Int = 0,
                                 @SerializedName("email") private val email: String = "",
                                 @SerializedName("faceImage") private val faceImage: String = "",
                                 @SerializedName("firstName") private val firstName: String = "",
                                 @SerializedName("id") private val id: String = "",
                                 @SerializedName("identifyID") private val identifyID: String = "",
                                 @SerializedName("identifyImage") private val identifyImage: String = "",
                                 @SerializedName("identifyType") private val identifyType: String = "",
                                 @SerializedName("lastName") private val lastName: String = "",
                                 @SerializedName("mobileNumber") private val mobileNumber: String = "",
                                 @SerializedName("nationality") private val nationality: String = "",
                                 @SerializedName("remark") private val remark: String = "",
                                 @SerializedName("sex") private val sex: String = "",
                                 @SerializedName("status") private val status: String = "",
                                 @SerializedName("updatedAt") private val updatedAt: Int = 0,
                                 @SerializedName("userID") private val userID: String = ""): Parcelable {
    // Reads values in exactly the order writeToParcel writes them, so adding, removing or moving a
    // field means changing both places alike; the Boolean comes back from an int, where any
    // non-zero value gives true, and each readString()!! relies on a non-null string having been
    // written, which the non-null String fields ensure.
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!) {
    }

    // Writes acceptConsent as 1 or 0 because a Boolean is stored here as an int, then the other
    // seventeen fields in declaration order, with createdAt and updatedAt as ints.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (acceptConsent) 1 else 0)
        parcel.writeString(birthdate)
        parcel.writeInt(createdAt)
        parcel.writeString(email)
        parcel.writeString(faceImage)
        parcel.writeString(firstName)
        parcel.writeString(id)
        parcel.writeString(identifyID)
        parcel.writeString(identifyImage)
        parcel.writeString(identifyType)
        parcel.writeString(lastName)
        parcel.writeString(mobileNumber)
        parcel.writeString(nationality)
        parcel.writeString(remark)
        parcel.writeString(sex)
        parcel.writeString(status)
        parcel.writeInt(updatedAt)
        parcel.writeString(userID)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static field named CREATOR to rebuild instances from a Parcel, so the
    // companion object must keep this name.
    companion object CREATOR : Parcelable.Creator<ActivateResponseModel> {
        override fun createFromParcel(parcel: Parcel): ActivateResponseModel {
            return ActivateResponseModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<ActivateResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
