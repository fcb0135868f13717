/*
 * Maps a token response's snake_case keys onto properties; any key the response omits keeps its
 * default, so expiresIn stays 0.
 */
package com.telnonex.healthpassport.network.response

import com.google.gson.annotations.SerializedName

data class AccessedResponseModel (@SerializedName("refresh_token") val refreshToken: String = "",
                                  @SerializedName("token_type") val tokenType: String = "",
                                  @SerializedName("access_token") val accessToken: String = "",
                                  @SerializedName("expires_in") val expiresIn: Int = 0): BaseResponseModel()
