/*
 * Runs the doctor search form and gathers search criteria into one SearchDoctorModelReq. Hospital
 * and specialty choices arrive as KBus events from the picker fragments, and the typed name is
 * read when the search button is clicked. validateForm enables the search button when at least one
 * of the name, hospital or specialty is non-empty. On search, the request is passed to
 * SearchDoctorResultFragment as a parcelable under "doctor".
 */
package com.telnonex.healthpassport.flow.searchdoctor

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import cafe.adriel.kbus.KBus
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentSearchDoctorMainBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.searchdoctor.model.Request.SearchDoctorModelReq
import com.telnonex.healthpassport.flow.searchdoctor.viewmodels.SearchDoctorViewModel
import com.telnonex.healthpassport.language.Label

class SearchDoctorMainFragment : BaseFragment<FragmentSearchDoctorMainBinding, SearchDoctorViewModel>() {

    override var layoutResource: Int = R.layout.fragment_search_doctor_main
    override var viewModelClass: Class<SearchDoctorViewModel> = SearchDoctorViewModel::class.java
    /**
     * An empty string means nothing has been picked yet. The KBus handlers fill these fields, and
     * initInstance and validateForm read them.
     */
    private var hospitalName = ""
    private var specialtyName = ""
    /**
     * This one instance collects the hospital and specialty items from bus events and the name at
     * search time, and is then handed to the result fragment as is.
     */
    private var searchDoctorReq: SearchDoctorModelReq? = SearchDoctorModelReq()

    companion object {
        @JvmStatic
        fun newInstance() = SearchDoctorMainFragment()
    }

    /**
     * Restores the labels of any hospital or specialty already picked. validateForm runs here only
     * when a pick exists; otherwise the search button keeps its state from the layout until the
     * name changes.
     */
    private fun initInstance() {
        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        mActivity.window.apply {
            statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)
        }
        binding.btnBack.setOnClickListener(this)
        binding.btnSearchDoctor.setOnClickListener(this)
        binding.btnSearchDoctorHospital.setOnClickListener(this)
        binding.btnSpecialty.setOnClickListener(this)
        if (hospitalName.isNotEmpty()) {
            binding.btnSearchDoctorHospital.text = hospitalName
            binding.btnSearchDoctorHospital.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBlack))
            validateForm()
        }else{
            binding.btnSearchDoctorHospital.text = string(Label.SEARCHDOCTOR_HINT_HOSPITAL)
        }

        if (specialtyName.isNotEmpty()) {
            binding.btnSpecialty.text = specialtyName
            binding.btnSpecialty.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBlack))
            validateForm()
        }else{
            binding.btnSpecialty.text = string(Label.SEARCHDOCTOR_HINT_SPECIALTY)
        }

        // Between the two callbacks, each edit re-checks the form. A non-empty text is handled in
        // onTextChanged, and an empty one in afterTextChanged. For example, deleting the last
        // character calls validateForm through afterTextChanged.
        binding.editTextName.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    validateForm()
                }
            }

            override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
                if (s.isNotEmpty()) {
                    validateForm()
                }
            }

        })

    }

    private fun subscribeLiveData() {

        viewModel.errorModel.observe(this) {

        }

        // The subscription stays bound to this fragment until onDestroy, not onDestroyView. A pick
        // published while another fragment is shown is therefore still stored and is displayed by
        // initInstance the next time the view is created. The name is asserted non-null.
        KBus.subscribe<SearchDoctorViewModel.DataHospital>(this) {
            searchDoctorReq!!.hospitalItems = it.items
            hospitalName = it.items.name!!
        }

        KBus.subscribe<SearchDoctorViewModel.DataSpecialty>(this) {
            searchDoctorReq!!.specialtyItems = it.items
            specialtyName = it.items.name!!
        }

    }

    private fun updateLanguage() {
        binding.titleSearchDoctor.text = string(Label.SEARCHDOCTOR_LABEL_TITLE)
        binding.editTextName.hint = string(Label.SEARCHDOCTOR_HINT_FINDADOCTOR)
        binding.btnSearchDoctor.text = string(Label.SEARCHDOCTOR_BUTTON_SEARCH)
    }

    /**
     * The checks run in order, and any one non-empty criterion enables the button. With name "",
     * hospital "" and specialty "Cardiology", the third branch enables it with white text. With
     * all three empty, it is disabled with grey text.
     */
    private fun validateForm() {
        val name = binding.editTextName.text
        if(name!!.isNotEmpty()) {
            binding.btnSearchDoctor.isEnabled = true
            binding.btnSearchDoctor.setTextColor(Color.parseColor("#ffffff"))
        }else if(hospitalName.isNotEmpty()) {
            binding.btnSearchDoctor.isEnabled = true
            binding.btnSearchDoctor.setTextColor(Color.parseColor("#ffffff"))
        }else if(specialtyName.isNotEmpty()){
            binding.btnSearchDoctor.isEnabled = true
            binding.btnSearchDoctor.setTextColor(Color.parseColor("#ffffff"))
        }else{
            binding.btnSearchDoctor.isEnabled = false
            binding.btnSearchDoctor.setTextColor(Color.parseColor("#8D8D8D"))
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v!!.id) {
            R.id.btnBack -> {
                mActivity.onBackPressed()
            }

            R.id.btnSearchDoctor -> {
                hideKeyboard()
                // The name is read at click time, so the request holds the latest text even if no
                // watcher callback stored it.
                searchDoctorReq!!.name = binding.editTextName.text.toString()
                val fragment = SearchDoctorResultFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("doctor", searchDoctorReq)
                    }
                }
                replaceFragmentWithAnimation(R.id.fragmentContainer, fragment, "result")
            }

            R.id.btnSearchDoctorHospital -> {
                hideKeyboard()
                // The bundle stays empty. The chosen hospital comes back through the DataHospital
                // event, not through fragment results.
                val fragment = SearchDoctorHospitalFragment().apply {
                    arguments = Bundle().apply {

                    }
                }
                replaceFragmentWithAnimation(R.id.fragmentContainer, fragment, "hospital")
            }

            R.id.btnSpecialty -> {
                hideKeyboard()
                val fragment = SearchDoctorSpecialtyFragment().apply {
                    arguments = Bundle().apply {

                    }
                }
                replaceFragmentWithAnimation(R.id.fragmentContainer, fragment, "specialty")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the two KBus.subscribe calls keyed on this, so the handlers stop running once
        // the fragment is destroyed.
        KBus.unsubscribe(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarTextColor(w)
        // initInstance sets the hospital and specialty hints itself, and updateLanguage then sets
        // the title, name hint and search label.
        initInstance()
        updateLanguage()
        subscribeLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
