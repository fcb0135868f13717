package com.telnonex.healthpassport.flow.appointment.Makeanappointment.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by JSON name; any key missing from the response stays null.
 */
data class ResponseAppointmentMenu(

	@field:SerializedName("times")
	val times: List<TimesItem?>? = null,

	@field:SerializedName("label")
	val label: String? = null,

	@field:SerializedName("key")
	val key: String? = null,

	@field:SerializedName("offsetHour")
	val offsetHour: Int? = null
)
