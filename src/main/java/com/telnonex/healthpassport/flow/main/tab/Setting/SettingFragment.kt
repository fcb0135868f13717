package com.telnonex.healthpassport.flow.main.tab.Setting

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentSettingBinding

/**
 * The settings tab MainActivity shows at position 2: the profile header with the entries to edit
 * the profile, the settings, the terms, the privacy policy and the activation.
 */
class SettingFragment : BaseFragment<FragmentSettingBinding, SettingViewModel>() {

    override var layoutResource = R.layout.fragment_setting

    override var viewModelClass = SettingViewModel::class.java
}
