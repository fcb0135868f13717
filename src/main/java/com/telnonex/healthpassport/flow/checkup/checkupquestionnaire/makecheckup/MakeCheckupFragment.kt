/*
 * Collects a date and a time for a checkup, then moves the flow to the confirm step. The calendar
 * and time controls open pickers. The date picker reports through dateListener into mCalendar and
 * date, and the time dialog reports through onTimeClick into time; each also updates its text
 * view. Submit writes the confirm step name into the activity-scoped
 * CheckupQuestionnaireViewModel, whose observer in the host swaps fragments, while back defers to
 * the activity. mCalendar and dateListener are set in initInstance from onViewCreated, before any
 * click can reach dateDialog.
 */
package com.telnonex.healthpassport.flow.checkup.checkupquestionnaire.makecheckup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentMakeCheckupBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.dialog.TimeDialogFragment
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.model.TimesItem
import com.telnonex.healthpassport.flow.checkup.checkupquestionnaire.CheckupQuestionnaireViewModel
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.util.DateFormatUtil
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.text.SimpleDateFormat
import java.util.Calendar

class MakeCheckupFragment : BaseFragment<FragmentMakeCheckupBinding, CheckupQuestionnaireViewModel>(), TimeDialogFragment.DialogTimeListener {


    companion object {
        // To create instances
        fun create(): MakeCheckupFragment {
            return MakeCheckupFragment().apply {
                this.arguments = Bundle()
            }
        }
    }
    private lateinit var activityViewModel: CheckupQuestionnaireViewModel
    private lateinit var mCalendar: Calendar
    private lateinit var dateListener: DatePickerDialog.OnDateSetListener
    /**
     * These hold the picked date in yyyy-MM-dd form and the picked time label; both stay empty
     * strings until chosen.
     */
    var date: String? = ""
    var time: String? = ""

    override var layoutResource: Int = R.layout.fragment_make_checkup
    override var viewModelClass: Class<CheckupQuestionnaireViewModel> = CheckupQuestionnaireViewModel::class.java

    // ==============================================================================================
    // ---------------------------------- Override Base Fragment functions --------------------------
    // ==============================================================================================
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
        }
    }

    override fun onViewClickCheckDouble(v: View?) {
        super.onViewClickCheckDouble(v)

        val mId: Int = v!!.id
        when (mId) {
            R.id.FrCalendar -> {
                dateDialog()
            }
            R.id.FrTime -> {
                // A fresh TimeDialogFragment is made on each click and hosted in
                // childFragmentManager. This fragment is registered as its DialogTimeListener, so
                // a chosen slot arrives in onTimeClick.
                val dialogChooseTimeFragment = TimeDialogFragment().apply {
                    this.arguments = Bundle()
                }
                dialogChooseTimeFragment.show(childFragmentManager, "")
                dialogChooseTimeFragment.setDialogTimeListener(this)
            }

            binding.bntSubmit.id -> {
                // Moves to the confirm step through the shared LiveData; date and time stay in
                // this fragment's fields.
                activityViewModel.fragmentForReplace.value = "FragmentMakeCheckupConfirm"
            }

            binding.btnBack.id -> {
                // Goes through the activity's onBackPressed, which pops a back stack entry or,
                // with one entry or none, finishes the activity.
                mActivity.onBackPressed()
            }
        }
    }

    // ==============================================================================================
    // ---------------------------------- Override Fragment's Lifecycle functions -------------------
    // ==============================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the host activity, so submit reaches the view model instance the activity
        // observes.
        activityViewModel = ViewModelProviders.of(mActivity as FragmentActivity).get(CheckupQuestionnaireViewModel::class.java)
        initInstance()
        subscribeLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // ==============================================================================================
    // ------------------------------ Private Functions -------------------------------------------
    // ==============================================================================================

    private fun initInstance() {
        binding.bntSubmit.setOnClickListener(onClickListener)
        binding.FrCalendar.setOnClickListener(onClickListener)
        binding.FrTime.setOnClickListener(onClickListener)
        binding.btnBack.setOnClickListener(onClickListener)

        binding.tvTime.hint = string(Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_HINT_SELECTTIME)
        binding.tvCalendar.hint = string(Label.RECOMMEND_APPOINTMENT_NOTHAVEHN_HINT_SELECTDATE)

        // Starts at the current date and time. After each pick it holds the chosen day, so
        // dateDialog reopens the picker on that day.
        mCalendar = Calendar.getInstance()
        dateListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            mCalendar.set(Calendar.YEAR, year)
            // monthOfYear is zero-based like Calendar.MONTH, so it is set unchanged; for example,
            // monthOfYear 2 and dayOfMonth 5 format as 03-05 in the MM-dd part.
            mCalendar.set(Calendar.MONTH, monthOfYear)
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            val mServerFormat = SimpleDateFormat("dd/MM/yyyy")
            val mServiceFormat = SimpleDateFormat("yyyy-MM-dd")
            // date keeps the yyyy-MM-dd form, while the text view shows it converted by
            // DateFormatUtil.convertServiceToCalendarFormat.
            date = mServiceFormat.format(mCalendar.time)
            binding.tvCalendar.text = DateFormatUtil.convertServiceToCalendarFormat(date.toString())
        }
    }

    private fun subscribeLiveData() {

        viewModel.errorModel.observe(this, Observer {
            val error: ErrorModel = it

        })
    }

    private fun dateDialog() {
        hideKeyboard(this)
        val mMaxCalendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog.newInstance(
            dateListener,
            mCalendar.get(Calendar.YEAR),
            mCalendar.get(Calendar.MONTH),
            mCalendar.get(Calendar.DAY_OF_MONTH)
        )
        mMaxCalendar.add(Calendar.YEAR, 0)
        mMaxCalendar.add(Calendar.MONTH, 0)
        // Only the one-day add changes the value, so the earliest selectable day is tomorrow.
        // Calendar.add rolls over; for example, day 30 of a 30-day month becomes day 1 of the next
        // month.
        mMaxCalendar.add(Calendar.DATE, +1)
        datePickerDialog.minDate = mMaxCalendar
        datePickerDialog.show(childFragmentManager, "Datepickerdialog")
    }

    /**
     * Only the chosen slot's label is kept, both in time and on screen.
     */
    override fun onTimeClick(timesItem: TimesItem) {
        time = timesItem.label
        binding.tvTime.text = time
    }


}
