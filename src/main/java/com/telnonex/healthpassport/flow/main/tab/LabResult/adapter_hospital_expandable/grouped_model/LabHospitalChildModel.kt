/*
 * Holds one date and the lab result categories grouped under it; @Parcelize generates the
 * Parcelable code so it can travel in bundles.
 */
package com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_hospital_expandable.grouped_model

import android.os.Parcelable
import com.telnonex.healthpassport.network.response.LabResultCategoryResponseModel
import kotlinx.android.parcel.Parcelize
import java.util.ArrayList

@Parcelize
data class LabHospitalChildModel(
    var date: String = "",
    var categoryModels: ArrayList<LabResultCategoryResponseModel> = arrayListOf()
) : Parcelable
