/*
 * Describes one package as Gson maps it from JSON and carries it between screens as a Parcelable.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them. Strings
 * and ints follow declaration order. The image is written through its own parcel code. The
 * imageDetail list is written as a count followed by that many images, and the questionnaire is
 * preceded by a 1 or 0 presence flag. Adding, removing or reordering a property means changing
 * both methods in step, or every later field is read from the wrong position.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.Package.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PackageListItems(
    @SerializedName("authorName")
    private val authorName: String,
    @SerializedName("authorUID")
    private val authorUID: String,
    @SerializedName("code")
    private val code: String,
    @SerializedName("corname")
    private val corname: String,
    @SerializedName("createdAt")
    private val createdAt: Int,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("durationfrom")
    private val durationfrom: String,
    @SerializedName("durationto")
    val durationto: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("website")
    val website: String,
    @SerializedName("ID")
    private val iD: String,
    @SerializedName("image")
    val image: Image,
    @SerializedName("imageDetail")
    private val imageDetail: ArrayList<Image>,
    @SerializedName("PackageDetail")
    var packageDetail: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("questionaire")
    private val questionaire: Questionaire?,
    @SerializedName("status")
    private val status: String,
    @SerializedName("tel")
    var tel: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("totalTime")
    val totalTime: Int,
    @SerializedName("type")
    private val type: String,
    @SerializedName("updatedAt")
    private val updatedAt: Int
) : Parcelable {
    /**
     * Reads in the same sequence that writeToParcel writes. Each readString()!! needs a non-null
     * string at its position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        Image.CREATOR.createFromParcel(parcel),
        arrayListOf<Image>().apply {
            // Reads the count written ahead of the images. For example, a count of 2 makes two
            // Image reads, which leaves the parcel positioned at packageDetail.
            repeat(parcel.readInt()) {
                this.add(Image.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() != 0) Questionaire.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    )

    /**
     * The no-argument form fills empty strings, zeros, an empty Image and an empty image list. It
     * also supplies a non-null Questionaire(), so writing such an object emits presence flag 1
     * followed by the questionnaire.
     */
    constructor() : this(
        "",
        "",
        "",
        "",
        0,
        "",
        "",
        "",
        "",
        "",
        "",
        Image(),
        arrayListOf<Image>(),
        "",
        0,
        Questionaire(),
        "",
        "",
        "",
        0,
        "",
        0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authorName)
        parcel.writeString(authorUID)
        parcel.writeString(code)
        parcel.writeString(corname)
        parcel.writeInt(createdAt)
        parcel.writeString(desc)
        parcel.writeString(durationfrom)
        parcel.writeString(durationto)
        parcel.writeString(email)
        parcel.writeString(website)
        parcel.writeString(iD)
        image.writeToParcel(parcel, 0)
        // The size goes first so the reader knows how many images follow. An empty list writes
        // just 0 and no images.
        parcel.writeInt(imageDetail.size)
        imageDetail.forEach { image ->
            image.writeToParcel(parcel, 0)
        }
        parcel.writeString(packageDetail)
        parcel.writeInt(price)
        // The reader checks this int before calling Questionaire.CREATOR, so a null questionnaire
        // comes back as null and a present one is rebuilt.
        if (questionaire != null) {
            parcel.writeInt(1)
            questionaire.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(status)
        parcel.writeString(tel)
        parcel.writeString(title)
        parcel.writeInt(totalTime)
        parcel.writeString(type)
        parcel.writeInt(updatedAt)
    }

    /**
     * Returning 0 flags no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the CREATOR object to rebuild instances. The detail activity's
     * getParcelableExtra call, for instance, goes through it to reach the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<PackageListItems> {
        override fun createFromParcel(parcel: Parcel): PackageListItems {
            return PackageListItems(parcel)
        }

        override fun newArray(size: Int): Array<PackageListItems?> {
            return arrayOfNulls(size)
        }
    }
}
