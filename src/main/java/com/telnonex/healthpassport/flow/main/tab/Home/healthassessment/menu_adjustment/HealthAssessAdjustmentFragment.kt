/*
 * Shows an adjustable health-risk screen for one assessment model: the user changes inputs in a
 * list and the header recomputes a risk score live. The model arrives through the fragment
 * arguments and is copied into the view model's working variables. Each list callback writes one
 * of those variables and then calls setHeaderData. setHeaderData enables Submit only when the
 * required choices are set, substitutes the variables into the view model's formula text,
 * evaluates it and shows the value, its group and a coloured wave image. Submit hands the view
 * model's adjusted result to the examination result screen.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.menu_adjustment

import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentHealthAssessAdjustmentBinding
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.menu_adjustment.adapter.AssessAdjustmentAdapter
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.menu_examinationresult.HealthAssessExaminationResultFragment
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.menu_examinationresult.ImageAnimationDrawable
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.AssessmentsDataModel
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.CheckupReports
import com.telnonex.healthpassport.util.Expressions
import com.telnonex.healthpassport.util.collapse
import com.telnonex.healthpassport.util.expand
import org.parceler.Parcels
import kotlin.math.pow
import kotlin.math.round

/**
 * Hosts the adjustment list, the risk header and the Submit, Clear, Back and expand buttons; the
 * button click handling comes through the base class's onViewClickCheckDouble.
 */
class HealthAssessAdjustmentFragment : BaseFragment<FragmentHealthAssessAdjustmentBinding, HealthAssessAdjustViewModel>() {

    override var layoutResource = R.layout.fragment_health_assess_adjustment
    override var viewModelClass = HealthAssessAdjustViewModel::class.java

    /**
     * Set only in onCreate from the arguments, so the fragment must be created through
     * newInstance; without a "model" argument the first read in initInstance throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var assessmentModel: AssessmentsDataModel
    /**
     * Created in initInstance, which also registers the Clear listener, so Clear can never reach
     * it before it exists.
     */
    private lateinit var adjustAdapter : AssessAdjustmentAdapter

