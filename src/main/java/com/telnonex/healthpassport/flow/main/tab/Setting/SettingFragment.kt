/*
 * The profile cached in Singleton.userProfile is shown at once on each resume, and then a fresh
 * copy is requested. The response is stored back into Singleton.userProfile and drawn again.
 * Pull-to-refresh makes the same request, and an error only stops the loading indicators. When
 * EditProfileActivity saves and closes, it has already updated the singleton, so onResume here
 * shows the edit before the new request returns.
 */
package com.telnonex.healthpassport.flow.main.tab.Setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentSettingBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.activate.ActivateActivity
import com.telnonex.healthpassport.flow.editprofile.EditProfileActivity
import com.telnonex.healthpassport.flow.setting.SettingActivity
import com.telnonex.healthpassport.flow.term.PrivacyPolicySettingActivity
import com.telnonex.healthpassport.flow.term.TermInSettingActivity
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil

/**
 * The settings tab MainActivity shows at position 2: the profile header with the entries to edit
 * the profile, the settings, the terms, the privacy policy and, for a verified account that is not
 * activated yet, the activation.
 */
class SettingFragment : BaseFragment<FragmentSettingBinding, SettingViewModel>() {

    override var layoutResource = R.layout.fragment_setting

    override var viewModelClass = SettingViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llEditProfile.setOnClickListener(onClickListener)
        binding.llSetting.setOnClickListener(onClickListener)
        binding.llTerm.setOnClickListener(onClickListener)
        binding.llPolicy.setOnClickListener(onClickListener)
        binding.layoutActivate.setOnClickListener(onClickListener)
        // The refresh spinner is stopped by showProfile after a response arrives, or by the error
        // observer.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.getUserProfileService(mActivity) }
        binding.tvEditProfile.text = string(Label.SETTING_EDIT_PROFILE)
        binding.tvSetting.text = string(Label.SITEMENU_LABEL_SETTINGS)
        binding.tvTerm.text = string(Label.SITEMENU_LABEL_TERMSANDCONDITIONS)
        binding.tvPolicy.text = WordingUtil.getWording("PRIVACYPOLICY_LABEL_TITLE")
        binding.tvActivate.text = string(Label.SETTING_LABEL_ACTIVATEHN)
        // Using viewLifecycleOwner removes both observers with the view, so a recreated view does
        // not add a second copy.
        viewModel.userProfileResponseModel.observe(viewLifecycleOwner, Observer<ResponseUserProfile> {
            Singleton.userProfile = it
            showProfile()
        })
        // After an error the screen keeps the profile it already shows.
        viewModel.errorModel.observe(viewLifecycleOwner, Observer {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.progressBar.visibility = View.GONE
        })
    }

    override fun onResume() {
        super.onResume()
        // Showing the cached profile before the request keeps the header filled while the call
        // runs; each resume makes one call.
        showProfile()
        viewModel.getUserProfileService(mActivity)
    }

    private fun showProfile() {
        // Both indicators are cleared even when there is no profile to show.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.progressBar.visibility = View.GONE
        // With no profile in the singleton, the labels keep their earlier text.
        val profile = Singleton.userProfile ?: return
        binding.tvName.text = profile.firstName
        binding.tvLastName.text = profile.lastName
        binding.tvEmail.text = profile.email
        // The activation entry is shown only when the status is exactly "OTP_VERIFIED"; any other
        // status hides it.
        binding.layoutActivate.visibility = if (profile.activationStatus == "OTP_VERIFIED") View.VISIBLE else View.GONE
        // When there is no avatar or it has no webPath, the default picture is loaded.
        Glide.with(this).load(profile.avatar?.webPath ?: R.drawable.img_profile_default)
            .transform(CircleCrop()).into(binding.ivProfile)
    }

    override fun onViewClickCheckDouble(v: View?) {
        // A view id that is not listed is ignored.
        when (v!!.id) {
            R.id.llEditProfile -> startActivity(Intent(mActivity, EditProfileActivity::class.java))
            R.id.llSetting -> startActivity(Intent(mActivity, SettingActivity::class.java))
            R.id.llTerm -> startActivity(Intent(mActivity, TermInSettingActivity::class.java))
            R.id.llPolicy -> startActivity(Intent(mActivity, PrivacyPolicySettingActivity::class.java))
            R.id.layoutActivate -> startActivity(Intent(mActivity, ActivateActivity::class.java))
        }
    }
}
