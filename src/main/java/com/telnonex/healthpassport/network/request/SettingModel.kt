/*
 * Holds user settings sent as JSON; notification and touchId default to null, which Gson leaves
 * out unless configured to serialize nulls.
 */
package com.telnonex.healthpassport.network.request

import com.google.gson.annotations.SerializedName

data class SettingModel(@SerializedName("notification") var notification: Boolean? = null,
                        @SerializedName("touchId") var touchId: Boolean? = null,
                        @SerializedName("language") var language: String = "",
                        @SerializedName("otpChannel") var otpChannel: String? = ""){
}
