/*
 * Gson-mapped code and message fields, each left empty when its JSON key is absent.
 */
package com.telnonex.healthpassport.network.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponseModel {
    @SerializedName("code")
    private String code = "";

    @SerializedName("message")
    private String message = "";
}
