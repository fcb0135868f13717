/*
 * Shows a consent screen that loads the terms through the view model and renders them as HTML in
 * the language saved under "pref_lang", then gates an agree button behind two toggles.
 * onViewCreated sets up views and listeners, subscribes to the LiveData, then requests the terms;
 * either LiveData result hides the progress bar. The accept group stays hidden until the see-more
 * button is tapped with text already loaded, and that tap re-requests the terms while the text is
 * empty. termFlag and policyFlag are shared by onClick, checkEnableButton and onResume, which
 * clears both and Constant.ACCEPT_TERM on every resume.
 */
package com.telnonex.healthpassport.flow.term

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentTermBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.register.RegisterActivity
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.TermResponseModel
import com.telnonex.healthpassport.util.Constant
import com.telnonex.healthpassport.util.Contextor
import com.telnonex.healthpassport.util.WordingUtil

class TermFragment: BaseFragment<FragmentTermBinding, TermViewModel>() {
    override var layoutResource: Int = R.layout.fragment_term
    override var viewModelClass: Class<TermViewModel> = TermViewModel::class.java

    /**
     * Whether the privacy-policy toggle is ticked; flipped in onClick, cleared in onResume and
     * read by checkEnableButton.
     */
    var policyFlag = false
    var termFlag = false

    companion object {
        @JvmStatic
        fun newInstance(): TermFragment {
            return TermFragment()
        }
    }

