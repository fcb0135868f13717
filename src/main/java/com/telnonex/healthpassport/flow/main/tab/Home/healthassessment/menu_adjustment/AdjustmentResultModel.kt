/*
 * Holds one adjustment result: type, cigarette count, percentage, level and risk text, plus an
 * assessment result; @Parcelize generates the Parcelable code so it can travel in a Bundle.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.menu_adjustment

import android.os.Parcelable
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.AssessmentsDataResults
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AdjustmentResultModel(
    var type: String = "",
    var cigarette: Int = 0,
    var resultPercent: Double = 0.0,
    var resultLevel: String = "",
    var resultLevelRisk: String = "",
    var result: AssessmentsDataResults = AssessmentsDataResults(),
    var resultRiskStr: String = ""
): Parcelable
