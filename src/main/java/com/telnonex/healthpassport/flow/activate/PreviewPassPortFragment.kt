/*
 * Previews a captured passport or card image and lets the user go back, confirm or retake it. The
 * image state lives in Singleton: imageCardPreviewBase64 holds a pending capture and
 * imageCardBase64 holds the accepted one. onViewCreated runs initInstance, which wires the
 * buttons, decodes the image and then sets the wording. All three buttons share the inherited
 * onClickListener, and onViewClickCheckDouble branches on the clicked view's id. Back discards the
 * pending capture, confirm promotes it, and retake swaps in TakePassPortPreviewFragment.
 */
package com.telnonex.healthpassport.flow.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentPreviewPassportBinding
import com.telnonex.healthpassport.extra.convertBase64ToBitmap
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil

class PreviewPassPortFragment :
    BaseFragment<FragmentPreviewPassportBinding, PreviewPassPortViewModel>() {
    override var layoutResource: Int = R.layout.fragment_preview_passport
    override var viewModelClass: Class<PreviewPassPortViewModel> = PreviewPassPortViewModel::class.java
    
    
    private fun initInstance() {
        setStatusBarTextColor(w)
        // The double-bang calls throw if the fragment is not attached, so this must run only after
        // the view is created.
        activity!!.window.statusBarColor = (ContextCompat.getColor(mActivity!!, R.color.colorWhite))
        
        binding.btnBack.setOnClickListener(onClickListener)
        binding.btnConfirm.setOnClickListener(onClickListener)
        binding.bntReCapture.setOnClickListener(onClickListener)
        
        
        binding.imgShow.apply {
            // Clips the bitmap to the view's outline, so a shaped background also shapes the
            // picture.
            clipToOutline = true
            // Show the new capture, or the saved card image when nothing new was taken
            setImageBitmap(convertBase64ToBitmap(if (Singleton.imageCardPreviewBase64.isEmpty()) Singleton.imageCardBase64 else Singleton.imageCardPreviewBase64))
        }
        manageLanguage()
    }
    
    /**
     * Every visible label comes from WordingUtil by key rather than from layout strings, so a new
     * label also needs a wording key.
     */
    private fun manageLanguage() {
        binding.txtBack.text = WordingUtil.getWording("PREVIEW_PASSPORT_BUTTON_BACK")
        binding.tvTitle.text = WordingUtil.getWording("PREVIEW_PASSPORT_TITLE")
        binding.tvDesc.text = WordingUtil.getWording("PREVIEW_PASSPORT_DESC")
        binding.btnConfirm.text = WordingUtil.getWording("PREVIEW_PASSPORT_BUTTON_CONFIRM")
        binding.bntReCapture.text = WordingUtil.getWording("PREVIEW_PASSPORT_BUTTON_RETAKE")
        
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
        when (v!!.id) {
            R.id.btnBack -> {
                // Clearing the pending capture means a discarded image is neither shown nor
                // promoted the next time this screen opens.
                Singleton.imageCardPreviewBase64 = ""
                requireActivity().onBackPressed()
            }
            R.id.btnConfirm -> {
                // With no pending capture, the saved image is kept as it is; otherwise the new
                // capture replaces it. The pending value is not cleared here, so it stays in
                // Singleton after confirming.
                Singleton.imageCardBase64 = if (Singleton.imageCardPreviewBase64.isEmpty()) Singleton.imageCardBase64 else Singleton.imageCardPreviewBase64
                requireActivity().onBackPressed()
            }
            R.id.bntReCapture -> {
                // The pending capture is left in place; the retake screen is expected to overwrite
                // it.
                replaceFragmentWithAnimationTag(R.id.contentContainer, TakePassPortPreviewFragment())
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
