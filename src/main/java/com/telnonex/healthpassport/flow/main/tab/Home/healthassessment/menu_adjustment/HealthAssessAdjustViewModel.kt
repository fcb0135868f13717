/*
 * Turns one health risk assessment's answers into scored inputs and a risk group for the
 * adjustment screen. initVariable fills slot 0 (the raw answer) of each two-slot array from the
 * first checkup report, or from the assessment's input defaults when there is no report.
 * manageScoreMap then fills slot 1: through setScoreMap's bucket lookup for the answered gender
 * when a score map exists, or by copying slot 0 otherwise. resultPercent is read but never set
 * here, so it must be set before manageAdjust, which sorts it into a group through setGroup.
 * mapResult turns a percent into a result score, and setDimHeader greys out or restores the header
 * views.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.menu_adjustment

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.AssessmentsDataModel
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.GroupsModel
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.ScoreMapGenderModel

/**
 * All state lives in fields shared across calls, so initVariable must run before manageScoreMap,
 * and formulaGender must be 0 or 1 before setGroup or mapResult use it.
 */
class HealthAssessAdjustViewModel: BaseViewModel() {
    /**
     * Holds the assessment's androidEquation text as given; nothing in this class evaluates it.
     */
    var formula = ""

    /**
     * -1 means unknown, 0 male and 1 female; the value picks the score-map side and is used
     * directly as the index into the groups list in setGroup.
     */
    var formulaGender = -1
    /**
     * In this and the other two-slot arrays, index 0 is the raw answer and index 1 the score that
     * manageScoreMap derives from it, or a copy of it.
     */
    var formulaAge = arrayOf(0,0)
    var formulaTotalCholesterol = arrayOf(0.0,0.0)
    var formulaHdlColesterol = arrayOf(0.0,0.0)
    var formulaBloodPressure = arrayOf(0.0,0.0)
    /**
     * Raw slot is -1 for unknown, 0 for non-smoker and 1 for smoker, as set by initVariable.
     */
    var formulaCigarette = arrayOf(-1,-1)
    /**
     * Weight and height have no score slot, and neither manageScoreMap nor setScoreMap touches
     * them.
     */
    var formulaWeight = 0.0
    var formulaHeight = 0.0
    var formulaSystolic = arrayOf(0.0,0.0)
    var formulaDiastolic = arrayOf(0.0,0.0)
    var formulaSugar = arrayOf(0.0,0.0)
    var formulaTri = arrayOf(0.0,0.0)
    var formulaWaistLine = arrayOf(0.0,0.0)

    /**
     * A single value used as both input and output of setScoreMap: it is compared against the BMI
     * buckets and then replaced by the matched score; initVariable does not set it.
     */
    var formulaBmi = 0.0
    /**
     * The parents' diabetes answers get no bucket lookup; slot 0 is reset to -1.0 by initVariable
     * and only copied into slot 1 when there is no score map.
     */
    var fatherDm = arrayOf(-1.0,-1.0)
    var motherDm = arrayOf(-1.0,-1.0)

    var resultPercent = 0.0
    /**
     * Updated by setGroup to the title of the group it matched.
     */
    var resultLevelStr = ""
    /**
     * Assessment type names; of these, only keyHighBlood is compared in this class, to choose the
     * percent scaling in setGroup.
     */
    val keyCoronary = "CORONARY_ARTERY_DISEASE"
    val keyHighBlood = "HIGH_BLOOD_PRESSURE"
    val keyDiabetes = "DIABETES_MELLITUS"
    val keyMetabolic = "METABOLIC_SYNDROME"

    /**
     * Lowercase attribute keys, matched against the lowercased attrKey of each input in
     * initVariable.
     */
    val keyGender = "gender"
    val keyCigarette = "cigarette"
    val keyFatherdm = "fatherdm"
    val keyMotherdm = "motherdm"
    val keyAge = "age"
    val keyWeight = "weight"
    val keyHeight = "height"
    val keyTotalcholesterol = "totalcholesterol"
    val keyHdlcolesterol = "hdlcolesterol"
    val keyBloodpressure = "bloodpressure"
    val keyBmi = "bmi"
    val keySystolic = "systolic"
    val keyDiastolic = "diastolic"
    val keySugar = "sugar"
    val keyTriglyceride = "triglyceride"
    val keyWaistline = "waistline"