    /**
     * Redraws both toggle icons from the flags and enables layoutAgree only when both are true.
     * For example, termFlag true and policyFlag false gives a grey, disabled button.
     */
    private fun checkEnableButton() {
        if (termFlag) binding.checkTerm.setImageResource(R.drawable.ic_term_check)
        else binding.checkTerm.setImageResource(R.drawable.ic_term_uncheck)
        if (policyFlag) binding.checkPolicy.setImageResource(R.drawable.ic_term_check)
        else binding.checkPolicy.setImageResource(R.drawable.ic_term_uncheck)

        if (termFlag && policyFlag) {
            binding.layoutAgree.background = mActivity.getDrawable(R.drawable.bg_round_blue)
            binding.layoutAgree.isEnabled = true
        }
        else {
            binding.layoutAgree.background = mActivity.getDrawable(R.drawable.bg_round_grey)
            binding.layoutAgree.isEnabled = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initInstance()
        subscribeLiveData()

        // Starts loading the terms, and the result comes back through termResponseModel or
        // errorModel, observed just above.
        viewModel.getTermService(mActivity)
    }

    private fun initInstance() {
        // Stays visible until one of the two observers in subscribeLiveData hides it.
        binding.progressBar.visibility = View.VISIBLE
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.layoutRoot.setPadding(0, statusBarHeight, 0, 0)
        this.setStatusBarTextColor(w)
        this.activity!!.window.statusBarColor = ContextCompat.getColor(this.mActivity, R.color.colorWhite)

        // The accept group starts hidden, and only the see-more branch of onClick shows it. The
        // hide branch also hides btnNotAgree, which the show branch leaves untouched.
        setViewShowGroupAccept(false)

        binding.layoutAgree.setOnClickListener(this)
        binding.btnSeeMore.setOnClickListener(this)
        binding.checkTerm.setOnClickListener(this)
        binding.checkPolicy.setOnClickListener(this)
        binding.tvReadMore.setOnClickListener(this)
        binding.flBack.setOnClickListener(this)

        // At creation both flags are false, so the agree button starts grey and disabled.
        checkEnableButton()

        manageLanguage()
    }

    private fun manageLanguage() {
        binding.tvTitle.text = string(Label.CONSENTFORM_LABEL_TITLE)
        // Left empty on purpose, because btnSeeMore treats empty text as "terms not loaded" and
        // requests them again.
        binding.tvDesc.text = ""
        binding.lbAcceptTerm.text = string(Label.CONSENTFORM_CHECKBOX_AGREE)
        binding.lbAcceptPolicy.text = WordingUtil.getWording("CONSENTFORM_CHECKBOX_PRIVACYPOLICY")
        binding.tvReadMore.text = WordingUtil.getWording("PRIVACYPOLICY_BOTTON_SEEMORE")
        binding.txtNext.text = string(Label.CONSENT_BUTTON_NEXT)
        binding.tvBack.text = WordingUtil.getWording("CONSENTFORM_LABEL_BACK")
        binding.tvSeeMore.text = WordingUtil.getWording("CONSENTFORM_LABEL_SEEMORE")

        // Clearing the transformation method draws the label exactly as set, with no all-caps or
        // other text transformation.
        binding.txtNext.transformationMethod = null
    }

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
        // An error only hides the progress bar, and tvDesc stays empty, so a later see-more tap
        // retries the request.
        viewModel.errorModel.observe(this, Observer<ErrorModel> {
            binding.progressBar.visibility = View.GONE
        })
        viewModel.termResponseModel.observe(this, Observer<TermResponseModel> {
            binding.progressBar.visibility = View.GONE
            val prefSelectedLang =
                Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
            // A missing key yields "", which falls to the Thai branch.
            val lang = prefSelectedLang.getString("lang", "")
            // Show the English text only when English is selected, Thai otherwise
            if (lang == "en") {
                // The flag-taking fromHtml overload exists from API 24; older devices use the
                // single-argument form. The text!! throws if the response has no text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    binding.tvDesc.text = Html.fromHtml(it.text!!.en, Html.FROM_HTML_MODE_COMPACT)
                else
                    binding.tvDesc.text = Html.fromHtml(it.text!!.en)
            }
            else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    binding.tvDesc.text = Html.fromHtml(it.text!!.th, Html.FROM_HTML_MODE_COMPACT)
                else
                    binding.tvDesc.text = Html.fromHtml(it.text!!.th)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Taps are routed by comparing the view id with each bound view. A null view throws here.
        when(v!!.id) {
            binding.btnSeeMore.id -> {
                val flag = binding.tvDesc.text
                // Non-empty text means the terms have arrived. In that case the description is
                // expanded and the consent controls are revealed.
                if (flag.length > 0) {
                    // Removes the line limit so the full terms can be read.
                    binding.tvDesc.maxLines = Int.MAX_VALUE
                    setViewShowGroupAccept(true)
                }
                else {
                    viewModel.getTermService(mActivity)
                }
            }
            binding.checkTerm.id -> {
                // Each tap flips the flag, swaps the icon and switches the label between black
                // (ticked) and textDisable (unticked), then recomputes the agree button.
                if (!termFlag) {
                    binding.checkTerm.setImageResource(R.drawable.ic_term_check)
                    binding.lbAcceptTerm.setTextColor(ContextCompat.getColor(context!!, R.color.colorBlack))
                    termFlag = true
                }
                else {
                    binding.checkTerm.setImageResource(R.drawable.ic_term_uncheck)
                    binding.lbAcceptTerm.setTextColor(ContextCompat.getColor(context!!, R.color.textDisable))
                    termFlag = false
                }
                checkEnableButton()
            }
            binding.checkPolicy.id -> {
                if (!policyFlag) {
                    binding.checkPolicy.setImageResource(R.drawable.ic_term_check)
                    binding.lbAcceptPolicy.setTextColor(ContextCompat.getColor(context!!, R.color.colorBlack))
                    policyFlag = true
                }
                else {
                    binding.checkPolicy.setImageResource(R.drawable.ic_term_uncheck)
                    binding.lbAcceptPolicy.setTextColor(ContextCompat.getColor(context!!, R.color.textDisable))
                    policyFlag = false
                }
                checkEnableButton()
            }
            binding.tvReadMore.id -> {
                // Ignore taps that follow the previous one within 300 ms
                if (SystemClock.elapsedRealtime() - this.mLastClickTime > 300) {
                    replaceFragmentWithAnimationSlideUpDown(R.id.contentContainer, PrivacyPolicySettingFragment(), PrivacyPolicySettingFragment::class.java.name)
                }
                this.mLastClickTime = SystemClock.elapsedRealtime()
            }
            binding.layoutAgree.id -> {
                // This global is set to true just before registration starts. onResume sets it
                // back to false when the user returns here.
                Constant.ACCEPT_TERM = true
                startActivity(Intent(mActivity, RegisterActivity::class.java))
            }
            binding.flBack.id -> {
                mActivity.onBackPressed()
            }
        }
    }

    /**
     * Every resume, for example coming back from RegisterActivity, clears both toggles, their
     * label colours, the agree button and Constant.ACCEPT_TERM, so consent must be given again.
     */
    override fun onResume() {
        super.onResume()
        binding.checkTerm.setImageResource(R.drawable.ic_term_uncheck)
        binding.checkPolicy.setImageResource(R.drawable.ic_term_uncheck)
        binding.layoutAgree.background = mActivity.getDrawable(R.drawable.bg_round_grey)
        binding.layoutAgree.isEnabled = false
        Constant.ACCEPT_TERM = false
        termFlag = false
        policyFlag = false
        binding.lbAcceptTerm.setTextColor(ContextCompat.getColor(context!!, R.color.textDisable))
        binding.lbAcceptPolicy.setTextColor(ContextCompat.getColor(context!!, R.color.textDisable))
    }
}
