/*
 * Carries a package-list response that Gson decodes from the "pagination" and "items" keys. Both
 * fields have empty defaults, and @Parcelize generates the Parcelable code.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.Package.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PackageModel
    (

    @SerializedName("pagination")
    private val pagination: Pagination? = Pagination(),

    @SerializedName("items")
   val items: ArrayList<PackageListItems>? = arrayListOf()

) : Parcelable {
    /** Java-style accessor, as PackgatePriceActivity calls it. */
    @JvmName("itemsOf") fun getItems() = items
}
