/*
 * Maps a JSON response carrying one reference id, which defaults to empty.
 */
package com.telnonex.healthpassport.network.response

import com.google.gson.annotations.SerializedName

data class OtpResponseModel(
    @SerializedName("refId")
    val refId: String = ""
) : BaseResponseModel()
