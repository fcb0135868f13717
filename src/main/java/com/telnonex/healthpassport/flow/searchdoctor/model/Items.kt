/*
 * Holds a doctor entry whose fields may all be null, and which is built only by reading a Parcel.
 * The init block and writeToParcel must walk the same twelve fields in the same order, with
 * matching string or list calls. Writing turns null text, and most empty text, into "-", so a copy
 * read back can differ from the instance that wrote it. equals, hashCode and toString all cover
 * the full set of fields.
 */
package com.telnonex.healthpassport.flow.searchdoctor.model

import android.os.Parcel
import android.os.Parcelable

class Items(parcel: Parcel) : Parcelable {

    /**
     * Every property is nullable and mutable. Only the init block fills them, from the parcel the
     * constructor receives.
     */
    var title: String?
    var name: String?
    var firstname: String?
    var middlename: String?
    var lastname: String?
    var fullName: String?
    var speakLanguage: String?
    var certificate: List<String>?
    var expertise: List<String>?
    var specialty: List<String>?
    var hospital: String?
    var profileImage: String?

    init {
        // Reads must stay in the exact order writeToParcel writes: title, then name, then the name
        // parts.
        title = parcel.readString()
        name = parcel.readString()
        firstname = parcel.readString()
        middlename = parcel.readString()
        lastname = parcel.readString()
        fullName = parcel.readString()
        speakLanguage = parcel.readString()
        // createStringArrayList gives null where writeStringList was handed a null list. So these
        // three can still be null after a round trip, while the text fields cannot.
        certificate = parcel.createStringArrayList()
        expertise = parcel.createStringArrayList()
        specialty = parcel.createStringArrayList()
        hospital = parcel.readString()
        profileImage = parcel.readString()
    }

    // Missing or empty text values are written as "-"
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(if (!title.isNullOrEmpty()) title else "-")
        parcel.writeString(if (!name.isNullOrEmpty()) name else "-")
        parcel.writeString(if (!firstname.isNullOrEmpty()) firstname else "-")
        parcel.writeString(if (!middlename.isNullOrEmpty()) middlename else "-")
        parcel.writeString(if (!lastname.isNullOrEmpty()) lastname else "-")
        parcel.writeString(if (!fullName.isNullOrEmpty()) fullName else "-")
        parcel.writeString(if (!speakLanguage.isNullOrEmpty()) speakLanguage else "-")
        parcel.writeStringList(certificate)
        parcel.writeStringList(expertise)
        parcel.writeStringList(specialty)
        parcel.writeString(if (!hospital.isNullOrEmpty()) hospital else "-")
        // Unlike the lines above, this checks only for null. An empty profileImage is written as
        // an empty string, not "-".
        parcel.writeString(profileImage ?: "-")
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all twelve fields with ==, which treats two nulls as equal. Writing maps a null
     * title to "-", so an instance with a null title is not equal to the copy read back from its
     * own parcel.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> {
                true
            }
            other is Items -> {
                (title == other.title
                        && firstname == other.firstname
                        && name == other.name
                        && middlename == other.middlename
                        && lastname == other.lastname
                        && fullName == other.fullName
                        && speakLanguage == other.speakLanguage
                        && certificate == other.certificate
                        && expertise == other.expertise
                        && specialty == other.specialty
                        && hospital == other.hospital
                        && profileImage == other.profileImage)

            }
            else -> {
                false
            }
        }
    }

    override fun hashCode(): Int {
        // The nullable hashCode gives 0 for null, so a null field adds nothing beyond the multiply
        // by 31. Hashing the same fields that equals compares keeps equal instances at equal
        // hashes.
        var result = title.hashCode()
        result = 31 * result + firstname.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + middlename.hashCode()
        result = 31 * result + lastname.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + speakLanguage.hashCode()
        result = 31 * result + certificate.hashCode()
        result = 31 * result + expertise.hashCode()
        result = 31 * result + specialty.hashCode()
        result = 31 * result + hospital.hashCode()
        result = 31 * result + profileImage.hashCode()
        return result
    }

    override fun toString(): String {
        return "Items(title=$title, firstname=$firstname, name=$name, middlename=$middlename, lastname=$lastname, fullName=$fullName," +
                " speakLanguage=$speakLanguage, certificate=$certificate, expertise=$expertise, specialty=$specialty, hospital=$hospital, " +
                "profileImage=$profileImage)"
    }

    companion object CREATOR : Parcelable.Creator<Items> {
        override fun createFromParcel(parcel: Parcel): Items {
            // Delegates to the constructor, whose init block does all the reading.
            return Items(parcel)
        }

        override fun newArray(size: Int): Array<Items?> {
            return arrayOfNulls(size)
        }
    }
}
