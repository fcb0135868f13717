/*
 * Turns a person's measured health values into per-factor scores and maps a score to a result,
 * using gender-specific lookup tables from an AssessmentsDataModel. Callers fill formulaGender and
 * slot 0 of each two-slot array with the measured value, then call setScoreMap, which writes the
 * looked-up score into slot 1 of the same array; formulaBmi is a single value and is overwritten
 * in place. mapResult takes a score and reads the results table for the same gender. Every lookup
 * walks its table in iteration order and stops at the first key that is at least the input, so
 * results are only meaningful when each table is ordered by ascending key.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.menu_examinationresult

import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.menu_adjustment.AdjustmentResultModel
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.AssessmentsDataModel

/**
 * Holds inputs and results as mutable fields, so the order of calls matters: setScoreMap and
 * mapResult both read formulaGender. A second setScoreMap call looks up formulaBmi's earlier score
 * as if it were a measurement, while the pairs give the same result again because slot 0 is left
 * untouched.
 */
class HealthAssessmentExaminationViewModel : BaseViewModel() {

    var resultPercent: Double = 0.0

    var adjustmentModel: AdjustmentResultModel? = null
    var formula: String = ""

    /**
     * Selects the tables: in setScoreMap 0 uses the male tables and 1 the female ones, and the
     * default -1 matches neither, so nothing is looked up. mapResult treats any value other than 0
     * as female.
     */
    var formulaGender: Int = -1

    /**
     * Two-slot pair: slot 0 is the measured age and slot 1 receives the age score. Slot 0 of every
     * pair is read with !!, so setting it to null makes setScoreMap throw.
     */
    var formulaAge: Array<Int?> = arrayOf(0, 0)
    /**
     * Unlike the pairs, one value is both input and output: setScoreMap replaces the BMI with its
     * score, e.g. a BMI of 23.5 with a first key of 25.0 mapping to 1.0 becomes 1.0.
     */
    var formulaBmi: Double = 0.0
    var formulaHeight: Double = 0.0
    var formulaWeight: Double = 0.0
    var formulaTotalCholesterol: Array<Double?> = arrayOf(0.0, 0.0)

    var formulaHdlColesterol: Array<Double?> = arrayOf(0.0, 0.0)
    var formulaBloodPressure: Array<Double?> = arrayOf(0.0, 0.0)
    /**
     * Starts at -1 in both slots; with -1 as the input the first table key of at least -1 matches.
     * The score slot is Int, so the table value is converted with toInt.
     */
    var formulaCigarette: Array<Int?> = arrayOf(-1, -1)


    var formulaSystolic: Array<Double?> = arrayOf(0.0, 0.0)
    var formulaDiastolic: Array<Double?> = arrayOf(0.0, 0.0)
    var formulaSugar: Array<Double?> = arrayOf(0.0, 0.0)
    var formulaTri: Array<Double?> = arrayOf(0.0, 0.0)
    var formulaWaistLine: Array<Double?> = arrayOf(0.0, 0.0)

    /**
     * Only the female branch of setScoreMap looks these up, so for gender 0 slot 1 keeps its
     * earlier value unless the score map is null.
     */
    var fatherDm: Array<Double?> = arrayOfNulls(2)
    var motherDm: Array<Double?> = arrayOfNulls(2)

    var resultLevelStr: String = ""
    var resultRiskStr: String = ""

    /**
     * Needed because arrayOfNulls leaves both slots null and setScoreMap reads slot 0 with !!,
     * which would throw a NullPointerException before any value is set.
     */
    init {
        fatherDm[0] = -1.0
        fatherDm[1] = -1.0
        motherDm[0] = -1.0
        motherDm[1] = -1.0
    }

