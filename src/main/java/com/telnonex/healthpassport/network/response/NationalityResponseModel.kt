/*
 * Holds the list of nationality codes, filled from JSON by Gson and sent through a Parcel. The
 * outer model writes the item count and then lets each Item write its own code. CREATOR reads the
 * count and rebuilds that many Items from the same parcel, so the nested Item format must stay in
 * step with the outer loop.
 */
package com.telnonex.healthpassport.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NationalityResponseModel(
    @SerializedName("items")
    val items: List<Item> = arrayListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<NationalityResponseModel> {
        override fun createFromParcel(parcel: Parcel): NationalityResponseModel {
            return NationalityResponseModel(ArrayList<Item>().apply {
                (0 until parcel.readInt()).forEach {
                    add(Item.createFromParcel(parcel))
                }
            })
        }

        override fun newArray(size: Int): Array<NationalityResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    /** One nationality; its code is what the pickers list and the profile stores. */
    data class Item(val code: String = "") : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }
}
