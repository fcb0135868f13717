/*
 * Shows the details of a checkup package. When the view is created it pads the root layout for the
 * system bars, sets localized labels, shows or hides the checkup section according to the
 * "isDetail" argument, and fills a vertical list with fixed text entries. onCreate must read the
 * arguments before onViewCreated uses isDetail. The back button is handled in onClick. The checkup
 * button is given the base class's onClickListener, and its id is matched in
 * onViewClickCheckDouble, which opens the questionnaire start screen.
 */
package com.telnonex.healthpassport.flow.checkup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentDetailPackageBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.checkup.adapter.AdapterListDetailPackage
import com.telnonex.healthpassport.flow.checkup.checkupquestionnaire.questionnaire.CheckupQuestionnaireStartPageActivity
import com.telnonex.healthpassport.language.Label

class DetailPackageFragment : BaseFragment<FragmentDetailPackageBinding, CheckUpViewModel>() {

    companion object

    var isDetail: Boolean = false
    override var viewModelClass: Class<CheckUpViewModel> = CheckUpViewModel::class.java

    override var layoutResource = R.layout.fragment_detail_package

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was created without arguments. A bundle that lacks the
        // "isDetail" key yields false, so the checkup section is shown.
        isDetail = arguments!!.getBoolean("isDetail")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be assigned before initInstance, because the list's layout manager and both
        // click handlers use mActivity.
        mActivity = activity!!
        initInstance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initInstance() {
        // The top padding is the status bar height plus 50 raw pixels, and the bottom padding is
        // the navigation bar height, so content stays clear of both bars.
        binding.layoutRoot.setPadding(0, statusBarHeight + 50, 0, navigationBarHeight)
        binding.btnBack.setOnClickListener(this)
        binding.bntCheckUp.setOnClickListener(onClickListener)
        // In detail mode, GONE removes the checkup section from the layout entirely rather than
        // just hiding it.
        if (isDetail){
            binding.liCheck.visibility = View.GONE
        }else{
            binding.liCheck.visibility = View.VISIBLE
        }
        manageLanguage()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // The nine fixed entries appear in the list in the order they are added.
        val dataPackage = ArrayList<String>()
        dataPackage.add("การตรวจวัดพื้นฐาน การวัดสัญญาณชีพ, การหาค่าดัชนีมวลกาย")
        dataPackage.add("การตรวจร่างกายโดย แพทย์")
        dataPackage.add("ตรวจความสมบูรณ์ของเม็ดเลือดและเกล็ดเลือด")
        dataPackage.add("ตรวจหาระดับน้ำตาลในเลือด")
        dataPackage.add("ตรวจหาระดับไขมันคอเลสเตอรอลในเลือด")
        dataPackage.add("ตรวจหาไขมันความหนาแน่นสูง")
        dataPackage.add("ตรวจหาไขมันความหนาแน่นต่ำ")
        dataPackage.add("ตรวจหาระดับไขมันไตรกลีเซอไรด์ในเลือด")
        dataPackage.add("ตรวจการทำงานของไต - BUN")
        val aldp = AdapterListDetailPackage(dataPackage)
        binding.dataPackage.adapter = aldp
        binding.dataPackage.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        // The data is local and bound at once, so the loading indicator is hidden as soon as the
        // adapter is set.
        binding.progressBar.visibility = View.GONE
    }
    private fun manageLanguage() {
        binding.tvPackage.text = Label.CHECKUP_PACHAGE_CHECKUP_TITLE.string()
        binding.txtPackage.text = Label.CHECKUP_PACHAGE_ANNUAL_HEALTH.string()
        binding.tvTime.text = Label.CHECKUP_PACHAGE_SERVICE.string()
        binding.tvDetail.text = Label.CHECKUP_PACHAGE_DETAIIL.string()
    }
    override fun onClick(v: View?) {
        super.onClick(v)
        // The !! throws if this is called with a null view.
        val id = v!!.id
        when (id) {
            R.id.btnBack -> mActivity.onBackPressed()
        }
    }

    override fun onViewClickCheckDouble(v: View?) {
        super.onViewClickCheckDouble(v)
        when (v!!.id) {
            // Only the checkup button's id starts the questionnaire; any other id is ignored.
            R.id.bntCheckUp ->  startActivity(Intent(mActivity, CheckupQuestionnaireStartPageActivity::class.java))
            else -> {}
        }
    }
}
