/*
 * Holds a term's en and th strings, each empty when missing from the JSON.
 */
package com.telnonex.healthpassport.network.response

import com.google.gson.annotations.SerializedName

data class TermDetailResponseModel(
    @SerializedName("en")
    val en: String = "",
    @SerializedName("th")
    val th: String = ""
)