    /**
     * Last result built by manageAdjust; null until it has run once.
     */
    var adjustmentModel: AdjustmentResultModel? = null

    fun initVariable(assessmentModel: AssessmentsDataModel){
        formula = assessmentModel.androidEquation
        // Neither branch below sets the parents' diabetes answers, so each call starts them from
        // -1.0 again.
        fatherDm[0] = -1.0
        motherDm[0] = -1.0

        // checkupReports must be non-null; when it holds reports, the first report is used and the
        // input defaults are ignored.
        if (!assessmentModel.checkupReports!!.reports.isNullOrEmpty()){
            // Case-insensitive match, so "MALE" or "male" both give 0; any other text gives -1.
            formulaGender = if (assessmentModel.checkupReports!!.reports[0].gender.toLowerCase() == "Male".toLowerCase()){
                0
            } else if (assessmentModel.checkupReports!!.reports[0].gender.toLowerCase() == "Female".toLowerCase()){
                1
            } else {
                -1
            }
            // Upper- then lowercasing leaves a lowercase string, so this is a case-insensitive
            // match: "Smoker" gives 1, "Non_Smoker" gives 0, anything else -1.
            if (assessmentModel.checkupReports!!.reports[0].cigarette.toUpperCase().toLowerCase() == "NON_SMOKER".toLowerCase()){
                formulaCigarette[0] = 0
            } else if (assessmentModel.checkupReports!!.reports[0].cigarette.toUpperCase().toLowerCase() == "SMOKER".toLowerCase()){
                formulaCigarette[0] = 1
            } else {
                formulaCigarette[0] = -1
            }
            formulaAge[0] = assessmentModel.checkupReports!!.reports[0].age
            formulaWeight = assessmentModel.checkupReports!!.reports[0].weight
            formulaHeight = assessmentModel.checkupReports!!.reports[0].height
            formulaTotalCholesterol[0] = assessmentModel.checkupReports!!.reports[0].totalCholesterol
            formulaHdlColesterol[0] = assessmentModel.checkupReports!!.reports[0].hdlColesterol
            formulaBloodPressure[0] = assessmentModel.checkupReports!!.reports[0].bloodPressure
            formulaSystolic[0] = assessmentModel.checkupReports!!.reports[0].systolic
            formulaDiastolic[0] = assessmentModel.checkupReports!!.reports[0].diastolic
            formulaSugar[0] = assessmentModel.checkupReports!!.reports[0].sugar
            formulaTri[0] = assessmentModel.checkupReports!!.reports[0].tri
            formulaWaistLine[0] = assessmentModel.checkupReports!!.reports[0].waistLine
        }else{
            // With no report, gender and cigarette are not assigned here and keep whatever values
            // they held before; inputs whose key matches none of the cases are ignored.
            assessmentModel.inputs.forEach { item ->
                when(item.attrKey.toLowerCase()){
                    keyAge ->{
                        // Age takes the lower end of the input's range rather than its default
                        // value, so range must be non-null for the age input.
                        formulaAge[0] = item.range!!.min
                    }
                    keyWeight ->{
                        formulaWeight = item.defaultValue.toDouble()
                    }
                    keyHeight ->{
                        formulaHeight = item.defaultValue.toDouble()
                    }
                    keyTotalcholesterol ->{
                        formulaTotalCholesterol[0] = item.defaultValue.toDouble()
                    }
                    keyHdlcolesterol ->{
                        formulaHdlColesterol[0] = item.defaultValue.toDouble()
                    }
                    keyBloodpressure ->{
                        formulaBloodPressure[0] = item.defaultValue.toDouble()
                    }
                    keySystolic ->{
                        formulaSystolic[0] = item.defaultValue.toDouble()
                    }
                    keyDiastolic ->{
                        formulaDiastolic[0] = item.defaultValue.toDouble()
                    }
                    keySugar ->{
                        formulaSugar[0] = item.defaultValue.toDouble()
                    }
                    keyTriglyceride ->{
                        formulaTri[0] = item.defaultValue.toDouble()
                    }
                    keyWaistline ->{
                        formulaWaistLine[0] = item.defaultValue.toDouble()
                    }
                }
            }
        }


    }

