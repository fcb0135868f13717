/*
 * Parcelable checkup result; every field defaults to empty, and a non-empty status disables the
 * row's click.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult.adapter_expandable

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CheckupResultModel(
    var ID: String = "",
    var year: String = "",
    var img: String = "",
    var title: String = "",
    var desc: String = "",
    var status: String = ""
) : Parcelable
