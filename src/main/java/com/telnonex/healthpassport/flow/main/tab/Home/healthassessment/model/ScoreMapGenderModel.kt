/*
 * Holds one gender's lookup tables as lists of KeyValue (CholesterolKeyValue for total
 * cholesterol), filled by Gson from the JSON keys in @SerializedName. Any list missing from the
 * JSON keeps its empty default. To cross a Parcel, writeToParcel and CREATOR.createFromParcel must
 * handle the same lists in the same order. Any list neither method handles comes back as its empty
 * constructor default.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ScoreMapGenderModel(
    @SerializedName("age")
    val age: List<KeyValue> = arrayListOf(),

    @SerializedName("totalcholesterol")
    val totalCholesterol: List<CholesterolKeyValue> = arrayListOf(),

    @SerializedName("cigarette")
    val cigarette: List<KeyValue> = arrayListOf(),

    @SerializedName("hdlcolesterol")
    val hdlColesterol: List<KeyValue> = arrayListOf(),

    @SerializedName("bloodpressure")
    val bloodPressure: List<KeyValue> = arrayListOf(),

    @SerializedName("bmi")
    val bmi: List<KeyValue> = arrayListOf(),

    @SerializedName("systolic")
    val systolic: List<KeyValue> = arrayListOf(),

    @SerializedName("diastolic")
    val diastolic: List<KeyValue> = arrayListOf(),

    @SerializedName("sugar")
    val sugar: List<KeyValue> = arrayListOf(),

    @SerializedName("triglyceride")
    val triglyceride: List<KeyValue> = arrayListOf(),

    @SerializedName("waistline")
    val waistline: List<KeyValue> = arrayListOf(),

    @SerializedName("fatherdm")
    val fatherdm: List<KeyValue> = arrayListOf(),

    @SerializedName("hdl")
    private val hdl: List<KeyValue> = arrayListOf(),

    @SerializedName("motherdm")
    val motherdm: List<KeyValue> = arrayListOf(),

    @SerializedName("results")
    val results: ArrayList<KeyValue> = arrayListOf(),

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a subset of the lists is parceled; lists left null by Gson are written as empty.
        parcel.writeTypedList(age ?: arrayListOf())
        // This second list holds CholesterolKeyValue items, so the reader must use
        // CholesterolKeyValue.CREATOR in the matching second position.
        parcel.writeTypedList(totalCholesterol ?: arrayListOf())
        parcel.writeTypedList(cigarette ?: arrayListOf())
        parcel.writeTypedList(hdlColesterol ?: arrayListOf())
        parcel.writeTypedList(bloodPressure ?: arrayListOf())
        // results is written last, so the reader takes it last and passes it by name, skipping the
        // unread parameters in between.
        parcel.writeTypedList(results ?: arrayListOf())
    }

    /**
     * Zero means no contents need special handling, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which naming the companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<ScoreMapGenderModel> {
        /**
         * The five positional reads fill age through bloodPressure in write order. The writer
         * never passes a null list, so the !! checks hold for parcels it wrote.
         */
        override fun createFromParcel(parcel: Parcel): ScoreMapGenderModel {
            return ScoreMapGenderModel(
                parcel.createTypedArrayList(KeyValue.CREATOR)!!,
                parcel.createTypedArrayList(CholesterolKeyValue.CREATOR)!!,
                parcel.createTypedArrayList(KeyValue.CREATOR)!!,
                parcel.createTypedArrayList(KeyValue.CREATOR)!!,
                parcel.createTypedArrayList(KeyValue.CREATOR)!!,
                results = parcel.createTypedArrayList(KeyValue.CREATOR)!!
            )
        }

        /**
         * Android uses this to allocate typed arrays when unparceling arrays of this type.
         */
        override fun newArray(size: Int): Array<ScoreMapGenderModel?> {
            return arrayOfNulls(size)
        }
    }
}
