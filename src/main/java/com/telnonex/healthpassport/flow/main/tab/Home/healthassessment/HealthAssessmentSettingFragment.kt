/*
 * Lets the user adjust assessment inputs in a list and shows a simulated risk that is recomputed
 * as they change. The model arrives in the arguments under "data". onViewCreated sets the labels,
 * resets the input fields, builds the wave image and scroll handling, and then builds the adapter,
 * whose click callback stores each input and calls getPerRisk. getPerRisk turns the stored inputs
 * into per-factor scores from the gender's score tables, sums them, and maps the sum to a
 * percentage and a risk group. It writes these into the views and into the chosen results object.
 * The assess button hands that object to HealthAssessmentResultFragment, and the clear button
 * rebuilds this fragment's view so the setup runs again from reset fields.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.custom.CustomStickyScrollView
import com.telnonex.healthpassport.custom.ScrollViewListener
import com.telnonex.healthpassport.databinding.FragmentHealthAssessmentSettingBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.adapter.HealthAssessmentSettingAdapter
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.adapter.OnHealthPage
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.AssessmentSmoker
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.AssessmentsDataModel
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.CheckupReports
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.viewmodels.HealthAssessmentViewModel
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.util.Contextor

/**
 * Button clicks reach onClick because initInstance registers this fragment as the listener of the
 * four buttons, and the host activity must implement OnHealthPage, which onAttach enforces.
 */
