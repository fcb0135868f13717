/*
 * Carries an email and password that Gson writes as a JSON body.
 */
package com.telnonex.healthpassport.network.request

import com.google.gson.annotations.SerializedName

data class LoginModel(
        @SerializedName("email")
        var email: String = "",
        @SerializedName("password")
        var password: String = ""
)
