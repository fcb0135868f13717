package com.telnonex.healthpassport.flow.appointment.Makeanappointment.model

import android.os.Parcelable
import com.telnonex.healthpassport.flow.searchdoctor.model.ItemSearchDoctorResult
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.ItemHospitalList
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.SpecialtyItems
import kotlinx.android.parcel.Parcelize

/**
 * The doctor appointment being put together, carried from screen to screen as the
 * "appointmentModel" extra. The contact flags are "y" or "n".
 */
@Parcelize
data class AppointmentModel(
    var hospitalItems: ItemHospitalList? = null,
    var specialtyItems: SpecialtyItems? = null,
    var detailDoctor: ItemSearchDoctorResult? = null,
    var dateTime: String? = null,
    var time: String? = null,
    var topic: String? = null,
    var informationText: String? = null,
    var picture: String? = null,
    var contactEmail: String? = null,
    var contactPhone: String? = null,
    var contactTime: String? = null,
    var contactTitleTime: String? = null,
    var contactperiod: String? = null,
    var email: String? = null,
    var phone: String? = null
) : Parcelable
