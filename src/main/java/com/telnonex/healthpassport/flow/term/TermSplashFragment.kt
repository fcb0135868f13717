/*
 * Shows a consent screen that loads the terms text when its view is created, reveals the term and
 * privacy-policy checkboxes once the user expands that text, and enables the agree control only
 * while both boxes are ticked. Clicks go through onClick to TermViewModel, and the results return
 * through the LiveData observers set up in subscribeLiveData. A 401 error starts a token refresh
 * when a token is stored, and the refresh observer saves the new tokens and repeats the call named
 * in Singleton.modelService. Accepting the terms clears the task and opens fingerprint login, PIN
 * login or the main screen. Logging out wipes the stored tokens and singletons and goes back.
 */
package com.telnonex.healthpassport.flow.term

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentTermBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.login.LoginFingerprintActivity
import com.telnonex.healthpassport.flow.login.LoginPinActivity
import com.telnonex.healthpassport.flow.main.MainActivity
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.request.RefreshTokenModel
import com.telnonex.healthpassport.util.Constant
import com.telnonex.healthpassport.util.Contextor
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil

class TermSplashFragment : BaseFragment<FragmentTermBinding, TermViewModel>() {

    /**
     * Set while the privacy-policy box is ticked; it starts false for each new instance and is
     * changed only by the checkPolicy branch of onClick.
     */
    var policyFlag = false

    /**
     * Set while the terms box is ticked; together with policyFlag it decides whether
     * checkEnableButton enables layoutAgree.
     */
    var termFlag = false

    override var viewModelClass: Class<TermViewModel> = TermViewModel::class.java

    override var layoutResource: Int = R.layout.fragment_term

    /**
     * Redraws both check icons from the flags, then enables layoutAgree with a blue background
     * only when both flags are true. Otherwise it greys out and disables the control, so clicks on
     * it cannot reach acceptTermService. For example, termFlag true and policyFlag false gives
     * grey and disabled.
     */
    private fun checkEnableButton() {
        if(termFlag) binding.checkTerm.setImageResource(R.drawable.ic_term_check) else binding.checkTerm.setImageResource(R.drawable.ic_term_uncheck)
        if(policyFlag) binding.checkPolicy.setImageResource(R.drawable.ic_term_check) else binding.checkPolicy.setImageResource(R.drawable.ic_term_uncheck)
        if(termFlag && policyFlag) {
            binding.layoutAgree.background = mActivity.getDrawable(R.drawable.bg_round_blue)
            binding.layoutAgree.isEnabled = true
        }
        else {
            binding.layoutAgree.background = mActivity.getDrawable(R.drawable.bg_round_grey)
            binding.layoutAgree.isEnabled = false
        }
    }

    /**
     * AUTHEN_TYPE "TOUCH_ID" opens fingerprint login and "PASSCODE" opens PIN login. Any other
     * value, including a missing key that reads as the "" default, opens MainActivity.
     * finishAffinity runs before each start, so the new screen begins without this activity or the
     * ones below it in the task.
     */
    private fun goToAuthenPage(){
        binding.progressBar.visibility = View.GONE
        if(mActivity.getSharedPreferences(
                "HEALTHPASSPORT",
                Context.MODE_PRIVATE
            ).getString("AUTHEN_TYPE", "") == "TOUCH_ID"){
            mActivity.finishAffinity()
            startActivity(Intent(mActivity, LoginFingerprintActivity::class.java))
        }else if(mActivity.getSharedPreferences(
                "HEALTHPASSPORT",
                Context.MODE_PRIVATE
            ).getString("AUTHEN_TYPE", "") == "PASSCODE"){
            mActivity.finishAffinity()
            startActivity(Intent(mActivity, LoginPinActivity::class.java))
        }else {
            mActivity.finishAffinity()
            startActivity(Intent(mActivity, MainActivity::class.java))
        }
    }

