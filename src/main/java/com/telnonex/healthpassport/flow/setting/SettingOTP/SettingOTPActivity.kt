/*
 * Lets the user pick SMS or email as the channel for one-time codes and saves that choice through
 * the settings service. The pending choice lives in selectedOtpChannel, and tapping either
 * checkbox image redraws both rows through changeChannelForReceivingOTP. Confirm builds a
 * SettingModel from the values already held in Contextor plus the pending choice, sends it through
 * the view model and shows the progress bar. When the save response arrives, the choice is copied
 * into Contextor and the screen closes. An error only hides the progress bar.
 */
package com.telnonex.healthpassport.flow.setting.SettingOTP

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivitySettingOtpBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.setting.SettingViewModel
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.request.SettingModel
import com.telnonex.healthpassport.util.Contextor
import com.telnonex.healthpassport.util.WordingUtil

class SettingOTPActivity : BaseActivity<ActivitySettingOtpBinding, SettingViewModel>() {
    override var layoutResource = R.layout.activity_setting_otp
    override var viewModelClass = SettingViewModel::class.java
    /**
     * Starts from the stored channel, so pressing confirm without tapping a row resends the
     * current value.
     */
    private var selectedOtpChannel: String? = Contextor.otpChannel

    private fun initInstance() {
        setStatusBarTextColor(b)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorBluePrimary)

        manageLanguage()
        // Draws the initial checkbox state from the stored channel; a value other than "SMS" or
        // "EMAIL" leaves the layout's defaults in place.
        changeChannelForReceivingOTP(Contextor.otpChannel!!)

    }

    private fun manageLanguage() {
        binding.tvTitle.text = WordingUtil.getWording("SETTINGOTP_LABEL_RECEIVINGOTP")
        binding.tvBack.text = WordingUtil.getWording("SETTINGOTP_LABEL_BACK")
        binding.tvEmail.text = WordingUtil.getWording("SETTINGOTP_CHECKBOX_VIAEMAIL")
        binding.tvTel.text = WordingUtil.getWording("SETTINGOTP_CHECKBOX_VIAESMS")
        binding.bntConfirm.text = string(Label.CHANGLANGUAGE_BUTTON_SAVE)
        // Clearing the transformation shows the button wording exactly as given, without the
        // button's default text transformation.
        binding.bntConfirm.transformationMethod = null
        binding.progressBar.visibility = View.GONE

        binding.btnBack.setOnClickListener(onClickListener)
        binding.bntConfirm.setOnClickListener(onClickListener)
        binding.imageEmail.setOnClickListener(onClickListener)
        binding.imageTel.setOnClickListener(onClickListener)
    }

    private fun subscribeLiveData() {
        viewModel.setSettingResponseModel.observe(this, Observer {
            binding.progressBar.visibility = View.GONE
            // Contextor is updated only here, so a failed or abandoned save leaves the shared
            // channel as it was.
            Contextor.otpChannel = selectedOtpChannel
            onBackPressed()
        })
        // The screen stays open with the choice still pending, so the user can press confirm
        // again.
        viewModel.errorModel.observe(this, Observer {
            binding.progressBar.visibility = View.GONE
        })
    }

    /**
     * The choice is kept on this screen and written to the shared Contextor only after a
     * successful save. Unknown types change nothing.
     */
    fun changeChannelForReceivingOTP(type: String) {
        // Each branch checks one row and colours its label as active while unchecking the other
        // row and turning its label black, so only one row looks selected.
        when (type) {
            "SMS" -> {
                selectedOtpChannel = "SMS"
                binding.imageTel.setBackgroundResource(R.drawable.checkbox_yes)
                binding.tvTel.setTextColor(ContextCompat.getColor(this, R.color.ActiveTab))
                binding.imageEmail.setBackgroundResource(R.drawable.checkbox_no)
                binding.tvEmail.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))

            }
            "EMAIL" -> {
                selectedOtpChannel = "EMAIL"
                binding.imageEmail.setBackgroundResource(R.drawable.checkbox_yes)
                binding.tvEmail.setTextColor(ContextCompat.getColor(this, R.color.ActiveTab))
                binding.imageTel.setBackgroundResource(R.drawable.checkbox_no)
                binding.tvTel.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInstance()
        subscribeLiveData()
    }

    override fun onViewClickCheckDouble(view: View?) {
        super.onViewClickCheckDouble(view)
        when (view!!.id) {
            binding.btnBack.id -> onBackPressed()
            binding.bntConfirm.id -> {
                // Language, notification and touch settings are copied from Contextor, so the
                // request carries them unchanged and only the OTP channel differs.
                val data = SettingModel()
                data.language = Contextor.isLanguage!!
                data.notification = Contextor.isNoTi
                data.touchId = Contextor.isTouchFace
                data.otpChannel = selectedOtpChannel
                viewModel.setUserSettingService(this, data)
                // The bar stays visible until one of the two LiveData observers in
                // subscribeLiveData hides it.
                binding.progressBar.visibility = View.VISIBLE
            }
            binding.imageEmail.id -> changeChannelForReceivingOTP("EMAIL")
            binding.imageTel.id -> changeChannelForReceivingOTP("SMS")
        }
    }

}
