/*
 * Shows one hospital's details, taken from the HospitalInfoListItems held in detail, which must be
 * set before the view is created. onViewCreated runs initInstance, which first splits the tel
 * string into a phone list for the RecyclerView. It then shows or hides each social link row,
 * gives missing text fields placeholder values and fills the text views. Clicks come through
 * onClick, which can go back, open the doctor search, open the dialer, or show the address as a
 * geo location.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentHotpitalInfoBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.adapter.HotpitalInfoAdapter
import com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.model.DoctorsListItem
import com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.model.HospitalInfoListItems
import com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.model.HotpitalInfoModel
import com.telnonex.healthpassport.flow.searchdoctor.SearchDoctorActivity
import com.telnonex.healthpassport.language.Label

class HotpitalInfoFragment :BaseFragment<FragmentHotpitalInfoBinding,HotpitalInfoModel>() {
    companion object{
    }
    /**
     * Source of every shown value; initInstance reads it with !! and writes placeholders into it,
     * so it must be non-null before onViewCreated runs.
     */
    var detail: HospitalInfoListItems?=null
    var currentPage:Int=1
    var perPage:Int=10
    private var doctorsItem: DoctorsListItem? = null
    var doctorList = arrayListOf<DoctorsListItem>()

    val expandableListDetail = HashMap<String, List<DoctorsListItem>>() //ยัดข้อมูล expand ใน header
    internal var adapter : HotpitalInfoDoctorAdapter? = null
    internal var titleList: List<String>? = null //ยัดข้อมูล title
    /**
     * Trimmed phone numbers built from detail.tel and handed to the phone adapter.
     */
    private var phoneList = mutableListOf<String>()
    private lateinit var hotpitalInfoAdapter: HotpitalInfoAdapter


    override var layoutResource: Int = R.layout.fragment_hotpital_info
    override var viewModelClass: Class<HotpitalInfoModel> = HotpitalInfoModel::class.java

    var mDataList: HospitalInfoListItems? = null

    /**
     * Reads tel with a "" fallback rather than the "-" placeholder, because initInstance calls
     * this before it fills in the null fields.
     */
    private fun initAllAdapter() {

        var txtTel = detail?.tel ?: ""
        phoneList = checkTxtTel(txtTel)

        //adapter setup
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        hotpitalInfoAdapter = HotpitalInfoAdapter()

        binding.idRecycleViewHospitalInfoPhone.apply {
            adapter = hotpitalInfoAdapter
        }
        binding.idRecycleViewHospitalInfoPhone.apply {
            this.layoutManager = layoutManager
        }
        // The cast holds because the lines above have just set a HotpitalInfoAdapter on this
        // RecyclerView; notifyDataSetChanged then redraws every row with the new list.
        binding.idRecycleViewHospitalInfoPhone.adapter.apply {
            val phoneAdapter = this as HotpitalInfoAdapter
            phoneAdapter.setData(phoneList)
            Log.d("test555","setdata>>>>>" + phoneList.toString())
            phoneAdapter.notifyDataSetChanged()

        }

        // Turning off nested scrolling leaves this list without its own scrolling.
        binding.idRecycleViewHospitalInfoPhone.isNestedScrollingEnabled = false
    }
    /**
     * Splits on commas only and trims each part in place, so "02 111, 02 222 " gives ["02 111",
     * "02 222"]. An empty string gives one empty entry, so the list is never empty.
     */
    private fun checkTxtTel(txtTel: String):MutableList<String> {
        //หา position เก็บไว้ใน list  ,
        var splitTress = txtTel.split(*(arrayOf(","))).toMutableList()
        var index = 0
        for (stress in splitTress){
            splitTress[index] = stress.trim()
            index += 1
        }
        return splitTress
    }

/**
 * The order matters: the phone list is built first, the visibility checks read the raw social
 * fields, and the null fields get placeholders before any text is bound.
 */
