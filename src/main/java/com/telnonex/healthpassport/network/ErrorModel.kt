/*
 * Gson maps the error body onto these fields; each is nullable but defaults to an empty string.
 */
package com.telnonex.healthpassport.network

import com.google.gson.annotations.SerializedName

data class ErrorModel (
    @SerializedName("code")
    var code : String? = "",
    @SerializedName("message")
    var message : String? = "",
    @SerializedName("description")
    var description : String? = "",
    @SerializedName("msg")
    var msg : String? = ""
)
