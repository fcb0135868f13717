/*
 * Shows four assessment buttons (heart, hypertension, diabetes, metabolic). All four start dimmed
 * and disabled, then the view model is asked for assessments using the signed-in user's citizen ID
 * and email. onViewCreated fixes the order: labels, user fields and initial inactive styling, the
 * request, then the LiveData observers. When assessments arrive, each enabled entry whose type
 * string matches turns its button active. It also gives that button a click handler that puts
 * either an examination-result screen or an adjustment screen into layoutContainer. If an error is
 * posted instead, every button is reset to inactive.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentHealthAssessmentBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.menu_adjustment.HealthAssessAdjustmentFragment
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.menu_examinationresult.HealthAssessmentExaminationFragment
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.AssessmentsDataModel
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.viewmodels.HealthAssessmentViewModel
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.util.Singleton

import java.util.ArrayList

class HealthAssessmentFragment : BaseFragment<FragmentHealthAssessmentBinding, HealthAssessmentViewModel>() {
    override var layoutResource = R.layout.fragment_health_assessment
    override var viewModelClass = HealthAssessmentViewModel::class.java
    /**
     * Filled in initInstance from Singleton.userProfile. Both stay empty when there is no profile
     * or its custom part is null, and are then sent to getAssessmentsData as empty strings.
     */
    private var email: String = ""
    private var patientID: String = ""

    /**
     * Replaced by each assessmentsModel emission and read only while the observer walks that
     * emission.
     */
    private var assessmentsDataModel = ArrayList<AssessmentsDataModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarTextColor(b)

        setPageNoLimit(true)

        manageLanguage()
        // initInstance must run before callAssessmentsService so patientID and email are set when
        // the request is made. The observers are attached after the request, and LiveData still
        // delivers a value that was already posted once the fragment is active.
        initInstance()
        callAssessmentsService()
        subscribeLiveData()
    }

    private fun initInstance() {
        Singleton.userProfile?.let {
            // Email is read only when the custom part exists, so a profile with an email but no
            // custom part leaves both fields empty.
            if (it.custom != null) {
                email = it.email ?: ""

                patientID = it.custom!!.citizenID ?: ""
            }
        }

        // adjust layout
        binding.layoutRoot.setPadding(0, getStatusBarHeight(), 0, 0)
        binding.layoutContainer.setPadding(0, 0, 0, 0)

        // Diabetes and metabolic get no listener here; every assessment button gains its real
        // handler only when the response enables its type.
        binding.btnBack.setOnClickListener(this)
        binding.btnHeart.setOnClickListener(this)
        binding.btnHypertension.setOnClickListener(this)

        inActive(
            binding.btnHeart,
            binding.icHeart,
            binding.textHeart,
            binding.icArrow01
        )

        inActive(
            binding.btnHypertension,
            binding.icHypertension,
            binding.textHypertension,
            binding.icArrow02
        )

        inActive(
            binding.btnDiabetes,
            binding.icDiabetes,
            binding.textDiabetes,
            binding.icArrow03
        )

        inActive(
            binding.btnMetabolic,
            binding.icMetabolic,
            binding.textMetabolic,
            binding.icArrow04
        )
    }

    override fun onClick(pView: View?) {
        super.onClick(pView)

        // Only btnBack is handled here, so clicks on heart or hypertension do nothing until the
        // observer replaces their listeners.
        when (pView!!.id) {
            R.id.btnBack -> mActivity.onBackPressed()
        }
    }


    private fun manageLanguage() {
        //label
        binding.txtBack.text = string(Label.MAINAEESEEMENT_LABEL_BACK)
        binding.textTitle.text = string(Label.MAINAEESEEMENT_LABEL_TITLE)
        binding.textSubTitle.text = string(Label.MAINAEESEEMENT_LABEL_DESCRIPTION)

        //button heart
        binding.textHeart.text = string(Label.MAINAEESEEMENT_BUTTON_HEARTRISK)

        //button hyper
        binding.textHypertension.text = string(Label.MAINAEESEEMENT_BUTTON_PRESSURERISK)

        //button diabetes
        binding.textDiabetes.text = string(Label.MAINAEESEEMENT_BUTTON_DIABETESRISK)

        //button metabo
        binding.textMetabolic.text = string(Label.MAINAEESEEMENT_BUTTON_OBESITYRISK)
    }

    private fun callAssessmentsService() {
        // The spinner stays up and the content stays hidden until one of the two observers in
        // subscribeLiveData reveals it.
        binding.progressBar.visibility = View.VISIBLE
        binding.layoutContent.visibility = View.GONE

        binding.layoutContainer.setBackgroundResource(R.color.colorWhite)

        viewModel.getAssessmentsData(mActivity, patientID, email)
    }

    private fun subscribeLiveData() {
        // Each emission checks only for enabled entries. A type that is absent or disabled is left
        // as it was, so a button activated by an earlier emission is not dimmed by a later one.
        viewModel.assessmentsModel.observe(this, {
            binding.progressBar.visibility = View.GONE
            binding.layoutContent.visibility = View.VISIBLE
            binding.layoutBg.setBackgroundResource(R.drawable.bg_gradient_primary_blue)

            assessmentsDataModel = it

            // If the list holds two enabled entries of the same type, both activate that button.
            // The later entry's click handler wins, because setOnClickListener replaces the
            // earlier one.
            for (model in assessmentsDataModel) {
                if (model.type == "CORONARY_ARTERY_DISEASE" && model.enabled) {
                    active(
                        binding.btnHeart,
                        binding.icHeart,
                        binding.textHeart,
                        binding.icArrow01
                    )

                    // The lambda captures this particular model, so the next screen receives the
                    // entry that enabled the button.
                    binding.btnHeart.setOnClickListener { onReplaceFragment(model) }

                    // The content layout, hidden in callAssessmentsService, is shown as soon as
                    // the response arrives, whichever types it enables.
                    binding.layoutContent.visibility = View.VISIBLE
                    binding.layoutBg.setBackgroundResource(R.drawable.bg_gradient_primary_blue)
                }
                if (model.type == "HIGH_BLOOD_PRESSURE" && model.enabled) {
                    active(
                        binding.btnHypertension,
                        binding.icHypertension,
                        binding.textHypertension,
                        binding.icArrow02
                    )

                    binding.btnHypertension.setOnClickListener { onReplaceFragment(model) }

                }
                if (model.type == "DIABETES_MELLITUS" && model.enabled) {
                    active(
                        binding.btnDiabetes,
                        binding.icDiabetes,
                        binding.textDiabetes,
                        binding.icArrow03
                    )

                    binding.btnDiabetes.setOnClickListener { onReplaceFragment(model) }

                }
                if (model.type == "METABOLIC_SYNDROME" && model.enabled) {
                    active(
                        binding.btnMetabolic,
                        binding.icMetabolic,
                        binding.textMetabolic,
                        binding.icArrow04
                    )

                    binding.btnMetabolic.setOnClickListener { onReplaceFragment(model) }

                }
            }
        })

        // The error payload is not read; only the fact that the LiveData fired matters.
        viewModel.errorModel.observe(this, {
            binding.progressBar.visibility = View.GONE

            // The content layout is shown again here, with every button inactive.
            binding.layoutContent.visibility = View.VISIBLE
            binding.layoutBg.setBackgroundResource(R.drawable.bg_gradient_primary_blue)
            inActive(
                binding.btnHeart,
                binding.icHeart,
                binding.textHeart,
                binding.icArrow01
            )

            inActive(
                binding.btnHypertension,
                binding.icHypertension,
                binding.textHypertension,
                binding.icArrow02
            )

            inActive(
                binding.btnDiabetes,
                binding.icDiabetes,
                binding.textDiabetes,
                binding.icArrow03
            )

            inActive(
                binding.btnMetabolic,
                binding.icMetabolic,
                binding.textMetabolic,
                binding.icArrow04
            )
        })
    }

    /**
     * Opens the examination result only when the first report exists and is complete. For example,
     * reports [complete, incomplete] opens HealthAssessmentExaminationFragment, while an empty
     * list or an incomplete first report opens HealthAssessAdjustmentFragment. checkupReports must
     * be non-null or the call throws.
     */
    fun onReplaceFragment(model: AssessmentsDataModel) {
        if (!model.checkupReports!!.reports.isEmpty()) {
            if (model.checkupReports!!.reports[0].isComplete) {
                val fragment = HealthAssessmentExaminationFragment.newInstance(model)

                replaceFragmentWithAnimation(R.id.layoutContainer, fragment, "")
            } else {
                replaceFragmentWithAnimation(
                    R.id.layoutContainer,
                    HealthAssessAdjustmentFragment.newInstance(model), ""
                )

            }
        } else {
            replaceFragmentWithAnimation(
                R.id.layoutContainer,
                HealthAssessAdjustmentFragment.newInstance(model), ""
            )
        }
    }

    /**
     * Undoes inActive: it clears the icon tint and the background colour filter, shows the blue
     * arrow, restores full opacity and re-enables the button so its listener fires.
     */
    private fun active(
        pButton: LinearLayout, pImage: AppCompatImageView,
        pText: AppCompatTextView, pImage2: AppCompatImageView
    ) {
        // The wrapped drawable is set back on pImage so the tint change made through
        // DrawableCompat is what gets displayed.
        var drawable: Drawable = DrawableCompat.wrap(pImage.drawable)
        DrawableCompat.setTintList(drawable, null)
        pImage.setImageDrawable(drawable)
        pImage2.setImageResource(R.drawable.ic_arrow_right_blue)
        // Setting the filter to null removes the SRC_IN overlay that inActive applied.
        pButton.background.colorFilter = null
        pText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextBlackProfile))
        pImage2.alpha = 1f
        pImage.alpha = 1f
        pText.alpha = 1f
        pButton.isEnabled = true
    }

    /**
     * Dims all three views to 30% opacity and tints the icon white. It also shows the white arrow
     * and disables the button, so clicks are ignored even though a listener may be set.
     */
    private fun inActive(
        pButton: LinearLayout, pImage: AppCompatImageView,
        pText: AppCompatTextView, pImage2: AppCompatImageView
    ) {
        val color: ColorStateList = AppCompatResources.getColorStateList(mActivity, R.color.colorWhite)
        var drawable: Drawable = DrawableCompat.wrap(pImage.drawable)
        DrawableCompat.setTintList(drawable, color)
        pImage.setImageDrawable(drawable)
        pImage2.setImageResource(R.drawable.ic_arrow_right_white)
        // SRC_IN keeps the background's shape but fills it entirely with the given colour. The
        // filter is applied to the button's existing background drawable.
        pButton.background.setColorFilter(Color.parseColor("#5096C8"), PorterDuff.Mode.SRC_IN)
        pText.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
        pImage2.alpha = 0.3f
        pImage.alpha = 0.3f
        pText.alpha = 0.3f
        pButton.isEnabled = false
    }

    /**
     * Defers entirely to BaseFragment; nothing extra is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
