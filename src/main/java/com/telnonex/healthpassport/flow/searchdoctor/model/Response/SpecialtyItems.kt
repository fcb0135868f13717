package com.telnonex.healthpassport.flow.searchdoctor.model.Response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A medical specialty; the screens copy it field by field and pass it on in intents. */
@Parcelize
data class SpecialtyItems(
    var id: String? = "",
    var code: String? = "",
    var name: String? = "",
    var url: String? = ""
) : Parcelable
