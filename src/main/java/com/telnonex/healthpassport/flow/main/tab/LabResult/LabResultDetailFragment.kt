/*
 * Shows one lab result category: its title, formatted date and tests in a vertical list under
 * localized column headers, on a white status bar with dark icons. The model travels as a
 * Parceler-wrapped argument. newInstance stores it under "detailModel", onCreate unwraps it, and
 * onViewCreated calls initInstance to bind it once the view binding exists. The back button ends
 * in the host activity's back handling.
 */
package com.telnonex.healthpassport.flow.main.tab.LabResult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentLabResultDetailBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.tab.LabResult.detail.LabDetailAdapter
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.response.LabResultCategoryResponseModel
import com.telnonex.healthpassport.util.DateFormatUtil
import org.parceler.Parcels

class LabResultDetailFragment :
    BaseFragment<FragmentLabResultDetailBinding, LabResultViewModel>() {
    override var layoutResource: Int = R.layout.fragment_lab_result_detail
    override var viewModelClass: Class<LabResultViewModel> =
        LabResultViewModel::class.java
    /**
     * This empty default is kept when no arguments are given. Otherwise onCreate replaces it
     * before onViewCreated binds it.
     */
    var model: LabResultCategoryResponseModel = LabResultCategoryResponseModel()

    private fun initInstance() {
        setStatusBarTextColor(w)
        binding.tvBack.text = string(Label.NEWPROFILE_LABRESULT_DETAIL_BACK)
        binding.tvLabName.text = string(Label.NEWPROFILE_LABRESULT_DETAIL_LABTEST)
        binding.tvLabValue.text = string(Label.NEWPROFILE_LABRESULT_DETAIL_VALUE)
        binding.tvLabRange.text = string(Label.NEWPROFILE_LABRESULT_DETAIL_RANGE)
        binding.tvLabUnit.text = string(Label.NEWPROFILE_LABRESULT_DETAIL_UNIT)

        // Assigning the flag replaces all other system UI visibility flags and leaves only the
        // light status bar, so the icons turn dark and stay readable on the white bar set next.
        activity!!.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity,R.color.colorWhite)
        binding.tvTitle.text = model.title
        binding.tvTime.text = DateFormatUtil.convertServiceToCalendarFormat(model.date)
        binding.tvLn.visibility = View.GONE

        // This button is handled by the btnBack case in onViewClickCheckDouble.
        binding.btnBack.setOnClickListener(onClickListener)

        val adapter = LabDetailAdapter()
        // The tests are assigned before the adapter is attached to the RecyclerView, so the first
        // layout already shows every test.
        adapter.itemList = model.tests
        adapter.notifyDataSetChanged()
        binding.recyclerLabDetail.adapter = adapter
        binding.recyclerLabDetail.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, model keeps its empty default.
        if (arguments != null) {
            model = Parcels.unwrap<LabResultCategoryResponseModel>(
                (arguments!!.getParcelable("detailModel"))
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewClickCheckDouble(v: View?) {
        super.onViewClickCheckDouble(v)
        when (v!!.id) {
            R.id.btnBack -> {
                // Going back is left to the activity, so its back stack decides whether this
                // fragment pops or the activity finishes.
                mActivity.onBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
    }

    companion object {
        /**
         * Parcels.wrap makes the model Parcelable so it can live in the arguments Bundle, which
         * Android restores when the fragment is recreated.
         */
        fun newInstance(rawModel: LabResultCategoryResponseModel) =
            LabResultDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("detailModel", Parcels.wrap(rawModel))

                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
