/*
 * Lets the user check a newly captured card image and either keep it, retake it or throw it away.
 * Two shared strings in Singleton are involved. imageCardPreviewBase64 holds the new capture, and
 * imageCardBase64 holds the accepted one, which is shown whenever there is no preview. Confirm
 * copies the preview into the accepted image. Back clears the preview and leaves the accepted
 * image as it was. Retake replaces this screen with TakeIDCardPreviewFragment to capture again.
 */
package com.telnonex.healthpassport.flow.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentPreviewIdCardBinding
import com.telnonex.healthpassport.extra.convertBase64ToBitmap
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil

class PreviewIDCardFragment : BaseFragment<FragmentPreviewIdCardBinding, PreviewIDCardViewModel>() {

    companion object {
        private const val ARG_BUNDLE = "argBundle"

    }

    override var layoutResource = R.layout.fragment_preview_id_card
    override var viewModelClass = PreviewIDCardViewModel::class.java


    /**
     * All buttons go through the shared onClickListener and are told apart by id in
     * onViewClickCheckDouble.
     */
    private fun initInstance() {

        setStatusBarTextColor(w)

        activity!!.window.statusBarColor =
            ContextCompat.getColor(mActivity, R.color.colorWhite)

        binding.btnBack.setOnClickListener(onClickListener)
        binding.btnConfirm.setOnClickListener(onClickListener)
        binding.bntReCapture.setOnClickListener(onClickListener)

        binding.imgShow.clipToOutline = true
        // An empty preview falls back to the accepted image. With preview "" and card "X", "X" is
        // shown. With preview "Y", "Y" is shown.
        binding.imgShow.setImageBitmap(Singleton.imageCardPreviewBase64.ifEmpty { Singleton.imageCardBase64 }.convertBase64ToBitmap())

        manageLanguage()


    }

    /**
     * Labels come from WordingUtil keys for the ID-card preview screen.
     */
    private fun manageLanguage() {
        binding.txtBack.text = WordingUtil.getWording("PREVIEW_IDCARD_BUTTON_BACK")
        binding.tvTitle.text = WordingUtil.getWording("PREVIEW_IDCARD_TITLE")
        binding.tvDesc.text = WordingUtil.getWording("PREVIEW_IDCARD_DESC")
        binding.btnConfirm.text = WordingUtil.getWording("PREVIEW_IDCARD_BUTTON_CONFIRM")
        binding.bntReCapture.text = WordingUtil.getWording("PREVIEW_IDCARD_BUTTON_RETAKE")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)



    override fun onViewClickCheckDouble(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            // Clearing the preview first means that a later screen using the same fallback sees
            // the accepted image again.
            R.id.btnBack -> {Singleton.imageCardPreviewBase64 = ""; requireActivity().onBackPressed()}
            // Retake swaps this fragment for the capture screen instead of going back, so a new
            // preview can be taken.
            R.id.bntReCapture -> replaceFragmentWithAnimationTag(
                R.id.contentContainer,
                TakeIDCardPreviewFragment.instance()
            )
            R.id.btnConfirm ->{
                // The preview is accepted only if it is non-empty. With preview "Y" the card
                // becomes "Y". With preview "" the card keeps its old value, so an empty capture
                // never wipes an accepted image.
                Singleton.imageCardBase64 = Singleton.imageCardPreviewBase64.ifEmpty { Singleton.imageCardBase64 }
                requireActivity().onBackPressed()
            }

        }
    }

    /**
     * initInstance uses the binding's views, so it runs only after super.onViewCreated.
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
