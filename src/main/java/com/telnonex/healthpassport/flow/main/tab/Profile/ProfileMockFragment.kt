/*
 * Fragment that reuses the notification layout to show a screen titled Profile with a white status
 * bar. Once its view exists, initInstance styles the host window's status bar and sets the title
 * text, then subscribeLiveData observes the view model's errorModel with the fragment as lifecycle
 * owner. onCreate, onCreateView and onDestroyView only delegate to the base class.
 */
package com.telnonex.healthpassport.flow.main.tab.Profile

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentNotificationBinding
import com.telnonex.healthpassport.network.ErrorModel

class ProfileMockFragment : BaseFragment<FragmentNotificationBinding, ProfileViewModel>() {
    override var layoutResource: Int = R.layout.fragment_notification
    override var viewModelClass: Class<ProfileViewModel> = ProfileViewModel::class.java

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
        subscribeLiveData()
    }

    private fun initInstance() {
        // Translucent status must be cleared and the window must draw system-bar backgrounds, or
        // the statusBarColor set below has no effect.
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity!!.window.statusBarColor = resources.getColor(R.color.colorWhite)
        // Light status-bar mode needs API 23; it darkens the icons so they stay visible on the
        // white bar, and older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getMActivity().window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        binding.name.text = "Profile"
    }

    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this, Observer {
            val errModel = it as ErrorModel
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