    /**
     * The simulated result for the result screen: the risk the header last computed
     * (resultPercent), its group for the answered gender, the smoking answer and the assessment's
     * texts. It is also kept in adjustmentModel.
     */
    fun manageAdjust(assessmentModel: AssessmentsDataModel): AdjustmentResultModel {
        // setGroup indexes groups by formulaGender and also updates resultLevelStr as a side
        // effect.
        val group = setGroup(assessmentModel.type, resultPercent, assessmentModel.groups)
        adjustmentModel = AdjustmentResultModel(
            type = assessmentModel.type,
            cigarette = formulaCigarette[0],
            resultPercent = resultPercent,
            resultLevel = group.title,
            result = assessmentModel.results,
            resultRiskStr = group.risk
        )
        // Returns the same instance that is stored in adjustmentModel.
        return adjustmentModel!!
    }

    fun manageScoreMap(model: AssessmentsDataModel){
        if (model.scoreMap != null){
            // A gender of -1 matches neither branch, so every score slot keeps its earlier value.
            when(formulaGender){
                0 ->{
                    setScoreMap(model.scoreMap.male)
                }
                1 ->{
                    setScoreMap(model.scoreMap.female)
                }
            }
        }else{ //not has score map
            // Without a score map the formula sees the raw answers unchanged in slot 1; formulaBmi
            // is left as it is on this path.
            formulaAge[1] = formulaAge[0]
            formulaTotalCholesterol[1] = formulaTotalCholesterol[0]
            formulaHdlColesterol[1] = formulaHdlColesterol[0]
            formulaBloodPressure[1] = formulaBloodPressure[0]
            formulaCigarette[1] = formulaCigarette[0]

            formulaSystolic[1] = formulaSystolic[0]
            formulaDiastolic[1] = formulaDiastolic[0]
            formulaSugar[1] = formulaSugar[0]
            formulaTri[1] = formulaTri[0]
            formulaWaistLine[1] = formulaWaistLine[0]
            fatherDm[1] = fatherDm[0]
            motherDm[1] = motherDm[0]
        }

    }

