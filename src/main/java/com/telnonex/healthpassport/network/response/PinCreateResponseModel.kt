/*
 * Maps a JSON response of id, user id and pin into private properties, so none of them is public.
 */
package com.telnonex.healthpassport.network.response

import com.google.gson.annotations.SerializedName

data class PinCreateResponseModel(
    @SerializedName("id")
    private val id: String = "",
    @SerializedName("userId")
    private val userId: String = "",
    @SerializedName("pin")
    private val pin: String = ""
) : BaseResponseModel()
