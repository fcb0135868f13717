/*
 * Shows the terms text inside settings as a read-only page, with every accept, agree and see-more
 * control hidden and only a back button active. onViewCreated styles the screen, requests the
 * terms through TermViewModel, then subscribes to its LiveData. The terms response is rendered as
 * HTML in tvDesc, in English or Thai according to the stored language. The progress bar is shown
 * at start and disappears when either the response or an error arrives.
 */
package com.telnonex.healthpassport.flow.term

import android.content.Context.MODE_PRIVATE
import android.os.Build
import android.os.Bundle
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
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.TermResponseModel
import com.telnonex.healthpassport.util.Contextor
import com.telnonex.healthpassport.util.WordingUtil

class TermInSettingFragment : BaseFragment<FragmentTermBinding, TermViewModel>() {

    override var layoutResource = R.layout.fragment_term
    override var viewModelClass = TermViewModel::class.java

    var termFlag = false

    private fun initInstance() {

        val progressBar = binding!!.progressBar
        // Stays visible until termResponseModel or errorModel emits (see subscribeLiveData).
        progressBar!!.visibility = View.VISIBLE

        setStatusBarTextColor(w)
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)

        setViewShowGroupAccept(false)

        // Top padding equal to the status bar height keeps the content below the white status bar.
        binding!!.layoutRoot.setPadding(0,statusBarHeight,0,0)
        // Removes the line limit so the whole terms text is shown.
        binding!!.tvDesc.maxLines = Integer.MAX_VALUE
        binding!!.flBack.setOnClickListener(this)

        manageLanguage()

        viewModel!!.getTermService(mActivity)

    }

    private fun manageLanguage() {

        binding!!.tvTitle.text = Label.CONSENTFORM_LABEL_TITLE.string()
        binding!!.txtNext.text = Label.CONSENT_BUTTON_NEXT.string()
        binding!!.tvBack.text = WordingUtil.getWording("CONSENTFORM_LABEL_BACK")
        binding!!.tvSeeMore.text = WordingUtil.getWording("CONSENTFORM_LABEL_SEEMORE")
        binding!!.lbAcceptPolicy.text = WordingUtil.getWording("CONSENTFORM_CHECKBOX_PRIVACYPOLICY")
        binding!!.tvReadMore.text = WordingUtil.getWording("PRIVACYPOLICY_BOTTON_SEEMORE")

    }

    /**
     * Both branches hide the same agree groups and the see-more button; only the false branch also
     * hides btnNotAgree.
     */
    private fun setViewShowGroupAccept(show: Boolean) {
        if (show) {
            binding!!.llAgreeTerm.visibility = View.GONE
            binding!!.llAgreePolicy.visibility = View.GONE
            binding!!.layoutAgree.visibility = View.GONE

            binding!!.btnSeeMore.visibility = View.GONE
        } else {
            binding!!.llAgreeTerm.visibility = View.GONE
            binding!!.llAgreePolicy.visibility = View.GONE
            binding!!.layoutAgree.visibility = View.GONE
            binding!!.btnNotAgree.visibility = View.GONE

            binding!!.btnSeeMore.visibility = View.GONE
        }
    }

    private fun subscribeLiveData() {

        // An error only hides the spinner in this fragment.
        viewModel!!.errorModel.observe(this, Observer { errorModel: ErrorModel? ->
            binding!!.progressBar.visibility = View.GONE
        })

        viewModel!!.termResponseModel.observe(this, Observer { orderStatusList: TermResponseModel ->
            binding!!.progressBar.visibility = View.GONE

            // The language is read from the "lang" key of the "pref_lang" preferences; a missing
            // key yields an empty string.
            val prefs = Contextor.mContext.getSharedPreferences(
                "pref_lang", MODE_PRIVATE
            )
            val lang = prefs!!.getString("lang", "") ?: ""

            // Only exactly "en" picks the English text; any other value, including the empty
            // default, uses the th field. text!! throws if the response carries no text.
            if (lang == "en") {
                // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the single-argument
                // fromHtml.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding!!.tvDesc.text = Html.fromHtml(orderStatusList.text!!.en, Html.FROM_HTML_MODE_COMPACT)
                }else{
                    binding!!.tvDesc.text = Html.fromHtml(orderStatusList.text!!.en)
                }
            } else {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding!!.tvDesc.text = Html.fromHtml(orderStatusList.text!!.th, Html.FROM_HTML_MODE_COMPACT)
                }else{
                    binding!!.tvDesc.text = Html.fromHtml(orderStatusList.text!!.th)
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(): TermInSettingFragment {
            val order = TermInSettingFragment()
            return order
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        // view!! throws on a null view. Only flBack is handled here, and other ids just get the
        // base class handling.
        when (view!!.id) {
            R.id.flBack -> {
                mActivity.onBackPressed()
            }

        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered after initInstance sends the request, yet no result is missed:
        // responses are delivered later on the main thread, and LiveData also replays its latest
        // value to a new observer.
        initInstance()
        subscribeLiveData()

        viewModel!!.getTermService(mActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