    // Each value takes the score of the first bucket whose key covers it, or of the last bucket otherwise
    fun setScoreMap(scoreMap: ScoreMapGenderModel){
        // With age keys 39, 49, 59 and age 45, the bucket keyed 49 gives the score; at age 70 none
        // covers it, so the last bucket keyed 59 is used.
        if (!scoreMap.age.isNullOrEmpty()){
            run breaking@{
                scoreMap.age.forEachIndexed { index, item ->
                    if (formulaAge[0] <= item.key){
                        formulaAge[1] = item.value.toInt()
                        // Returning to the run label ends the whole scan, not just this iteration.
                        return@breaking
                    }else {
                        if (index == scoreMap.age.lastIndex){
                            formulaAge[1] = item.value.toInt()
                            // Reached only on the last element, so this return just ends that
                            // final iteration.
                            return@forEachIndexed
                        }
                    }
                }
            }
        }

        // Two-level lookup: the outer buckets are keyed by age and each holds cholesterol buckets.
        // For example, age 52 with outer keys 39, 49, 59 picks the 59 bucket; cholesterol 210 with
        // inner keys 160, 200, 240 then takes the score of key 240.
        if (!scoreMap.totalCholesterol.isNullOrEmpty()){
            run breaking@{
                scoreMap.totalCholesterol.forEachIndexed { index, cholesterolKeyValue ->
                    if (formulaAge[0] <= cholesterolKeyValue.key) {
                        cholesterolKeyValue.items.forEachIndexed { itemIndex, cholesterolKeyValue2nd ->
                            if (formulaTotalCholesterol[0] <= cholesterolKeyValue2nd.key){
                                formulaTotalCholesterol[1] = cholesterolKeyValue2nd.value
                                return@breaking
                            }else{
                                if (itemIndex == cholesterolKeyValue.items.lastIndex){
                                    formulaTotalCholesterol[1] = cholesterolKeyValue2nd.value
                                }
                            }
                        }
                        // Stops after the first age bucket that covers the age, whether or not an
                        // inner key covered the cholesterol, since the inner loop has already
                        // assigned its last item.
                        return@breaking
                    }else if (index == scoreMap.totalCholesterol.lastIndex){
                        cholesterolKeyValue.items.forEachIndexed { itemIndex, cholesterolKeyValue2nd ->
                            if (formulaTotalCholesterol[0] <= cholesterolKeyValue2nd.key){
                                formulaTotalCholesterol[1] = cholesterolKeyValue2nd.value
                                return@breaking
                            }else{
                                if (itemIndex == cholesterolKeyValue.items.lastIndex){
                                    formulaTotalCholesterol[1] = cholesterolKeyValue2nd.value
                                }
                            }
                        }
                    }

                }
            }
        }


        if (!scoreMap.cigarette.isNullOrEmpty()) {
            run breaking@{
                scoreMap.cigarette.forEachIndexed { index, item ->
                    if (formulaCigarette[0] <= item.key){
                        formulaCigarette[1] = item.value.toInt()
                        return@breaking
                    }else{
                        if (index == scoreMap.cigarette.lastIndex){
                            formulaCigarette[1] = item.value.toInt()
                            return@forEachIndexed
                        }
                    }
                }
            }
        }

        if (!scoreMap.hdlColesterol.isNullOrEmpty()) {

            run breaking@{
                scoreMap.hdlColesterol.forEachIndexed { index, item ->
                    if (formulaHdlColesterol[0] <= item.key){
                        formulaHdlColesterol[1] = item.value
                        return@breaking
                    }else{
                        if (index == scoreMap.hdlColesterol.lastIndex){
                            formulaHdlColesterol[1] = item.value
                            return@forEachIndexed
                        }
                    }
                }
            }
        }

        if (!scoreMap.bloodPressure.isNullOrEmpty()) {

            run breaking@{
                scoreMap.bloodPressure.forEachIndexed { index, item ->
                    if (formulaBloodPressure[0] <= item.key){
                        formulaBloodPressure[1] = item.value
                        return@breaking
                    }else{
                        if (index == scoreMap.bloodPressure.lastIndex){
                            formulaBloodPressure[1] = item.value
                            return@forEachIndexed
                        }
                    }
                }
            }
        }

        if (!scoreMap.bmi.isNullOrEmpty()) {

            run breaking@{
                scoreMap.bmi.forEachIndexed { index, item ->
                    if (formulaBmi <= item.key){
                        formulaBmi = item.value
                        return@breaking
                    }else{
                        if (index == scoreMap.bmi.lastIndex){
                            formulaBmi = item.value
                            return@forEachIndexed
                        }
                    }
                }
            }
        }

        if (!scoreMap.systolic.isNullOrEmpty()) {

            run breaking@{
                scoreMap.systolic.forEachIndexed { index, item ->
                    if (formulaSystolic[0] <= item.key){
                        formulaSystolic[1] = item.value
                        return@breaking
                    }else{
                        if (index == scoreMap.systolic.lastIndex){
                            formulaSystolic[1] = item.value
                            return@forEachIndexed
                        }
                    }
                }
            }
        }

        if (!scoreMap.diastolic.isNullOrEmpty()) {

            run breaking@{
                scoreMap.diastolic.forEachIndexed { index, item ->
                    if (formulaDiastolic[0] <= item.key){
                        formulaDiastolic[1] = item.value
                        return@breaking
                    }else{
                        if (index == scoreMap.diastolic.lastIndex){
                            formulaDiastolic[1] = item.value
                            return@forEachIndexed
                        }
                    }
                }
            }
        }

        if (!scoreMap.sugar.isNullOrEmpty()) {

            run breaking@{
                scoreMap.sugar.forEachIndexed { index, item ->
                    if (formulaSugar[0] <= item.key){
                        formulaSugar[1] = item.value
                        return@breaking
                    }else{
                        if (index == scoreMap.sugar.lastIndex){
                            formulaSugar[1] = item.value
                            return@forEachIndexed
                        }
                    }
                }
            }
        }

        if (!scoreMap.triglyceride.isNullOrEmpty()) {

            run breaking@{
                scoreMap.triglyceride.forEachIndexed { index, item ->
                    if (formulaTri[0] <= item.key){
                        formulaTri[1] = item.value
                        return@breaking
                    }else{
                        if (index == scoreMap.triglyceride.lastIndex){
                            formulaTri[1] = item.value
                            return@forEachIndexed
                        }
                    }
                }
            }
        }

        if (!scoreMap.waistline.isNullOrEmpty()) {

            // This block has no run label, so a match uses a plain return below.
            scoreMap.waistline.forEachIndexed { index, item ->
                if (formulaWaistLine[0] <= item.key){
                    formulaWaistLine[1] = item.value
                    // This plain return leaves setScoreMap entirely; because waistline is the last
                    // lookup, it only ends this loop early, but any lookup added after this block
                    // would be skipped whenever a waist bucket matches.
                    return
                }else{
                    if (index == scoreMap.waistline.lastIndex){
                        formulaWaistLine[1] = item.value
                        return@forEachIndexed
                    }
                }
            }
        }
    }



