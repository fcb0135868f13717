/*
 * Gson model of one appointment option with key, label, hour offset and time choices; all
 * properties default to null, so absent JSON keys stay null.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.model

import com.google.gson.annotations.SerializedName

/** The appointment-options list names its entries this way. */
typealias ResponseAppointmentMenu = AppointmentMenu

data class AppointmentMenu(

	@field:SerializedName("times")
	val times: List<TimesItem?>? = null,

	@field:SerializedName("label")
	val label: String? = null,

	@field:SerializedName("key")
	val key: String? = null,

	@field:SerializedName("offsetHour")
	val offsetHour: Int? = null
)
