/*
 * Holds a profile translation entry that Gson fills from the "th", "en" and "_id" keys and that
 * can be passed through a Parcel. writeToParcel and the Parcel constructor must keep the same
 * field order, th, en, then id, and CREATOR rebuilds instances through that constructor.
 */
package com.telnonex.healthpassport.network.response.getProFile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Translation(

    @field:SerializedName("th")
    val th: Th? = null,

    @field:SerializedName("en")
    val en: En? = null,

    @field:SerializedName("_id")
    val id: String? = null
) : Parcelable {

    /**
     * The as? casts yield null instead of throwing when a read value is absent or of another type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Th::class.java.classLoader) as? Th,
        parcel.readValue(En::class.java.classLoader) as? En,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(th)
        parcel.writeValue(en)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Translation> {
        override fun createFromParcel(parcel: Parcel): Translation {
            return Translation(parcel)
        }

        override fun newArray(size: Int): Array<Translation?> {
            return arrayOfNulls(size)
        }
    }
}

/** The Thai and English values under "th" and "en"; nothing in them is read. */
class Th : Serializable

class En : Serializable
