/*
 * Shows the result of a smoking risk assessment: a heart image drawn with a WaveDrawable, plus a
 * risk title, percentage, detail text and disclaimer, all coloured by risk status. newInstance
 * passes the AssessmentSmoker in as a Parcelable under "data", and initInstance reads it back, so
 * the fragment should be created through newInstance. onViewCreated sets the fixed labels first,
 * then binds the data, then subscribes to errors. The back button hands off to the host activity's
 * back handling.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentHealthAssessmentInfoBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.AssessmentSmoker
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.viewmodels.HealthAssessmentViewModel
import com.telnonex.healthpassport.language.Label

class HealthAssessmentResultFragment : BaseFragment<FragmentHealthAssessmentInfoBinding, HealthAssessmentViewModel>() {
    // ------------------------------------
    // ANCHOR : FIELDS
    // ------------------------------------

    lateinit var mWaveDrawable: WaveDrawable
    override var layoutResource: Int = R.layout.fragment_health_assessment_info
    override var viewModelClass: Class<HealthAssessmentViewModel> = HealthAssessmentViewModel::class.java
    /**
     * This default empty model is kept only when the fragment has no arguments at all.
     */
    var data = AssessmentSmoker()
    // ------------------------------------
    // ANCHOR : LIFECYCLE
    // ------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarTextColor(b)
        setPageNoLimit(true)
        manageLanguage()
        initInstance()
        subscribeLiveData()
    }

    // ------------------------------------
    // ANCHOR : INIT
    // ------------------------------------

    private fun initInstance() {
        arguments?.let {
            // If arguments exist but hold no "data" entry, the !! throws.
            data = it.getParcelable("data")!!
        }
        // Insets the root by the status bar height at the top and the navigation bar height at the
        // bottom.
        binding.layoutRoot.setPadding(
                0,
                statusBarHeight,
                0,
                navigationBarHeight
        )


        binding.btnBack.setOnClickListener(this)


        binding.textRisk.text = data.title
        // Fills the placeholders in results, then appends advice on a new line. For example,
        // results "Risk {{percent}} for {{group}}" with riskText "12%" and title "Low" gives "Risk
        // 12 for Low", because the % sign is removed from riskText before it is inserted.
        binding.textDetail.text = "${data.results.replace("{{percent}}",data.riskText.replace("%","")).replace("{{group}}", data.title)}\n${data.advice}"
        binding.disclaimer.text = "${string(Label.EVALUATIONRESULT_LABEL_REMARK)} ${data.disclaimer}"
        mWaveDrawable = WaveDrawable(mActivity,R.drawable.image_heart_fill)
        binding.images.setImageDrawable(mWaveDrawable)
        // Picks one colour for the heart tint and both risk texts: 0 is blue, 1 is yellow, and
        // every other value, including negatives, is red.
        when(data.statusRisk){
            0 -> {
                // MULTIPLY multiplies the image's pixels by the colour, so darker areas stay dark.
                binding.images.drawable.setColorFilter(
                    resources.getColor(R.color.brightSkyBlue),
                    PorterDuff.Mode.MULTIPLY
                )
                binding.textRisk.setTextColor(resources.getColor(R.color.brightSkyBlue))
                binding.textRiskPer.setTextColor(resources.getColor(R.color.brightSkyBlue))

            }
            1 -> {
                binding.images.drawable.setColorFilter(
                    resources.getColor(R.color.brightSkyYellow),
                    PorterDuff.Mode.MULTIPLY
                )
                binding.textRisk.setTextColor(resources.getColor(R.color.brightSkyYellow))
                binding.textRiskPer.setTextColor(resources.getColor(R.color.brightSkyYellow))
            }
            else -> {
                binding.images.drawable.setColorFilter(
                    resources.getColor(R.color.brightSkyRed),
                    PorterDuff.Mode.MULTIPLY
                )
                binding.textRisk.setTextColor(resources.getColor(R.color.brightSkyRed))
                binding.textRiskPer.setTextColor(resources.getColor(R.color.brightSkyRed))
            }
        }

        binding.textRiskPer.text = data.riskText
        mWaveDrawable.waveAmplitude = 0
        mWaveDrawable.waveLength = 600
        mWaveDrawable.waveSpeed = 0
        // The level is taken straight from riskPer with no scaling, so riskPer must already be in
        // the range WaveDrawable's level expects.
        mWaveDrawable.setLevel(data.riskPer)

    }

    private fun manageLanguage() {
        binding.btnBack.text = string(Label.EVALUATIONRESULT_BUTTON_BACK)
        binding.textResult.text = string(Label.EVALUATIONRESULT_LABEL_SIMULATEDRISK)
        binding.texstTitleRisk.text = "${string(Label.EVALUATIONRESULT_LABEL_ASSESSMENTRESULT)} : "
    }

    // ------------------------------------
    // ANCHOR : SUBSCRIBE LIVE DATA
    // ------------------------------------

    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this){
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Only btnBack is handled. It goes through the activity's onBackPressed, so any override
        // of that method in the host activity applies.
        when(v!!.id){
            R.id.btnBack -> mActivity.onBackPressed()
        }
    }

    // ------------------------------------
    // ANCHOR : LIFECYCLE (CONT)
    // ------------------------------------

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // ------------------------------------
    // ANCHOR : COMPANION
    // ------------------------------------

    companion object {
        /**
         * Stores data under the same "data" key that initInstance reads.
         */
        fun newInstance(data: AssessmentSmoker) = HealthAssessmentResultFragment().apply {
            arguments = Bundle().apply { putParcelable("data", data) }
        }
    }

}
