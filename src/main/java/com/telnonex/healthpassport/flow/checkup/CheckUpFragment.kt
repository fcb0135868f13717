/*
 * Shows the check-up landing page inside the host activity's contentContainer. onViewCreated calls
 * initInstance and then subscribeLiveData. initInstance sets padding, registers this fragment as
 * the click listener and fills labels through manageLanguage. manageLanguage ends by calling
 * checkPackage, which styles the page from the stored user profile. Clicks in onClick replace the
 * same container with a DetailPackageFragment or a CheckupResultListFragment, so the back button
 * here and the navigation all share one container owned by the activity.
 */
package com.telnonex.healthpassport.flow.checkup

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentCheckupBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.tab.checkupresult.CheckupResultListFragment
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.util.Singleton

class CheckUpFragment: BaseFragment<FragmentCheckupBinding, CheckUpViewModel>() {

    companion object {}

    override var layoutResource = R.layout.fragment_checkup
    override var viewModelClass = CheckUpViewModel::class.java
    private val REQUEST_CODE = 6

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
        subscribeLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun initInstance() {
        // mActivity must be set before manageLanguage runs, because checkPackage passes it to
        // ContextCompat.getColor.
        mActivity = activity!!
        pageNoLimit = true
        statusBarTextColor = bb
        // The top padding is the status bar height plus 50 pixels, because setPadding takes raw
        // pixels and not dp. The bottom padding clears the navigation bar.
        binding.layoutRoot.setPadding(0, statusBarHeight + 50, 0, navigationBarHeight)

        // Each view registered here reaches the when block in onClick. A view with an id listed
        // there but no listener set would never trigger its branch.
        binding.bntCheckUp.setOnClickListener(this)
        binding.bntDetailCheckUp.setOnClickListener(this)
        binding.liHistory.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)

        manageLanguage()
    }

    private fun manageLanguage(){
        binding.tvPackageTitle.text = string(Label.CHECKUP_TITLE)
        binding.tvCorporateCheckUp.text = string(Label.CHECKUP_CORPORETE_TITLE)
        binding.txtPackages.text = string(Label.CHECKUP_PACKAGE_TITLE)
        binding.tvEmployeeID.text = string(Label.CHECKUP_EMPLOYEE_ID)
        binding.tvPackages.text = string(Label.CHECKUP_NO_PACKAGE_TITLE)
        binding.tvContact.text = string(Label.CHECKUP_NO_CURRENT_PACKAGE)
        binding.tvHistory.text = string(Label.CHECKUP_HEALTH_CHECK_HISTORY)
        binding.tvPackage.text = string(Label.CHECKUP_PACKAGE)
        binding.bntDetailCheckUp.text = string(Label.CHECKUP_DETAIL)
        binding.bntCheckUp.text = string(Label.CHECKUP)
        // This is called last, after all labels are set. It dereferences Singleton.userProfile
        // with !!, so a profile must already be stored or this throws a NullPointerException.
        checkPackage()
    }

    // Only the profile with this first name is shown the active package state
    private fun checkPackage() {
        // The comparison is exact and case-sensitive. If the name differs, tomatoTwo icons and
        // text are used, history is hidden and the check-up button is shown. If it matches, the
        // "action" icons are used and the visibility is reversed. In both branches exactly one of
        // liHistory and bntCheckUp stays visible.
        if (Singleton.userProfile!!.firstName != "Jordan") {
            binding.imgTimeCheckUp.setBackgroundResource(R.drawable.icon_checkup_time)
            binding.txtTimeCheckUp.setTextColor(ContextCompat.getColor(mActivity, R.color.tomatoTwo))
            binding.imgLocationCheckUp.setBackgroundResource(R.drawable.icon_checkup_location)
            binding.txtLocationCheckUp.setTextColor(ContextCompat.getColor(mActivity, R.color.tomatoTwo))
            binding.liHistory.visibility = View.GONE
            binding.bntCheckUp.visibility = View.VISIBLE
        } else {
            binding.imgTimeCheckUp.setBackgroundResource(R.drawable.icon_checkup_time_action)
            binding.txtTimeCheckUp.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTitleToolbar))
            binding.imgLocationCheckUp.setBackgroundResource(R.drawable.icon_checkup_location_action)
            binding.txtLocationCheckUp.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTitleToolbar))
            binding.liHistory.visibility = View.VISIBLE
            binding.bntCheckUp.visibility = View.GONE
        }
    }

    private fun subscribeLiveData() {
        // The observer is bound to the fragment's own lifecycle, so it is removed when the
        // fragment is destroyed.
        viewModel.errorModel.observe(this, Observer {
            val errorModel = it as ErrorModel
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE -> {

            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onClick(v: View?) {
        super.onClick(v)

        when (v!!.id) {
            R.id.btnBack -> mActivity.onBackPressed()
            // The detail button and the check-up button open the same fragment under the same tag.
            // They differ only in the isDetail flag, which is true here and false below.
            R.id.bntDetailCheckUp -> {
                val fragment = DetailPackageFragment()
                val bundle = Bundle()
                bundle.putBoolean("isDetail", true)
                fragment.arguments = bundle
                replaceFragmentWithAnimation(R.id.contentContainer, fragment, "DetailPackageFragment")
            }
            R.id.bntCheckUp -> {
                val fragment = DetailPackageFragment()
                val bundle = Bundle()
                bundle.putBoolean("isDetail", false)
                fragment.arguments = bundle
                replaceFragmentWithAnimation(R.id.contentContainer, fragment, "DetailPackageFragment")
            }
            R.id.liHistory -> {
                // A fixed id string is passed to newInstance, so the history list always opens for
                // that same value, whoever the user is.
                replaceFragmentWithAnimation(R.id.contentContainer, CheckupResultListFragment.newInstance("5bbf0ea9bc22fd8fb8229013"), "CheckupResultListFragment")
            }
        }

    }
}
