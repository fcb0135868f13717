/*
 * Describes an OTP request by channel, contact info and full name, and Gson writes it as a JSON
 * body.
 */
package com.telnonex.healthpassport.network.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OtpRequestModel (
        @SerializedName("channel")
        var channel: String = "",
        @SerializedName("contactInfo")
        var contactInfo: String = "",
        @SerializedName("fullName")
        var fullName: String = ""
) : Parcelable