    companion object {
        /**
         * Wraps the model with Parceler under the key "model"; onCreate unwraps the same key, so
         * the two strings must stay equal.
         */
        fun newInstance(model: AssessmentsDataModel) = HealthAssessAdjustmentFragment().apply {
            arguments = Bundle().apply {
                putParcelable("model", Parcels.wrap(model))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Restores the model that newInstance wrapped; if arguments is null nothing is
            // assigned and the lateinit stays unset.
            assessmentModel = Parcels.unwrap(it.getParcelable("model"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base view setup so that binding is available to initInstance.
        initInstance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewClickCheckDouble(view: View?) {
        super.onViewClickCheckDouble(view)
        when(view!!.id){
            R.id.btnShowRisk -> {
                // The visibility of the result group decides the direction: visible collapses it,
                // anything else expands it.
                if (binding.lnlGroupResult.visibility == View.VISIBLE) {
                    binding.lnlGroupResult.collapse(binding.tvTitleAbove) {
                        // After collapsing, the title above is shown in place of the group and the
                        // arrow is turned 180 degrees; expanding reverses both.
                        binding.tvTitleAbove.visibility = View.VISIBLE
                        binding.btnShowRisk.rotation = 180f
                    }
                } else {
                    binding.lnlGroupResult.expand(binding.tvTitleAbove) {
                        binding.tvTitleAbove.visibility = View.GONE
                        binding.btnShowRisk.rotation = 0f
                    }
                }
            }
            R.id.btnBack -> {
                mActivity.onBackPressed()
            }
            R.id.btnSubmit -> {
                // manageAdjust builds the model for the result screen from the current view model
                // state and assessmentModel; the new fragment replaces layoutContainer with an
                // empty tag.
                val manager = HealthAssessExaminationResultFragment.newInstance(viewModel.manageAdjust(assessmentModel))
                replaceFragmentWithAnimation(
                    R.id.layoutContainer,
                    manager,
                    ""
                )
            }
            R.id.btnClear -> {
                // Points the adapter back at the model's own inputs and redraws every row, then
                // resets the view model from the model so the header shows the starting state
                // again.
                adjustAdapter.inputModels = assessmentModel.inputs
                adjustAdapter.notifyDataSetChanged()
                viewModel.initVariable(assessmentModel)
                setHeaderData()
            }
        }
    }

    /**
     * Order matters: initVariable must run before setHeaderData, because the header reads the view
     * model variables to decide validity and compute the score.
     */
    private fun initInstance(){
        viewModel.initVariable(assessmentModel)
        binding.btnShowRisk.setOnClickListener(onClickListener)
        binding.btnSubmit.setOnClickListener(onClickListener)
        binding.btnBack.setOnClickListener(onClickListener)
        binding.btnClear.setOnClickListener(onClickListener)
        setHeaderData()
        adjustAdapter = AssessAdjustmentAdapter()
        adjustAdapter.inputModels = assessmentModel.inputs
        // A model without checkup reports gets an empty CheckupReports, so the adapter never
        // receives null.
        adjustAdapter.reportModels = assessmentModel.checkupReports?: CheckupReports()
        adjustAdapter.listener = object : AssessAdjustmentAdapter.ItemListener {
            // Choice rows report a key and a state; the state goes into slot 0 of the matching
            // variable, or straight into formulaGender. A value of -1 in these fields is what
            // setHeaderData treats as not chosen yet.
            override fun onClick(key: String, state: Int){
                when {
                    // Keys are compared in order and only the first match is written; an unknown
                    // key writes nothing but still refreshes the header.
                    key == viewModel.keyGender -> { viewModel.formulaGender = state }
                    key == viewModel.keyCigarette -> { viewModel.formulaCigarette[0] = state }
                    key == viewModel.keyFatherdm -> { viewModel.fatherDm[0] = state.toDouble() }
                    key == viewModel.keyMotherdm -> { viewModel.motherDm[0] = state.toDouble() }
                }
                setHeaderData()
            }

            // Slider rows report an integer progress; weight and height are stored as plain
            // doubles because the BMI line reads them directly, while the rest go into slot 0 of
            // their arrays.
            override fun onProgressChange(key: String, progress: Int) {
                when {
                    key == viewModel.keyAge -> { viewModel.formulaAge[0] = progress }
                    key == viewModel.keyWeight -> { viewModel.formulaWeight = progress.toDouble() }
                    key == viewModel.keyHeight -> { viewModel.formulaHeight = progress.toDouble() }
                    key == viewModel.keyTotalcholesterol -> { viewModel.formulaTotalCholesterol[0] = progress.toDouble() }
                    key == viewModel.keyHdlcolesterol -> { viewModel.formulaHdlColesterol[0] = progress.toDouble() }
                    key == viewModel.keyBloodpressure -> { viewModel.formulaBloodPressure[0] = progress.toDouble() }
                    key == viewModel.keySystolic -> { viewModel.formulaSystolic[0] = progress.toDouble() }
                    key == viewModel.keyDiastolic -> { viewModel.formulaDiastolic[0] = progress.toDouble() }
                    key == viewModel.keySugar -> { viewModel.formulaSugar[0] = progress.toDouble() }
                    key == viewModel.keyTriglyceride -> { viewModel.formulaTri[0] = progress.toDouble() }
                    key == viewModel.keyWaistline -> { viewModel.formulaWaistLine[0] = progress.toDouble() }
                }
                setHeaderData()
            }
        }
        binding.recyclerAssess.adapter = adjustAdapter
        // A vertical, non-reversed list of adjustment rows.
        binding.recyclerAssess.layoutManager = LinearLayoutManager(mActivity,RecyclerView.VERTICAL,false)
    }

    /**
     * Recomputes the whole header on every input change: button state first, then either the
     * score, its text, group and image, or the dimmed empty state.
     */
    private fun setHeaderData(){
        // Becomes true only in the branch that enables Submit; a type matching none of the four
        // keys leaves it false and the header stays dimmed.
        var isValid = false

        val type = assessmentModel.type
        // init Button
        binding.btnSubmit.apply {
            // The type is upper-cased before comparing with the view model keys, so lower-case or
            // mixed-case types still select a branch here.
            when(type.toUpperCase()){
                viewModel.keyMetabolic ->{
                    // Metabolic only needs a gender; every branch below adds its own required
                    // choices, and any one still at -1 keeps Submit disabled.
                    if (viewModel.formulaGender == -1){
                        background = ContextCompat.getDrawable(mActivity, R.drawable.bg_round_white)
                        setTextColor(ContextCompat.getColor(mActivity, R.color.colorBlack))
                        isEnabled = false
                    }else{
                        background = ContextCompat.getDrawable(mActivity, R.drawable.bg_round_blue)
                        setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
                        isEnabled = true
                        isValid = true
                    }
                }
                viewModel.keyDiabetes ->{
                    // Diabetes also needs both parents' diabetes answers, compared as doubles
                    // because those fields hold Double values.
                    if (viewModel.formulaGender == -1 || viewModel.fatherDm[0] == -1.0 || viewModel.motherDm[0] == -1.0){
                        background = ContextCompat.getDrawable(mActivity, R.drawable.bg_round_white)
                        setTextColor(ContextCompat.getColor(mActivity, R.color.colorBlack))
                        isEnabled = false
                    }else{
                        background = ContextCompat.getDrawable(mActivity, R.drawable.bg_round_blue)
                        setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
                        isEnabled = true
                        isValid = true
                    }
                }
                viewModel.keyHighBlood ->{
                    // High blood pressure needs gender, the cigarette answer and both parents'
                    // answers.
                    if (viewModel.formulaGender == -1 || viewModel.formulaCigarette[0] == -1 || viewModel.fatherDm[0] == -1.0 || viewModel.motherDm[0] == -1.0){
                        background = ContextCompat.getDrawable(mActivity, R.drawable.bg_round_white)
                        setTextColor(ContextCompat.getColor(mActivity, R.color.colorBlack))
                        isEnabled = false
                    }else{
                        background = ContextCompat.getDrawable(mActivity, R.drawable.bg_round_blue)
                        setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
                        isEnabled = true
                        isValid = true
                    }
                }
                viewModel.keyCoronary ->{
                    // Coronary needs gender and the cigarette answer.
                    if (viewModel.formulaGender == -1 || viewModel.formulaCigarette[0] == -1){
                        background = ContextCompat.getDrawable(mActivity, R.drawable.bg_round_white)
                        setTextColor(ContextCompat.getColor(mActivity, R.color.colorBlack))
                        isEnabled = false
                    }else{
                        background = ContextCompat.getDrawable(mActivity, R.drawable.bg_round_blue)
                        setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
                        isEnabled = true
                        isValid = true
                    }
                }
            }
        }

        if (isValid){
            // set Dim
            viewModel.setDimHeader(false,binding.txtRiskTitle,binding.txtRiskResult,binding.txtRiskResultPercent,binding.imgBG,mActivity)
            // Height is taken in centimetres: for weight 70 and height 175, 70 / 1.75² gives about
            // 22.86. A height of 0 gives Infinity, not an exception, since this is double
            // division.
            viewModel.formulaBmi = viewModel.formulaWeight / (viewModel.formulaHeight*0.01).pow(2)
            when(type.toUpperCase()){
                viewModel.keyMetabolic -> {
                    // An empty formula skips the calculation, leaving resultPercent at its
                    // previous value for the display below.
                    if (viewModel.formula.isNotEmpty()) {
                        // manageScoreMap runs before each expression is built; the expressions
                        // substitute slot 1 of each variable, while the list callbacks above only
                        // ever write slot 0.
                        viewModel.manageScoreMap(assessmentModel)
                        // Each replace works on the output of the previous one, so if one key were
                        // contained in another, the earlier replacement would change the longer
                        // key first; the order of these calls matters.
                        val expression =
                            viewModel.formula.replace(viewModel.keySystolic,viewModel.formulaSystolic[1].toString()).replace(viewModel.keyDiastolic,viewModel.formulaDiastolic[1].toString()).replace(viewModel.keyHdlcolesterol,viewModel.formulaHdlColesterol[1].toString())
                                .replace(viewModel.keyTriglyceride,viewModel.formulaTri[1].toString()).replace(viewModel.keyWaistline,viewModel.formulaWaistLine[1].toString())
                                .replace(viewModel.keySugar,viewModel.formulaSugar[1].toString())
                        try {
                            // On any evaluation failure the catch keeps the old resultPercent and
                            // only logs it, so the header goes on showing the last good value.
                            viewModel.resultPercent = Expressions().eval(expression).toDouble()
                            Log.i("resultPercent", viewModel.resultPercent.toString())
                        } catch (e: Exception) {
                            Log.i("resultPercent", viewModel.resultPercent.toString())
                        }
                    }
                }
                viewModel.keyDiabetes -> {
                    if (viewModel.formula.isNotEmpty()) {
                        viewModel.manageScoreMap(assessmentModel)
                        val expression =
                            viewModel.formula.replace(viewModel.keySugar,viewModel.formulaSugar[1].toString()).replace(viewModel.keyBmi,"(${viewModel.formulaBmi})",false)
                                .replace(viewModel.keyHdlcolesterol,viewModel.formulaHdlColesterol[1].toString()).replace(viewModel.keyFatherdm,viewModel.fatherDm[1].toString()).replace(viewModel.keyMotherdm,viewModel.motherDm[1].toString())
                                .replace(viewModel.keyTriglyceride,viewModel.formulaTri[1].toString()).replace(viewModel.keySystolic,viewModel.formulaSystolic[1].toString())
                                .replace(viewModel.keyDiastolic,viewModel.formulaDiastolic[1].toString())
                        try {
                            // Unlike metabolic, the diabetes result is passed through mapResult
                            // with the model before it is stored.
                            viewModel.resultPercent = viewModel.mapResult(Expressions().eval(expression).toDouble(),assessmentModel)
                            Log.i("resultPercent", viewModel.resultPercent.toString())
                        } catch (e: Exception) {
                            Log.i("resultPercent", viewModel.resultPercent.toString())
                        }
                    }
                }
                viewModel.keyHighBlood -> {
                    if (viewModel.formula.isNotEmpty()) {
                        viewModel.manageScoreMap(assessmentModel)
                        val expression =
                            viewModel.formula.replace(viewModel.keyAge,viewModel.formulaAge[1].toString()).replace(viewModel.keyGender, "(${viewModel.formulaGender})",false).replace(viewModel.keyCigarette,viewModel.formulaCigarette[1].toString()).replace(viewModel.keyFatherdm,viewModel.fatherDm[1].toString()).replace(viewModel.keyMotherdm,viewModel.motherDm[1].toString())
                                .replace(viewModel.keySystolic,viewModel.formulaSystolic[1].toString()).replace(viewModel.keyDiastolic,viewModel.formulaDiastolic[1].toString()).replace(viewModel.keyBmi,"(${viewModel.formulaBmi})",false)
                        try {
                            // Turns a fraction into a percent with two decimals: 0.12346 becomes
                            // round(1234.6) / 100 = 12.35. kotlin.math.round rounds exact halves
                            // to the even neighbour.
                            viewModel.resultPercent = round(Expressions().eval(expression).toDouble()*100*100.0) / 100.0
                            Log.i("resultPercent", viewModel.resultPercent.toString())
                        } catch (e: Exception) {
                            Log.i("resultPercent", viewModel.resultPercent.toString())
                        }
                    }
                }
                viewModel.keyCoronary -> {
                    if (viewModel.formula.isNotEmpty()) {
                        viewModel.manageScoreMap(assessmentModel)
                        val expression =
                            viewModel.formula.replace(viewModel.keyAge,viewModel.formulaAge[1].toString()).replace(viewModel.keyTotalcholesterol,viewModel.formulaTotalCholesterol[1].toString()).replace(viewModel.keyCigarette,viewModel.formulaCigarette[1].toString())
                                .replace(viewModel.keyHdlcolesterol,viewModel.formulaHdlColesterol[1].toString()).replace(viewModel.keyBloodpressure,viewModel.formulaBloodPressure[1].toString())
                        try {
                            // Like diabetes, the coronary result is mapped through mapResult
                            // before it is stored.
                            viewModel.resultPercent = viewModel.mapResult(Expressions().eval(expression).toDouble(),assessmentModel)
                            Log.i("resultPercent", viewModel.resultPercent.toString())
                        } catch (e: Exception) {
                            Log.i("resultPercent", viewModel.resultPercent.toString())
                        }
                    }
                }
            }
            // Result

            when(assessmentModel.type){
                "CORONARY_ARTERY_DISEASE" -> {
                    // Unlike the earlier when, this one matches the raw type and is
                    // case-sensitive; the three named types show a percent, and every other type,
                    // metabolic included, shows a whole-number score out of 5, for example 3.0 as
                    // "3/5".
                    binding.txtRiskResultPercent.text = viewModel.resultPercent.toString() + "%"
                }
                "DIABETES_MELLITUS" -> {
                    binding.txtRiskResultPercent.text = viewModel.resultPercent.toString() + "%"
                }
                "HIGH_BLOOD_PRESSURE" -> {
                    binding.txtRiskResultPercent.text = viewModel.resultPercent.toString() + "%"
                }
                else -> "${viewModel.resultPercent.toInt()}/5".let{binding.txtRiskResultPercent.text = it}
            }
            // Result Group
            binding.txtRiskResult.text = viewModel.setGroup(
                assessmentModel.type,
                viewModel.resultPercent,
                assessmentModel.groups
            ).title

            // set Level
            val group = viewModel.setGroup(
                assessmentModel.type,
                viewModel.resultPercent,
                assessmentModel.groups
            )

            // init Image
            setImage(assessmentModel.type, viewModel.resultPercent, group)
        } else {
            // un set Dim
            setImage(assessmentModel.type, 0.0, null)
            // With no valid input the image is drawn at level 0 in low colours and the header is
            // dimmed.
            viewModel.setDimHeader(true,binding.txtRiskTitle,binding.txtRiskResult,binding.txtRiskResultPercent,binding.imgBG,mActivity)
        }
    }


    /**
     * Each of the four types gets its own icon and background; an unknown type leaves both images
     * as they were.
     */
    private fun setImage(type : String, percent : Double, group : CalculateModel?){

        val drawable = ImageAnimationDrawable()
        when(type){
            "CORONARY_ARTERY_DISEASE" -> setCoronaryImage(drawable,percent,group)
            "HIGH_BLOOD_PRESSURE" -> setBloodPressureImage(drawable,percent,group)
            "DIABETES_MELLITUS" -> setDiabetesMellitusImage(drawable,percent,group)
            "METABOLIC_SYNDROME" -> setMetabolicSyndrome(drawable,percent,group)
        }

    }

    private fun setCoronaryImage(drawable: ImageAnimationDrawable, v: Double, level: CalculateModel?){
        drawable.setImageWaveDrawable(mActivity,R.drawable.ic_heart_small)
        binding.imgResult.setImageDrawable(drawable)
        binding.imgBG.setImageDrawable(resources.getDrawable(R.drawable.ic_heart_bg_small))

        // With a group, the score is placed inside that group's range: v1 equals (v − lowerBound)
        // / (upperBound − lowerBound) × 10 + offset. For v 15, bounds 10 to 20 and offset 20, that
        // is 0.5 × 10 + 20 = 25.
        if (level!= null){
            val limit = 30
            val maxValue = 100
            // The 100s cancel out and limit / 3 is 10, so each group spans 10 level units above
            // its own offset.
            val v1 = (v - level.lowerBound) * maxValue / (level.upperBound - level.lowerBound) * limit / 3 /maxValue + level.offset
            checkRisk(level.risk, drawable, v1)
        }else{
            // Without a group the image is coloured low and drawn at level 0.
            checkRisk("LOW", drawable, 0.0)
        }

    }

    private fun setDiabetesMellitusImage(drawable: ImageAnimationDrawable, v: Double, level: CalculateModel?){
        drawable.setImageWaveDrawable(mActivity,R.drawable.ic_diabeted_small)
        binding.imgResult.setImageDrawable(drawable)
        binding.imgBG.setImageDrawable(resources.getDrawable(R.drawable.ic_diabete_bg_small))

        if (level!= null){
            val limit = 30
            val maxValue = 100
            val v1 = (v - level.lowerBound) * maxValue / (level.upperBound - level.lowerBound) * limit / 3 /maxValue + level.offset
            checkRisk(level.risk, drawable, v1)
        }else{
            checkRisk("LOW", drawable, 0.0)
        }

    }

    private fun setBloodPressureImage(drawable: ImageAnimationDrawable, v: Double, level: CalculateModel?){
        drawable.setImageWaveDrawable(mActivity,R.drawable.ic_blood_small)
        binding.imgResult.setImageDrawable(drawable)
        binding.imgBG.setImageDrawable(resources.getDrawable(R.drawable.ic_blood_bg_small))

        if (level!= null){
            val limit = 30
            val maxValue = 100
            // Dividing by 100 undoes the ×100 from the percent conversion, so 12.35 becomes 0.1235
            // before it is placed in the group range, which works in fractions.
            val v1 = (v/100 - level.lowerBound) * maxValue / (level.upperBound - level.lowerBound) * limit / 3 /maxValue + level.offset
            checkRisk(level.risk, drawable, v1)
        }else{
            checkRisk("LOW", drawable, 0.0)
        }

    }

    private fun setMetabolicSyndrome(drawable: ImageAnimationDrawable, v: Double, level: CalculateModel?){
        drawable.setImageWaveDrawable(mActivity,R.drawable.ic_obese_small)
        binding.imgResult.setImageDrawable(drawable)
        binding.imgBG.setImageDrawable(resources.getDrawable(R.drawable.ic_obese_bg_small))

        if (level!= null){
            val limit = 30
            val maxValue = 100
            val v1 = (v - level.lowerBound) * maxValue / (level.upperBound - level.lowerBound) * limit / 3 /maxValue + level.offset
            checkRisk(level.risk, drawable, v1)
        }else{
            checkRisk("LOW", drawable, 0.0)
        }

    }

    /**
     * Colours the result image and text by risk word; any word other than HIGH, MEDIUM or LOW
     * leaves the previous colours in place.
     */
    private fun checkRisk(risk : String, drawable: ImageAnimationDrawable, level : Double){
        // set Color
        when(risk){
            "HIGH" -> {
                // imgResult.drawable is the drawable just set by the caller, so the MULTIPLY
                // filter tints the wave image itself.
                binding.imgResult.drawable.setColorFilter(resources.getColor(R.color.brightSkyRed), PorterDuff.Mode.MULTIPLY)
                binding.txtRiskResult.setTextColor(resources.getColor(R.color.brightSkyRed))
            }
            "LOW" -> {
                binding.imgResult.drawable.setColorFilter(resources.getColor(R.color.brightSkyBlue), PorterDuff.Mode.MULTIPLY)
                binding.txtRiskResult.setTextColor(resources.getColor(R.color.brightSkyBlue))
            }
            "MEDIUM" -> {
                binding.imgResult.drawable.setColorFilter(resources.getColor(R.color.brightSkyYellow), PorterDuff.Mode.MULTIPLY)
                binding.txtRiskResult.setTextColor(resources.getColor(R.color.brightSkyYellow))
            }
        }

        // A still wave: zero amplitude and zero speed with a length of 600, so only the fill level
        // changes between scores.
        drawable.setWaveAmplitude(0)
        drawable.setWaveLength(600)
        drawable.setWaveSpeed(0)
        // Math.round on a Double returns a Long, which is narrowed to Int for setLevel; 24.6
        // becomes 25.
        drawable.setLevel(Math.round(level).toInt())
    }
}
