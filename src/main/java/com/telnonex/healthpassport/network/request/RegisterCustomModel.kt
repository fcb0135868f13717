/*
 * Gathers a phone number, birth date, citizen ID and OTP channel into a Gson registration request
 * body.
 */
package com.telnonex.healthpassport.network.request

import com.google.gson.annotations.SerializedName

/**
 * The birthdate property is written under the key "birthDate", so renaming it in Kotlin leaves the
 * JSON unchanged.
 */
data class RegisterCustomModel(
        @SerializedName("phoneNumber")
        var phoneNumber: String = "",
        @SerializedName("birthDate")
        var birthdate: String = "",
        @SerializedName("citizenID")
        var citizenID: String = "",
        @SerializedName("otpChannel")
        var otpChannel: String = ""
)
