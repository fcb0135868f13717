/*
 * Shows the authentication-type choice inside the system bars and lets the user leave it. Once the
 * view exists, initInstance pads the root by the status and navigation bar heights, makes this
 * fragment the click listener of three views, and dims and disables the face button. onClick acts
 * only on the skip layout, finishing the host activity; clicks from the other registered views
 * match no branch.
 */
package com.telnonex.healthpassport.flow.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentSelectAuthenTypeBinding
import com.telnonex.healthpassport.template.TemplateViewModel

class SelectAuthenTypeFragment :
    BaseFragment<FragmentSelectAuthenTypeBinding, TemplateViewModel>(),
    View.OnClickListener {
    override var layoutResource = R.layout.fragment_select_authen_type
    override var viewModelClass = TemplateViewModel::class.java
    private fun initInstance() {
        binding.layoutRoot.setPadding(
            0,
            getStatusBarHeight(),
            0,
            getNavigationBarHeight()
        )
        binding.btnFaceId.setOnClickListener(this)
        binding.btnTouchId.setOnClickListener(this)
        binding.layoutSkip.setOnClickListener(this)

        // An alpha of 0.4 together with isEnabled false makes the face option look inactive and
        // ignore taps.
        binding.btnFaceId.alpha = 0.4f
        binding.btnFaceId.isEnabled = false
    }

    override fun onClick(v: View?) {
        // v!! throws if a null view is passed.
        when (v!!.id) {
            R.id.layoutSkip -> mActivity.finish()
        }
    }

    companion object {}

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
        initInstance()    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
