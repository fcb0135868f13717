/*
 * Body of the change-password request, holding profile fields, the current and new passwords, and
 * nested Custom and Avatar objects. Gson maps each field to its JSON key. The Parcelable methods
 * let the whole request, nested objects included, travel through a Parcel.
 */
package com.telnonex.healthpassport.flow.setting.changepassword.model.requestChangePassword

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RequestChangePassModel(

	@field:SerializedName("firstName")
	var firstName: String? = null,

	@field:SerializedName("lastName")
	var lastName: String? = null,

	@field:SerializedName("password")
	var password: String? = null,

	@field:SerializedName("custom")
	var custom: Custom? = null,

	@field:SerializedName("confirmPassword")
	var confirmPassword: String? = null,

	@field:SerializedName("currentPassword")
	var currentPassword: String? = null,

	@field:SerializedName("avatar")
	var avatar: Avatar? = null,

	@field:SerializedName("email")
	var email: String? = null,

	@field:SerializedName("sex")
	var sex: String? = null,

	@field:SerializedName("nationality")
	var nationality: String? = null
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(firstName)
		parcel.writeString(lastName)
		parcel.writeString(password)
		// When custom is null, writeParcelable stores a null marker, so createFromParcel gets null
		// back for this field.
		parcel.writeParcelable(custom, flags)
		parcel.writeString(confirmPassword)
		parcel.writeString(currentPassword)
		parcel.writeParcelable(avatar, flags)
		parcel.writeString(email)
		parcel.writeString(sex)
		parcel.writeString(nationality)
	}

	/**
	 * The companion is named CREATOR, so Kotlin exposes it as the static field that the Parcelable
	 * framework looks up.
	 */
	companion object CREATOR : Parcelable.Creator<RequestChangePassModel> {
		override fun createFromParcel(parcel: Parcel): RequestChangePassModel {
			// The arguments follow the write order of writeToParcel exactly. This class's own
			// class loader is used to find Custom and Avatar while reading.
			return RequestChangePassModel(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readParcelable<Custom>(RequestChangePassModel::class.java.classLoader),
				parcel.readString(),
				parcel.readString(),
				parcel.readParcelable<Avatar>(RequestChangePassModel::class.java.classLoader),
				parcel.readString(),
				parcel.readString(),
				parcel.readString())
		}

		override fun newArray(size: Int): Array<RequestChangePassModel?> {
			return arrayOfNulls(size)
		}
	}
}