    fun mapResult(resultPercent: Double, assessmentModel: AssessmentsDataModel): Double{
        // Gender 0 reads the male results; any other value, including -1, reads the female ones.
        if (formulaGender == 0){
            assessmentModel.scoreMap.male.results.forEach{ item ->
                if (resultPercent <= item.key){
                    return item.value
                }
            }
        }else{
            assessmentModel.scoreMap.female.results.forEach{ item ->
                if (resultPercent <= item.key){
                    return item.value
                }
            }
        }
        // Unlike setScoreMap there is no last-bucket fallback, so a percent above every key, or an
        // empty list, gives 0.0.
        return 0.0
    }

    fun setDimHeader(dim: Boolean, tvTitle: TextView, tvResult: TextView, tvResultPercent: TextView, imgBG: ImageView, mActivity: Activity){
        if (dim){
            // The dimmed state greys all four views and shows "0" and "-" as placeholder results.
            tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhiteDim))
            tvResult.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhiteDim))
            tvResultPercent.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhiteDim))
            imgBG.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorWhiteDim))
            tvResultPercent.text = "0"
            tvResult.text = "-"
        }else{
            // Restoring sets the colour of the title, percent and background only; tvResult's
            // colour and all texts are left as they are.
            tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
            tvResultPercent.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
            imgBG.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorWhite))
        }

    }

    fun setGroup(type: String, group: Double, groupModel: ArrayList<GroupsModel>): CalculateModel{
        val calculateModel = CalculateModel()
        // Offsets per group position, used only when the gender's group list has exactly three or
        // two items; other sizes leave the model's default offset.
        val offsetItem3 = arrayOf(0,10,20)
        val offsetItem2 = arrayOf(0,15)
        var group1 = group

        if (type == keyHighBlood){
            // For high blood pressure the percent is scaled to a fraction before matching, e.g.
            // 35.0 becomes 0.35, so those group keys are compared on that scale.
            group1 /= 100
            run breaking@{
                // Takes the first group whose key is at or above the value. With three groups
                // keyed 10, 20, 100, a value of 15 matches index 1, giving lowerBound 10,
                // upperBound 20 and offset 10.
                groupModel[formulaGender].items.forEachIndexed { index, it ->
                    if (group1 <= it.key){
                        resultLevelStr = it.title
                        calculateModel.upperBound = it.key
                        calculateModel.title = it.title
                        calculateModel.risk = it.risk
                        calculateModel.key = it.key
                        if (index == 0){
                            // The first group's band starts at 0.0; later groups start at the
                            // previous group's key.
                            calculateModel.lowerBound = 0.0
                        }else{
                            calculateModel.lowerBound = groupModel[formulaGender].items[index-1].key
                        }

                        if (groupModel[formulaGender].items.size == 3){
                            calculateModel.offset = offsetItem3[index]
                        }else if (groupModel[formulaGender].items.size == 2){
                            calculateModel.offset = offsetItem2[index]
                        }

                        return@breaking
                    }
                }
            }
        }else{
            // Same matching as above on the unscaled percent; with two groups keyed 0.2 and 0.5 in
            // the other branch, 0.35 would match index 1 with offset 15.
            run breaking@{
                groupModel[formulaGender].items.forEachIndexed { index, it ->
                    if (group1 <= it.key){
                        resultLevelStr = it.title
                        calculateModel.upperBound = it.key
                        calculateModel.title = it.title
                        calculateModel.risk = it.risk
                        calculateModel.key = it.key
                        if (index == 0){
                            calculateModel.lowerBound = 0.0
                        }else{
                            calculateModel.lowerBound = groupModel[formulaGender].items[index-1].key
                        }

                        if (groupModel[formulaGender].items.size == 3){
                            calculateModel.offset = offsetItem3[index]
                        }else if (groupModel[formulaGender].items.size == 2){
                            calculateModel.offset = offsetItem2[index]
                        }

                        return@breaking
                    }
                }
            }
        }


        // If no group key reaches the value, this returns the model with its default fields and
        // resultLevelStr keeps its previous text.
        return calculateModel
    }
}
