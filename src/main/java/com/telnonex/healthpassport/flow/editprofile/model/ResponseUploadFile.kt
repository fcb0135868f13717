package com.telnonex.healthpassport.flow.editprofile.model

import com.google.gson.annotations.SerializedName

/**
 * Upload response envelope. code is a string, and data may be null when the server omits it.
 */
data class ResponseUploadFile(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val data: Data?,
    @SerializedName("meta")
    val meta: Meta?,
    @SerializedName("message")
    val message: String?
)

/** The envelope's "meta" object; nothing in it is read. */
class Meta
