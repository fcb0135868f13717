package com.telnonex.healthpassport.network.response

import com.google.gson.annotations.SerializedName

/**
 * Gson sends the term reference under the JSON key "refTerm". The default is "".
 */
data class RequesAcceptTerm(

    @SerializedName("refTerm")
    var refTerm: String = ""
) {
    /** The defaults-mask form: bit 1 keeps refTerm's default, as does a null. */
    constructor(refTerm: String?, defaults: Int) : this(refTerm.takeIf { defaults and 1 == 0 } ?: "")
}
