/*
 * Computes a cardiovascular risk estimate from the first report in the passed model and shows it
 * as a coloured, partly filled heart with a category title and percentage. Points for age, total
 * cholesterol, smoking, HDL cholesterol and blood pressure are each looked up in gender-specific
 * range tables, summed, and the sum is mapped through a results table to a percentage. The
 * percentage is then bucketed through the group table for the same gender to get a category index
 * and title, which pick the colour. The computed values are written into the smoker or non-smoker
 * result object, which the result button hands to the next screen. onViewCreated fixes the call
 * order: labels first, then the calculation, then LiveData observers.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentHealthAssessmentHeartBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.adapter.OnHealthPage
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.AssessmentSmoker
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.AssessmentsDataModel
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.viewmodels.HealthAssessmentViewModel
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.util.Contextor

/**
 * Screen bound to FragmentHealthAssessmentHeartBinding and HealthAssessmentViewModel; its host
 * activity must implement OnHealthPage, which onAttach enforces.
 */
class HealthAssessmentHeartFragment :
    BaseFragment<FragmentHealthAssessmentHeartBinding, HealthAssessmentViewModel>() {
    companion object {}


    override var layoutResource: Int = R.layout.fragment_health_assessment_heart
    /**
     * Holds the report, score tables, groups and result templates; replaced by the "data" argument
     * in initInstance and passed on unchanged to the settings screen.
     */
    var data: AssessmentsDataModel = AssessmentsDataModel()
    /**
     * Created in initInstance, so it must not be touched before onViewCreated has run.
     */
    lateinit var mWaveDrawable: WaveDrawable

    override var viewModelClass: Class<HealthAssessmentViewModel> = HealthAssessmentViewModel::class.java
    var height = 0
    var width = 0
    /**
     * Risk percentage from the results table; it feeds the group lookup, the percentage text and
     * the drawable level.
     */
    var riskPer = 0
    /**
     * Category title from the group table; stays "-" when no group bucket matches riskPer.
     */
    var textRisk= "-"
    /**
     * These five fields hold the points found for each factor and are summed into the total; a
     * factor whose lookup finds no bucket contributes whatever value the field already holds, 0 on
     * a first run.
     */
    var ageValue = 0
    var totalCholesterol = 0
    var hdlValue = 0
    var bloodPressure = 0
    var cigaretteValue = 0
    /**
     * Copy of the summed points; only kept as state on the fragment.
     */
    var totalRisk=0
    /**
     * Index of the matched group bucket: 0 gives blue, 1 yellow, and any other value red.
     */
    var statusRisk = 0
    /**
     * Set in onAttach from the host context and called after navigating to the result screen.
     */
    private lateinit var listener: OnHealthPage
    /**
     * After initInstance this refers to the smoker or non-smoker object inside data.results, so
     * the fields set on it also change that object within data.
     */
    var result= AssessmentSmoker()
    /**
     * Runs the whole calculation and view setup once per view creation; every lookup reads
     * data.reports[0], so the report list needs at least one entry or the first access throws. The
     * score fields are not reset here, so a later call starts from the values the previous call
     * left.
     */
    private fun initInstance() {

        // With no arguments bundle the default model is kept; with a bundle that lacks "data" the
        // !! throws.
        arguments?.let {
            data = it.getParcelable("data")!!
        }



        binding.btnBack.setOnClickListener(this)
        binding.btnHeartSetting.setOnClickListener(this)
        binding.btnResult.setOnClickListener(this)




        // The heart image is drawn through this drawable so its level and colour filter can be set
        // further down.
        mWaveDrawable = WaveDrawable(mActivity, R.drawable.image_heart_fill)

        binding.images.setImageDrawable(mWaveDrawable)
        // Gender is compared case-insensitively; any value other than "female", including an empty
        // one, takes the male tables in the else branch.
        if (data.reports[0].gender.toLowerCase()=="female"){
            // The loop has no break, so every bucket is tested; with ascending keys the ranges do
            // not overlap and at most one sets ageValue. An age above the last key matches
            // nothing.
            for (i in data.scoreMap.female.age.indices) {
                if (i==0){
                    // The first bucket covers 0 up to and including its key.
                    if (data.reports[0].age>=0 && data.scoreMap.female.age[i].key.toInt()>=data.reports[0].age){
                        //age
                        ageValue=data.scoreMap.female.age[i].value.toInt()
                    }
                }else {
                    // Each later bucket covers from the previous key plus one to its own key.
                    // Example with keys 39, 49, 59: age 45 fails bucket 0 (39 < 45), then matches
                    // bucket 1 because 45 >= 40 and 45 <= 49.
                    if (data.reports[0].age>=(data.scoreMap.female.age[i-1].key+1) && data.reports[0].age<=data.scoreMap.female.age[i].key){
                        //age
                        ageValue=data.scoreMap.female.age[i].value.toInt()
                    }

                }

            }
            // Cholesterol points come from a two-level table: the outer entries are age ranges
            // keyed like the age table, and each holds its own cholesterol ranges in items. Only
            // the inner loop has a break, so the outer loop keeps testing the remaining age
            // ranges.
            for (i in data.scoreMap.female.totalCholesterol.indices) {
                if (i==0){
                    if (data.reports[0].age>=0 && data.scoreMap.female.totalCholesterol[i].key>=data.reports[0].age){
                        for (j in data.scoreMap.female.totalCholesterol[i].items.indices){
                            if (j==0){
                                // The first cholesterol range runs from 0 up to the first item
                                // key.
                                if (data.reports[0].totalCholesterol.toDouble()>=0.0 && data.reports[0].totalCholesterol.toDouble()<=data.scoreMap.female.totalCholesterol[i].items[j].key){
                                    totalCholesterol =
                                        data.scoreMap.female.totalCholesterol[i].items[j].value.toInt()
                                    break
                                }
                            }else{
                                // Later ranges run from the previous key plus one to the current
                                // key; a value above the last key takes the last item's points.
                                // Example with keys 160, 199, 239: 210 matches item 2, since 210
                                // >= 200 and 210 <= 239, and 300 takes the last value.
                                if (data.reports[0].totalCholesterol.toDouble()>=(data.scoreMap.female.totalCholesterol[i].items[j-1].key+1) && data.reports[0].totalCholesterol.toDouble()<=data.scoreMap.female.totalCholesterol[i].items[j].key){
                                    totalCholesterol=data.scoreMap.female.totalCholesterol[i].items[j].value.toInt()
                                    break
                                }
                                else if(data.reports[0].totalCholesterol.toDouble()>data.scoreMap.female.totalCholesterol[i].items[data.scoreMap.female.totalCholesterol[i].items.size-1].key){
                                    totalCholesterol=data.scoreMap.female.totalCholesterol[i].items[data.scoreMap.female.totalCholesterol[i].items.size-1].value.toInt()
                                    break
                                }
                            }
                        }
                    }
                }else {
                    // For age ranges after the first, the same inner cholesterol lookup runs only
                    // when the age is between the previous key plus one and this key.
                    if (data.scoreMap.female.totalCholesterol[i-1].key+1<=data.reports[0].age && data.scoreMap.female.totalCholesterol[i].key>=data.reports[0].age){
                        for (j in data.scoreMap.female.totalCholesterol[i].items.indices){
                            if (j==0){
                                if (data.reports[0].totalCholesterol.toDouble()>=0 && data.reports[0].totalCholesterol.toDouble()<=data.scoreMap.female.totalCholesterol[i].items[j].key){
                                    totalCholesterol =
                                        data.scoreMap.female.totalCholesterol[i].items[j].value.toInt()
                                    break
                                }
                            }else{
                                if (data.reports[0].totalCholesterol.toDouble()>=(data.scoreMap.female.totalCholesterol[i].items[j-1].key+1) && data.reports[0].totalCholesterol.toDouble()<=data.scoreMap.female.totalCholesterol[i].items[j].key){
                                    totalCholesterol=data.scoreMap.female.totalCholesterol[i].items[j].value.toInt()
                                    break
                                }
                                else if(data.reports[0].totalCholesterol.toDouble()>data.scoreMap.female.totalCholesterol[i].items[data.scoreMap.female.totalCholesterol[i].items.size-1].key){
                                    totalCholesterol=data.scoreMap.female.totalCholesterol[i].items[data.scoreMap.female.totalCholesterol[i].items.size-1].value.toInt()
                                    break
                                }
                            }
                        }

                    }

                }
            }
            // Smoking points are added only when the report's cigarette field is "smoker" in any
            // letter case; for any other value cigaretteValue is left unchanged.
            when(data.reports[0].cigarette.toLowerCase()){
                "smoker"->{
                    // The smoker table is keyed by age, with the same first-range and
                    // previous-plus-one rules as the age lookup, stopping at the first match.
                    for (i in data.scoreMap.female.cigarette.indices){
                        if (i==0){
                            if (data.reports[0].age>=0 && data.scoreMap.female.cigarette[i].key.toInt()>=data.reports[0].age){
                                //smoke
                                cigaretteValue=data.scoreMap.female.cigarette[i].value.toInt()
                                break
                            }
                        }else {
                            if (data.reports[0].age>=(data.scoreMap.female.cigarette[i-1].key+1) && data.reports[0].age<=data.scoreMap.female.cigarette[i].key){
                                //smoke
                                cigaretteValue=data.scoreMap.female.cigarette[i].value.toInt()
                                break
                            }

                        }
                    }
                }
            }
            // HDL points use one flat table keyed by the HDL value, with the last entry's points
            // for any value above the last key.
            for (i in data.scoreMap.female.hdlColesterol.indices){
                if (i==0){
                    if (data.reports[0].hdlColesterol.toDouble()>=0 && data.reports[0].hdlColesterol.toDouble()<=data.scoreMap.female.hdlColesterol[i].key){
                        hdlValue=data.scoreMap.female.hdlColesterol[i].value.toInt()
                        break
                    }
                }else{
                    if (data.reports[0].hdlColesterol.toDouble()>=(data.scoreMap.female.hdlColesterol[i-1].key+1) && data.reports[0].hdlColesterol.toDouble()<=data.scoreMap.female.hdlColesterol[i].key){
                        hdlValue=data.scoreMap.female.hdlColesterol[i].value.toInt()
                        break
                    }
                    else if(data.reports[0].hdlColesterol.toDouble()>data.scoreMap.female.hdlColesterol[data.scoreMap.female.hdlColesterol.size-1].key){
                        hdlValue=data.scoreMap.female.hdlColesterol[data.scoreMap.female.hdlColesterol.size-1].value.toInt()
                        break
                    }
                }
            }
            // Blood pressure points use the same flat lookup as HDL, keyed by the blood pressure
            // reading.
            for (i in data.scoreMap.female.bloodPressure.indices){
                if (i==0){
                    if (data.reports[0].bloodPressure.toDouble()>=0 && data.reports[0].bloodPressure.toDouble()<=data.scoreMap.female.bloodPressure[i].key){
                        bloodPressure=data.scoreMap.female.bloodPressure[i].value.toInt()
                        break
                    }
                }else{
                    if (data.reports[0].bloodPressure.toDouble()>=(data.scoreMap.female.bloodPressure[i-1].key+1) && data.reports[0].bloodPressure.toDouble()<=data.scoreMap.female.bloodPressure[i].key){
                        bloodPressure=data.scoreMap.female.bloodPressure[i].value.toInt()
                        break
                    }
                    else if(data.reports[0].bloodPressure.toDouble()>data.scoreMap.female.bloodPressure[data.scoreMap.female.bloodPressure.size-1].key){
                        bloodPressure=data.scoreMap.female.bloodPressure[data.scoreMap.female.bloodPressure.size-1].value.toInt()
                        break
                    }
                }
            }
            // Example: age 0, HDL 1, cholesterol 3, blood pressure 2 and smoking 4 give a sum of
            // 10.
            val sumRisk=ageValue+hdlValue+totalCholesterol+bloodPressure+cigaretteValue
            totalRisk=sumRisk
            // Maps the points sum to a percentage. With keys 8, 12, 16 and values 1, 2, 5, a sum
            // of 10 passes bucket 0 (8 < 10) and matches bucket 1 (10 >= 9 and <= 12), so riskPer
            // is 2; a sum of 20 takes the last value, 5.
            for (i in data.scoreMap.female.results.indices){
                if (i==0){
                    // A negative sum stops the lookup at once with 0 percent.
                    if (sumRisk<0){
                        riskPer=0//Error
                        break
                    }else{
                        if (data.scoreMap.female.results[i].key.toInt()>=sumRisk){
                            riskPer=data.scoreMap.female.results[i].value.toInt()
                            break
                        }
                    }

                }else {
                    // An empty results table skips this loop and riskPer keeps its earlier value.
                    if (sumRisk.toDouble()>=(data.scoreMap.female.results[i-1].key+1) && sumRisk.toDouble()<=data.scoreMap.female.results[i].key){
                        riskPer=data.scoreMap.female.results[i].value.toInt()
                        break
                    }
                    else if(sumRisk.toDouble()>data.scoreMap.female.results[data.scoreMap.female.results.size-1].key){
                        riskPer=data.scoreMap.female.results[data.scoreMap.female.results.size-1].value.toInt()
                        break
                    }
                }
            }
        }else{
            // Male branch: the same lookups and rules as the female branch, run on the male
            // tables.
            for (i in data.scoreMap.male.age.indices) {
                if (i==0){
                    if (data.reports[0].age>=0 && data.scoreMap.male.age[i].key.toInt()>=data.reports[0].age){
                        //age
                        ageValue=data.scoreMap.male.age[i].value.toInt()
                    }
                }else {
                    if (data.reports[0].age>=(data.scoreMap.male.age[i-1].key+1) && data.reports[0].age<=data.scoreMap.male.age[i].key){
                        //age
                        ageValue=data.scoreMap.male.age[i].value.toInt()
                    }

                }

            }
            for (i in data.scoreMap.male.totalCholesterol.indices) {
                if (i==0){
                    if (data.reports[0].age>=0 && data.scoreMap.male.totalCholesterol[i].key>=data.reports[0].age){
                        for (j in data.scoreMap.male.totalCholesterol[i].items.indices){
                            if (j==0){
                                if (data.reports[0].totalCholesterol.toDouble()>=0.0 && data.reports[0].totalCholesterol.toDouble()<=data.scoreMap.male.totalCholesterol[i].items[j].key){
                                    totalCholesterol =
                                        data.scoreMap.male.totalCholesterol[i].items[j].value.toInt()
                                    break
                                }
                            }else{
                                if (data.reports[0].totalCholesterol.toDouble()>=(data.scoreMap.male.totalCholesterol[i].items[j-1].key+1) && data.reports[0].totalCholesterol.toDouble()<=data.scoreMap.male.totalCholesterol[i].items[j].key){
                                    totalCholesterol=data.scoreMap.male.totalCholesterol[i].items[j].value.toInt()
                                    break
                                }
                                else if(data.reports[0].totalCholesterol.toDouble()>data.scoreMap.male.totalCholesterol[i].items[data.scoreMap.male.totalCholesterol[i].items.size-1].key){
                                    totalCholesterol=data.scoreMap.male.totalCholesterol[i].items[data.scoreMap.male.totalCholesterol[i].items.size-1].value.toInt()
                                    break
                                }
                            }
                        }
                    }
                }else {
                    if (data.scoreMap.male.totalCholesterol[i-1].key+1<=data.reports[0].age && data.scoreMap.male.totalCholesterol[i].key>=data.reports[0].age){
                        for (j in data.scoreMap.male.totalCholesterol[i].items.indices){
                            if (j==0){
                                if (data.reports[0].totalCholesterol.toDouble()>=0 && data.reports[0].totalCholesterol.toDouble()<=data.scoreMap.male.totalCholesterol[i].items[j].key){
                                    totalCholesterol =
                                        data.scoreMap.male.totalCholesterol[i].items[j].value.toInt()
                                    break
                                }
                            }else{
                                if (data.reports[0].totalCholesterol.toDouble()>=(data.scoreMap.male.totalCholesterol[i].items[j-1].key+1) && data.reports[0].totalCholesterol.toDouble()<=data.scoreMap.male.totalCholesterol[i].items[j].key){
                                    totalCholesterol=data.scoreMap.male.totalCholesterol[i].items[j].value.toInt()
                                    break
                                }
                                else if(data.reports[0].totalCholesterol.toDouble()>data.scoreMap.male.totalCholesterol[i].items[data.scoreMap.male.totalCholesterol[i].items.size-1].key){
                                    totalCholesterol=data.scoreMap.male.totalCholesterol[i].items[data.scoreMap.male.totalCholesterol[i].items.size-1].value.toInt()
                                    break
                                }
                            }
                        }

                    }

                }
            }
            when(data.reports[0].cigarette.toLowerCase()){
                "smoker"->{
                    for (i in data.scoreMap.male.cigarette.indices){
                        if (i==0){
                            if (data.reports[0].age>=0 && data.scoreMap.male.cigarette[i].key.toInt()>=data.reports[0].age){
                                //smoke
                                cigaretteValue=data.scoreMap.male.cigarette[i].value.toInt()
                                break
                            }
                        }else {
                            if (data.reports[0].age>=(data.scoreMap.male.cigarette[i-1].key+1) && data.reports[0].age<=data.scoreMap.male.cigarette[i].key){
                                //smoke
                                cigaretteValue=data.scoreMap.male.cigarette[i].value.toInt()
                                break
                            }

                        }
                    }
                }
            }
            for (i in data.scoreMap.male.hdlColesterol.indices){
                if (i==0){
                    if (data.reports[0].hdlColesterol.toDouble()>=0 && data.reports[0].hdlColesterol.toDouble()<=data.scoreMap.male.hdlColesterol[i].key){
                        hdlValue=data.scoreMap.male.hdlColesterol[i].value.toInt()
                        break
                    }
                }else{
                    if (data.reports[0].hdlColesterol.toDouble()>=(data.scoreMap.male.hdlColesterol[i-1].key+1) && data.reports[0].hdlColesterol.toDouble()<=data.scoreMap.male.hdlColesterol[i].key){
                        hdlValue=data.scoreMap.male.hdlColesterol[i].value.toInt()
                        break
                    }
                    else if(data.reports[0].hdlColesterol.toDouble()>data.scoreMap.male.hdlColesterol[data.scoreMap.male.hdlColesterol.size-1].key){
                        hdlValue=data.scoreMap.male.hdlColesterol[data.scoreMap.male.hdlColesterol.size-1].value.toInt()
                        break
                    }
                }
            }
            for (i in data.scoreMap.male.bloodPressure.indices){
                if (i==0){
                    if (data.reports[0].bloodPressure.toDouble()>=0 && data.reports[0].bloodPressure.toDouble()<=data.scoreMap.male.bloodPressure[i].key){
                        bloodPressure=data.scoreMap.male.bloodPressure[i].value.toInt()
                        break
                    }
                }else{
                    if (data.reports[0].bloodPressure.toDouble()>=(data.scoreMap.male.bloodPressure[i-1].key+1) && data.reports[0].bloodPressure.toDouble()<=data.scoreMap.male.bloodPressure[i].key){
                        bloodPressure=data.scoreMap.male.bloodPressure[i].value.toInt()
                        break
                    }
                    else if(data.reports[0].bloodPressure.toDouble()>data.scoreMap.male.bloodPressure[data.scoreMap.male.bloodPressure.size-1].key){
                        bloodPressure=data.scoreMap.male.bloodPressure[data.scoreMap.male.bloodPressure.size-1].value.toInt()
                        break
                    }
                }
            }
            // As in the female branch, the male sum feeds the male results table.
            val sumRisk=ageValue+hdlValue+totalCholesterol+bloodPressure+cigaretteValue
            totalRisk=sumRisk
            for (i in data.scoreMap.male.results.indices){
                if (i==0){
                    if (sumRisk<0){
                        riskPer=0//Error
                        break
                    }else{
                        if (data.scoreMap.male.results[i].key.toInt()>=sumRisk){
                            riskPer=data.scoreMap.male.results[i].value.toInt()
                            break
                        }
                    }

                }else {
                    if (sumRisk.toDouble()>=(data.scoreMap.male.results[i-1].key+1) && sumRisk.toDouble()<=data.scoreMap.male.results[i].key){
                        riskPer=data.scoreMap.male.results[i].value.toInt()
                        break
                    }
                    else if(sumRisk.toDouble()>data.scoreMap.male.results[data.scoreMap.male.results.size-1].key){
                        riskPer=data.scoreMap.male.results[data.scoreMap.male.results.size-1].value.toInt()
                        break
                    }
                }
            }
        }
        // Turns riskPer into a category index and title using the group whose gender matches the
        // report's, ignoring case.
        for (i in data.groups.indices){
            if (data.reports[0].gender.toLowerCase()==data.groups[i].gender.toLowerCase()){
                    for (j in data.groups[i].items.indices){
                        if (j==0){
                                // The first category covers every percentage up to its key,
                                // including 0.
                                if (riskPer<=data.groups[i].items[j].key){
                                    statusRisk=j
                                    textRisk=data.groups[i].items[j].title
                                    break
                                }
                        }else{
                                // Example with keys 9, 19, 100: riskPer 12 fails item 0, then
                                // matches item 1 (12 >= 10 and <= 19), so statusRisk is 1 and the
                                // text turns yellow.
                                if (riskPer.toDouble()>=(data.groups[i].items[j-1].key+1) && riskPer.toDouble()<=data.groups[i].items[j].key){
                                    statusRisk=j
                                    textRisk=data.groups[i].items[j].title
                                    break
                                }
                                else if(riskPer.toDouble()>data.groups[i].items[data.groups[i].items.size-1].key){
                                    statusRisk=data.groups[i].items.size-1
                                    textRisk=data.groups[i].items[data.groups[i].items.size-1].title
                                    break
                                }
                        }
                    }

            }else if (data.groups.none { it.gender.toLowerCase()==data.reports[0].gender.toLowerCase() }){
                // Taken only when no group has the report's gender; then every group is scanned in
                // turn, so the last one whose items bucket riskPer sets the index and title.
                for (j in data.groups[i].items.indices){
                    if (j==0){
                        if (riskPer<=data.groups[i].items[j].key){
                            statusRisk=j
                            textRisk=data.groups[i].items[j].title
                            break
                        }
                    }else{
                        if (riskPer.toDouble()>=(data.groups[i].items[j-1].key+1) && riskPer.toDouble()<=data.groups[i].items[j].key){
                            statusRisk=j
                            textRisk=data.groups[i].items[j].title
                            break
                        }
                        else if(riskPer.toDouble()>data.groups[i].items[data.groups[i].items.size-1].key){
                            statusRisk=data.groups[i].items.size-1
                            textRisk=data.groups[i].items[data.groups[i].items.size-1].title
                            break
                        }
                    }
                }
            }
        }

        // The title shown is whatever the group lookup found, or "-" if nothing matched.
        binding.textRisk.text=textRisk

          // The smoker template is chosen by the same case-insensitive "smoker" test used for the
          // smoking points.
          result=  if (data.reports[0].cigarette.toLowerCase()=="smoker"){
              data.results.smoker
            }else{
                data.results.nonSmoker
            }
            // The percentage is appended to the text already in the view, so the layout's text
            // acts as a prefix; a fresh view resets it, but calling this twice on one view would
            // append twice.
            binding.textRiskPer.text=
                binding.textRiskPer.text.toString()+riskPer+'%'
            // These values travel with result to the result screen; riskText copies the full
            // label, including the layout prefix and the percent sign.
            result.title=textRisk
            result.riskPer=riskPer
            result.statusRisk=statusRisk
            result.riskText=binding.textRiskPer.text.toString()
        // The same colour tints the heart with a MULTIPLY filter and both texts, so the three
        // always agree.
        when(statusRisk){
            0->{
                binding.images.drawable.setColorFilter(resources.getColor(R.color.brightSkyBlue), PorterDuff.Mode.MULTIPLY)
                binding.textRisk.setTextColor(resources.getColor(R.color.brightSkyBlue))
                binding.textRiskPer.setTextColor(resources.getColor(R.color.brightSkyBlue))
            }
            1->{
                binding.images.drawable.setColorFilter(resources.getColor(R.color.brightSkyYellow), PorterDuff.Mode.MULTIPLY)
                binding.textRisk.setTextColor(resources.getColor(R.color.brightSkyYellow))
                binding.textRiskPer.setTextColor(resources.getColor(R.color.brightSkyYellow))
            }
            else->{
                binding.images.drawable.setColorFilter(resources.getColor(R.color.brightSkyRed), PorterDuff.Mode.MULTIPLY)
                binding.textRisk.setTextColor(resources.getColor(R.color.brightSkyRed))
                binding.textRiskPer.setTextColor(resources.getColor(R.color.brightSkyRed))
            }
        }
        // Amplitude and speed are set to 0 and the drawable's level is set to the percentage
        // itself.
        mWaveDrawable.apply {
          this.setWaveAmplitude(0)
            this.setWaveLength(600)
            this.setWaveSpeed(0)
            this.level=riskPer
        }

    }




    /**
     * Fills the header, title and button labels from the Label keys through string().
     */
    private fun manageLanguage() {
        binding.apply {
            txtBack.text = string(Label.CARDIOVASCULARRISK_LABEL_BACK)
            textTitle.text = string(Label.CARDIOVASCULARRISK_LABEL_TITLE)
            textResult.text = string(Label.CARDIOVASCULARRISK_LABEL_RESULT)

            // Appends the localized label and " : " to the text the layout already supplies for
            // this view.
            texstTitleRisk.text =
                texstTitleRisk.text.toString() + string(Label.CARDIOVASCULARRISK_LABEL_ASSESSMENTRESULT) + " : "
            btnResult.text = string(Label.CARDIOVASCULARRISK_BUTTON_EVALUATIONRESULT)

            textCheckRisk.text = string(Label.CARDIOVASCULARRISK_BUTTON_CHECKRISK)


        }
    }
    /**
     * The observer keeps errorModel observed on this screen, but its body is empty.
     */
    private fun subscribeLiveData() {
        // Errors are observed but not handled on this screen
        viewModel.errorModel.observe(this, Observer {

        })
    }


    /**
     * Fails fast with ClassCastException when the host context does not implement OnHealthPage, so
     * listener is always set once the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnHealthPage) {
            listener = context
        } else {
            throw ClassCastException(
                    Contextor.mContext.toString() +
                            " must implement OnRageComicSelected."
            )
        }
    }

    /**
     * Handles the three buttons registered in initInstance; the ids are compared against v's id.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        // The !! throws if the view is null.
        when (v!!.id) {
            //Header
            R.id.btnBack -> {
                mActivity.onBackPressed()
            }
            R.id.btnHeartSetting -> {
                // Opens the settings screen in fragmentContainer with the same data model.
                replaceFragmentWithAnimation(R.id.fragmentContainer, HealthAssessmentSettingFragment.newInstance(data), "")
            }
            R.id.btnResult -> {
                // Opens the result screen with the result object filled in initInstance, then
                // tells the host to switch to page 3.
                replaceFragmentWithAnimation(R.id.fragmentContainer, HealthAssessmentResultFragment.newInstance(result))
                listener
                    .onHealthPage(3)
            }

        }
    }

    /**
     * The order matters: manageLanguage runs first, initInstance needs the binding and must finish
     * before the buttons can be used, and subscribeLiveData comes last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarTextColor(b)
        manageLanguage()
        initInstance()
        subscribeLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
