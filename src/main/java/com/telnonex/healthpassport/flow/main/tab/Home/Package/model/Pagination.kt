/*
 * Holds the paging details of a list response, read by Gson from NextPage, PrevPage and Total.
 * They default to empty strings and zero, and @Parcelize lets the object travel inside
 * PackageModel.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.Package.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Pagination(
    @SerializedName("NextPage")
    private val nextPage: String = "",

    @SerializedName("PrevPage")
    private val prevPage: String = "",

    @SerializedName("Total")
    private val total: Int = 0
) : Parcelable
