package com.telnonex.healthpassport.network.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One detail row of a checkup topic. type picks the row layout (PAGE_TITLE, TEXT_LABEL, GRAPH, …);
 * each layout reads only its own fields. A GRAPH row plots data against xLabels and yLabels.
 */
@Parcelize
data class CheckupResultItemResponse(
    val type: String = "",
    val text: String = "",
    val label: String = "",
    val label1: String = "",
    val label2: String = "",
    val label3: String = "",
    val text1: String = "",
    val text2: String = "",
    val text3: String = "",
    val unit1: String = "",
    val color: String = "",
    val link: String = "",
    val items: ArrayList<CheckupResultItemItemResponse> = arrayListOf(),
    val xLabels: ArrayList<String> = arrayListOf(),
    val yLabels: ArrayList<String> = arrayListOf(),
    val data: ArrayList<CheckupResultIDataResponse> = arrayListOf()
) : Parcelable
