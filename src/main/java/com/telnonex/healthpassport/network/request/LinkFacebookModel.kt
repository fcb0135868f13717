/*
 * Request body with a single accessToken field, serialized by Gson.
 */
package com.telnonex.healthpassport.network.request

import com.google.gson.annotations.SerializedName

data class LinkFacebookModel(
    @SerializedName("accessToken")
    var accessToken: String = ""

)
