/*
 * Shows a hospital's doctors in a vertical list and opens a doctor's detail screen when one is
 * tapped. When the view is created, initInstance calls getListDoctor. getListDoctor copies the
 * doctors from mDataList into doctorList and hands that list to initAdapter, or hides the list
 * view when there are none. The adapter's click callback builds an ItemSearchDoctorResult from the
 * tapped item and starts SearchDoctorDetailActivity with it.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentHotpitalinfoDoctorBinding
import com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.model.DoctorsListItem
import com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.model.HospitalInfoListItems
import com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.model.HotpitalInfoModel
import com.telnonex.healthpassport.flow.searchdoctor.detail.SearchDoctorDetailActivity
import com.telnonex.healthpassport.flow.searchdoctor.model.ItemSearchDoctorResult

class HotpitalInfoDoctorFragment: BaseFragment<FragmentHotpitalinfoDoctorBinding, HotpitalInfoModel>(){
    private var recyclerAdapter: HotpitalInfoDoctorAdapter? = null
    /**
     * Must be assigned, with a non-null doctors list, before onViewCreated runs, because
     * getListDoctor reads both through !! and throws otherwise.
     */
    var mDataList : HospitalInfoListItems? = null
    /**
     * The same instance is refilled on each getListDoctor call and is the list the adapter is
     * given.
     */
    var doctorList = ArrayList<DoctorsListItem>()
    private var doctorsItem: DoctorsListItem? = null
    val expandableListDetail = HashMap<String, List<DoctorsListItem>>()
    var currentPage = 1
    var perPage = 10
    internal var titleList: List<String>? = null
    internal var adapter: HotpitalInfoDoctorAdapter? = null


    override var layoutResource: Int = R.layout.fragment_hotpitalinfo_doctor

    override var viewModelClass: Class<HotpitalInfoModel> = HotpitalInfoModel::class.java


    private fun getListDoctor() {
        // With zero doctors the recycler view becomes GONE, no new adapter is built, and any
        // adapter set earlier stays attached.
        if (mDataList!!.doctors!!.isNotEmpty()) {
            binding.recyclerDoctor.visibility = View.VISIBLE
            doctorList.clear()
            for (item in mDataList!!.doctors!!) {
                Log.i("xxxxxxx======>",""+item.name)
                // The list is cleared first, so a second call lists each doctor once.
                doctorList.add(item)
            }
            initAdapter(doctorList)
        } else {
            binding.recyclerDoctor.visibility = View.GONE
        }
    }

    private fun initAdapter(list: ArrayList<DoctorsListItem>) {
        // A new adapter is built on every call and replaces the one on the recycler view. On a
        // tap, educations and specialties are read with !!, so each must be non-null. A null
        // professions becomes a one-entry list holding "-", and other null text fields become
        // empty strings. The result is sent as the "detail" extra, with "fromHospitalInfo" set to
        // true.
        recyclerAdapter = HotpitalInfoDoctorAdapter(
            onClick = {
                val any = ItemSearchDoctorResult(
                    edu = arrayListOf(it.educations!!),
                    specialities = arrayListOf(it.specialties!!),
                    professions = if (it.professions != null) arrayListOf(it.professions!!) else arrayListOf("-"),
                    name = it.title ?: "",
                    hospital = it.hospital ?: "",
                    email = it.name ?: "",
                    phone = it.name ?: "",
                    photo = it.avatar ?: "",
                    language = it.language ?: "",
                    doctor = it.name ?: "",
                    address = "-",
                )
                startActivity(Intent(mActivity, SearchDoctorDetailActivity::class.java)
                    .putExtra("fromHospitalInfo", true)
                    .putExtra("detail", any))
            },
            context = mActivity,
            doctorsList = list
        )
        // The layout manager is set again with each new adapter and gives a vertical list.
        binding.recyclerDoctor.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerDoctor.adapter = recyclerAdapter
    }

    /**
     * This method initializes the general Instances
     */
    private fun initInstance() {
        setStatusBarTextColor(b)
        pageNoLimit = true
      // In the shown code this is the only call to getListDoctor, so the list is built once per
      // view creation.
      getListDoctor()

    }

    /**
     * Only btnBack is handled, and it defers to the activity's back handling. The base class sees
     * every click first, and v must be non-null because of the !!.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.btnBack -> mActivity.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // doctorList is a field of the fragment; it is cleared before the doctors are added again
        // when the view is created again.
        initInstance()
    }

    companion object
}
