/*
 * Maps the app-open JSON response through Gson onto a BaseResponseModel subclass. Only the
 * appointment detail character limit is public; the four version strings stay private.
 */
package com.telnonex.healthpassport.network.response

import com.google.gson.annotations.SerializedName

data class OpenAppResponseModel(
    @SerializedName("appVersion")
    private val appVersion: String = "",
    @SerializedName("apiVersion")
    private val apiVersion: String = "",
    @SerializedName("termAndCondVersion")
    private val termAndCondVersion: String = "",
    @SerializedName("translationVersion")
    private val translationVersion: String = "",
    @SerializedName("AppointmentDetailMaxCharacter")
    val appointmentDetailMaxCharacter: Int = 0
) : BaseResponseModel()