    /**
     * Runs before the observers are attached and before the first terms request. It pads the root
     * by the status-bar height so the content starts below it, and it starts with the accept group
     * hidden. The fragment itself handles clicks on all seven listed views in onClick.
     */
    private fun initInstance() {
        setStatusBarTextColor(w)
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)
        binding.layoutRoot.setPadding(0, getStatusBarHeight(), 0, 0)
        binding.progressBar.visibility = View.GONE
        setViewShowGroupAccept(false)
        binding.layoutAgree.setOnClickListener(this)
        binding.btnNotAgree.setOnClickListener(this)
        binding.btnSeeMore.setOnClickListener(this)
        binding.checkTerm.setOnClickListener(this)
        binding.checkPolicy.setOnClickListener(this)
        binding.tvReadMore.setOnClickListener(this)
        binding.flBack.setOnClickListener(this)
        // Applies the initial false flags, so the agree control starts grey and disabled.
        checkEnableButton()
        manageLanguage()
    }

    private fun manageLanguage() {
        binding.tvTitle.text = Label.CONSENTFORM_LABEL_TITLE.string()
        // tvDesc is emptied here, and btnSeeMore treats an empty description as meaning the terms
        // have not arrived yet.
        binding.tvDesc.text = ""
        binding.lbAcceptTerm.text = Label.CONSENTFORM_CHECKBOX_AGREE.string()
        binding.btnNotAgree.text = Label.CONSENTFORM_BUTTON_NOAGREE.string()
        binding.tvBack.text = WordingUtil.getWording("CONSENTFORM_LABEL_BACK")
        binding.txtNext.text = Label.CONSENT_BUTTON_NEXT.string()
        binding.tvSeeMore.text = WordingUtil.getWording("CONSENTFORM_LABEL_SEEMORE")
        binding.lbAcceptPolicy.text = WordingUtil.getWording("CONSENTFORM_CHECKBOX_PRIVACYPOLICY")
        binding.tvReadMore.text = WordingUtil.getWording("PRIVACYPOLICY_BOTTON_SEEMORE")
    }

    /**
     * Showing the group also hides btnSeeMore, so the expand action can be used only once. Hiding
     * the group also hides btnNotAgree, which this method never makes visible again.
     */
    private fun setViewShowGroupAccept(isShow: Boolean) {
        if (isShow) {
            binding.llAgreeTerm.visibility = View.VISIBLE
            binding.llAgreePolicy.visibility = View.VISIBLE
            binding.layoutAgree.visibility = View.VISIBLE
            binding.btnSeeMore.visibility = View.GONE
        } else {
            binding.llAgreeTerm.visibility = View.GONE
            binding.llAgreePolicy.visibility = View.GONE
            binding.layoutAgree.visibility = View.GONE
            binding.btnNotAgree.visibility = View.GONE
        }
    }

    private fun subscribeLiveData() {

        // On 401, refresh the access token if the user is logged in
        viewModel.errorModel.observe(this, Observer {

            // Only code "401" is handled here, and every other error is ignored by this screen.
            // The refresh runs only while OAUTH_TOKEN is stored. REFRESH_TOKEN is then read with
            // !!, so it must be stored as well or this throws.
            if(it!!.code == "401"){
                if(mActivity.getSharedPreferences(
                        "HEALTHPASSPORT",
                        Context.MODE_PRIVATE
                    ).getString("OAUTH_TOKEN", null) != null) {

                    val refreshTokenModel = RefreshTokenModel()
                    refreshTokenModel.clientID = "YOUR_CLIENT_ID"
                    refreshTokenModel.clientSecret = "YOUR_CLIENT_SECRET"
                    refreshTokenModel.refreshToken = mActivity.getSharedPreferences(
                        "HEALTHPASSPORT",
                        Context.MODE_PRIVATE
                    ).getString("REFRESH_TOKEN", null)!!
                    viewModel.getRefreshTokenService(mActivity, refreshTokenModel)
                }


            }
        })

        viewModel.termResponseModel.observe(this, Observer {
            // Only the exact value "en" picks the English text. Any other value, including a
            // missing key, shows the th field.
            val lang = Contextor.mContext.getSharedPreferences(
                "pref_lang",
                Context.MODE_PRIVATE
            ).getString("lang", "") ?: ""
            if(lang == "en"){
                // The overload that takes flags exists from API 24 onward, so older devices fall
                // back to the single-argument call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.tvDesc.text = Html.fromHtml(it.text!!.en, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    binding.tvDesc.text = Html.fromHtml(it.text!!.en)
                }
            }else{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.tvDesc.text = Html.fromHtml(it.text!!.th, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    binding.tvDesc.text = Html.fromHtml(it.text!!.th)
                }
            }
        })

        viewModel.acceptTermSuccess.observe(this, Observer {
            // The global flag is set before navigating away, so screens opened next can read that
            // the terms were accepted.
            Constant.ACCEPT_TERM = true
            goToAuthenPage()
        })

        // Putting null for a key in SharedPreferences removes it. After logout, the 401 handler
        // therefore finds no OAUTH_TOKEN and does not try a refresh.
        viewModel.logOutModel.observe(viewLifecycleOwner, Observer {
            binding.progressBar.visibility = View.GONE
            mActivity.getSharedPreferences(
                "HEALTHPASSPORT",
                Context.MODE_PRIVATE
            ).edit().putString(
                "OAUTH_TOKEN", null).apply()
            mActivity.getSharedPreferences(
                "HEALTHPASSPORT",
                Context.MODE_PRIVATE
            ).edit().putString(
                "REFRESH_TOKEN", null).apply()
            Singleton.clearAllSingleton()
            mActivity.onBackPressed()
        })

        viewModel.refreshResponseModel.observe(this, Observer {

            // Both tokens are stored with apply(), which updates the in-memory preferences at once
            // and writes to disk later. Afterwards only the four service names listed below are
            // repeated, and any other value of Singleton.modelService repeats nothing.
            mActivity.getSharedPreferences(
                "HEALTHPASSPORT",
                Context.MODE_PRIVATE
            ).edit().putString(
                "OAUTH_TOKEN", it.accessToken).apply()

            mActivity.getSharedPreferences(
                "HEALTHPASSPORT",
                Context.MODE_PRIVATE
            ).edit().putString(
                "REFRESH_TOKEN", it.refreshToken).apply()

            // Retry the call that failed before the token was refreshed
            when(Singleton.modelService){
                "getTermService" -> {
                    viewModel.getTermService(mActivity)
                }
                "callServiceLogOut" -> {
                    viewModel.callServiceLogOut(mActivity)
                }
                "acceptTermService" -> {
                    viewModel.acceptTermService(mActivity)
                }
                "getTermServiceAppointment" -> {
                    viewModel.getTermServiceAppointment(mActivity)
                }
            }


        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Listeners are set only on views from the binding, so v is non-null whenever this runs.
        when (v!!.id) {
            R.id.layoutAgree -> {
                Log.d("termFlag", ">>asasasasa")
                // This is reachable only while checkEnableButton has enabled the control. A
                // successful result arrives in the acceptTermSuccess observer.
                viewModel.acceptTermService(mActivity)
            }
            R.id.tvReadMore -> {
                replaceFragmentWithAnimationSlideUpDown(
                    R.id.contentContainer,
                    PrivacyPolicySettingFragment(),
                    PrivacyPolicySettingFragment::class.java.name
                )
            }

            R.id.flBack ->{
                // Back triggers logout, and the logOutModel observer then clears the tokens and
                // calls onBackPressed.
                viewModel.callServiceLogOut(mActivity)
            }
            R.id.btnSeeMore -> {

                // A non-empty description means the terms have loaded, so the text is expanded to
                // unlimited lines and the checkboxes appear. Otherwise the terms are requested
                // again and nothing is expanded yet.
                if(binding.tvDesc.text.length > 0){
                    binding.tvDesc.maxLines = Integer.MAX_VALUE
                    setViewShowGroupAccept(true)
                }else{
                    viewModel.getTermService(mActivity)
                }

            }
            R.id.checkTerm -> {
                // The toggle also switches the label between black and the disabled colour.
                // checkEnableButton then sets the same icon again and recomputes the agree control
                // from both flags.
                if (!termFlag) {
                    binding.checkTerm.setImageResource(R.drawable.ic_term_check)
                    binding.lbAcceptTerm.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.colorBlack
                        )
                    )
                    termFlag = true
                } else {
                    binding.checkTerm.setImageResource(R.drawable.ic_term_uncheck)
                    binding.lbAcceptTerm.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.textDisable
                        )
                    )
                    termFlag = false
                }
                checkEnableButton()
            }
            R.id.checkPolicy -> {
                Log.d("checkPolicy", "checkPolicy >>>>>>")
                // This mirrors the terms toggle but acts on policyFlag and the policy label.
                if (!policyFlag) {
                    binding.checkPolicy.setImageResource(R.drawable.ic_term_check)
                    binding.lbAcceptPolicy.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.colorBlack
                        )
                    )
                    policyFlag = true
                } else {
                    binding.checkPolicy.setImageResource(R.drawable.ic_term_uncheck)
                    binding.lbAcceptPolicy.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.textDisable
                        )
                    )
                    policyFlag = false
                }
                checkEnableButton()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): TermSplashFragment {
            return TermSplashFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The spinner is hidden on every resume, even while a request started in onViewCreated is
     * still pending.
     */
    override fun onResume() {
        super.onResume()
        binding.progressBar.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initInstance hides the progress bar, so the bar is shown only after the terms request
        // has been issued. The observers are attached before that first request.
        initInstance()
        subscribeLiveData()
        viewModel.getTermService(mActivity)
        binding.progressBar.visibility = View.VISIBLE
        Log.d("termFlag", ">>" + termFlag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
