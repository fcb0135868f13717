/*
 * Shows a screen titled "Appointment" that reuses the notification layout and the profile view
 * model. Once the view exists, initInstance makes the status bar opaque white with dark icons and
 * sets the title, and subscribeLiveData then observes the view model's error stream. Clicks go to
 * the base class handler first.
 */
package com.telnonex.healthpassport.flow.appointment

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
import com.telnonex.healthpassport.flow.main.tab.Profile.ProfileViewModel

class AppointMockFragment : BaseFragment<FragmentNotificationBinding, ProfileViewModel>() {
    /**
     * These two overrides give BaseFragment the layout and the view model type it binds for this
     * screen.
     */
    override var layoutResource = R.layout.fragment_notification
    override var viewModelClass: Class<ProfileViewModel> = ProfileViewModel::class.java

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var v = super.onCreateView(inflater, container, savedInstanceState)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
        subscribeLiveData()
    }

    /**
     * Init instance all methods listener callback or init view without data response
     */
    private fun initInstance() {
        // FLAG_TRANSLUCENT_STATUS is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added
        // because the window ignores statusBarColor while the status bar is translucent or is not
        // drawing its own background. activity!! throws if the fragment is detached.
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity!!.window.statusBarColor = this.resources.getColor(R.color.colorWhite)

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23. It turns the icons dark so they
        // show against white. Assigning it replaces any other systemUiVisibility flags.
        if (Build.VERSION.SDK_INT >= 23) {
            mActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        binding.name.text = "Appointment"
    }

    /**
     * Subscribe live data
     * it use this method to observe livedta from view model
     */
    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this, Observer {

        })
    }

    /**
     * Process event on click view cause user
     * @param v View is clicked
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        // The base class has already handled the click before this line, and a null view throws
        // here.
        when (v!!.id) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
