/*
 * Bundles client credentials and a refresh token into one Gson request body, and every field
 * defaults to empty.
 */
package com.telnonex.healthpassport.network.request

import com.google.gson.annotations.SerializedName

data class RefreshTokenModel (
        @SerializedName("clientID")
        var clientID: String = "",
        @SerializedName("clientSecret")
        var clientSecret: String = "",
        @SerializedName("refreshToken")
        var refreshToken: String = ""
)
