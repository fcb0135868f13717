/*
 * Holds one assessment record that Gson fills by the @SerializedName keys, with defaults so a
 * missing key gives an empty string, false, or an empty object or list. The record moves between
 * Android components as a Parcelable. writeToParcel flattens the eight fields in constructor
 * order, and CREATOR rebuilds them in that same order, with each nested model using its own
 * Parcelable code. Only checkupReports is mutable and nullable.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AssessmentsDataModel(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("scoreMap")
    val scoreMap: ScoreMapModel = ScoreMapModel(),
    @SerializedName("androidEquation")
    val androidEquation: String = "",
    @SerializedName("results")
    val results: AssessmentsDataResults = AssessmentsDataResults(),
    @SerializedName("groups")
    val groups: ArrayList<GroupsModel> = ArrayList(),
    @SerializedName("inputs")
    val inputs: ArrayList<InputsModel> = ArrayList(),
    @SerializedName("checkupReports")
    var checkupReports: CheckupReports? = CheckupReports()
) : Parcelable {

    /** The checkup reports themselves; checkupReports must be set. */
    val reports: ArrayList<Reports>
        get() = checkupReports!!.reports

    // Java-style accessors, as HealthAssessmentSettingFragment calls them
    @JvmName("scoreMapOf") fun getScoreMap() = scoreMap
    /**
     * JvmName is needed because each property already generates a JVM getter or setter of the same
     * name. Kotlin callers still write getX() or setCheckupReports(), while Java callers see the
     * Of and To names.
     */
    @JvmName("groupsOf") fun getGroups() = groups
    @JvmName("resultsOf") fun getResults() = results
    @JvmName("inputsOf") fun getInputs() = inputs
    @JvmName("checkupReportsOf") fun getCheckupReports() = checkupReports
    @JvmName("checkupReportsTo") fun setCheckupReports(reports: CheckupReports?) { checkupReports = reports }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // Stored as one byte, 1 or 0; the reader treats any non-zero byte as true.
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeParcelable(scoreMap, flags)
        parcel.writeString(androidEquation)
        parcel.writeParcelable(results, flags)
        parcel.writeTypedList(groups)
        parcel.writeTypedList(inputs)
        parcel.writeParcelable(checkupReports, flags)
    }

    companion object CREATOR : Parcelable.Creator<AssessmentsDataModel> {
        override fun createFromParcel(parcel: Parcel): AssessmentsDataModel {
            // Reads must follow the write order field for field, or every later value lands in the
            // wrong slot. Only the last value, checkupReports, is read without a non-null
            // assertion, because it may have been written as null.
            return AssessmentsDataModel(
                parcel.readString()!!,
                parcel.readByte() != 0.toByte(),
                parcel.readParcelable(ScoreMapModel::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readParcelable(AssessmentsDataResults::class.java.classLoader)!!,
                parcel.createTypedArrayList(GroupsModel)!!,
                parcel.createTypedArrayList(InputsModel)!!,
                parcel.readParcelable(CheckupReports::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<AssessmentsDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
