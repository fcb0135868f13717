package com.telnonex.healthpassport.flow.main.tab.Home.Package.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Missing JSON keys fall back to an empty ID and checkUP false.
 */
@Parcelize
data class Questionaire(
    @SerializedName("questionaireID")
    private val questionaireID: String = "",

    @SerializedName("checkUP")
    private val checkUP: Boolean = false
) : Parcelable
