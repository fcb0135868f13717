/*
 * Shows a screen where the user picks English or Thai and saves the choice to the server. Tapping
 * an option only changes the pending value in isLanguage and the checkbox styling. Confirm sends
 * that value, together with the current notification, touch and OTP settings, through the view
 * model. Only after the server succeeds is the choice written to Contextor.isLanguage and to the
 * "pref_lang" preferences, and then the screen closes. A failed save just hides the progress bar
 * and keeps the screen open.
 */
package com.telnonex.healthpassport.flow.setting.settinglanguage

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityLanguageBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.request.SettingModel
import com.telnonex.healthpassport.util.Contextor
import com.telnonex.healthpassport.util.Singleton

class LanguageActivity : BaseActivity<ActivityLanguageBinding, LangguageViewModel>() {
    private var language: String? = null
    override var layoutResource = R.layout.activity_language
    override var viewModelClass: Class<LangguageViewModel> = LangguageViewModel::class.java
    /**
     * Holds the pending choice, either "en" or "th". It starts empty and is filled by
     * changeLanguage, and it reaches Contextor only after a successful save.
     */
    private var isLanguage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.layoutRoot.setPadding(0, 0, 0, 0)
        initInstance()
        subscribeLiveData()

    }

    private fun initInstance() {
        setStatusBarTextColor(w)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
        binding.tvTitle.text = string(Label.CHANGLANGUAGE_LABEL_TITLE)
        binding.tvBack.text = string(Label.CHANGLANGUAGE_LABEL_BACK)
        binding.tvEN.text = string(Label.CHANGLANGUAGE_BUTTON_ENG)
        binding.tvTH.text = string(Label.CHANGLANGUAGE_BUTTON_THAI)
        binding.bntConfirm.text = string(Label.CHANGLANGUAGE_BUTTON_SAVE)
        // Clearing the transformation method removes the button's default text transformation,
        // such as all caps, so the label shows as given.
        binding.bntConfirm.transformationMethod = null
        binding.progressBar.visibility = View.GONE
        binding.btnBack.setOnClickListener(onClickListener)
        binding.bntConfirm.setOnClickListener(onClickListener)
        binding.imageEN.setOnClickListener(onClickListener)
        binding.imageTH.setOnClickListener(onClickListener)
        // This throws if Contextor.isLanguage is null. Any value other than "en" or "th" leaves
        // isLanguage empty and neither option checked.
        changeLanguage(Contextor.isLanguage!!)
    }

    private fun subscribeLiveData() {
        // An error only hides the progress bar, so the user stays on the screen and can press
        // confirm again.
        viewModel.errorModel.observe(this,
            Observer { errModel ->
                binding.progressBar.visibility = View.GONE
            })
        viewModel.setSettingResponseModel.observe(this, Observer { result ->
            binding.progressBar.visibility = View.GONE
            // The pending choice is committed in memory first, and then that same value is
            // persisted and the screen closed.
            Contextor.isLanguage = isLanguage
            val language = Contextor.isLanguage!!
            val prefs: SharedPreferences =
                Contextor.mContext.getSharedPreferences(
                    "pref_lang",
                    MODE_PRIVATE
                )
            // apply() writes to disk asynchronously, while the in-memory Contextor value is
            // already updated.
            prefs.edit().putString("lang", language).apply()
            onBackPressed()
        })
    }

    override fun onClick(view: View?) {
        super.onClick(view)
    }

    override fun onViewClickCheckDouble(view: View?) {
        super.onViewClickCheckDouble(view)
        // This throws if the view is null.
        when (view!!.id) {
            binding.btnBack.id -> {
                onBackPressed()
            }
            binding.bntConfirm.id -> {
                // The request resends every setting, so the non-language values must be copied
                // from their current state or they would be overwritten. It throws if userProfile
                // or custom is null.
                val bodyRequest = SettingModel()
                bodyRequest.language = isLanguage
                bodyRequest.notification = Contextor.isNoTi
                bodyRequest.touchId = Contextor.isTouchFace
                bodyRequest.otpChannel = Singleton.userProfile!!.custom!!.otpChannel
                viewModel.setUserSettingService(this, bodyRequest)
                // The progress bar stays visible until one of the two observers in
                // subscribeLiveData hides it.
                binding.progressBar.visibility = View.VISIBLE
            }
            binding.imageEN.id -> {
                changeLanguage("en")
            }
            binding.imageTH.id -> {
                changeLanguage("th")
            }
        }
    }

    /**
     * Any other string leaves isLanguage and the UI unchanged. For example, "th" sets isLanguage
     * to "th", checks and tints the Thai option, and unchecks the English one with black text.
     */
    fun changeLanguage(type: String) {
        when (type) {
            "en" -> {
                isLanguage = "en"
                binding.imageEN.setBackgroundResource(R.drawable.checkbox_yes)
                binding.tvEN.setTextColor(ContextCompat.getColor(this, R.color.ActiveTab))
                binding.imageTH.setBackgroundResource(R.drawable.checkbox_no)
                binding.tvTH.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            }
            "th" -> {
                isLanguage = "th"
                binding.imageTH.setBackgroundResource(R.drawable.checkbox_yes)
                binding.tvTH.setTextColor(ContextCompat.getColor(this, R.color.ActiveTab))
                binding.imageEN.setBackgroundResource(R.drawable.checkbox_no)
                binding.tvEN.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Each resume resets the selection to the saved language, which discards unsaved taps. For
        // example, if "en" is saved, a tap on TH followed by background and return shows EN
        // checked and isLanguage "en" again.
        changeLanguage(Contextor.isLanguage!!)
    }

    override fun onPause() {
        super.onPause()
        // The flag is set on every pause, whether or not a new language was saved.
        Singleton.refreshLanguage = true
        Log.d("fon", "Profile " + Singleton.refreshLanguage)
    }
}
