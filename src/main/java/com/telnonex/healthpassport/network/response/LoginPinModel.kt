/*
 * Holds a code and message pair read from JSON and passes it between Android components as a
 * Parcelable, writing the code before the message.
 */
package com.telnonex.healthpassport.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginPinModel(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("message")
    val message: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<LoginPinModel> {
        override fun createFromParcel(parcel: Parcel): LoginPinModel {
            // Arguments are read left to right, so the first string read becomes code and the
            // second becomes message, matching writeToParcel.
            return LoginPinModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LoginPinModel?> {
            return arrayOfNulls(size)
        }
    }
}
