/*
 * Avatar paths for the change-password request. Gson serialises them under webPath and
 * physicalPath, and the class is Parcelable so it can be passed between Android components.
 */
package com.telnonex.healthpassport.flow.setting.changepassword.model.requestChangePassword

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Avatar(

	@field:SerializedName("webPath")
	var webPath: String? = null,

	@field:SerializedName("physicalPath")
	var physicalPath: String? = null
):Parcelable{
	/**
	 * Reads the two strings in the same order writeToParcel writes them; reversing either side
	 * would swap the fields.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(webPath)
		parcel.writeString(physicalPath)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Avatar> {
		override fun createFromParcel(parcel: Parcel): Avatar {
			return Avatar(parcel)
		}

		override fun newArray(size: Int): Array<Avatar?> {
			return arrayOfNulls(size)
		}
	}
}
