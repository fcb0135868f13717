package com.telnonex.healthpassport.network.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Both visit-summary calls answer with this: the latest visits and all visits grouped by year.
 */
@Parcelize
data class VisitSummaryModel(
    val latestVisits: ArrayList<VisitSummaryLastModel> = arrayListOf(),
    val allVisits: ArrayList<VisitSummaryAllModel> = arrayListOf()
) : Parcelable