    /**
     * Returns the value of the first results entry whose key is at least score; e.g. with keys 10,
     * 20, 30 a score of 15 returns the value stored under 20. The return inside the lambda leaves
     * mapResult itself, which the compiler allows because this forEach is inline.
     */
    fun mapResult(
        score: Double,
        assessmentModel: AssessmentsDataModel
    ): Double {
        if (formulaGender == 0) {
            assessmentModel.scoreMap.male.results.forEach {
                if (score <= it.key) {
                    return it.value
                }
            }
        } else {
            assessmentModel.scoreMap.female.results.forEach {
                if (score <= it.key) {
                    return it.value
                }
            }
        }
        // Reached when the score is above every key or the table is empty, so an out-of-range
        // score yields 0.0.
        return 0.0
    }

    // Each table entry applies to values up to its key; the first matching entry wins.
    fun setScoreMap(
        assessmentModel: AssessmentsDataModel
    ) {
        // A null score map skips all lookups and runs the copy branch; a non-null one with
        // formulaGender other than 0 or 1 changes nothing at all.
        if (assessmentModel.scoreMap != null) {
            if (formulaGender == 0) {
                var male = assessmentModel.scoreMap.male
                // A null or empty table leaves formulaAge[1] at its previous value; the same holds
                // for every factor below, and also when the input is larger than every key.
                male.age?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (formulaAge[0]!! <= item.key) {
                                // Converted with toInt because the age score slot holds Int?.
                                formulaAge[1] = item.value.toInt()
                                break
                            }

                        }
                    }
                }

                // Two levels: the outer list is banded by age and each band holds its own
                // cholesterol entries, so formulaAge[0] must be set before this runs.
                male.totalCholesterol?.let {
                    if (it.isNotEmpty()) {
                        it.forEach {
                            // The first age band whose key is at least the age decides. Example:
                            // age 45 with bands keyed 49 then 59 takes the score from band 49.
                            if (formulaAge[0]!! <= it.key) {
                                for (item in it.items) {
                                    // Within the chosen band, e.g. a cholesterol of 210 with item
                                    // keys 199 and 239 takes the value under 239; above the band's
                                    // last key slot 1 stays unchanged.
                                    if (formulaTotalCholesterol[0]!! <= item.key) {
                                        formulaTotalCholesterol[1] = item.value
                                        break
                                    }
                                }
                                // Leaves only the let block, not setScoreMap, so the remaining
                                // factors are still looked up; without it later bands with larger
                                // keys would also match and overwrite the score.
                                return@let
                            }

                        }
                    }
                }

