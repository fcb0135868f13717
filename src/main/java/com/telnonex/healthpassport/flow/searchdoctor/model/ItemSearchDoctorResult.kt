/*
 * Holds one doctor entry as Gson reads it from JSON field names, and carries it between Android
 * components as a Parcelable. A parcel stores no field names. writeToParcel and
 * CREATOR.createFromParcel must therefore visit the eleven fields in the same order, each with the
 * same list-or-string kind. The no-argument constructor gives a value with empty lists and empty
 * strings.
 */
package com.telnonex.healthpassport.flow.searchdoctor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemSearchDoctorResult(
    @SerializedName("certificate")
    var certificate: List<String>,
    @SerializedName("expertise")
    var expertise: List<String>,
    @SerializedName("firstname")
    val firstname: String,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("hospital")
    val hospital: String,
    @SerializedName("lastname")
    val lastname: String,
    @SerializedName("middlename")
    private val middlename: String,
    @SerializedName("profileImage")
    val profileImage: String,
    @SerializedName("speakLanguage")
    val speakLanguage: String,
    @SerializedName("specialty")
    var specialty: List<String>,
    @SerializedName("title")
    var title: String
) : Parcelable {
    /**
     * Every list and string is empty here. The argument order follows the primary constructor, so
     * the three lists land in certificate, expertise and specialty.
     */
    constructor() : this(
        emptyList(),
        emptyList(),
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        emptyList(),
        ""
    )

    /**
     * A doctor of the hospital info list, laid onto the fields the doctor detail page shows:
     * edu as certificate, professions as expertise, name as title, doctor as full name. The
     * page has no place for email, phone or address.
     */
    constructor(
        edu: List<String>, specialities: List<String>, professions: List<String>, name: String,
        hospital: String, email: String, phone: String, photo: String, language: String,
        doctor: String, address: String
    ) : this(edu, professions, "", doctor, hospital, "", "", photo, language, specialities, name)

    /**
     * Lists go through writeStringList and text through writeString, in declaration order.
     * createFromParcel reads them back at the same positions, so adding or moving a field means
     * changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(certificate)
        parcel.writeStringList(expertise)
        parcel.writeString(firstname)
        parcel.writeString(fullName)
        parcel.writeString(hospital)
        parcel.writeString(lastname)
        parcel.writeString(middlename)
        parcel.writeString(profileImage)
        parcel.writeString(speakLanguage)
        parcel.writeStringList(specialty)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemSearchDoctorResult> {
        override fun createFromParcel(parcel: Parcel): ItemSearchDoctorResult {
            // Each !! turns a null read into a NullPointerException. The properties are non-null,
            // so a parcel that writeToParcel produced reads back in full.
            return ItemSearchDoctorResult(parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!
            )
        }

        /**
         * Used to size arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ItemSearchDoctorResult?> {
            return arrayOfNulls(size)
        }
    }
}
