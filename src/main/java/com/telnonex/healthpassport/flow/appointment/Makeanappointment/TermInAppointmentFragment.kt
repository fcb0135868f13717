/*
 * Shows the appointment terms as read-only text. Once the view exists, it styles the status bar
 * and hides the agreement controls and the see-more button. It then subscribes to TermViewModel
 * and asks it for the appointment terms. The spinner shown at start is hidden when either
 * termResponseModel or errorModel emits. The terms HTML is rendered in English or Thai according
 * to the saved language preference, and the back control returns through the host activity.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentTermBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.term.TermViewModel
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.util.Contextor

class TermInAppointmentFragment :
    BaseFragment<FragmentTermBinding, TermViewModel>() {
    override var layoutResource: Int = R.layout.fragment_term
    override var viewModelClass: Class<TermViewModel> = TermViewModel::class.java

    var termFlag = false

    companion object {
        @JvmStatic
        fun newInstance() =
            TermInAppointmentFragment()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initInstance() {
        binding.progressBar.visibility = View.VISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window: Window = mActivity.window
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        // Pushes the content down by the status bar height so it does not sit under the bar.
        binding.layoutRoot.setPadding(0, getStatusBarHeight(), 0, 0)
        // The status bar colour only takes effect when the translucent flag is cleared and the
        // window draws system bar backgrounds, hence these two flag changes before white is set.
        this.activity!!.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        this.activity!!.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.activity!!.getWindow().statusBarColor =
            resources.getColor(R.color.colorWhite)

        binding.tvTitle.text = string(Label.CONSENTFORM_LABEL_TITLE)

        // These controls belong to the shared term layout and are hidden because this screen only
        // displays the text.
        binding.llAgreeTerm.visibility = View.GONE
        binding.btnSeeMore.visibility = View.GONE
        binding.layoutAgree.visibility = View.GONE
        binding.btnNotAgree.visibility = View.GONE

        // The fragment itself is the click listener, so a tap on flBack arrives in onClick.
        binding.flBack.setOnClickListener(this)

        manageLanguage()
    }

    private fun manageLanguage() {
        // Lifts any line limit so the whole document is shown.
        binding.tvDesc.maxLines = Int.MAX_VALUE

        binding.txtNext.text = string(Label.CONSENT_BUTTON_NEXT)
        binding.tvBack.text = string(Label.BACK)
    }

    private fun subscribeLiveData() {
        // On failure the spinner is hidden.
        viewModel.errorModel.observe(this, Observer {
            binding.progressBar.visibility = View.GONE
        })
        viewModel.termResponseModel.observe(this, Observer {
            binding.progressBar.visibility = View.GONE
            val lang = Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
                .getString("lang", "") ?: ""
            // Only "en" selects English; any other value, including an empty preference, shows
            // Thai. This is the reverse of the default in MakeAppointmentViewModel.showDateTime.
            if (lang == "en") {
                // From API 24 the flags turn div, list item and blockquote boundaries into single
                // line breaks in compact mode; older versions use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // text must be non-null here, or the !! throws.
                    binding.tvDesc.text = Html.fromHtml(it.text!!.en,
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or
                            Html.FROM_HTML_MODE_COMPACT)
                } else {
                    binding.tvDesc.text = Html.fromHtml(it.text!!.en)
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.tvDesc.text = Html.fromHtml(it.text!!.th,
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or
                            Html.FROM_HTML_MODE_COMPACT)
                } else {
                    binding.tvDesc.text = Html.fromHtml(it.text!!.th)
                }
            }
        })
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onClick(p0: View?) {
        super.onClick(p0)
        when (p0!!.id) {
            R.id.flBack -> {
                mActivity.onBackPressed()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        return root
    }

    /**
     * initInstance sets up the views and shows the spinner first, then the observers are attached,
     * and only then is the terms request started.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
        subscribeLiveData()
        viewModel.getTermServiceAppointment(mActivity)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
