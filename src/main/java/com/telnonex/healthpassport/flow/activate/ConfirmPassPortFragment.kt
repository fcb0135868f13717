/*
 * Shows a captured card image for the user to confirm before the selfie step of the activation
 * flow. The image is not passed in as an argument: it is read as a base64 string from the shared
 * Singleton.imageCardBase64, so an earlier screen must fill it before this fragment's view is
 * created. Once the view exists, onViewCreated calls initInstance, which styles the screen, sets
 * the labels and routes every button to one shared handler. That handler goes back, retakes by
 * popping the back stack, or moves on to TakeSelfieFragment.
 */
package com.telnonex.healthpassport.flow.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentConfirmPassportBinding
import com.telnonex.healthpassport.extra.convertBase64ToBitmap
import com.telnonex.healthpassport.flow.activate.model.TakeSelfieFragmentBundle
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil

class ConfirmPassPortFragment : BaseFragment<FragmentConfirmPassportBinding, ConfirmPassPortViewModel>() {

    companion object {
        private const val ARG_BUNDLE = "argBundle"

    }

    override var layoutResource = R.layout.fragment_confirm_passport
    override var viewModelClass = ConfirmPassPortViewModel::class.java


    /**
     * Every button is registered with the same onClickListener, so every tap ends up in
     * onViewClickCheckDouble, which tells the buttons apart by view id.
     */
    private fun initInstance() {

        setStatusBarTextColor(w)

        activity!!.window.statusBarColor =
            ContextCompat.getColor(mActivity, R.color.colorWhite)

        binding.btnBack.setOnClickListener(onClickListener)
        binding.btnNext.setOnClickListener(onClickListener)
        binding.bntReCapture.setOnClickListener(onClickListener)


        // Clips the drawn bitmap to the view's outline, so a shaped background such as rounded
        // corners also trims the photo.
        binding.imgShow.clipToOutline = true
        // The image is decoded each time the view is built, so a new capture written to Singleton
        // shows up after the view is recreated.
        binding.imgShow.setImageBitmap(Singleton.imageCardBase64.convertBase64ToBitmap())

        manageLanguage()
    }

    /**
     * Labels come from WordingUtil by fixed keys rather than from string resources.
     */
    private fun manageLanguage() {
        binding.txtBack.text = WordingUtil.getWording("PREVIEW_PASSPORT_BUTTON_BACK")
        binding.tvTitle.text = WordingUtil.getWording("PREVIEW_PASSPORT_TITLE")
        binding.tvDesc.text = WordingUtil.getWording("PREVIEW_PASSPORT_DESC")
        binding.btnNext.text = WordingUtil.getWording("PREVIEW_PASSPORT_BUTTON_NEXT")
        binding.bntReCapture.text = WordingUtil.getWording("PREVIEW_PASSPORT_BUTTON_RETAKE")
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
            // Retake pops this fragment's back stack one level, while Back goes through the
            // activity's back handling. If fragmentManager is null, nothing happens.
            R.id.bntReCapture -> fragmentManager?.popBackStack()
            R.id.btnNext -> {
                // The activation type is read from Singleton when Next is tapped, not when the
                // screen opened, and is passed on inside the bundle for the selfie screen.
                replaceFragmentWithAnimationTag(
                    R.id.contentContainer,
                    TakeSelfieFragment.instance(
                        TakeSelfieFragmentBundle(
                            Singleton.activateType
                        )
                    ),
                )
            }

        }
    }

    /**
     * initInstance writes into the binding's views, so it runs only after super.onViewCreated,
     * once the view exists.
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
