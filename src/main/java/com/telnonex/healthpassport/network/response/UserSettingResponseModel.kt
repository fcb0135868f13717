/*
 * Wraps a user's id, userId and optional nested settings parsed from JSON. It parcels the nested
 * settings behind a presence flag so that a null value survives the round trip.
 */
package com.telnonex.healthpassport.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserSettingResponseModel(
    @SerializedName("id")
    private val id: String = "",
    @SerializedName("userId")
    private val userId: String = "",
    @SerializedName("settings")
    val settings: UserSettingInnerResponseModel? = null
) : Parcelable {
    /**
     * Reads the flag before the nested settings; a 0 skips them and leaves settings null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        if (parcel.readInt() != 0) UserSettingInnerResponseModel.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        if (settings != null) {
            parcel.writeInt(1)
            // The nested object writes its fields inline right after the flag, so the reader must
            // consume the flag first.
            settings.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserSettingResponseModel> {
        override fun createFromParcel(parcel: Parcel): UserSettingResponseModel {
            return UserSettingResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<UserSettingResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
