/*
 * Pairs the female and male tables, each defaulting to an empty ScoreMapGenderModel. It parcels
 * them as nested Parcelables, female first, and the Parcel constructor reads them back in that
 * order.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ScoreMapModel(
    @SerializedName("female")
    val female: ScoreMapGenderModel = ScoreMapGenderModel(),

    @SerializedName("male")
    val male: ScoreMapGenderModel = ScoreMapGenderModel()
) : Parcelable {
    /**
     * The class loader lets readParcelable resolve ScoreMapGenderModel's CREATOR. !! throws if a
     * null was stored.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ScoreMapGenderModel::class.java.classLoader)!!,
        parcel.readParcelable(ScoreMapGenderModel::class.java.classLoader)!!
    ) {
    }

    /**
     * Keep this order in step with the Parcel constructor, or female and male would be swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(female, flags)
        parcel.writeParcelable(male, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScoreMapModel> {
        override fun createFromParcel(parcel: Parcel): ScoreMapModel {
            return ScoreMapModel(parcel)
        }

        override fun newArray(size: Int): Array<ScoreMapModel?> {
            return arrayOfNulls(size)
        }
    }
}
