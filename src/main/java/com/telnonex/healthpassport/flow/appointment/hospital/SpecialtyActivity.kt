/*
 * Shows the medical specialties for a hospital passed in by the launching intent and opens
 * ChooseDoctorActivity for the one the user picks. onCreate reads the hospital extra, then
 * initInstance asks HospitalViewModel for the specialties, shows the spinner and subscribes to its
 * LiveData. The specialtyList observer builds a SearchDoctorSpecialtyAdapter whose click callback
 * opens the next screen. The skip row opens the same screen with a blanked specialty. Both
 * launches use REQUEST_CODE and share a one-second click guard through mLastClickTime, and
 * onActivityResult closes this screen based on two flags held outside this class.
 */
package com.telnonex.healthpassport.flow.appointment.hospital

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivitySpecialtyBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.ChooseDoctorActivity
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.RequestAppointmentActivity
import com.telnonex.healthpassport.flow.searchdoctor.adapter.SearchDoctorSpecialtyAdapter
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.ItemHospitalList
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.SpecialtyItems
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil

class SpecialtyActivity : BaseActivity<ActivitySpecialtyBinding, HospitalViewModel>() {
    override var viewModelClass: Class<HospitalViewModel> = HospitalViewModel::class.java
    override var layoutResource: Int = R.layout.activity_specialty
    /**
     * Replaced in onCreate by the intent extra and then forwarded unchanged with every
     * ChooseDoctorActivity launch.
     */
    var hospitalItems: ItemHospitalList? = ItemHospitalList()
    /**
     * One shared mutable instance: a list tap overwrites its fields and skip blanks them, but only
     * the skip path sends this object as the extra.
     */
    var specialtyItems: SpecialtyItems? = SpecialtyItems()
    /**
     * Tag for both launches, matched again in onActivityResult.
     */
    val REQUEST_CODE = 6

    private var recyclerAdapter: SearchDoctorSpecialtyAdapter? = null

    private fun initInstance() {
        setStatusBarTextColor(w)
        window.statusBarColor = ContextCompat.getColor(this,R.color.colorWhite)
        viewModel.callSpecialtiesList(this)
        // The spinner stays visible until the first specialtyList or errorModel emission hides it.
        binding.progressRecyclerview.visibility = View.VISIBLE
        subscribeLiveData()
        binding.btnBack.setOnClickListener(this)
        binding.tvSpecialty.setOnClickListener(this)
        binding.liSkip.setOnClickListener(this)

        manageLanguage()
    }

    /**
     * The back and title texts come from Label keys through string, while the skip text is looked
     * up in WordingUtil by a raw key.
     */
    private fun manageLanguage() {
        binding.tvBack.text = string(Label.SELECTSPECIALTY_APPOINMENT_LABEL_BACK)
        binding.tvSpecialty.text = string(Label.SELECTSPECIALTY_APPOINMENT_TITLE)
        binding.tvSkip.text = WordingUtil.getWording("SELECTSPECIALTY_APPOINMENT_SKIP")
    }

    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this, Observer {
            binding.progressRecyclerview.visibility = View.GONE
        })

        // Each emission replaces both the layout manager and the adapter, rebuilding the list from
        // it.list instead of updating an existing adapter.
        viewModel.specialtyList.observe(this, Observer {
            binding.recyclerview.layoutManager = LinearLayoutManager(this)
            binding.progressRecyclerview.visibility = View.GONE
            recyclerAdapter =
                SearchDoctorSpecialtyAdapter({
                    specialtyItems?.name = it.name
                    specialtyItems?.code = it.code
                    specialtyItems?.id = it.id
                    specialtyItems?.url = it.url
                    if (SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
                        startActivityForResult(
                            Intent(
                                this, ChooseDoctorActivity::class.java
                            )
                                .putExtra("specialtyItems", it)
                                .putExtra("hospitalItems", hospitalItems),
                            REQUEST_CODE
                        )
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                }, it.list, this)
            binding.recyclerview.adapter = recyclerAdapter
        })
    }

    /**
     * resultCode and data are not read; the screen finishes only when
     * RequestAppointmentActivity.isRequest is true and Singleton.isMakeAppointmentBack is false,
     * otherwise it stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (requestCode == REQUEST_CODE) {
                if (RequestAppointmentActivity.isRequest) {
                    if (!Singleton.isMakeAppointmentBack) {
                        finish()
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // v!! throws on a null view; tvSpecialty is registered as a listener but has no branch
        // here, so its clicks only reach super.onClick.
        when (v!!.id) {
            R.id.btnBack -> {
                onBackPressed()
            }
            R.id.liSkip -> {
                // The !! calls succeed because specialtyItems starts non-null and no code shown
                // here sets it to null.
                specialtyItems!!.name = ""
                specialtyItems!!.code = ""
                specialtyItems!!.id = ""
                specialtyItems!!.url = ""
                if (SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
                    startActivityForResult(
                        Intent(
                            this, ChooseDoctorActivity::class.java
                        )
                            .putExtra("specialtyItems", specialtyItems)
                            .putExtra("hospitalItems", hospitalItems),
                        REQUEST_CODE
                    )
                }
                mLastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Precondition: the launching intent must carry an ItemHospitalList under "hospitalItems",
        // since casting a missing extra to this non-null type throws.
        hospitalItems =
            intent?.extras?.get("hospitalItems") as (ItemHospitalList)
        initInstance()
    }
}
