/*
 * Parcelable holder for an image string, a title, a description and a status text, plus a link
 * flag that defaults to true.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult.adapter_expandable

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CheckupResultPackageModel(
    var img: String = "",
    var title: String = "",
    var desc: String = "",
    var status: String = "",
    var link: Boolean = true
) : Parcelable
