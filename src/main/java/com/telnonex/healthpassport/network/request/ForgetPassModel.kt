/*
 * Request body with one email field, serialized under key email.
 */
package com.telnonex.healthpassport.network.request

import com.google.gson.annotations.SerializedName

data class ForgetPassModel (
    @SerializedName("email")
    var email : String = ""
)
