/*
 * Holds a user's language, notification, touchId and otpChannel settings from JSON and parcels
 * them. Each nullable Boolean is written as a presence flag, followed by a 0 or 1 value only when
 * it is present.
 */
package com.telnonex.healthpassport.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserSettingInnerResponseModel(
    @SerializedName("language")
    val language: String = "",
    @SerializedName("notification")
    val notification: Boolean? = null,
    @SerializedName("touchId")
    val touchId: Boolean? = null,
    @SerializedName("otpChannel")
    val otpChannel: String? = ""
) : Parcelable {
    /**
     * For each nullable Boolean, a leading 0 gives null and no value int is read; otherwise the
     * next int supplies the value. For example, true is written as 1 then 1, and null is written
     * as a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(language)
        if (notification != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (notification) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (touchId != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (touchId) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // otpChannel may be null and comes back as null, unlike language, which falls back to an
        // empty string.
        parcel.writeString(otpChannel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserSettingInnerResponseModel> {
        override fun createFromParcel(parcel: Parcel): UserSettingInnerResponseModel {
            return UserSettingInnerResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<UserSettingInnerResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
