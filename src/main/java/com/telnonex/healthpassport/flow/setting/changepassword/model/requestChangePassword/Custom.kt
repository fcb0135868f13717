/*
 * Extra profile fields nested under custom in the change-password request. Gson maps them, and the
 * class is Parcelable so it can be passed between Android components.
 */
package com.telnonex.healthpassport.flow.setting.changepassword.model.requestChangePassword

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Custom(

	@field:SerializedName("phoneNumber")
	var phoneNumber: String? = null,

	@field:SerializedName("citizenID")
	var citizenID: String? = null,

	@field:SerializedName("birthDate")
	var birthDate: String? = null
):Parcelable{
	/**
	 * Reads phoneNumber, citizenID and birthDate in the order writeToParcel writes them, and null
	 * strings come back as null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(phoneNumber)
		parcel.writeString(citizenID)
		parcel.writeString(birthDate)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Custom> {
		override fun createFromParcel(parcel: Parcel): Custom {
			return Custom(parcel)
		}

		/**
		 * Returns an all-null array for the Parcelable framework to fill.
		 */
		override fun newArray(size: Int): Array<Custom?> {
			return arrayOfNulls(size)
		}
	}
}
