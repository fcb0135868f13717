/*
 * Describes one input: its kind, attribute key, title, unit, optional choices and numeric range,
 * and a starting value that the value property returns. The object round-trips through a Parcel,
 * with createFromParcel reading fields in the order writeToParcel writes them.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InputsModel (
    @SerializedName("type")                        val type : String = "",
    @SerializedName("attrKey")                        val attrKey : String = "",
    @SerializedName("title")                        val title : String = "",
    @SerializedName("unit")                        val unit : String = "",
    @SerializedName("choices")                        val choices : List<Choices>? = arrayListOf(),
    @SerializedName("range")                        val range : RangeModel? = RangeModel(),
    val defaultValue : Double = 0.0
): Parcelable {
    /** The input's starting value, as the examination screen names it. */
    val value : Double
        get() = defaultValue

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(attrKey)
        parcel.writeString(title)
        parcel.writeString(unit)
        // A null choices list is written as a marker, so createTypedArrayList restores null rather
        // than an empty list.
        parcel.writeTypedList(choices)
        parcel.writeParcelable(range, flags)
        parcel.writeDouble(defaultValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InputsModel> {
        override fun createFromParcel(parcel: Parcel): InputsModel {
            // Reading order must match writeToParcel exactly; swapping two reads shifts every
            // later value into the wrong field.
            return InputsModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createTypedArrayList(Choices.CREATOR),
                    parcel.readParcelable(RangeModel::class.java.classLoader),
                    parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<InputsModel?> {
            return arrayOfNulls(size)
        }
    }
}
