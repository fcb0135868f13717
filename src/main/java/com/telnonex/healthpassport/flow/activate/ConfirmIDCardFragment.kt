/*
 * Shows the captured ID card image for confirmation, then lets the user retake it or continue to
 * the selfie step. The image is not passed in arguments but decoded from
 * Singleton.imageCardBase64. The next screen's document type comes from Singleton.activateType, so
 * both shared values must be set before this fragment is shown. Back and retake both leave the
 * choice of screen to the activity's back handling.
 */
package com.telnonex.healthpassport.flow.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentConfirmIdCardBinding
import com.telnonex.healthpassport.extra.convertBase64ToBitmap
import com.telnonex.healthpassport.flow.activate.model.TakeSelfieFragmentBundle
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil

class ConfirmIDCardFragment : BaseFragment<FragmentConfirmIdCardBinding, ConfirmIDCardViewModel>() {

    override var layoutResource = R.layout.fragment_confirm_id_card
    override var viewModelClass = ConfirmIDCardViewModel::class.java

    companion object {
        private const val ARG_BUNDLE = "argBundle"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        initInstance()
        subscribeLiveData()
    }

    private fun initInstance() {
        setStatusBarTextColor(w)
        // activity!! needs the fragment to be attached, which holds when this is called from
        // onViewCreated.
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)
        binding.btnBack.setOnClickListener(onClickListener)
        binding.btnNext.setOnClickListener(onClickListener)
        binding.bntReCapture.setOnClickListener(onClickListener)


        binding.imgShow.run {
            // Clips the bitmap to the view's outline so the image follows the shape of the view's
            // background.
            clipToOutline = true
            // The image is decoded each time the view is created, so returning here shows whatever
            // Singleton holds at that moment.
            setImageBitmap(Singleton.imageCardBase64.convertBase64ToBitmap())
        }

        manageLanguage()
    }

    private fun manageLanguage() {
        binding.txtBack.text = WordingUtil.getWording("PREVIEW_IDCARD_BUTTON_BACK")
        binding.tvTitle.text = WordingUtil.getWording("PREVIEW_IDCARD_TITLE")
        binding.tvDesc.text = WordingUtil.getWording("PREVIEW_IDCARD_DESC")
        binding.btnNext.text = WordingUtil.getWording("PREVIEW_IDCARD_BUTTON_NEXT")
        binding.bntReCapture.text = WordingUtil.getWording("PREVIEW_IDCARD_BUTTON_RETAKE")
    }

    override fun onViewClickCheckDouble(v: View?) {
        super.onClick(v)
        when (v!!.id) {

            R.id.btnBack -> {
                requireActivity().onBackPressed()
            }

            // Retake behaves exactly like back, so ActivateActivity.onBackPressed decides which
            // screen appears.
            R.id.bntReCapture -> {
                requireActivity().onBackPressed()
            }

            R.id.btnNext -> {
                // The type chosen in ActivateByFragment is read from Singleton rather than from
                // this fragment's arguments.
                val fragmentBundle = TakeSelfieFragmentBundle(Singleton.activateType)
                replaceFragmentWithAnimationTag(
                    R.id.contentContainer,
                    TakeSelfieFragment.newInstance(fragmentBundle)
                )
            }

            else -> {

            }
        }

    }

    private fun subscribeLiveData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
