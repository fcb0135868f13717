/*
 * Shows the notification tab, supplying its layout and view model class through BaseFragment's
 * overridden properties. Once the view exists, it sets the page options and a white status bar,
 * then observes the view model's error LiveData. onResume applies the same appearance again when
 * the tab returns to the foreground.
 */
package com.telnonex.healthpassport.flow.main.tab.Notification

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentNotificationBinding
import com.telnonex.healthpassport.network.ErrorModel

class NotificationFragment : BaseFragment<FragmentNotificationBinding, NotificationViewModel>() {

    override var layoutResource = R.layout.fragment_notification

    override var viewModelClass = NotificationViewModel::class.java

    companion object { }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view!!.id) {

        }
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

    /**
     * Writes to the host activity's window, so it must run only while attached; it is called from
     * onViewCreated and onResume, so repeated calls must give the same result.
     */
    private fun initInstance() {
        setPageNoLimit(false)
        statusBarTextColor = w
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)
    }

    private fun subscribeLiveData() {
        // Passing the fragment as lifecycle owner stops delivery once the fragment is destroyed.
        viewModel.errorModel
            .observe(this, Observer { it: ErrorModel? ->

            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
        subscribeLiveData()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied because another screen may have changed the shared window's status bar while
        // this tab was hidden.
        initInstance()
        Log.d("Tavi", "onResume NotiFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
