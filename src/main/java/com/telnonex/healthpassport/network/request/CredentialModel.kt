/*
 * Holds a client ID and secret, serialized as clientID and clientSecret.
 */
package com.telnonex.healthpassport.network.request

import com.google.gson.annotations.SerializedName

data class CredentialModel(
    @SerializedName("clientID")
    var clientID : String = "",
    @SerializedName("clientSecret")
    var clientSecret : String = ""
)
