/*
 * Shows a simulated risk result for one of four conditions, using an AdjustmentResultModel passed
 * in through the fragment's arguments. newInstance stores the model under "model", onCreate reads
 * it back into adjustmentResultModel, and onViewCreated then runs initInstance, manageLanguage and
 * checkSmokingStatus in that order. setImage formats the percent into the shared resultPer field,
 * appends it to textRiskPer and picks a per-type image. checkRisk then tints that image and sets
 * its level. checkSmokingStatus reads resultPer, so it must run after initInstance.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.menu_examinationresult

import android.os.Bundle
import android.util.Log
import android.view.View

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentHealthAssessmentExaminationResultBinding
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.menu_adjustment.AdjustmentResultModel
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.AssessmentSmoker
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.viewmodels.HealthAssessmentViewModel
import com.telnonex.healthpassport.util.WordingUtil

import java.math.RoundingMode
import java.text.DecimalFormat

import org.parceler.Parcels

class HealthAssessExaminationResultFragment :
    BaseFragment<FragmentHealthAssessmentExaminationResultBinding, HealthAssessmentViewModel>() {

    /**
     * Set only in onCreate when arguments exist; if the fragment is built without newInstance, the
     * first read in initInstance throws UninitializedPropertyAccessException.
     */
    lateinit var adjustmentResultModel: AdjustmentResultModel
    override var layoutResource: Int = R.layout.fragment_health_assessment_examination_result
    override var viewModelClass: Class<HealthAssessmentViewModel> =
        HealthAssessmentViewModel::class.java
     /**
      * Replaced with a fresh instance on every setImage call; that same instance is handed through
      * the per-type setter into checkRisk.
      */
     var imageAnimationDrawable = ImageAnimationDrawable()


    companion object {
        fun newInstance(model: AdjustmentResultModel): HealthAssessExaminationResultFragment {
            val fragment = HealthAssessExaminationResultFragment()
            val bundle = Bundle()
            // The key "model" must match the getParcelable key in onCreate, where Parcels.unwrap
            // restores the model.
            bundle.putParcelable("model", Parcels.wrap(model))
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun initInstance(){
        binding.btnBack.setOnClickListener(this)
        // The per-type image and risk tint are set here, before manageLanguage writes the label
        // texts.
        setImage(adjustmentResultModel.type, adjustmentResultModel.resultPercent,adjustmentResultModel.resultRiskStr)
    }

    private fun manageLanguage(){
        binding.btnBack.text = WordingUtil.getWording("EVALUATIONRESULT_BUTTON_BACK")
        binding.textResult.text = WordingUtil.getWording("EVALUATIONRESULT_LABEL_SIMULATEDRISK")
        // Shows resultLevel as given rather than looking it up through WordingUtil; the same value
        // fills "{{group}}" in checkSmokingStatus.
        binding.textRisk.text = adjustmentResultModel.resultLevel
        binding.txtDisclaimer.text = WordingUtil.getWording("EVALUATIONRESULT_LABEL_REMARK")
    }

    /**
     * Shared between methods: written by setImage and read by checkSmokingStatus; it stays empty
     * until setImage has run.
     */
    private var resultPer  = ""

    private fun setImage(type: String , resultPercent: Double, resultRiskStr: String) {

        imageAnimationDrawable = ImageAnimationDrawable()
        val df = DecimalFormat("#.##")
        df.roundingMode = RoundingMode.CEILING
        val resultPercent: Double = resultPercent
        // setFormatResult rounds up to at most two decimals, e.g. 12.341 becomes "12.35" and 7.0
        // becomes "7".
        resultPer = setFormatResult(resultPercent)
        Log.i("levelsetFormatResult", "$resultRiskStr" + "test")

        // For a type outside these four, textRiskPer is left unchanged and no image, tint or level
        // is set, although resultPer is still filled.
        when(type){
            "CORONARY_ARTERY_DISEASE" -> {
                // Appends to whatever text the view already holds, so calling setImage twice would
                // append the value twice.
                binding.textRiskPer.text = "${binding.textRiskPer.text}$resultPer%"
                setCoronaryImage(imageAnimationDrawable, resultPercent, resultRiskStr)
            }
            "HIGH_BLOOD_PRESSURE" -> {
                binding.textRiskPer.text = "${binding.textRiskPer.text}$resultPer%"
                setBloodPressureImage(imageAnimationDrawable, resultPercent, resultRiskStr)
            }
            "DIABETES_MELLITUS" -> {
                binding.textRiskPer.text = "${binding.textRiskPer.text}$resultPer%"
                setDiabetesMellitusImage(imageAnimationDrawable, resultPercent, resultRiskStr)
            }
            "METABOLIC_SYNDROME" -> {
                // Metabolic syndrome is shown as a count out of 5 rather than a percentage.
                binding.textRiskPer.text = "${binding.textRiskPer.text}$resultPer/5"
                setMetabolicSyndrome(imageAnimationDrawable, resultPercent, resultRiskStr)
            }
        }
    }

    private fun setMetabolicSyndrome (imageAnimationDrawable: ImageAnimationDrawable, resultPercent: Double, resultRiskStr: String) {
        imageAnimationDrawable.setImageWaveDrawable(mActivity, R.drawable.image_obesity_bg)
        binding.imagesResult.setImageDrawable(imageAnimationDrawable)
        binding.imageBG.setImageDrawable(resources.getDrawable(R.drawable.image_obesity))

        // Scales a 0–5 score onto the same 0–30 range as the other types, e.g. 3 × 30 / 5 = 18.0.
        val resultPercent = resultPercent * 30/5
        checkRisk(resultRiskStr, imageAnimationDrawable, resultPercent)
    }

    private fun setCoronaryImage(imageAnimationDrawable: ImageAnimationDrawable, resultPercent: Double, resultRiskStr: String) {
        imageAnimationDrawable.setImageWaveDrawable(mActivity, R.drawable.image_heart_fill)
        binding.imagesResult.setImageDrawable(imageAnimationDrawable)
        binding.imageBG.setImageDrawable(resources.getDrawable(R.drawable.image_heart))

        // Scales a 0–100 percentage onto 0–30, e.g. 50 × 30 / 100 = 15.0.
        val resultPercent = resultPercent * 30/100
        checkRisk(resultRiskStr, imageAnimationDrawable, resultPercent)
    }

    private fun setBloodPressureImage(imageAnimationDrawable: ImageAnimationDrawable, resultPercent: Double, resultRiskStr: String) {
        imageAnimationDrawable.setImageWaveDrawable(mActivity, R.drawable.image_blood_pressure_bg)
        binding.imagesResult.setImageDrawable(imageAnimationDrawable)
        binding.imageBG.setImageDrawable(resources.getDrawable(R.drawable.image_blood_pressure))

        val resultPercent = resultPercent * 30/100
        checkRisk(resultRiskStr, imageAnimationDrawable, resultPercent)
    }

    private fun setDiabetesMellitusImage(imageAnimationDrawable: ImageAnimationDrawable, resultPercent: Double, resultRiskStr: String) {
        imageAnimationDrawable.setImageWaveDrawable(mActivity, R.drawable.image_diabetes_mellitus_bg)
        binding.imagesResult.setImageDrawable(imageAnimationDrawable)
        binding.imageBG.setImageDrawable(resources.getDrawable(R.drawable.image_diabetes_mellitus))

        val resultPercent = resultPercent * 30/100
        checkRisk(resultRiskStr, imageAnimationDrawable, resultPercent)
    }

    /**
     * Picks one colour for the image and both risk texts from riskLevel; any string other than
     * "HIGH", "MEDIUM" or "LOW" keeps the current colours, but the wave settings and level below
     * are still applied.
     */
    private fun checkRisk(riskLevel: String, imageAnimationDrawable: ImageAnimationDrawable, percent: Double) {

        when(riskLevel)
        {
            "HIGH" -> {
                // imagesResult.drawable is the imageAnimationDrawable set by the calling setter,
                // so the filter multiplies the colour over that drawable.
                binding.imagesResult.drawable.setColorFilter(resources.getColor(R.color.brightSkyRed), android.graphics.PorterDuff.Mode.MULTIPLY);
                binding.textRisk.setTextColor(resources.getColor(R.color.brightSkyRed))
                binding.textRiskPer.setTextColor(resources.getColor(R.color.brightSkyRed))
            }
            "MEDIUM" -> {
                binding.imagesResult.drawable.setColorFilter(resources.getColor(R.color.brightSkyYellow), android.graphics.PorterDuff.Mode.MULTIPLY);
                binding.textRisk.setTextColor(resources.getColor(R.color.brightSkyYellow))
                binding.textRiskPer.setTextColor(resources.getColor(R.color.brightSkyYellow))
            }
            "LOW" -> {
                binding.imagesResult.drawable.setColorFilter(resources.getColor(R.color.brightSkyBlue), android.graphics.PorterDuff.Mode.MULTIPLY);
                binding.textRisk.setTextColor(resources.getColor(R.color.brightSkyBlue))
                binding.textRiskPer.setTextColor(resources.getColor(R.color.brightSkyBlue))
            }

        }

        imageAnimationDrawable.apply {
            waveAmplitude = 0 //wave high
            waveLength = 600 //wave length
            waveSpeed = 0
            // Math.round returns a Long that is narrowed to Int, rounding half up, e.g. 18.5
            // becomes 19 and 15.0 becomes 15.
            level = Math.round(percent).toInt()
        }
    }

    private fun checkSmokingStatus(){

        // A cigarette value of 0 selects the non-smoker texts and 1 selects the smoker texts. Any
        // other value yields null, which leaves all three text views with null text.
        val resultsQuestionnaire: AssessmentSmoker? = when(adjustmentResultModel.cigarette){
            0 -> {
                adjustmentResultModel.result.nonSmoker
            }
            1 -> {
                adjustmentResultModel.result.smoker
            }else -> {
                null
            }
        }

        // Fills the placeholders in the result text, e.g. "{{percent}}" becomes "12.35" and
        // "{{group}}" becomes resultLevel.
        val quoString = resultsQuestionnaire?.results?.replace("{{percent}}", resultPer)
        val finalString = quoString?.replace("{{group}}", adjustmentResultModel.resultLevel)
        binding.tvResults.text = finalString
        binding.tvAdvice.text = resultsQuestionnaire?.advice
        binding.tvDisclaimer.text = resultsQuestionnaire?.disclaimer
    }



    override fun onClick(view: View?) {
        super.onClick(view)
        // The !! throws a NullPointerException if a null view is passed; only btnBack is handled
        // here.
        when(view!!.id) {
            R.id.btnBack -> {
                mActivity.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the model stays uninitialised, and onViewCreated fails on its first
        // access.
        if (arguments != null) {
            val bundle = requireArguments()
            adjustmentResultModel = Parcels.unwrap(bundle.getParcelable("model"))
        }
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarTextColor(b)
        setPageNoLimit(true)
        // The order matters: checkSmokingStatus needs resultPer, which initInstance sets through
        // setImage.
        initInstance()
        manageLanguage()
        checkSmokingStatus()
    }

    /**
     * Builds a new formatter on each call. CEILING rounds toward positive infinity, so -1.234
     * becomes "-1.23", and "#.##" drops trailing zeros.
     */
    private fun setFormatResult(value: Double) = DecimalFormat("#.##").apply { roundingMode = RoundingMode.CEILING }.format(value).toString()

    /**
     * Only delegates to the base class; no view references are cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
