/*
 * Holds an access token and a provider name, which Gson writes as a social-login JSON request
 * body.
 */
package com.telnonex.healthpassport.network.request

import com.google.gson.annotations.SerializedName

data class LoginFacebookModel(
            @SerializedName("accessToken")
            var accessToken: String = "",
            @SerializedName("provider")
            var provider: String = ""
)
