/*
 * Shows the details of one visit record: hospital image, HN, hospital name, date, department,
 * doctor, diagnosis, and lists of diagnosis results and medicines. newInstance stores the model in
 * the fragment arguments, onCreate reads it back, and onViewCreated then runs initInstance.
 * initInstance styles the status bar, fills labels and text fields, and attaches the two list
 * adapters. A section is hidden when its data is empty, and the medicine section can also be
 * hidden later, once its adapter reports every item as empty. Labels are filled again on each
 * resume.
 */
package com.telnonex.healthpassport.flow.main.tab.visitsummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentVisitSummaryDetailBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.tab.visitsummary.adapter.VisitDetailModel
import com.telnonex.healthpassport.flow.main.tab.visitsummary.adapterdetail.VisitDetailDiagnosisAdapter
import com.telnonex.healthpassport.flow.main.tab.visitsummary.adapterdetail.VisitDetailMedicinceAdapter
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.util.DateFormatUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class VisitSummaryDetailFragment: BaseFragment<FragmentVisitSummaryDetailBinding, VisitSummaryViewModel>() {

    override var layoutResource: Int = R.layout.fragment_visit_summary_detail
    override var viewModelClass: Class<VisitSummaryViewModel> =
        VisitSummaryViewModel::class.java

    /**
     * Set by newInstance and replaced in onCreate from the arguments; initInstance dereferences it
     * with !!, so it must be non-null, with a non-null hospitalImg, by the time the view is
     * created.
     */
    private var visitSummaryModel: VisitDetailModel? = null

    companion object {
        @JvmStatic
        fun newInstance(visitSummModel: VisitDetailModel): VisitSummaryDetailFragment {
            val args = Bundle()
            val fragment = VisitSummaryDetailFragment()
            // The arguments carry the model too, so a screen rebuilt from its saved state has it.
            fragment.setVisitSummaryModel(visitSummModel)
            args.putParcelable("visitSummModel", visitSummModel)
            fragment.arguments = args
            return fragment
        }
    }

    private fun initInstance() {
        manageLanguage()
        setPageNoLimit(false)
        setStatusBarTextColor(w)
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity,R.color.colorWhite)
        activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Assigning systemUiVisibility replaces all other UI flags with the light-status-bar flag
        // alone, so status bar icons are drawn dark on the white bar set above.
        activity!!.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        binding.btnBack.setOnClickListener(onClickListener)

        // The placeholder drawable is shown until the hospital image finishes loading.
        Glide.with(mActivity)
            .load(visitSummaryModel!!.hospitalImg!!.original)
            .apply(RequestOptions().placeholder(R.drawable.bg_corner_radius_white))
            .into(binding.imgHospital)

        // Null fields fall back to "-", which is non-empty, so these rows stay visible; only an
        // empty string hides a value and its title.
        setInvisibleText(binding.tvHnNumberLabel,binding.tvHnNumber,visitSummaryModel?.hn ?: "-")

        setInvisibleText(null,binding.tvHospitalName, visitSummaryModel?.hospitalName ?: "-")

        setInvisibleText(null,binding.tvDateTime, DateFormatUtil.convertDateVisitFormat(visitSummaryModel?.dateTime ?: "-"))

        setInvisibleText(binding.tvDepartmentTitle,binding.tvDepartment, visitSummaryModel?.department ?: "-")

        setInvisibleText(binding.tvDoctorNameTitle,binding.tvDoctorName, visitSummaryModel?.doctorName ?: "-")

        setInvisibleText(binding.tvDiagnosisTitle,binding.tvDiagnosis, visitSummaryModel?.diagnosis ?: "-")

        // Count results that carry no value
        var nullData = 0
        visitSummaryModel!!.diagnosisResults.forEach {
            if (it == "N/A") {
                nullData++
            }
        }

        // Title and list are hidden when there are no results or when every result is "N/A"; e.g.
        // ["N/A","N/A"] gives nullData 2 equal to size 2, so hidden, while ["N/A","Flu"] gives 1
        // against 2, so shown.
        if (visitSummaryModel!!.diagnosisResults.size == 0){
            binding.tvDiagnosisResultTitle.visibility = View.GONE
            binding.recyclerDiagnosisResult.visibility = View.GONE
        }else{
            if(nullData == visitSummaryModel!!.diagnosisResults.size){
                binding.tvDiagnosisResultTitle.visibility = View.GONE
                binding.recyclerDiagnosisResult.visibility = View.GONE
            }else{
                binding.tvDiagnosisResultTitle.visibility = View.VISIBLE
                binding.recyclerDiagnosisResult.visibility = View.VISIBLE
            }
        }

        // The adapter gets the full list, "N/A" entries included, and is attached even when the
        // section is hidden.
        val diagnosisAdapter = VisitDetailDiagnosisAdapter().apply {
            diagnosisList = visitSummaryModel?.diagnosisResults!!
        }
        binding.recyclerDiagnosisResult.adapter = diagnosisAdapter
        binding.recyclerDiagnosisResult.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL , false)

        if (visitSummaryModel!!.medication.size == 0){
            binding.tvMedicineTitle.visibility = View.GONE
            binding.recyclerMedicine.visibility = View.GONE
            binding.underline.visibility = View.GONE
        }else{
            binding.tvMedicineTitle.visibility = View.VISIBLE
            binding.recyclerMedicine.visibility = View.VISIBLE
            binding.underline.visibility = View.VISIBLE
            // Captured by the listener below, so the count carries across its calls.
            var sizeOfEmpty =  0
            val medicineAdapter = VisitDetailMedicinceAdapter().apply {
                medicineList = visitSummaryModel?.medication!!
            }
            binding.recyclerMedicine.adapter = medicineAdapter
            binding.recyclerMedicine.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL , false)

            // Hide the medicine section once every item has reported empty
            medicineAdapter.listener = object : VisitDetailMedicinceAdapter.MedicineListener {
                // Each call adds one whatever countData is; with three medicines, the third call
                // makes the count equal the list size and hides title, list and underline
                // together.
                override fun onMedicineEmpty(countData: Int) {
                    sizeOfEmpty++
                    if(sizeOfEmpty == (if(visitSummaryModel?.medication != null)visitSummaryModel?.medication?.size ?: 0 else 0)) {
                        binding.tvMedicineTitle.visibility = View.GONE
                        binding.recyclerMedicine.visibility = View.GONE
                        binding.underline.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun manageLanguage() {
        binding.tvBack.text = string(Label.HEALTHRECORDDETAIL_BUTTON_BACK)
        binding.tvHnNumberLabel.text = string(Label.HEALTHRECORDDETAIL_LABEL_HN) + " : "
        binding.tvPlace.text = string(Label.HEALTHRECORDDETAIL_LABEL_LOCATION)
        binding.tvDepartmentTitle.text = string(Label.HEALTHRECORDDETAIL_LABEL_DEPARTMENT)
        binding.tvDoctorNameTitle.text = string(Label.HEALTHRECORDDETAIL_LABEL_DOCTOR)
        binding.tvDiagnosisTitle.text = string(Label.HEALTHRECORDDETAIL_LABEL_DIAGNOSIS)
        binding.tvDiagnosisResultTitle.text = string(Label.HEALTHRECORDDETAIL_LABEL_RESULT)
        binding.tvMedicineTitle.text = string(Label.HEALTHRECORDDETAIL_LABEL_DRUG)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading from the arguments replaces whatever setVisitSummaryModel stored; without
        // arguments the field keeps its earlier value.
        if (arguments != null) {
            visitSummaryModel = arguments!!.getParcelable("visitSummModel")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onClick(v: View?) {
        super.onClick(v)
    }

    override fun onResume() {
        super.onResume()
        // Labels are filled again here so each return to the screen shows the current values from
        // string().
        manageLanguage()
    }

    override fun onViewClickCheckDouble(v: View?) {
        super.onViewClickCheckDouble(v)
        // Only btnBack is handled and it goes back through the activity; v!! means a null view
        // ends this call with an exception.
        when (v!!.id) {
            R.id.btnBack -> {
                mActivity.onBackPressed()
            }
        }
    }

    /**
     * Text is written only on the visible branch, so a hidden view keeps its former text; a null
     * tvTitle lets fields without a title row use the same check.
     */
    private fun setInvisibleText(tvTitle : TextView? , textView: TextView? = null , setText: String?) {
        if (setText.isNullOrEmpty()){
            tvTitle?.visibility = View.GONE
            textView?.visibility = View.GONE
        }else {
            tvTitle?.visibility = View.VISIBLE
            textView?.visibility = View.VISIBLE
            textView?.text = setText
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initInstance runs here because it reads and writes binding views, which exist only once
        // the view has been created.
        initInstance()
    }

    fun getVisitSummaryModel(): VisitDetailModel? {
        return visitSummaryModel
    }

    fun setVisitSummaryModel(visitSummaryModel: VisitDetailModel?) {
        this.visitSummaryModel = visitSummaryModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
