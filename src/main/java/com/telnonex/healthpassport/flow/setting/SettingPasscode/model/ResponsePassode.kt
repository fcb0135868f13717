/*
 * Gson-mapped PIN record. Every field is nullable with a null default, so any JSON key that is
 * absent leaves its field null.
 */
package com.telnonex.healthpassport.flow.setting.SettingPasscode.model

import com.google.gson.annotations.SerializedName

data class ResponsePassode(

	@field:SerializedName("createdAt")
	val createdAt: String? = null,

	@field:SerializedName("deletedAt")
	val deletedAt: Any? = null,

	@field:SerializedName("pin")
	val pin: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("userId")
	val userId: String? = null,

	@field:SerializedName("updatedAt")
	val updatedAt: String? = null
)
