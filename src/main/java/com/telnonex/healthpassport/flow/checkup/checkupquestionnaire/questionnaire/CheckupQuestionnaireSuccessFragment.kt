/*
 * Shows the screen that follows a finished checkup questionnaire and sends the user on to hospital
 * selection. The submit button opens HospitalActivity for a result, marking the launch with two
 * boolean extras. When that activity returns RESULT_OK under CODE_HOSPITAL, the host activity is
 * finished. Any other result leaves the user on this screen.
 */
package com.telnonex.healthpassport.flow.checkup.checkupquestionnaire.questionnaire

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentCheckupQuestionnaireSuccessBinding
import com.telnonex.healthpassport.flow.appointment.hospital.HospitalActivity
import com.telnonex.healthpassport.flow.checkup.checkupquestionnaire.CheckupQuestionnaireViewModel

class CheckupQuestionnaireSuccessFragment : BaseFragment<FragmentCheckupQuestionnaireSuccessBinding, CheckupQuestionnaireViewModel>() {

    /**
     * Request code shared by the launch in onViewClickCheckDouble and the check in
     * onActivityResult; both must use the same value or the result is ignored.
     */
    private val CODE_HOSPITAL = 101

    override var layoutResource = R.layout.fragment_checkup_questionnaire_success

    override var viewModelClass = CheckupQuestionnaireViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    private fun initInstance() {
        // The listener comes from BaseFragment, and the shown code handles this button only in
        // onViewClickCheckDouble, not in onClick.
        binding.bntSubmit.setOnClickListener(onClickListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initInstance()
        subscribeLiveData()
    }

    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for this exact request closes the host activity; a cancel or another
        // request code does nothing here.
        if(requestCode == CODE_HOSPITAL && resultCode == Activity.RESULT_OK){
            mActivity.finish()
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        // The view!! throws if a null view is passed in.
        when(view!!.id){

        }
    }

    override fun onViewClickCheckDouble(view: View?) {
        super.onViewClickCheckDouble(view)
        when(view!!.id){
            binding.bntSubmit.id -> {
              val intent =  Intent(mActivity,HospitalActivity::class.java)
                // The extra keys are plain strings, so they must match the keys HospitalActivity
                // reads.
                intent.putExtra("isActivityForResult",true)
                intent.putExtra("isFromCheckup",true)
                // Launching from the fragment sends the result back to this fragment's
                // onActivityResult.
                startActivityForResult(intent,CODE_HOSPITAL)
            }
        }
    }

    companion object {

    }

}
