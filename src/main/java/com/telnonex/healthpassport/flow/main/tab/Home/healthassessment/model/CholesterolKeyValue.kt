/*
 * Groups KeyValue items under an integer key, 0 by default, and parcels them as the int followed
 * by a typed list rebuilt with KeyValue.CREATOR.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Declared as a plain class rather than a data class, so equality and hashCode compare references,
 * and there is no copy or componentN.
 */
class CholesterolKeyValue(
  @SerializedName("key")
  val key: Int = 0,
  @SerializedName("items")
  val items: List<KeyValue> = ArrayList()
) : Parcelable {
  constructor(parcel: Parcel) : this(
          parcel.readInt(),
          parcel.createTypedArrayList(KeyValue.CREATOR)!!
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(key)
    parcel.writeTypedList(items)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<CholesterolKeyValue> {
    override fun createFromParcel(parcel: Parcel): CholesterolKeyValue {
      return CholesterolKeyValue(parcel)
    }

    override fun newArray(size: Int): Array<CholesterolKeyValue?> {
      return arrayOfNulls(size)
    }
  }
}
