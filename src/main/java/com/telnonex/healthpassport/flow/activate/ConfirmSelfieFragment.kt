/*
 * Shows the selfie that was just captured so the user can confirm it, as the step before the
 * activation summary. The photo is read as a base64 string from the shared
 * Singleton.imageSelfieBase64, so it must be set before this view is created. After the view is
 * created, initInstance styles the status bar, loads the labels and sends all three buttons to
 * onViewClickCheckDouble. Both Back and Retake leave through the activity's back handling. Next
 * replaces the content container with SummaryActivateFragment.
 */
package com.telnonex.healthpassport.flow.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentConfirmSelfieBinding
import com.telnonex.healthpassport.extra.convertBase64ToBitmap
import com.telnonex.healthpassport.flow.activate.model.SummaryActivateFragmentBundle
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil

class ConfirmSelfieFragment : BaseFragment<FragmentConfirmSelfieBinding, ConfirmSelfieViewModel>() {

    companion object {
        private const val ARG_BUNDLE = "argBundle"

    }

    override var layoutResource = R.layout.fragment_confirm_selfie
    override var viewModelClass = ConfirmSelfieViewModel::class.java


    /**
     * All three buttons share one onClickListener, and the branch is chosen later by view id in
     * onViewClickCheckDouble.
     */
    private fun initInstance() {

        setStatusBarTextColor(w)

        activity!!.window.statusBarColor =
            ContextCompat.getColor(mActivity, R.color.colorWhite)

        binding.btnBack.setOnClickListener(onClickListener)
        binding.bntReCapture.setOnClickListener(onClickListener)
        binding.btnNext.setOnClickListener(onClickListener)

        // Clips the bitmap to the view's outline, so the selfie takes the view's background shape.
        binding.imgShow.clipToOutline = true
        // The selfie is decoded from shared state each time the view is built, not handed in
        // through arguments.
        binding.imgShow.setImageBitmap(Singleton.imageSelfieBase64.convertBase64ToBitmap())

        manageLanguage()
    }

    /**
     * Labels are looked up by fixed keys at view creation, so the wording is the one loaded when
     * the screen opens.
     */
    private fun manageLanguage() {
        binding.txtBack.text = WordingUtil.getWording("PREVIEW_FACE_BUTTON_BACK")
        binding.tvTitle.text = WordingUtil.getWording("PREVIEW_FACE_TITLE")
        binding.tvDesc.text = WordingUtil.getWording("PREVIEW_FACE_DESC")
        binding.btnNext.text = WordingUtil.getWording("PREVIEW_FACE_BUTTON_NEXT")
        binding.bntReCapture.text = WordingUtil.getWording("PREVIEW_FACE_BUTTON_RETAKE")
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)



    override fun onViewClickCheckDouble(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.btnBack -> requireActivity().onBackPressed()
            // Retake does the same as Back here: it simply returns through the activity's back
            // handling to whatever screen came before.
            R.id.bntReCapture -> requireActivity().onBackPressed()
            R.id.btnNext -> {
                // Next reads Singleton.activateType when tapped and passes it to the summary
                // screen in its bundle.
                replaceFragmentWithAnimationTag(
                    R.id.contentContainer,
                    SummaryActivateFragment.instance(
                        SummaryActivateFragmentBundle(
                            Singleton.activateType
                        )
                    ),
                )
            }

        }
    }
    /**
     * initInstance fills the binding's views, so it runs only after the view has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
        subscribeLiveData()
    }



    private fun subscribeLiveData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }




}