                male.cigarette?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (formulaCigarette[0]!! <= item.key) {
                                formulaCigarette[1] = item.value.toInt()
                                break
                            }
                        }
                    }
                }

                male.hdlColesterol?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (formulaHdlColesterol[0]!! <= item.key) {
                                formulaHdlColesterol[1] = item.value
                                break
                            }
                        }
                    }
                }

                male.bloodPressure?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (formulaBloodPressure[0]!! <= item.key) {
                                formulaBloodPressure[1] = item.value
                                break
                            }
                        }
                    }
                }

                male.bmi?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (formulaBmi <= item.key) {
                                formulaBmi = item.value
                                break
                            }
                        }
                    }
                }

                male.systolic?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (formulaSystolic[0]!! <= item.key) {
                                formulaSystolic[1] = item.value
                                break
                            }
                        }
                    }
                }

                male.diastolic?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (formulaDiastolic[0]!! <= item.key) {
                                formulaDiastolic[1] = item.value
                                break
                            }
                        }
                    }
                }

                male.sugar?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (formulaSugar[0]!! <= item.key) {
                                formulaSugar[1] = item.value
                                break
                            }
                        }
                    }
                }

                male.triglyceride?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (formulaTri[0]!! <= item.key) {
                                formulaTri[1] = item.value
                                break
                            }
                        }
                    }
                }

                male.waistline?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (formulaWaistLine[0]!! <= item.key) {
                                formulaWaistLine[1] = item.value
                                break
                            }
                        }
                    }
                }

            } else if (formulaGender == 1) {
                // Mirrors the male branch factor for factor and adds the two family-history
                // lookups at the end.
                val female = assessmentModel.scoreMap.female
                female.age?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (formulaAge[0]!! <= item.key) {
                                formulaAge[1] = item.value.toInt()
                                break
                            }

                        }
                    }
                }

                female.totalCholesterol?.let {
                    if (it.isNotEmpty()) {
                        it.forEach {
                            // Same rule as the male table: the first qualifying age band decides.
                            if (formulaAge[0]!! <= it.key) {
                                for (item in it.items) {
                                    if (formulaTotalCholesterol[0]!! <= item.key) {
                                        formulaTotalCholesterol[1] = item.value
                                        break
                                    }
                                }
                                return@let
                            }

                        }
                    }
                }

                female.cigarette?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (formulaCigarette[0]!! <= item.key) {
                                formulaCigarette[1] = item.value.toInt()
                                break
                            }
                        }
                    }
                }

                female.hdlColesterol?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (formulaHdlColesterol[0]!! <= item.key) {
                                formulaHdlColesterol[1] = item.value
                                break
                            }
                        }
                    }
                }

                female.bloodPressure?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (formulaBloodPressure[0]!! <= item.key) {
                                formulaBloodPressure[1] = item.value
                                break
                            }
                        }
                    }
                }

                female.bmi?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (formulaBmi <= item.key) {
                                formulaBmi = item.value
                                break
                            }
                        }
                    }
                }

                female.systolic?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (formulaSystolic[0]!! <= item.key) {
                                formulaSystolic[1] = item.value
                                break
                            }
                        }
                    }
                }

                female.diastolic?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (formulaDiastolic[0]!! <= item.key) {
                                formulaDiastolic[1] = item.value
                                break
                            }
                        }
                    }
                }

                female.sugar?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (formulaSugar[0]!! <= item.key) {
                                formulaSugar[1] = item.value
                                break
                            }
                        }
                    }
                }

                female.triglyceride?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (formulaTri[0]!! <= item.key) {
                                formulaTri[1] = item.value
                                break
                            }
                        }
                    }
                }

                female.waistline?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (formulaWaistLine[0]!! <= item.key) {
                                formulaWaistLine[1] = item.value
                                break
                            }
                        }
                    }
                }

                // Slot 0 starts at -1.0 from init, so unless a caller sets it the lookup matches
                // the first key that is at least -1.0.
                female.fatherdm?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (fatherDm[0]!! <= item.key) {
                                fatherDm[1] = item.value
                                break
                            }
                        }
                    }
                }

                // Looked up independently of fatherDm; each array keeps its own input in slot 0
                // and its own score in slot 1.
                female.motherdm?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (motherDm[0]!! <= item.key) {
                                motherDm[1] = item.value
                                break
                            }
                        }
                    }
                }
            }
        } else {
            // Without a score map every result keeps its measured value
            //Age result
            formulaAge[1] = formulaAge[0]
            //Cholesterol result
            formulaTotalCholesterol[1] = formulaTotalCholesterol[0]
            //hdl result
            formulaHdlColesterol[1] = formulaHdlColesterol[0]
            //Blood Pressure result
            formulaBloodPressure[1] = formulaBloodPressure[0]
            //Cigarette result
            formulaCigarette[1] = formulaCigarette[0]
            //Systolic result
            formulaSystolic[1] = formulaSystolic[0]
            //Diastolic result
            formulaDiastolic[1] = formulaDiastolic[0]
            //Sugar result
            formulaSugar[1] = formulaSugar[0]
            //Triglyceride result
            formulaTri[1] = formulaTri[0]
            //WaistLine result
            formulaWaistLine[1] = formulaWaistLine[0]
            //fatherdm result
            fatherDm[1] = fatherDm[0]
            //motherdm result
            motherDm[1] = motherDm[0]
        }
    }
}
