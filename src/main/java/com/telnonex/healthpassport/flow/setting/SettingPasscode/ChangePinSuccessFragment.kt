/*
 * Shows a confirmation that the passcode has changed, with one button that finishes the hosting
 * activity. It reuses the registration-success layout and swaps in passcode wording and an OK
 * label. Setup happens in onViewCreated because it works on the binding's views.
 */
package com.telnonex.healthpassport.flow.setting.SettingPasscode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentRegisterSuccessBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.template.TemplateViewModel

class ChangePinSuccessFragment : BaseFragment<FragmentRegisterSuccessBinding, TemplateViewModel>() {
    override var layoutResource: Int = R.layout.fragment_register_success
    override var viewModelClass = TemplateViewModel::class.java

    companion object {
        @JvmStatic
        fun newInstance(): ChangePinSuccessFragment {
            // The arguments bundle is empty because the screen takes no parameters.
            val frag = ChangePinSuccessFragment()
            frag.arguments = Bundle()
            return frag
        }
    }

    private fun manageLanguage() {
        binding.tvSuccess.text = string(Label.COMMON_POPUP_LABEL_PASSCODEHASBEENCHANGE)
        binding.btnNext.text = string(Label.COMMON_POPUP_BUTTON_OK)
    }

    fun initInstance() {
        // Padding by the status and navigation bar heights keeps the content clear of the system
        // bars.
        binding.layoutRoot.setPadding(0, statusBarHeight, 0, navigationBarHeight)
        setPageNoLimit(true)
        setStatusBarTextColor(ww)
        binding.btnNext.setOnClickListener(this)
        binding.btnNext.transformationMethod = null
        manageLanguage()
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view!!.id) {
            // Finishes the whole activity rather than removing only this fragment, so the user
            // leaves the passcode flow.
            R.id.btnNext -> mActivity.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Adds nothing beyond the base class inflation.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
