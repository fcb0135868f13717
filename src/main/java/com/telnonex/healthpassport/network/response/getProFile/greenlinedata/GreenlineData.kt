package com.telnonex.healthpassport.network.response.getProFile.greenlinedata

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the keys in SerializedName. Any key the response lacks stays null.
 */
data class GreenlineData(

	@field:SerializedName("nationalid")
	var nationalid: String? = null,

	@field:SerializedName("gender")
	var gender: String? = null,

	@field:SerializedName("nation")
	var nation: String? = null,

	@field:SerializedName("dob")
	var dob: String? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("history")
	var history: List<HistoryItem>? = null,

	@field:SerializedName("age")
	var age: String? = null
)
