/*
 * Gson mapping of the data object in an upload response. Every field is nullable, so absent keys
 * leave null instead of failing. The JSON key __v maps to V and _id maps to id. uploadUrl is the
 * field a caller can pass to uploadFileService.
 */
package com.telnonex.healthpassport.flow.editprofile.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("fileName")
    val fileName: String?,
    @SerializedName("attachableType")
    val attachableType: String?,
    @SerializedName("weight")
    val weight: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("mimeType")
    val mimeType: String?,
    @SerializedName("physicalPath")
    val physicalPath: String?,
    @SerializedName("webPath")
    val webPath: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("__v")
    val V: Int?,
    @SerializedName("uploadType")
    val uploadType: String?,
    @SerializedName("defaultLanguageCode")
    val defaultLanguageCode: String?,
    @SerializedName("attachableId")
    val attachableId: String?,
    @SerializedName("_id")
    val id: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("uploadUrl")
    val uploadUrl: String?
)