private fun initInstance() {
        initAllAdapter()
        setStatusBarTextColor(b)
        setPageNoLimit(true)//ทำเครื่องหมายหน้าไม่มีขอบเขต
    // Each row stays visible only when its value is neither null nor "". When a value is missing,
    // the row is GONE, and its text view below just gets null.
    binding.viewInstagram.visibility = if(detail!!.instagram!=null && detail!!.instagram != "") View.VISIBLE else View.GONE
    binding.viewWebSite.visibility = if(detail!!.website!=null && detail!!.website != "") View.VISIBLE else View.GONE
    binding.viewFacebook.visibility = if(detail!!.facebook!=null && detail!!.facebook != "") View.VISIBLE else View.GONE
    binding.viewYoutube.visibility = if(detail!!.youtube!=null && detail!!.youtube != "") View.VISIBLE else View.GONE
    binding.viewLine.visibility = if(detail!!.line!=null && detail!!.line != "") View.VISIBLE else View.GONE
    binding.viewTwitter.visibility = if(detail!!.twitter!=null && detail!!.twitter != "") View.VISIBLE else View.GONE



    // Each null gets the text "-". Address gets "-" plus a line break.
    // These replace nulls so the later !! and text fields get a value.
    if (detail!!.about == null) {
          detail!!.about = "-" //check about for textview
       }
       if (detail!!.address == null) {
           detail!!.address = "-\n" //check address for textview
       }
       if (detail!!.email == null) {
           detail!!.email = "-" //check Email for textview
       }
       if (detail!!.tel == null) {
           detail!!.tel = "-" //check Tel for textview
       }

       // Read only after the placeholder step, so the !! here cannot throw.
       val address = detail!!.address!!
       // This assignment adds the underline flag to the existing paint flags.
       binding.txtAddress.paintFlags = binding.txtAddress.paintFlags or Paint.UNDERLINE_TEXT_FLAG

       binding.txtHotpitalName.text = detail!!.title //get name HotpitalName
       binding.txtAddress.text = address //get name HotpitalAddress
       binding.txtDetail.text = detail!!.about // get Abuot
       binding.txtEmail.text = detail!!.email // get Email
       binding.txtInstagram.text = detail!!.instagram //get Instagram
       binding.txtWebSite.text = detail!!.website //get WebSite
       binding.txtFacebook.text = detail!!.facebook //get Facebook
       binding.txtYoutube.text = detail!!.youtube //get YouTube
       binding.txtLine.text = detail!!.line //get Line
       binding.txtTwitter.text = detail!!.twitter //get Twitter

       // The heading comes from the Label lookup through string(), not from the hospital data.
       binding.txtAbout.text = Label.HOSPITALINFO_ABOUT_LABEL_DOCTORS_ABOUTHOSPITAL.string()
   }

    /**
     * v!! throws if a null view is passed.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when(v!!.id){
            R.id.btnBack -> mActivity.onBackPressed()
            R.id.btnSearchDoctor -> {
                val intent = Intent(mActivity,SearchDoctorActivity::class.java)
                startActivity(intent)
            }
            // ACTION_DIAL only opens the dialer with the number filled in and places no call. The
            // whole tel string is sent, commas included, and it is "-" when tel was null.
            R.id.id_recycleViewHospitalInfoPhone ->{//ปุ่มเบอร์
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + detail!!.tel.toString())
                startActivity(intent)
            }
            // Builds a geo: Uri such as geo:13.7,100.5?q=Name from lat, lng and title, with the
            // title encoded as the query. Any app that handles ACTION_VIEW for geo can open it. If
            // none can, ActivityNotFoundException is caught and a store page is opened instead.
            R.id.txtAddress->{
                try {
                    // Build a geo: Uri for the hospital location and name
                    val gmmIntentUri =
                        Uri.Builder().scheme("geo").path(detail!!.lat.toString()+","+detail!!.lng)
                            .appendQueryParameter(
                                "q", detail!!.title
                            ).build()

                    // Create an Intent from gmmIntentUri. Set the action to
                    // ACTION_VIEW
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    // Attempt to start an activity that can handle the Intent
                    startActivity(mapIntent)
                } catch (e: ActivityNotFoundException) {
                    // No map app installed: open Google Maps in the Play Store
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.apps.maps")));
                }
            }

        }
    }
    /**
     * Click listeners are set only after initInstance has filled the views; btnBack and the phone
     * list are not registered here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
        binding.txtAddress.setOnClickListener(this)
        binding.btnSearchDoctor.setOnClickListener(this)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
