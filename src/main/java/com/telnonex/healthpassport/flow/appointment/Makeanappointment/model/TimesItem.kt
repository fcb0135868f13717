/*
 * Gson model of one time choice, read from JSON keys "Label" (capital L) and "value".
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.model

import com.google.gson.annotations.SerializedName

data class TimesItem(

	@field:SerializedName("Label")
	val label: String? = null,

	@field:SerializedName("value")
	val value: String? = null
)
