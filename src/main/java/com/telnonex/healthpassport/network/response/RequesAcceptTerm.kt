package com.telnonex.healthpassport.network.response

import com.google.gson.annotations.SerializedName

/**
 * Gson sends the term reference under the JSON key "refTerm". The default is "".
 */
data class RequesAcceptTerm(

    @SerializedName("refTerm")
    var refTerm: String = ""
)
