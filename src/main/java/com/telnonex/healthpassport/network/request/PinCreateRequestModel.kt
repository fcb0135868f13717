/*
 * Wraps a single pin that Gson writes under the JSON key "pin".
 */
package com.telnonex.healthpassport.network.request

import com.google.gson.annotations.SerializedName

data class PinCreateRequestModel(
        @SerializedName("pin")
        var pin: String = ""
)
