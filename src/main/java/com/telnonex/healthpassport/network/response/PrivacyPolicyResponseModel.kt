/*
 * Holds a privacy-policy record that Gson fills from JSON by field name, and passes it through
 * Android parcels. writeToParcel writes its six fields in a fixed order, and the parcel
 * constructor reads them back in that same order.
 */
package com.telnonex.healthpassport.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PrivacyPolicyResponseModel(
    @SerializedName("createdAt")
    private val createdAt: String = "",
    @SerializedName("id")
    private val id: String = "",
    @SerializedName("text")
    val text: Text = Text(),
    @SerializedName("title")
    private val title: Title = Title(),
    @SerializedName("type")
    private val type: String = "",
    @SerializedName("updatedAt")
    private val updatedAt: String = ""
) : BaseResponseModel(), Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly; a string read that returns null falls back
     * to an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        Text.CREATOR.createFromParcel(parcel),
        Title.CREATOR.createFromParcel(parcel),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.createdAt)
        parcel.writeString(this.id)
        // Text and Title write their two strings inline with no null marker, which works because
        // neither field can be null.
        this.text.writeToParcel(parcel, 0)
        this.title.writeToParcel(parcel, 0)
        parcel.writeString(this.type)
        parcel.writeString(this.updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances by looking up this object under the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<PrivacyPolicyResponseModel> {
        override fun createFromParcel(parcel: Parcel): PrivacyPolicyResponseModel {
            return PrivacyPolicyResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<PrivacyPolicyResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