class HealthAssessmentSettingFragment :
        BaseFragment<FragmentHealthAssessmentSettingBinding, HealthAssessmentViewModel>() {
    /**
     * Gender picked in the list, compared lowercased: "female" selects the female score tables and
     * any other value selects the male tables. It is also matched against each group's gender when
     * the risk group is chosen.
     */
    var genderValue: String = ""
    /**
     * Smoking status picked in the list. Only "smoker", in any case, adds a cigarette score and
     * selects the smoker results object; any other value gives a score of 0 and the non-smoker
     * object.
     */
    var cigaretteStatus: String = ""

    /**
     * Each ...Key field holds the raw number picked in the list, and the matching ...Value field
     * holds the score that getPerRisk looks up for it. ageKey also chooses the row of the total
     * cholesterol table and the cigarette score.
     */
    var ageKey = 0
    var ageValue = 0

    /**
     * Smoking score, looked up by ageKey rather than by any count; it is 0 for anyone who is not a
     * smoker.
     */
    var cigaretteValue = 0

    var hdlKey = 0
    var hdlValue = 0

    var totalCholesterolKey = 0
    var totalCholesterolValue = 0

    var bloodPressureKey = 0
    var bloodPressureValue = 0

    /**
     * Sum of the five scores; this sum is the key that getPerRisk looks up in the results table.
     */
    var totalRisk = 0

    /**
     * Title of the matched risk group, shown in the textRisk view; it stays "-" until some group
     * matches.
     */
    var textRisk: String = "-"
    /**
     * Index of the matched item within its group; 0 tints the result blue, 1 tints it yellow and
     * any other index tints it red.
     */
    var statusRisk = 0
    /**
     * Percentage taken from the results table; it is also used as the wave drawable's level and as
     * the key searched in the groups.
     */
    var riskPer = 0

    private var recyclerAdapter: HealthAssessmentSettingAdapter? = null

    /**
     * Whether the risk panel is showing; btnShowRisk flips it.
     */
    var showRiskBar: Boolean = true
    /**
     * Results object for the current smoking status, filled in by getPerRisk and passed to the
     * result page. Until the first computation it is a fresh AssessmentSmoker.
     */
    var result = AssessmentSmoker()
    /**
     * Model read from the arguments in initInstance; it supplies the score tables, groups,
     * results, list inputs and checkup reports.
     */
    var data = AssessmentsDataModel()
    /**
     * Host activity, set in onAttach; it is called with 3 when the assess button is pressed.
     */
    private lateinit var listener: OnHealthPage

    private var layoutManager: LinearLayoutManager? = null
    /**
     * Created in initInstance, and getPerRisk sets its level, so initInstance has to run before
     * any input callback can fire.
     */
    lateinit var mWaveDrawable: WaveDrawable

    override var layoutResource: Int = R.layout.fragment_health_assessment_setting
    override var viewModelClass: Class<HealthAssessmentViewModel> = HealthAssessmentViewModel::class.java

    // Looks up the score of each input in the gender's tables, sums them and maps the total to a risk percentage and group.
    private fun getPerRisk() {
        // Lowercasing lets "Female" or "FEMALE" select the female tables; every other value runs
        // the male branch below.
        when (genderValue.toLowerCase()) {
            "female" -> {
                // Every table here is read as ranges: item 0 covers 0 up to its key, and item j
                // covers one above item j-1's key up to its own key, which works only when keys
                // rise from item to item. With keys 39, 49 and 59, an ageKey of 45 fails item 0
                // and matches item 1 because 40 <= 45 <= 49. This age loop has no case for keys
                // above the last item, so such an age leaves ageValue as it was.
                for (ageValuefemale in 0 until data.getScoreMap().female.age.size) {
                    if (ageValuefemale == 0) {
                        // The ageKey >= 0 condition means a negative age matches no item.
                        if (data.getScoreMap().female.age[ageValuefemale].key.toInt() >= ageKey && ageKey >= 0) {
                            ageValue = data.getScoreMap().female.age[ageValuefemale].value.toInt()
                        }
                    } else {
                        if ((data.getScoreMap().female.age[ageValuefemale - 1].key + 1) <= ageKey&&ageKey <= data.getScoreMap().female.age[ageValuefemale].key) {
                            ageValue = data.getScoreMap().female.age[ageValuefemale].value.toInt()
                        }
                    }
                }
                // Total cholesterol is a two-level table. The outer rows are ranges of ageKey, and
                // each row holds items keyed by totalCholesterolKey. No row catches an age above
                // the last row's key, and in that case totalCholesterolValue keeps its previous
                // value.
                for (totalCholesterolValuefemale in 0 until data.getScoreMap().female.totalCholesterol.size) {
                    if (totalCholesterolValuefemale != 0) {
                        if ((data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale - 1].key + 1) <= ageKey && data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale].key >= ageKey) {
                            // The inner search follows the same range rule. A break leaves only
                            // this inner loop; the outer loop carries on, but no other row can
                            // match the same age.
                            for (chotemalekeywomen in 0 until data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale].items.size){
                                if (chotemalekeywomen==0){
                                    if (data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale].items[chotemalekeywomen].key.toInt() >= totalCholesterolKey && totalCholesterolKey >= 0){
                                        totalCholesterolValue = data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale].items[chotemalekeywomen].value.toInt()
                                        break
                                    }
                                }else{
                                    if ((data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale].items[chotemalekeywomen - 1].key + 1) <= totalCholesterolKey&&totalCholesterolKey <= data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale].items[chotemalekeywomen].key) {
                                        totalCholesterolValue = data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale].items[chotemalekeywomen].value.toInt()
                                        break
                                    }else if (totalCholesterolKey>data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale].items[data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale].items.size-1].key){
                                        totalCholesterolValue = data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale].items[data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale].items.size-1].value.toInt()
                                        break
                                    }
                                }
                            }
                        }
                    } else {
                        // Row 0 covers ages from 0 up to its key; its inner search is the same as
                        // the one used for later rows.
                        if (data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale].key >= ageKey && ageKey >= 0) {
                            for (chotemalekeywomen in 0 until data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale].items.size){
                                if (chotemalekeywomen==0){
                                    if (data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale].items[chotemalekeywomen].key.toInt() >= totalCholesterolKey && totalCholesterolKey >= 0){
                                        totalCholesterolValue = data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale].items[chotemalekeywomen].value.toInt()
                                        break
                                    }
                                }else{
                                    if ((data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale].items[chotemalekeywomen - 1].key + 1) <= totalCholesterolKey&&totalCholesterolKey <= data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale].items[chotemalekeywomen].key) {
                                        totalCholesterolValue = data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale].items[chotemalekeywomen].value.toInt()
                                        break
                                    }else  if (totalCholesterolKey>data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale].items[data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale].items.size-1].key){
                                        totalCholesterolValue = data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale].items[data.getScoreMap().female.totalCholesterol[totalCholesterolValuefemale].items.size-1].value.toInt()
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
                // The cigarette table is keyed by age with the same range rule as the age table.
                // An age above its last key leaves cigaretteValue unchanged.
                if (cigaretteStatus.toLowerCase() == "smoker") {
                    for (cagarettefemale in 0 until data.getScoreMap().female.cigarette.size) {
                        if (cagarettefemale == 0) {
                            if (data.getScoreMap().female.cigarette[cagarettefemale].key.toInt() >= ageKey&&ageKey>=0) {
                                cigaretteValue = data.getScoreMap().female.cigarette[cagarettefemale].value.toInt()
                                break
                            }
                        } else {
                            if ((data.getScoreMap().female.cigarette[cagarettefemale-1 ].key + 1) <= ageKey&&ageKey <= data.getScoreMap().female.cigarette[cagarettefemale].key) {
                                cigaretteValue = data.getScoreMap().female.cigarette[cagarettefemale].value.toInt()
                                break
                            }
                        }
                    }
                } else {
                    // Resetting to 0 here means that switching back to non-smoker drops a smoking
                    // score taken on an earlier call.
                    cigaretteValue = 0
                }
                // HDL uses the range rule with a cap, so any value above the last key gets the
                // last item's score.
                for (hdlcholesterolwomen in 0 until data.getScoreMap().female.hdlColesterol.size) {
                    if (hdlcholesterolwomen == 0) {
                        if (data.getScoreMap().female.hdlColesterol[hdlcholesterolwomen].key.toInt() >= hdlKey && hdlKey >= 0) {
                            hdlValue = data.getScoreMap().female.hdlColesterol[hdlcholesterolwomen].value.toInt()
                            break
                        }
                    } else {
                        if ((data.getScoreMap().female.hdlColesterol[hdlcholesterolwomen-1 ].key + 1) <= hdlKey&&hdlKey <= data.getScoreMap().female.hdlColesterol[hdlcholesterolwomen].key) {
                            hdlValue = data.getScoreMap().female.hdlColesterol[hdlcholesterolwomen].value.toInt()
                            break
                        }else if (hdlKey >data.getScoreMap().female.hdlColesterol[data.getScoreMap().female.hdlColesterol.size-1].key){
                            hdlValue = data.getScoreMap().female.hdlColesterol[data.getScoreMap().female.hdlColesterol.size-1].value.toInt()
                            break

                        }
                    }
                }
                // Blood pressure is looked up the same way, including the cap above the last key.
                for (bloodPressurefemalevalue in 0 until data.getScoreMap().female.bloodPressure.size) {
                    if (bloodPressurefemalevalue == 0) {
                        if (data.getScoreMap().female.bloodPressure[bloodPressurefemalevalue].key.toInt() >= bloodPressureKey&&bloodPressureKey>=0) {
                            bloodPressureValue = data.getScoreMap().female.bloodPressure[bloodPressurefemalevalue].value.toInt()
                            break
                        }
                    } else {
                        if ((data.getScoreMap().female.bloodPressure[bloodPressurefemalevalue - 1].key + 1) <= bloodPressureKey&&bloodPressureKey <= data.getScoreMap().female.bloodPressure[bloodPressurefemalevalue].key) {
                            bloodPressureValue = data.getScoreMap().female.bloodPressure[bloodPressurefemalevalue].value.toInt()
                            break
                        }else if (bloodPressureKey > data.getScoreMap().female.bloodPressure[data.getScoreMap().female.bloodPressure.size-1].key){
                            bloodPressureValue = data.getScoreMap().female.bloodPressure[data.getScoreMap().female.bloodPressure.size-1].value.toInt()
                            break
                        }
                    }
                }
                // Sum order does not matter. For example, scores of 8, -1, 3, 2 and 0 give a
                // totalRisk of 12, which is then searched in the results table.
                totalRisk = ageValue + hdlValue + totalCholesterolValue + bloodPressureValue + cigaretteValue
                for (scoremapper in 0 until data.getScoreMap().female.results.size) {
                    if (scoremapper == 0) {
                        // A negative sum gives 0 percent. This check sits in the item 0 step, so
                        // it runs first, and only when the results table has items.
                        if (totalRisk < 0) {
                            riskPer = 0
                            break
                        }
                        if (data.getScoreMap().female.results[scoremapper].key.toInt() >= totalRisk&&totalRisk>=0) {
                            riskPer = data.getScoreMap().female.results[scoremapper].value.toInt()
                            break
                        }
                    } else {
                        // The sum maps to a percentage by the same range rule, and sums above the
                        // last key take the last percentage.
                        if ((data.getScoreMap().female.results[scoremapper - 1].key + 1) <= totalRisk&&totalRisk<=data.getScoreMap().female.results[scoremapper].key) {
                            riskPer = data.getScoreMap().female.results[scoremapper].value.toInt()
                            break
                        }else if (totalRisk > data.getScoreMap().female.results[data.getScoreMap().female.results.size-1].key){
                            riskPer = data.getScoreMap().female.results[data.getScoreMap().female.results.size-1].value.toInt()
                            break
                        }
                    }
                }
            }
            else -> {
                // The male branch mirrors the female branch step for step on the male tables, with
                // the same range rules and caps.
                for (ageValuemale in 0 until data.getScoreMap().male.age.size) {
                    if (ageValuemale == 0) {
                        if (data.getScoreMap().male.age[ageValuemale].key.toInt() >= ageKey&&ageKey >= 0) {
                            ageValue = data.getScoreMap().male.age[ageValuemale].value.toInt()
                        }
                    } else {
                        if ((data.getScoreMap().male.age[ageValuemale - 1].key + 1) <= ageKey&&ageKey <= data.getScoreMap().male.age[ageValuemale].key) {
                            ageValue = data.getScoreMap().male.age[ageValuemale].value.toInt()
                        }
                    }
                }
                // Rows are again chosen by ageKey; totalCholesterolKey only selects the item
                // within the chosen row.
                for (totalCholesterolValuemale in 0 until data.getScoreMap().male.totalCholesterol.size) {
                    if (totalCholesterolValuemale != 0) {
                        if ((data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale - 1].key + 1) <= ageKey && data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale].key >= ageKey) {
                            for (chotemalekeywomen in 0 until data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale].items.size){
                                if (chotemalekeywomen==0){
                                    if (data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale].items[chotemalekeywomen].key.toInt() >= totalCholesterolKey && totalCholesterolKey >= 0){
                                        totalCholesterolValue = data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale].items[chotemalekeywomen].value.toInt()
                                        break
                                    }
                                }else{
                                    if ((data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale].items[chotemalekeywomen - 1].key + 1) <= totalCholesterolKey&&totalCholesterolKey <= data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale].items[chotemalekeywomen].key) {
                                        totalCholesterolValue = data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale].items[chotemalekeywomen].value.toInt()
                                        break
                                    }else if (totalCholesterolKey>data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale].items[data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale].items.size-1].key){
                                        totalCholesterolValue = data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale].items[data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale].items.size-1].value.toInt()
                                        break
                                    }
                                }
                            }
                        }
                    } else {
                        if (data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale].key >= ageKey && ageKey >= 0) {
                            for (chotemalekeywomen in 0 until data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale].items.size){
                                if (chotemalekeywomen==0){
                                    if (data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale].items[chotemalekeywomen].key.toInt() >= totalCholesterolKey && totalCholesterolKey >= 0){
                                        totalCholesterolValue = data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale].items[chotemalekeywomen].value.toInt()
                                        break
                                    }
                                }else{
                                    if ((data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale].items[chotemalekeywomen - 1].key + 1) <= totalCholesterolKey&&totalCholesterolKey <= data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale].items[chotemalekeywomen].key) {
                                        totalCholesterolValue = data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale].items[chotemalekeywomen].value.toInt()
                                        break
                                    }else  if (totalCholesterolKey>data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale].items[data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale].items.size-1].key){
                                        totalCholesterolValue = data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale].items[data.getScoreMap().male.totalCholesterol[totalCholesterolValuemale].items.size-1].value.toInt()
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
                // This is the same smoker rule as in the female branch, written as a when, so
                // "Smoker" in any case counts.
                when (cigaretteStatus.toLowerCase()) {
                    "smoker" -> {
                        for (cagarettemale in 0 until data.getScoreMap().male.cigarette.size) {
                            if (cagarettemale == 0) {
                                if (data.getScoreMap().male.cigarette[cagarettemale].key.toInt() >= ageKey&&ageKey>=0) {
                                    cigaretteValue = data.getScoreMap().male.cigarette[cagarettemale].value.toInt()
                                    break
                                }
                            } else {
                                if ((data.getScoreMap().male.cigarette[cagarettemale - 1].key + 1) <= ageKey&&ageKey <= data.getScoreMap().male.cigarette[cagarettemale].key) {
                                    cigaretteValue = data.getScoreMap().male.cigarette[cagarettemale].value.toInt()
                                    break
                                }
                            }
                        }
                    }
                    else -> {
                        cigaretteValue = 0
                    }
                }
                // HDL and blood pressure scores are capped at the last item for values past the
                // table.
                for (hdlValuemale in 0 until data.getScoreMap().male.hdlColesterol.size) {
                    if (hdlValuemale == 0) {
                        if (data.getScoreMap().male.hdlColesterol[hdlValuemale].key.toInt() >= hdlKey&&hdlKey>=0) {
                            hdlValue = data.getScoreMap().male.hdlColesterol[hdlValuemale].value.toInt()
                            break
                        }
                    } else {
                        if ((data.getScoreMap().male.hdlColesterol[hdlValuemale - 1].key + 1) <= hdlKey&&hdlKey <= data.getScoreMap().male.hdlColesterol[hdlValuemale].key) {
                            hdlValue = data.getScoreMap().male.hdlColesterol[hdlValuemale].value.toInt()
                            break
                        }else if (hdlKey>data.getScoreMap().male.hdlColesterol[data.getScoreMap().male.hdlColesterol.size-1].key){
                            hdlValue = data.getScoreMap().male.hdlColesterol[data.getScoreMap().male.hdlColesterol.size-1].value.toInt()
                            break
                        }
                    }
                }
                for (bloodPressureValuemale in 0 until data.getScoreMap().male.bloodPressure.size) {
                    if (bloodPressureValuemale == 0) {
                        if (data.getScoreMap().male.bloodPressure[bloodPressureValuemale].key.toInt() >= bloodPressureKey&&bloodPressureKey>=0) {
                            bloodPressureValue = data.getScoreMap().male.bloodPressure[bloodPressureValuemale].value.toInt()
                            break
                        }
                    } else {
                        if ((data.getScoreMap().male.bloodPressure[bloodPressureValuemale - 1].key + 1) <= bloodPressureKey&&bloodPressureKey <= data.getScoreMap().male.bloodPressure[bloodPressureValuemale].key) {
                            bloodPressureValue = data.getScoreMap().male.bloodPressure[bloodPressureValuemale].value.toInt()
                            break
                        }else if(bloodPressureKey>data.getScoreMap().male.bloodPressure[data.getScoreMap().male.bloodPressure.size-1].key){
                            bloodPressureValue = data.getScoreMap().male.bloodPressure[data.getScoreMap().male.bloodPressure.size-1].value.toInt()
                            break
                        }
                    }
                }
                // Any score that found no match on this call still holds what it held before,
                // which is 0 right after initInstance, and that value goes into the sum.
                totalRisk = ageValue + hdlValue + totalCholesterolValue + bloodPressureValue + cigaretteValue
                // A negative sum gives 0 percent, and sums beyond the last key take the last
                // percentage.
                for (scoremapper in 0 until data.getScoreMap().male.results.size) {
                    if (scoremapper == 0) {
                        if (totalRisk < 0) {
                            riskPer = 0
                            break
                        }
                        if (data.getScoreMap().male.results[scoremapper].key.toInt() >= totalRisk&&totalRisk>=0) {
                            riskPer = data.getScoreMap().male.results[scoremapper].value.toInt()
                            break
                        }
                    } else {
                        if ((data.getScoreMap().male.results[scoremapper - 1].key + 1) <= totalRisk&&totalRisk<=data.getScoreMap().male.results[scoremapper].key) {
                            riskPer = data.getScoreMap().male.results[scoremapper].value.toInt()
                            break
                        }else if(totalRisk>data.getScoreMap().male.results[data.getScoreMap().male.results.size-1].key){
                            riskPer = data.getScoreMap().male.results[data.getScoreMap().male.results.size-1].value.toInt()
                            break
                        }
                    }
                }
            }
        }
        // Only the group matching the gender is searched. Other groups are searched only when none
        // matches, and statusRisk and textRisk then hold the match from the last group that had one.
        // riskPer at or below the first key, including 0, always matches the first item.
        for (i in 0 until data.getGroups().size) {
            if (genderValue.toLowerCase() == data.getGroups()[i].gender.toLowerCase()) {
                for (j in 0 until data.getGroups()[i].items.size) {
                    if (j == 0) {
                        if (riskPer <= data.getGroups()[i].items[j].key) {
                            statusRisk = j
                            textRisk = data.getGroups()[i].items[j].title
                            break
                        }
                    } else {
                        if ((data.getGroups()[i].items[j - 1].key + 1) <= riskPer&&riskPer <= data.getGroups()[i].items[j].key) {
                            statusRisk = j
                            textRisk = data.getGroups()[i].items[j].title
                            break
                        }else if (riskPer>data.getGroups()[i].items[data.getGroups()[i].items.size-1 ].key){
                            statusRisk = data.getGroups()[i].items.size-1
                            textRisk = data.getGroups().get(i).items[data.getGroups()[i].items.size-1 ].title
                            break
                        }
                    }
                }

            } else if (data.getGroups().none { genderValue.toLowerCase() == it.gender.toLowerCase() }) {
                for (j in 0 until data.getGroups()[i].items.size) {
                    if (j == 0) {
                        if (riskPer <= data.getGroups()[i].items[j].key) {
                            statusRisk = j
                            textRisk = data.getGroups()[i].items[j].title
                            break
                        }
                    } else {
                        if ((data.getGroups()[i].items[j - 1].key + 1) <= riskPer&&riskPer <= data.getGroups()[i].items[j].key) {
                            statusRisk = j
                            textRisk = data.getGroups()[i].items[j].title
                            break
                        }else if (riskPer>data.getGroups()[i].items[data.getGroups()[i].items.size-1].key){
                            statusRisk = data.getGroups().get(i).items.size-1
                            textRisk = data.getGroups().get(i).items[data.getGroups()[i].items.size-1].title
                            break
                        }
                    }
                }
            }
        }
        // The chosen object receives the title, percentage, group index and text set below, and
        // btnAssess passes that same object to the result page.
        result = when (cigaretteStatus.toLowerCase()) {
            "smoker" -> {
                data.getResults().smoker
            }
            else -> {
                data.getResults().nonSmoker
            }
        }
        binding.layoutRiskPer.alpha = 1f
        binding.textRisk.text = textRisk
        // For example, a riskPer of 12 shows "12%", and riskText copies that exact string from the
        // view.
        binding.textRiskPer.text = "${riskPer}%"
        result.title = textRisk
        result.riskPer = riskPer
        result.statusRisk = statusRisk
        result.riskText = binding.textRiskPer.text.toString()
        // riskPer is passed unchanged as the drawable level.
        mWaveDrawable.setLevel(riskPer)
        // binding.images holds mWaveDrawable, so the tint lands on it. MULTIPLY keeps the
        // drawable's own shading under the colour, and both text views use the same colour.
        when (statusRisk) {
            1 -> {
                binding.images.drawable.setColorFilter(resources.getColor(R.color.brightSkyYellow), PorterDuff.Mode.MULTIPLY)
                binding.textRisk.setTextColor(resources.getColor(R.color.brightSkyYellow))
                binding.textRiskPer.setTextColor(resources.getColor(R.color.brightSkyYellow))
            }
            0 -> {
                binding.images.drawable.setColorFilter(resources.getColor(R.color.brightSkyBlue), PorterDuff.Mode.MULTIPLY)
                binding.textRisk.setTextColor(resources.getColor(R.color.brightSkyBlue))
                binding.textRiskPer.setTextColor(resources.getColor(R.color.brightSkyBlue))
            }
            else -> {
                binding.images.drawable.setColorFilter(resources.getColor(R.color.brightSkyRed), PorterDuff.Mode.MULTIPLY)
                binding.textRisk.setTextColor(resources.getColor(R.color.brightSkyRed))
                binding.textRiskPer.setTextColor(resources.getColor(R.color.brightSkyRed))
            }
        }
        // The assess button is given its enabled look only here, so it becomes active after the
        // first risk has been computed.
        binding.btnAssess.isEnabled = true
        binding.btnAssess.setTextColor(resources.getColor(R.color.colorWhite))
        binding.btnAssess.setBackgroundResource(R.drawable.bg_round_blue)
    }

    /**
     * Sets up the input list and feeds every change from it back into the fields that getPerRisk
     * reads.
     */
    private fun initAdapter() {
        layoutManager = LinearLayoutManager(mActivity)
        layoutManager!!.orientation = RecyclerView.VERTICAL
        binding.recyclerview.layoutManager = layoutManager
        // The adapter always receives a checkup reports object, because an empty CheckupReports is
        // stored in the model when none came with it.
        if (data.getCheckupReports() == null) {
            data.setCheckupReports(CheckupReports())
        }
        // The callback maps each item's attKey to one field. Numeric attributes go through toInt,
        // which throws NumberFormatException on text that is not a whole number. An unrecognised
        // attKey changes no field but can still trigger the recompute.
        recyclerAdapter = HealthAssessmentSettingAdapter(data.getCheckupReports(), data.getInputs(), onClick = {
            if (it.attKey=="gender"){
                genderValue=it.value
            }
            else if (it.attKey=="age"){
                ageKey=it.value.toInt()
            }
            else if (it.attKey=="totalcholesterol"){
                totalCholesterolKey=it.value.toInt()
            }
            else if (it.attKey=="hdlcolesterol") {
                hdlKey=it.value.toInt()
            }
            else if (it.attKey=="bloodpressure") {
                bloodPressureKey=it.value.toInt()
            }
            else if (it.attKey=="cigarette") {
                cigaretteStatus=it.value
            }
            if (genderValue.isNotEmpty() && cigaretteStatus.isNotEmpty()) {
                getPerRisk()
            }
        })
        binding.recyclerview.adapter = recyclerAdapter
    }

    /**
     * Loads the model, clears the input state, wires the buttons, and builds the wave image and
     * the scroll handling.
     */
    private fun initInstance() {
        arguments?.let {
            // "data" is the key that newInstance writes. The !! throws if the arguments lack it,
            // and without any arguments the default empty model stays.
            data = it.getParcelable("data")!!
        }
        // Clear detaches and reattaches this same fragment instance. That reruns onViewCreated
        // while the fields survive, so they are reset here. statusRisk and result are not among
        // the reset fields.
        genderValue = ""
        cigaretteStatus = ""
        ageKey = 0
        ageValue = 0
        cigaretteValue = 0
        hdlKey = 0
        hdlValue = 0
        totalCholesterolKey = 0
        totalCholesterolValue = 0
        bloodPressureKey = 0
        bloodPressureValue = 0
        totalRisk = 0
        textRisk = "-"
        riskPer = 0
        showRiskBar = true
        // These buttons report to this fragment's onClick.
        binding.btnBack.setOnClickListener(this)
        binding.btnAssess.setOnClickListener(this)
        binding.btnClear.setOnClickListener(this)
        // A new drawable is created for each new view and set on binding.images, which is the
        // drawable that getPerRisk later levels and tints.
        mWaveDrawable = WaveDrawable(mActivity!!, R.drawable.image_health_main_fill)
        binding.images.setImageDrawable(mWaveDrawable)
        binding.btnShowRisk.setOnClickListener(this)
        mWaveDrawable.setWaveAmplitude(0)
        mWaveDrawable.setWaveLength(600)
        mWaveDrawable.setWaveSpeed(0)
        // The second toolbar title appears once the scroll passes HIDE_THRESHOLD and hides again
        // below it. mControlsVisible stops the switch from repeating on every scroll event, and a
        // y exactly equal to the threshold changes nothing.
        binding.scrollView.setScrollListener(object : ScrollViewListener {
            override fun onScrollChanged(
                    scrollView: CustomStickyScrollView,
                    x: Int,
                    y: Int,
                    oldX: Int,
                    oldY: Int
            ) {
                if (y > HIDE_THRESHOLD && mControlsVisible) {
                    Log.d("Toolber Hide", "" + y)
                    mControlsVisible = false
                    mScrolledDistance = 0
                    binding.toolbarTitle2.visibility = View.VISIBLE
                } else if (y < HIDE_THRESHOLD && !mControlsVisible) {
                    Log.d("Toolber Show", "" + y)
                    mControlsVisible = true
                    binding.toolbarTitle2.visibility = View.INVISIBLE
                }
                Log.d("Toolber Y", "" + y)
            }
        })
        // The bottom-reached and top-reached callbacks only log.
        binding.scrollView.setOnBottomReachedListener(object : CustomStickyScrollView.OnBottomReachedListener {
            override fun onBottomReached() {
                Log.d("scrollView Botom", "A")
            }
        })
        binding.scrollView.setOnTopReachedListener(object : CustomStickyScrollView.OnTopReachedListener {
            override fun onTopReached() {
                Log.d("scrollView Top", "A")
            }
        })
    }

    /**
     * Fills the visible labels from Label keys through string(); both title views get the same
     * text.
     */
    private fun manageLanguage() {
        binding.txtBack.text = string(Label.ADJUSTRESULT_LABEL_BACK)
        binding.textTitle.text = string(Label.ADJUSTRESULT_LABEL_TITLE)
        binding.textTitle2.text = string(Label.ADJUSTRESULT_LABEL_TITLE)
        binding.btnClear.text = string(Label.ADJUSTRESULT_LABEL_CLEAR)
        binding.textSubTitle.text = string(Label.ADJUSTRESULT_LABEL_DESCRIPTION)
        binding.textTitleRisk.text = string(Label.ADJUSTRESULT_LABEL_SIMULATEDRISK)
        binding.btnAssess.text = string(Label.ADJUSTRESULT_BOTTON_ASSESSMENT)
    }

    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this, Observer {
        })
    }

    companion object {
        /**
         * Stores the model under "data", the key that initInstance reads back, so the two keys
         * have to change together.
         */
        fun newInstance(data: AssessmentsDataModel) = HealthAssessmentSettingFragment().apply {
            arguments = Bundle().apply { putParcelable("data", data) }
        }
    }

    /**
     * Scroll offset at which the scroll listener toggles the second toolbar title.
     */
    private val HIDE_THRESHOLD = 70
    private var mScrolledDistance = 0
    /**
     * Starts true, and the scroll listener flips it each time the offset crosses the threshold.
     */
    private var mControlsVisible = true
    /**
     * Fails straight away when the host does not implement OnHealthPage. Without this check, the
     * lateinit listener would throw later, when btnAssess uses it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnHealthPage) {
            listener = context
        } else {
            throw ClassCastException(Contextor.mContext.toString() + " must implement OnRageComicSelected.")
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // v!! throws if onClick is ever given a null view.
        when (v!!.id) {
            R.id.btnBack -> {
                mActivity!!.onBackPressed()
            }
            // Scrolls back to the top, then detaches and reattaches this instance, which rebuilds
            // the view and runs onViewCreated and initInstance again.
            R.id.btnClear -> {
                binding.scrollView.scrollTo(0, 0)
                val ft = fragmentManager!!.beginTransaction()
                ft.detach(this).attach(this).commit()
            }
            // Passes the result object as getPerRisk last filled it, then calls the host with 3.
            R.id.btnAssess -> {
                replaceFragmentWithAnimation(
                        R.id.fragmentContainer,
                        HealthAssessmentResultFragment.newInstance(result)
                )
                listener.onHealthPage(3)
            }
            // Hides or shows the risk panel and turns the arrow 180 degrees to match.
            R.id.btnShowRisk -> {
                if (showRiskBar) {
                    showRiskBar = false
                    binding.layoutRiskPer.visibility = View.GONE
                    binding.btnShowRisk.rotation = 180f
                } else {
                    showRiskBar = true
                    binding.layoutRiskPer.visibility = View.VISIBLE
                    binding.btnShowRisk.rotation = 0f
                }
            }
        }

    }

    /**
     * Order matters here: initInstance loads data and creates mWaveDrawable before initAdapter,
     * whose callback reads both. The status bar is set back to white each time the view is
     * created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarTextColor(w)
        val window = mActivity!!.window
        window.statusBarColor = ContextCompat.getColor(mActivity!!, R.color.colorWhite)
        manageLanguage()
        initInstance()
        initAdapter()
        subscribeLiveData()
    }

    /**
     * Only defers to the base class; nothing extra is released when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
