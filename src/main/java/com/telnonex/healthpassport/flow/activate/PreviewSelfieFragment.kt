/*
 * Previews a captured selfie and lets the user go back, confirm or retake it. Singleton carries
 * the state: imageSelfiePreviewBase64 holds an unconfirmed capture and imageSelfieBase64 holds the
 * accepted selfie. onViewCreated runs initInstance, which hooks the three buttons to the inherited
 * onClickListener, decodes the chosen Base64 image and fills the text. onViewClickCheckDouble
 * handles the clicks by view id: back drops the pending capture, confirm promotes it, and retake
 * opens TakeSelfiePreviewFragment in contentContainer.
 */
package com.telnonex.healthpassport.flow.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentPreviewSelfieBinding
import com.telnonex.healthpassport.extra.convertBase64ToBitmap
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil

class PreviewSelfieFragment :
    BaseFragment<FragmentPreviewSelfieBinding, PreviewSelfieViewModel>() {
    override var layoutResource: Int = R.layout.fragment_preview_selfie
    override var viewModelClass: Class<PreviewSelfieViewModel> = PreviewSelfieViewModel::class.java
    
    
    private fun initInstance() {
        setStatusBarTextColor(w)
        // This needs both activity and mActivity to be non-null; otherwise the double-bang throws,
        // so call it only while attached.
        activity!!.window.statusBarColor = (ContextCompat.getColor(mActivity!!, R.color.colorWhite))
        
        binding.btnBack.setOnClickListener(onClickListener)
        binding.btnConfirm.setOnClickListener(onClickListener)
        binding.bntReCapture.setOnClickListener(onClickListener)
        
        
        binding.imgShow.apply {
            // Makes the selfie follow the outline of the view's background shape.
            clipToOutline = true
            // Show the new capture, or the saved selfie when nothing new was taken
            setImageBitmap(convertBase64ToBitmap(if (Singleton.imageSelfiePreviewBase64.isEmpty()) Singleton.imageSelfieBase64 else Singleton.imageSelfiePreviewBase64))
        }
        
        manageLanguage()
    }
    
    
    /**
     * Labels are looked up by PREVIEW_FACE keys in WordingUtil; a missing key shows whatever
     * getWording returns for it.
     */
    private fun manageLanguage() {
        binding.txtBack.text = WordingUtil.getWording("PREVIEW_FACE_BUTTON_BACK")
        binding.tvTitle.text = WordingUtil.getWording("PREVIEW_FACE_TITLE")
        binding.tvDesc.text = WordingUtil.getWording("PREVIEW_FACE_DESC")
        binding.btnConfirm.text = WordingUtil.getWording("PREVIEW_FACE_BUTTON_CONFIRM")
        binding.bntReCapture.text = WordingUtil.getWording("PREVIEW_FACE_BUTTON_RETAKE")
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    
    override fun onViewClickCheckDouble(v: View?) {
        super.onClick(v)
        // The clicked view must be non-null, because the double-bang throws before any branch
        // runs.
        when (v!!.id) {
            R.id.btnBack -> {
                // Emptying the pending selfie before leaving keeps a rejected capture from
                // reappearing on the next preview.
                Singleton.imageSelfiePreviewBase64 = ""
                requireActivity().onBackPressed()
            }
            R.id.btnConfirm -> {
                // For example, an empty pending value leaves the saved selfie unchanged, while a
                // non-empty one overwrites it. The pending value itself stays set after
                // confirming.
                Singleton.imageSelfieBase64 = if (Singleton.imageSelfiePreviewBase64.isEmpty()) Singleton.imageSelfieBase64 else Singleton.imageSelfiePreviewBase64
                requireActivity().onBackPressed()
            }
            R.id.bntReCapture -> {
                // This replaces the preview in contentContainer without clearing the pending
                // selfie, so the next capture must overwrite it.
                replaceFragmentWithAnimationTag(R.id.contentContainer, TakeSelfiePreviewFragment())
            }
        }
    }
    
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
    
    
    
    
    
    
    
    companion object {
        private const val ARG_BUNDLE = "argBundle"
        
    }
}
