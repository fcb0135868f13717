package com.telnonex.healthpassport.network.request

import com.google.gson.annotations.SerializedName

data class OtpVerifyModel(
            @SerializedName("otp")
            var otp: String = "",
            @SerializedName("refId")
            var refId: String = ""
)
