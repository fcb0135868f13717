/*
 * One element of GreenlineData.history as parsed by Gson: hn, hospital code, numeric hospital id
 * and a Picture, each null when missing.
 */
package com.telnonex.healthpassport.network.response.getProFile.greenlinedata

import com.google.gson.annotations.SerializedName

data class HistoryItem(

	@field:SerializedName("hn")
	var hn: String? = null,

	@field:SerializedName("hospital_code")
	var hospitalCode: String? = null,

	@field:SerializedName("hospital_id")
	var hospitalId: Int? = null,

	@field:SerializedName("picture")
	var picture: Picture? = null
)
