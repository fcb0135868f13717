/*
 * Shows the privacy policy text in a WebView, in English or Thai. When the view is created, it
 * sets up the status bar and header, starts the view model's policy request, and then observes the
 * error and policy LiveData. A progress bar stays visible until either observer fires. The policy
 * observer reads the saved language preference and loads the matching text, passed through
 * HTMLUtils, into wvDesc. The back control closes the screen through the host activity.
 */
package com.telnonex.healthpassport.flow.term

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentPrivacyPolicySettingBinding
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.PrivacyPolicyResponseModel
import com.telnonex.healthpassport.util.Contextor
import com.telnonex.healthpassport.util.HTMLUtils
import com.telnonex.healthpassport.util.WordingUtil

class PrivacyPolicySettingFragment : BaseFragment<FragmentPrivacyPolicySettingBinding, TermViewModel>() {


    override var layoutResource = R.layout.fragment_privacy_policy_setting
    override var viewModelClass: Class<TermViewModel> = TermViewModel::class.java
    var termFlag: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(): PrivacyPolicySettingFragment {
            return PrivacyPolicySettingFragment()
        }
    }


    private fun initInstance() {
        binding.progressBar.visibility = View.VISIBLE
        // status bar color
        setStatusBarTextColor(w)
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity,R.color.colorWhite)
        binding.layoutRoot.setPadding(0, getStatusBarHeight(), 0, 0)
        // end status bar color

        binding.tvTitle.text = WordingUtil.getWording("PRIVACYPOLICY_LABEL_TITLE")
        binding.flBack.setOnClickListener(this)

        manageLanguage()
        // The request starts before subscribeLiveData adds its observers, which is harmless
        // because LiveData hands its latest value to an observer that is added later, so an early
        // result is not lost.
        viewModel.getPrivacyPolicyService(mActivity)

    }

    private fun manageLanguage() {
        binding.tvBack.text = WordingUtil.getWording("PRIVACYPOLICY_LABEL_BACK")
    }
    private fun subscribeLiveData() {

        // An error only hides the spinner; the error model's content is not shown, so the WebView
        // stays empty.
        viewModel.errorModel.observe(this, Observer {
            val errorModel = it as ErrorModel
            binding.progressBar.visibility = View.GONE
        })

        viewModel.policyResponseModel.observe(this, Observer {
            val moreTermResponse = it as PrivacyPolicyResponseModel
            // The spinner shown in initInstance stays visible until a policy response or an error arrives.
            binding.progressBar.visibility = View.GONE

            val preferences = Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
            // A missing key or a null stored value becomes an empty string, which then takes the
            // Thai branch below.
            val language = preferences.getString("lang", "") ?: ""





            // Only the exact string "en" picks English; for example "EN", "th" or "" all load
            // moreTermResponse.text.th.
            if(language == "en") {
                binding.wvDesc.loadDataWithBaseURL(
                    null,
                    HTMLUtils.getLocalFontInHTML(moreTermResponse.text.en),
                    "text/html",
                    "utf-8",
                    null
                )
            }else {
                binding.wvDesc.loadDataWithBaseURL(
                    null,
                    HTMLUtils.getLocalFontInHTML(moreTermResponse.text.th),
                    "text/html",
                    "utf-8",
                    null
                )
            }

        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Only flBack is handled here, and any other id falls through after the base class has
        // seen the click.
        when (v!!.id
        ) {
            R.id.flBack -> mActivity.onBackPressed()

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
        subscribeLiveData()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
