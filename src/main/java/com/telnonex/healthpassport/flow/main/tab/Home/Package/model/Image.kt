/*
 * Holds one image's ID and URL. Gson fills it from JSON using the serialized names, and Android
 * passes it between components as a Parcelable. writeToParcel writes imageID and then imageURL,
 * and the Parcel constructor reads them back in that same order.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.Package.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("imageID")
    private val imageID: String = "",
    @SerializedName("imageURL")
    val imageURL: String = ""
) : Parcelable {
    /**
     * Each readString()!! expects a non-null string at its position. writeToParcel always writes
     * both non-null properties, so parcels written by this class meet that expectation.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageID)
        parcel.writeString(imageURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
