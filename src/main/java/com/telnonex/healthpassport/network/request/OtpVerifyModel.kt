package com.telnonex.healthpassport.network.request

import com.google.gson.annotations.SerializedName

data class OtpVerifyModel(
            @SerializedName("otp")
            var otp: String = "",
            @SerializedName("refId")
            var refId: String = ""
) {
    /** The defaults-mask form: bit 1 keeps otp's default, bit 2 refId's; a null also takes it. */
    constructor(otp: String?, refId: String?, defaults: Int) :
            this(otp.takeIf { defaults and 1 == 0 } ?: "", refId.takeIf { defaults and 2 == 0 } ?: "")
}
