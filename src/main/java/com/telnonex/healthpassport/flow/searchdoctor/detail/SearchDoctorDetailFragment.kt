/*
 * Shows one doctor's details passed in through fragment arguments. newInstance packs the item and
 * a flag into a Bundle, and onViewCreated unpacks them, sizes the header image from the screen
 * height, binds the item to the layout, loads the profile photo with Glide and fills the list
 * fields. When the flag is set, the item's title is blanked before binding. Label texts come from
 * the language table, and clicks on the back or clear id return through the activity's back
 * handling.
 */
package com.telnonex.healthpassport.flow.searchdoctor.detail

import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentSearchDoctorDetailBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.searchdoctor.model.ItemSearchDoctorResult
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class SearchDoctorDetailFragment :
    BaseFragment<FragmentSearchDoctorDetailBinding, SearchDoctorDetailViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(detail: ItemSearchDoctorResult, isFromHospitalInfo: Boolean) = SearchDoctorDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable("detail", detail)
                putBoolean("isFromHospitalInfo", isFromHospitalInfo)
            }
        }
    }

    override var layoutResource: Int = R.layout.fragment_search_doctor_detail
    override var viewModelClass: Class<SearchDoctorDetailViewModel> =
        SearchDoctorDetailViewModel::class.java

    var mDetail: ItemSearchDoctorResult? = null
    private var isFromHospitalInfo: Boolean = false

    /**
     * A null or empty value shows "-" instead of a blank field.
     */
    private fun checkEmpty(view: TextView, value: String?) {
        if (value.isNullOrEmpty()) {
            view.text = "-"
        } else {
            view.text = value
        }
    }

    private fun initInstance() {
        // Padding by the status bar height keeps the toolbar below the status bar, and the bottom
        // padding keeps content above the navigation bar.
        binding.toolbar.setPadding(0, getStatusBarHeight(), 0, 0)
        binding.layoutRoot.setPadding(0, 0, 0, getNavigationBarHeight())
        binding.btnBack.setOnClickListener(this)

        arguments?.let { bundle ->
            mDetail = bundle.getParcelable("detail")
            isFromHospitalInfo = bundle.getBoolean("isFromHospitalInfo", false)
        }

        val dm = DisplayMetrics()
        val windowManager = mActivity.windowManager
        windowManager.defaultDisplay.getMetrics(dm)
        val screenHeight = dm.heightPixels
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0, (screenHeight / 2.5).toInt(), 0, 24
        )
        // The image takes two thirds of the screen height, e.g. 2000 px gives 2000 / 1.5 = 1333.3,
        // truncated to 1333.
        binding.imgDoctor.layoutParams.height = (screenHeight / 1.5).toInt()

        // This runs before the binding assignment below, so the layout sees the blank title when
        // opened from hospital info; otherwise a null title becomes "".
        if (mDetail != null) {
            mDetail!!.title = if (isFromHospitalInfo) {
                ""
            } else {
                mDetail!!.title.orEmpty()
            }
        }

        binding.searchDoctorResult = mDetail

        // initInstance reads mDetail with !! from here on, so it needs the "detail" argument to be
        // present.
        Glide.with(binding.imgDoctor)
            .asBitmap()
            .listener(object : RequestListener<Bitmap> {
                // Shows the default picture and returns false, so Glide still runs its normal
                // failure handling on the target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.imgDoctorDef.visibility = View.VISIBLE
                    return false
                }

                // Hides the default picture and sets the bitmap directly; returning true tells
                // Glide not to set the resource on the target itself.
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.imgDoctorDef.visibility = View.GONE
                    binding.imgDoctor.setImageBitmap(resource)
                    return true
                }
            })
            .load(mDetail!!.profileImage)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
            .into(binding.imgDoctor)

        // A missing list becomes ["-"], so joinToString gives "-". An empty list gives "", which
        // checkEmpty also turns into "-", and ["A", "B"] shows "A, B".
        if (mDetail!!.certificate == null) {
            mDetail!!.certificate = listOf("-")
        }
        if (mDetail!!.expertise == null) {
            mDetail!!.expertise = listOf("-")
        }
        if (mDetail!!.specialty == null) {
            mDetail!!.specialty = listOf("-")
        }

        checkEmpty(binding.txtSpecialty, mDetail!!.specialty?.joinToString())
        checkEmpty(binding.txtSubSpecialty, mDetail!!.expertise?.joinToString())
        checkEmpty(binding.txtEducation, mDetail!!.certificate?.joinToString())
    }

    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this) { errorModel: ErrorModel? -> }
    }

    private fun updateLanguage() {
        // These views are nullable in the binding, so each !! throws if the current layout lacks
        // that view.
        binding.tvHospital!!.text = string(Label.DOCTORDETAIL_LABEL_HOSPITAL)
        binding.tvSpecialty!!.text = string(Label.DOCTORDETAIL_LABEL_SPECIALTY)
        binding.tvLanguage!!.text = string(Label.DOCTORDETAIL_LABEL_LANGUAGE)
        binding.tvSubSpecialty!!.text = string(Label.DOCTORDETAIL_LABEL_SUBSPECIALTY)
        binding.tvEducation!!.text = string(Label.DOCTORDETAIL_LABEL_EDUCATION)
        binding.tvTraining!!.text = string(Label.DOCTORDETAIL_APPOINTMENT_LABEL_ADDITIONAL)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        // The ids are compared against the clicked view, which must be non-null here.
        when (view!!.id) {
            R.id.btnClear -> {
                mActivity.onBackPressed()
            }
            R.id.btnBack -> {
                mActivity.onBackPressed()
            }
        }
    }

    /**
     * initInstance must run first, because it reads the arguments and binds the item before the
     * labels and observer are set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarTextColor(W)
        setPageNoLimit(true)
        initInstance()
        updateLanguage()
        subscribeLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
