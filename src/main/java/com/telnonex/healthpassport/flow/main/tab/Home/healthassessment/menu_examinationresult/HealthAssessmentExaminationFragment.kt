/*
 * Shows the outcome of one health risk assessment. It reads the assessment passed in as arguments
 * and fills the view model's inputs, either from the first checkup report or from the assessment's
 * default inputs. It then substitutes those values into the assessment's equation text and
 * evaluates it. The result is matched against the gender's group of risk levels to pick a title, a
 * risk string and a fill range. Each risk type then gets its own artwork, wording and a tinted
 * wave image whose level shows where the result falls in that range. initInstance depends on
 * onCreate having unwrapped the model, and the view model state it leaves behind is what the
 * result button hands on.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.menu_examinationresult

import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentHealthAssessmentExaminationBinding
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.menu_adjustment.AdjustmentResultModel
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.menu_adjustment.CalculateModel
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.menu_adjustment.HealthAssessAdjustmentFragment
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.AssessmentsDataModel
import com.telnonex.healthpassport.util.Expressions
import com.telnonex.healthpassport.util.WordingUtil

import java.util.Locale

import kotlin.math.pow

import org.parceler.Parcels

class HealthAssessmentExaminationFragment :
    BaseFragment<FragmentHealthAssessmentExaminationBinding, HealthAssessmentExaminationViewModel>() {
    /**
     * Set only in onCreate from the "model" argument. If the fragment was built without arguments,
     * the first read in initInstance throws because the property is still uninitialized.
     */
    private lateinit var assessmentModel: AssessmentsDataModel
    override var layoutResource = R.layout.fragment_health_assessment_examination
    override var viewModelClass = HealthAssessmentExaminationViewModel::class.java
    var imageAnimationDrawable = ImageAnimationDrawable()
    /**
     * Text form of the view model's resultPercent, written once the formula step is done; the
     * display and level steps parse it back to a Double.
     */
    private var resultCalculated = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // newInstance wrapped the model with Parceler, so it is unwrapped here under the same
            // key.
            assessmentModel = Parcels.unwrap(it.getParcelable("model") as Parcelable?) as AssessmentsDataModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarTextColor(isDark = b)
        setPageNoLimit(true)
        // All reading, calculating and drawing happens here, after the binding exists.
        initInstance()
    }

    /**
     * Runs the whole calculation once per view creation: inputs, then BMI, then the type's
     * formula, then level selection and drawing. Each step reads what the previous one left in the
     * view model, so the steps cannot be reordered freely.
     */
    private fun initInstance() {
        viewModel.formula = assessmentModel.androidEquation
        // Only slot 0 of the parents' diabetes values is set here, while the formulas below read
        // slot 1.
        viewModel.fatherDm[0] = -1.0
        viewModel.motherDm[0] = -1.0
        // The non-null assertion makes a missing checkupReports throw instead of skipping input
        // loading.
        assessmentModel.checkupReports!!.let { checkJup ->
            val checkupReport = checkJup.reports
            // A present, non-empty report list wins and only its first report is used; otherwise
            // the assessment's own inputs are the source.
            if (checkupReport != null && checkupReport.isNotEmpty()) {
                val report = checkupReport.first()
                // Matching ignores case: "male" gives 0, "female" gives 1 and anything else gives
                // -1, which later finds no risk group.
                viewModel.formulaGender = when (report.gender.lowercase(Locale.getDefault())) {
                    "Male".lowercase(Locale.getDefault()) -> 0
                    "Female".lowercase(Locale.getDefault()) -> 1
                    else -> -1
                }
                // Upper-casing before lower-casing leaves just the lower-case form, so "smoker"
                // and "SMOKER" both give 1 and "non_smoker" gives 0; any other text gives -1.
                viewModel.formulaCigarette[0] =
                    when (report.cigarette.uppercase(Locale.getDefault()).lowercase(Locale.getDefault())) {
                        "NON_SMOKER".lowercase(Locale.getDefault()) -> 0
                        "SMOKER".lowercase(Locale.getDefault()) -> 1
                        else -> -1
                    }
                // Raw values go into slot 0 of each array; weight and height are single values
                // because they only feed the BMI.
                viewModel.formulaAge[0] = report.age
                viewModel.formulaWeight = report.weight
                viewModel.formulaHeight = report.height
                viewModel.formulaTotalCholesterol[0] = report.totalCholesterol
                viewModel.formulaHdlColesterol[0] = report.hdlColesterol
                viewModel.formulaBloodPressure[0] = report.bloodPressure
                viewModel.formulaSystolic[0] = report.systolic
                viewModel.formulaDiastolic[0] = report.diastolic
                viewModel.formulaSugar[0] = report.sugar
                viewModel.formulaTri[0] = report.tri
                viewModel.formulaWaistLine[0] = report.waistLine
                viewModel.formulaWaistLine[0] = report.waistLine

            } else {
                // Each input's key is matched without regard to case. Unknown keys are ignored,
                // and keys missing from the list leave their earlier values.
                assessmentModel.inputs.forEach { input ->
                    when (input.attrKey.lowercase(Locale.getDefault())) {
                        "age" -> {
                            // Age takes the lower end of the input's range, not its value, and the
                            // assertion throws if the range is missing.
                            viewModel.formulaAge[0] = input.range!!.min
                        }
                        "height" -> {
                            // Height and weight are stored as given, unlike the keys below, which
                            // are converted to Double.
                            viewModel.formulaHeight = input.value
                        }
                        "weight" -> {
                            viewModel.formulaWeight = input.value
                        }
                        "totalcholesterol" -> {
                            viewModel.formulaTotalCholesterol[0] = input.value.toDouble()
                        }
                        "diastolic" -> {
                            viewModel.formulaDiastolic[0] = input.value.toDouble()
                        }
                        "systolic" -> {
                            viewModel.formulaSystolic[0] = input.value.toDouble()
                        }
                        "bloodpressure" -> {
                            viewModel.formulaBloodPressure[0] = input.value.toDouble()
                        }
                        "hdlcolesterol" -> {
                            viewModel.formulaHdlColesterol[0] = input.value.toDouble()
                        }
                        "waistline" -> {
                            viewModel.formulaWaistLine[0] = input.value.toDouble()
                        }
                        "sugar" -> {
                            viewModel.formulaSugar[0] = input.value.toDouble()
                        }
                        "triglyceride" -> {
                            viewModel.formulaTri[0] = input.value.toDouble()
                        }
                        else -> {}
                    }
                }
            }
        }
        // The fragment itself handles the clicks; onClick below dispatches by view id.
        binding.btnBack.setOnClickListener(this)
        binding.btnResult.setOnClickListener(this)
        binding.btnSetting.setOnClickListener(this)

        val type = assessmentModel.type
        // Height is scaled by 0.01, so 175 becomes 1.75, and a weight of 70 gives 70 / 3.0625 ≈
        // 22.86.
        viewModel.formulaBmi =
            (viewModel.formulaWeight / (viewModel.formulaHeight * 0.01).pow(2.0))

        // With no equation text nothing is evaluated, and resultPercent keeps whatever the view
        // model already holds.
        if (viewModel.formula.isNotEmpty()) {
            // The type is upper-cased for this match, but the display and level steps below
            // compare it exactly.
            when (type.uppercase(Locale.getDefault())) {
                "CORONARY_ARTERY_DISEASE" -> {
                    // setScoreMap runs before any token is replaced, and the replacements read
                    // slot 1 of each array, not the slot 0 filled above.
                    viewModel.setScoreMap(assessmentModel)
                    // Tokens are swapped as plain text in this order, so a token that also appears
                    // inside another name in the formula would be rewritten there too.
                    val ageTxt = viewModel.formula.replace("age", viewModel.formulaAge[1].toString())
                    val tcTxt = ageTxt.replace(
                        "totalcholesterol",
                        viewModel.formulaTotalCholesterol[1].toString()
                    )
                    val ageCigaretteTxt = tcTxt.replace(
                        "cigarette",
                        viewModel.formulaCigarette[1].toString()
                    )
                    val ageHdlColesterolTxt = ageCigaretteTxt.replace(
                        "hdlcolesterol",
                        viewModel.formulaHdlColesterol[1].toString()
                    )
                    val ageBloodPressureTxt = ageHdlColesterolTxt.replace(
                        "bloodpressure",
                        viewModel.formulaBloodPressure[1].toString()
                    )
                    // Any failure in evaluation or mapping is only logged, leaving resultPercent
                    // at its previous value.
                    try {
                        val expressions = Expressions()
                        // The evaluated score is passed to mapResult together with the assessment
                        // to give the percent.
                        viewModel.resultPercent = viewModel.mapResult(
                            expressions.eval(ageBloodPressureTxt).toDouble(),
                            assessmentModel
                        )
                        Log.i("resultPercent", viewModel.resultPercent.toString())
                    } catch (e: Exception) {
                        Log.i("resultPercent", viewModel.resultPercent.toString())
                    }
                }
                "HIGH_BLOOD_PRESSURE" -> {
                    viewModel.setScoreMap(assessmentModel)
                    // Gender and BMI are wrapped in parentheses so that a negative gender such as
                    // -1, or a decimal BMI, stays a single operand after substitution.
                    val ageTxt = viewModel.formula.replace("age", viewModel.formulaAge[1].toString())
                        .replace("gender", "(${viewModel.formulaGender})")
                        .replace("cigarette", viewModel.formulaCigarette[1].toString())
                        .replace("fatherdm", viewModel.fatherDm[1].toString())
                        .replace("motherdm", viewModel.motherDm[1].toString())
                        .replace("systolic", viewModel.formulaSystolic[1].toString())
                        .replace("diastolic", viewModel.formulaDiastolic[1].toString())
                        .replace("bmi", "(${viewModel.formulaBmi})")
                    try {
                        // The formula yields a fraction: 0.12345 becomes 1234.5 after both
                        // multiplications, rounds to 1235 and ends as 12.35.
                        val expressions = Expressions()
                        // Percentage rounded to two decimals
                        viewModel.resultPercent =
                            Math.round(expressions.eval(ageTxt).toDouble() * 100 * 100.0) / 100.0
                        Log.i("resultPercent", viewModel.resultPercent.toString())
                    } catch (e: Exception) {
                        Log.i("resultPercent", viewModel.resultPercent.toString())
                    }
                }
                "DIABETES_MELLITUS" -> {
                    viewModel.setScoreMap(assessmentModel)
                    // This type substitutes no age, gender or smoking token, only the blood, BMI
                    // and parental values listed.
                    val ageTxt =
                        viewModel.formula.replace("sugar", viewModel.formulaSugar[1].toString())
                            .replace("bmi", "(${viewModel.formulaBmi})")
                            .replace(
                                "hdlcolesterol",
                                viewModel.formulaHdlColesterol[1].toString()
                            )
                            .replace("fatherdm", viewModel.fatherDm[1].toString())
                            .replace("motherdm", viewModel.motherDm[1].toString())
                            .replace("triglyceride", viewModel.formulaTri[1].toString())
                            .replace("systolic", viewModel.formulaSystolic[1].toString())
                            .replace("diastolic", viewModel.formulaDiastolic[1].toString())


                    try {
                        val expressions = Expressions()
                        // As with coronary disease, the raw score becomes a percent through
                        // mapResult.
                        viewModel.resultPercent = viewModel.mapResult(
                            expressions.eval(ageTxt).toDouble(),
                            assessmentModel
                        )
                        Log.i("resultPercent", viewModel.resultPercent.toString())
                    } catch (e: Exception) {
                        Log.i("resultPercent", viewModel.resultPercent.toString())
                    }

                }
                "METABOLIC_SYNDROME" -> {
                    viewModel.setScoreMap(assessmentModel)
                    // The score here is used as evaluated, with no mapping, and is later shown out
                    // of 5.
                    val ageTxt =
                        viewModel.formula.replace("systolic", viewModel.formulaSystolic[1].toString())
                            .replace("diastolic", viewModel.formulaDiastolic[1].toString())
                            .replace(
                                "hdlcolesterol",
                                viewModel.formulaHdlColesterol[1].toString()
                            )
                            .replace("triglyceride", viewModel.formulaTri[1].toString())
                            .replace("waistline", viewModel.formulaWaistLine[1].toString())
                            .replace("sugar", viewModel.formulaSugar[1].toString())
                    try {
                        val expressions = Expressions()
                        viewModel.resultPercent = expressions.eval(ageTxt).toDouble()
                        Log.i("resultPercent", viewModel.resultPercent.toString())
                    } catch (e: Exception) {
                        Log.i("resultPercent", viewModel.resultPercent.toString())
                    }

                }
            }
        }
        // From here on the result is handled as text and parsed back, so it has to stay a valid
        // number string.
        resultCalculated = viewModel.resultPercent.toString()
        // Three types show a percentage. Any other type, metabolic syndrome included, shows a
        // whole score out of 5, so 3.7 becomes 3/5. setImage later replaces this text for each of
        // the four known types, so this format stays only for other types.
        when (assessmentModel.type) {
            "CORONARY_ARTERY_DISEASE",
            -> {
                binding.textRiskPer.text = "${(resultCalculated.toDouble()).toString()}%"
            }
            "HIGH_BLOOD_PRESSURE" -> {
                binding.textRiskPer.text = "${(resultCalculated.toDouble()).toString()}%"
            }
            "DIABETES_MELLITUS" -> {
                binding.textRiskPer.text = "${(resultCalculated.toDouble()).toString()}%"
            }
            else
            -> {
                binding.textRiskPer.text = "${(resultCalculated.toDouble().toInt()).toString()}/5"

            }
        }

        val assessmentType = assessmentModel.type
        var resultPercent = resultCalculated.toDouble()
        // Groups are indexed by the gender code: 0 picks the first group and 1 the second.
        val rangeTxtArr = assessmentModel.groups
        val testArr = CalculateModel()

        // Fill offset for each level: with three levels the image starts at 0, 10 or 20, and with
        // two levels at 0 or 15.
        var offsetArr = arrayOf(0, 10, 20)
        var offsetArr2 = arrayOf(0, 15)
        // The blood pressure result was scaled to a percent, so it is divided back to compare with
        // the level keys: 12.35 becomes 0.1235.
        if (assessmentType == "HIGH_BLOOD_PRESSURE") resultPercent /= 100

        // Pick the first level of the gender's group whose key is not below the result. An
        // unrecognised gender (-1) has no group, so nothing is picked.
        val resultLevel = rangeTxtArr.getOrNull(viewModel.formulaGender)?.items ?: arrayListOf()
        // With keys 5, 10 and 20, a result of 7.5 passes over 5 and stops at 10, giving bounds 5
        // to 10 and offset 10. A result above the last key picks nothing, so testArr keeps its
        // defaults and the level strings are not set.
        for (i in resultLevel.indices) {
            if (resultPercent.toDouble() <= resultLevel[i].key) {
                // The level title is asserted non-null before it is stored.
                viewModel.resultLevelStr = resultLevel[i].title!!
                viewModel.resultRiskStr = resultLevel[i].risk
                testArr.upperBound = resultLevel[i].key
                testArr.title = resultLevel[i].title
                testArr.risk = resultLevel[i].risk
                testArr.key = resultLevel[i].key
                when (i) {
                    0 -> {
                        testArr.lowerBound = 0.0
                    }
                    else -> {
                        testArr.lowerBound = resultLevel[i - 1].key

                    }

                }
                // Group sizes other than two or three leave the offset at its CalculateModel
                // default.
                if (resultLevel.size == 3) {
                    testArr.offset = offsetArr[i]
                } else if (resultLevel.size == 2) {
                    testArr.offset = offsetArr2[i]
                }
                break
            }

        }

        // setImage replaces this text with fixed wording for each of the four known types.
        binding.textResult.text = testArr.title
        // The displayed result is passed, not the fraction compared above; the blood pressure
        // drawer divides it by 100 itself.
        setImage(
            assessmentModel.type, resultCalculated.toDouble(),
            testArr
        )
    }

    /**
     * Tints the result image and both risk texts by the risk string and freezes the wave at the
     * given fill. Only LOW, MEDIUM and HIGH change the colours; any other string leaves them as
     * they were.
     */
    private fun checkRisk(
        level: String,
        imgDrawable: ImageAnimationDrawable,
        levelNum: Double
    ) {
        Log.i("levelsetFormatResult", level + "test")
        when (level) {
            "LOW" -> {
                // imageResult.drawable is the wave drawable the caller has just set, so the tint
                // lands on it. The caller therefore sets the drawable before calling.
                binding.imageResult.drawable.setColorFilter(
                    resources.getColor(R.color.brightSkyBlue),
                    PorterDuff.Mode.MULTIPLY
                )
                binding.textRisk.setTextColor(
                    resources.getColor(R.color.brightSkyBlue)
                )
                binding.textRiskPer.setTextColor(
                    resources.getColor(R.color.brightSkyBlue)
                )
            }
            "MEDIUM" -> {
                binding.imageResult.drawable.setColorFilter(
                    resources.getColor(R.color.brightSkyYellow),
                    PorterDuff.Mode.MULTIPLY
                )
                binding.textRisk.setTextColor(
                    resources.getColor(R.color.brightSkyYellow)
                )
                binding.textRiskPer.setTextColor(
                    resources.getColor(R.color.brightSkyYellow)
                )
            }
            "HIGH" -> {
                binding.imageResult.drawable.setColorFilter(
                    resources.getColor(R.color.brightSkyRed),
                    PorterDuff.Mode.MULTIPLY
                )
                binding.textRisk.setTextColor(
                    resources.getColor(R.color.brightSkyRed)
                )
                binding.textRiskPer.setTextColor(
                    resources.getColor(R.color.brightSkyRed)
                )
            }
        }
        // Zero amplitude and zero speed keep the wave still, so only the fill level shows.
        imgDrawable.waveAmplitude = 0
        imgDrawable.waveLength = 600
        imgDrawable.waveSpeed = 0
        // Math.round returns a Long, which is narrowed to Int; 15.4 becomes 15.
        imgDrawable.level = Math.round(levelNum).toInt()
    }

    companion object {
        /**
         * Wraps the model with Parceler under "model", the key onCreate reads, so this is how the
         * fragment gets its required argument.
         */
        fun newInstance(model: AssessmentsDataModel) = HealthAssessmentExaminationFragment().apply {
            arguments = Bundle().apply { putParcelable("model", Parcels.wrap(model)) }
        }
    }

    /**
     * Chooses artwork and wording by exact type text; any other type sets nothing here. d is the
     * displayed result, not the fraction used for level selection.
     */
    private fun setImage(s: String, d: Double, calculateModel: CalculateModel?) {
        // A fresh wave drawable is made for each call and handed to the type's drawer.
        val imgDrawable = ImageAnimationDrawable()
        when (s) {
            "METABOLIC_SYNDROME" -> {
                // The metabolic score is written as raw text, such as 3.0/5, over the whole-number
                // form set earlier.
                binding.textRiskPer.text = "${resultCalculated}/5"
                binding.txtBack.text = WordingUtil.getWording("CARDIOVASCULARRISK_LABEL_BACK")
                binding.textTitle.text = WordingUtil.getWording("OBESITYRISK_LABEL_TITLE")
                binding.textResult.text = WordingUtil.getWording("OBESITYRISK_LABEL_RESULT")
                binding.btnResult.text = WordingUtil.getWording("OBESITYRISK_BUTTON_EVALUATIONRESULT")
                binding.textCheckRisk.text = WordingUtil.getWording("OBESITYRISK_BUTTON_CHECKRISK")
                setMetabolicSyndrome(imgDrawable, d, calculateModel)
            }
            "CORONARY_ARTERY_DISEASE" -> {
                binding.textRiskPer.text = "${resultCalculated}%"
                binding.txtBack.text = WordingUtil.getWording("CARDIOVASCULARRISK_LABEL_BACK")
                binding.textTitle.text = WordingUtil.getWording("CARDIOVASCULARRISK_LABEL_TITLE")
                binding.textResult.text = WordingUtil.getWording("CARDIOVASCULARRISK_LABEL_RESULT")
                binding.btnResult.text = WordingUtil.getWording("CARDIOVASCULARRISK_BUTTON_EVALUATIONRESULT")
                binding.textCheckRisk.text = WordingUtil.getWording("CARDIOVASCULARRISK_BUTTON_CHECKRISK")
                setCoronaryImage(imgDrawable, d, calculateModel)
            }
            "DIABETES_MELLITUS" -> {
                binding.textRiskPer.text = "${resultCalculated}%"
                binding.txtBack.text = WordingUtil.getWording("CARDIOVASCULARRISK_LABEL_BACK")
                binding.textTitle.text = WordingUtil.getWording("DIABETESRISK_LABEL_TITLE")
                binding.textResult.text = WordingUtil.getWording("DIABETESRISK_LABEL_RESULT")
                binding.btnResult.text = WordingUtil.getWording("DIABETESRISK_BUTTON_EVALUATIONRESULT")
                binding.textCheckRisk.text = WordingUtil.getWording("DIABETESRISK_BUTTON_CHECKRISK")
                setDiabetesMellitusImage(imgDrawable, d, calculateModel)
            }
            "HIGH_BLOOD_PRESSURE" -> {
                binding.textRiskPer.text = "${resultCalculated}%"
                binding.txtBack.text = WordingUtil.getWording("CARDIOVASCULARRISK_LABEL_BACK")
                binding.textTitle.text = WordingUtil.getWording("HIGHBLOODPRESSURERISK_LABEL_TITLE")
                binding.textResult.text = WordingUtil.getWording("HIGHBLOODPRESSURERISK_LABEL_RESULT")
                binding.btnResult.text = WordingUtil.getWording("HIGHBLOODPRESSURERISK_BUTTON_EVALUATIONRESULT")
                binding.textCheckRisk.text = WordingUtil.getWording("HIGHBLOODPRESSURERISK_BUTTON_CHECKRISK")
                setBloodPressureImage(imgDrawable, d, calculateModel)
            }
        }
    }

    private fun setCoronaryImage(
        imageDrawable: ImageAnimationDrawable,
        d: Double,
        calculateModel: CalculateModel?
    ) {
        // The filled artwork becomes the wave layer, and the plain artwork goes behind it in
        // imageBG.
        imageDrawable.setImageWaveDrawable(mActivity, R.drawable.image_heart_fill)
        binding.imageResult.setImageDrawable(imageDrawable)
        binding.imageBG.setImageDrawable(
            resources.getDrawable(R.drawable.image_heart)
        )
        calculateModel?.let {
            // The formula reduces to (d - lower) / (upper - lower) × 10 + offset. With bounds 5 to
            // 10, offset 10 and d of 7.5 it gives 0.5 × 10 + 10 = 15, so each level fills a band
            // of 10 above its offset.
            val levelNum =
                (d - it.lowerBound) * 100 / (it.upperBound - it.lowerBound) * 30 / 3 / 100 + it.offset
            checkRisk(it.risk, imageDrawable, levelNum)
        } ?: kotlin.run {
            // Without a model the image uses the low colour at an empty level.
            checkRisk("LOW", imageDrawable, 0.0)

        }
    }

    private fun setMetabolicSyndrome(
        imageDrawable: ImageAnimationDrawable,
        d: Double,
        calculateModel: CalculateModel?
    ) {
        imageDrawable.setImageWaveDrawable(mActivity, R.drawable.image_obesity_bg)
        binding.imageResult.setImageDrawable(imageDrawable)
        binding.imageBG.setImageDrawable(
            resources.getDrawable(R.drawable.image_obesity)
        )
        calculateModel?.let {
            // Same mapping as the coronary image, applied to the raw score out of 5.
            val levelNum =
                (d - it.lowerBound) * 100 / (it.upperBound - it.lowerBound) * 30 / 3 / 100 + it.offset
            checkRisk(it.risk, imageDrawable, levelNum)
        } ?: kotlin.run {
            checkRisk("LOW", imageDrawable, 0.0)

        }
    }

    private fun setBloodPressureImage(
        imageDrawable: ImageAnimationDrawable,
        d: Double,
        calculateModel: CalculateModel?
    ) {
        imageDrawable.setImageWaveDrawable(mActivity, R.drawable.image_blood_pressure_bg)
        binding.imageResult.setImageDrawable(imageDrawable)
        binding.imageBG.setImageDrawable(
            resources.getDrawable(R.drawable.image_blood_pressure)
        )
        calculateModel?.let {
            // d is a percent, so it is divided by 100 to match the fractional bounds. For example,
            // 12.35 with bounds 0.1 to 0.2 and offset 0 gives 0.235 × 10 = 2.35.
            val levelNum =
                (d / 100 - it.lowerBound) * 100 / (it.upperBound - it.lowerBound) * 30 / 3 / 100 + it.offset
            checkRisk(it.risk, imageDrawable, levelNum)
        } ?: kotlin.run {
            checkRisk("LOW", imageDrawable, 0.0)

        }
    }

    private fun setDiabetesMellitusImage(
        imageDrawable: ImageAnimationDrawable,
        d: Double,
        calculateModel: CalculateModel?
    ) {
        imageDrawable.setImageWaveDrawable(mActivity, R.drawable.image_diabetes_mellitus_bg)
        binding.imageResult.setImageDrawable(imageDrawable)
        binding.imageBG.setImageDrawable(
            resources.getDrawable(R.drawable.image_diabetes_mellitus)
        )
        calculateModel?.let {
            // Same mapping as the coronary image, applied to the percent from mapResult.
            val levelNum =
                (d - it.lowerBound) * 100 / (it.upperBound - it.lowerBound) * 30 / 3 / 100 + it.offset
            checkRisk(it.risk, imageDrawable, levelNum)
        } ?: kotlin.run {
            checkRisk("LOW", imageDrawable, 0.0)

        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // The view is asserted non-null, and ids other than the three buttons do nothing.
        when (v!!.id) {
            // If mActivity is null, the back button does nothing.
            R.id.btnBack -> mActivity?.onBackPressed()
            R.id.btnResult -> {
                // Passes on the state initInstance left in the view model, so the result screen
                // reflects the last calculation.
                replaceFragmentWithAnimation(
                    R.id.layoutContainer,
                    HealthAssessExaminationResultFragment.newInstance(AdjustmentResultModel().also {
                        it.type = assessmentModel.type
                        // The smoking answer (0 or 1) picks the result texts, as the simulator sends it.
                        it.cigarette = viewModel.formulaCigarette[0]!!
                        it.resultLevel = viewModel.resultLevelStr
                        it.resultRiskStr = viewModel.resultRiskStr
                        it.resultPercent = viewModel.resultPercent
                        it.result = assessmentModel.results
                        // The same model is kept in the view model as well as being sent to the
                        // result screen.
                        viewModel.adjustmentModel = it
                    }
                    ), ""
                )
            }
            // Settings opens the adjustment screen with the unchanged assessment.
            R.id.btnSetting -> replaceFragmentWithAnimation(
                R.id.layoutContainer,
                HealthAssessAdjustmentFragment.newInstance(assessmentModel),
                ""
            )
        }
    }

}
