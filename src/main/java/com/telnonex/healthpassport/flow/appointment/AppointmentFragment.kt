/*
 * Lists the appointment menu options and opens the screen that matches the chosen option's key.
 * initInstance asks AppointmentViewModel for the options and shows a progress bar. The success
 * observer hides the bar and installs an adapter whose click callback records the choice in
 * Singleton and starts an activity; the error observer only hides the bar. onResume resets the
 * static request flags. onActivityResult finishes the host activity after a confirmed request
 * (code 6) or a RESULT_OK from a code 7 screen.
 */
package com.telnonex.healthpassport.flow.appointment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentAppointmentBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.ConFiremAppointmentActivity
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.MakeAppointmentActivity
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.RequestAppointmentActivity
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.adapter.AdapterAppointmentMenu
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.checkupappointment.AppointmentCheckupActivity
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.model.AppointmentMenu
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.recommenddoctor.AppointmentRecommendDoctorActivity
import com.telnonex.healthpassport.flow.appointment.RequestConsulted.RequestConsultedActivity
import com.telnonex.healthpassport.flow.checkup.CheckUpActivity
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.util.Singleton

class AppointmentFragment : BaseFragment<FragmentAppointmentBinding, AppointmentViewModel>() {
    override var layoutResource = R.layout.fragment_appointment
    override var viewModelClass: Class<AppointmentViewModel> = AppointmentViewModel::class.java
    /**
     * Code 6 is used for the doctor-appointment and medical-advice screens, and code 7 for the
     * checkup and "OTHER" screens. onActivityResult branches on these codes.
     */
    val REQUEST_CODE=6
    val REQUEST_CODE_RECOMMENT=7

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarTextColor = w
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)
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
        // mActivity is set from the attached activity here because the view model call and the
        // adapter both need it.
        mActivity = activity!!
        // The response arrives on the main thread. It therefore cannot be handled until this call
        // chain, including subscribeLiveData, has returned, and LiveData also hands its latest
        // value to observers that register late.
        viewModel.callServiceGetAppointment(mActivity!!)

        binding.progressBar.visibility=View.VISIBLE
        binding.recyclerview.layoutManager = LinearLayoutManager(mActivity)

        manageLanguage()
    }
    private fun manageLanguage() {
        binding.tvTitle.text= string(Label.APPOINTMENT_TITLE)
    }
    /**
     * Subscribe live data
     * it use this method to observe livedta from view model
     */
    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this, Observer {

        })

        viewModel.errorAppointmentMenuModel.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            binding.progressBar.visibility=View.GONE

        })

        // Each emission builds a fresh adapter and replaces the previous one.
        viewModel.responseAppointmentMenu.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            binding.progressBar.visibility=View.GONE
            val adapter= AdapterAppointmentMenu(  {
                // The selection is stored before the key is matched, so keys that start no screen
                // are also recorded.
                Singleton.appointmentMenu= AppointmentMenu(key = it.key, label = it.label, times = it.times, offsetHour = it.offsetHour)

                Log.d("key", it.key.toString())
                when(it.key){
                    "MAKE_DOCTOR_APPOINTMENT"->{
                        // This is a one-second tap guard. Example: the last tap was at 5000 ms and
                        // a new tap comes at 5600 ms; the gap is 600, so the tap is ignored.
                        // mLastClickTime is still updated to 5600, so a tap at 6400 (gap 800) is
                        // ignored too. Only these two keys use the guard.
                        if (SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
                            startActivityForResult(
                                Intent(mActivity, MakeAppointmentActivity::class.java),REQUEST_CODE
                            )
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()
                    }

                    "CHECKUP"->{
                        if (SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
                            startActivityForResult(
                                Intent(
                                    mActivity,
                                    AppointmentCheckupActivity::class.java
                                ),
                                REQUEST_CODE_RECOMMENT
                            )
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()
                    }

                    "GET_MEDICAL_ADVICE"->{
                            startActivityForResult(
                                Intent(mActivity, RequestConsultedActivity::class.java),REQUEST_CODE
                            )
                    }
                    "OTHER"->{
                        startActivityForResult(
                            Intent(mActivity, AppointmentRecommendDoctorActivity::class.java),
                            REQUEST_CODE_RECOMMENT
                        )
                    }
                    "CHECKUP_PACKAGE"->{
                        // startActivity is used without a request code, so returning from this
                        // screen never reaches onActivityResult.
                        startActivity(Intent(mActivity, CheckUpActivity::class.java))
                    }
                }
            },it,mActivity!!)

            binding.recyclerview.adapter = adapter

        })
    }

    /**
     * Process event on click view cause user
     * @param v View is clicked
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.btnBack -> mActivity.onBackPressed()
        }
    }

    override fun onResume() {
        // When a launched screen returns, onActivityResult runs before onResume. The flags are
        // therefore read there before they are reset here, and each new visit to the menu starts
        // with them cleared.
        ConFiremAppointmentActivity.isRequestAppointment=false
        RequestAppointmentActivity.isRequest=false

        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (requestCode == REQUEST_CODE) {
                if (ConFiremAppointmentActivity.isRequestAppointment) {
                    // The flag is cleared before the host finishes, so it does not stay set for a
                    // later screen.
                    ConFiremAppointmentActivity.isRequestAppointment = false
                    mActivity.finish()
                }
            }
        }
        else if (requestCode == REQUEST_CODE_RECOMMENT) {
            if (resultCode == Activity.RESULT_OK) {
                val bundle = data?.extras
                // bundle!! throws if a RESULT_OK reply carries no extras.
                val isActivityForResult = bundle!!.getBoolean("isActivityForResult", false)
                // A cancelled result from the checkup or "OTHER" screens leaves the menu open.
                mActivity.finish()
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
