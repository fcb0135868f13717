/*
 * Holds the sign-up details that Gson turns into a JSON request body, each property written under
 * the key named in its @SerializedName.
 */
package com.telnonex.healthpassport.network.request

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an empty instance can be built and filled in afterwards
 * through the var properties; custom is the only val and starts as a fresh RegisterCustomModel
 * unless one, or null, is passed in.
 */
data class RegisterRequestModel(@SerializedName("email") var email: String = "",
                                @SerializedName("password") var password: String = "",
                                @SerializedName("confirmPassword") var confirmPassword: String = "",
                                @SerializedName("firstName") var firstName: String = "",
                                @SerializedName("lastName") var lastName: String = "",
                                @SerializedName("custom") val custom: RegisterCustomModel? = RegisterCustomModel(),
                                @SerializedName("accessToken") var accessToken: String = "",
                                @SerializedName("provider") var provider: String = "",
                                @SerializedName("sex") var sex: String = "",
                                @SerializedName("nationality") var nationality: String = ""){
}
