/*
 * Shows the registration success screen with a start button, and a tap on it puts
 * CreatePinFragment into contentContainer with an animated replace. On view creation the fragment
 * pads its root around the system bars, colors the status bar, makes itself the button's click
 * handler and fills the text from the language labels.
 */
package com.telnonex.healthpassport.flow.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentRegisterSuccessBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.pincode.CreatePinFragment
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.template.TemplateViewModel

class RegisterSuccessFragment :
    BaseFragment<FragmentRegisterSuccessBinding, TemplateViewModel>() {

    companion object {
        /**
         * Builds the fragment with an empty arguments bundle, so nothing is passed in.
         */
        @JvmStatic
        fun newInstance(): RegisterSuccessFragment {
            val fragment = RegisterSuccessFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override var viewModelClass: Class<TemplateViewModel> = TemplateViewModel::class.java
    override var layoutResource: Int = R.layout.fragment_register_success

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
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun initInstance() {
        // Padding the top by the status bar height and the bottom by the navigation bar height
        // keeps the content out from under both bars.
        binding.layoutRoot.setPadding(0, getStatusBarHeight(), 0, getNavigationBarHeight())
        setStatusBarTextColor(b)
        val window = activity!!.window
        window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorBluePrimary)
        // Clicks arrive in onClick below, which first lets BaseFragment's handler run.
        binding.btnNext.setOnClickListener(this)

        // A null transformation method shows the label exactly as given, instead of the button's
        // default all-caps.
        binding.btnNext.transformationMethod = null

        manageLanguage()
    }

    private fun manageLanguage() {
        binding.tvSuccess.text = string(Label.POPUPREGISTERSUCCESS_LABEL_TITLE)
        binding.btnNext.text = string(Label.POPUPREGISTERSUCCESS_BUTTON_START)
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        // Only btnNext is handled, and taps on other views do nothing here.
        when (v!!.id) {
            R.id.btnNext -> {
                replaceFragmentWithAnimation(
                    R.id.contentContainer,
                    CreatePinFragment.newInstance()
                )
            }
        }
    }
}
