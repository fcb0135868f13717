/*
 * Shows the details of one checkup result topic as a vertical list, and opens a popup with a row's
 * items when that row is tapped. newInstance wraps the topic under "model" and onCreate unwraps
 * it. onViewCreated runs initInstance, which styles the status bar and back button and then calls
 * initAdapter. The adapter receives the topic before it is attached to the list. Its click
 * callback builds a CheckupDetailDialogFragment with the tapped items and the dialog's layout. The
 * back button returns through the activity's back handling.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentCheckupResultDetailBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.tab.checkupresult.CheckupResultViewModel
import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.adapter.AdapterDetail
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.response.CheckupResultItemItemResponse
import com.telnonex.healthpassport.network.response.CheckupResultTopicResponse
import org.parceler.Parcels
import java.util.ArrayList

class CheckupResultDetailFragment : BaseFragment<FragmentCheckupResultDetailBinding, CheckupResultViewModel>(), View.OnClickListener{
    private lateinit var adapterDetail : AdapterDetail
    private lateinit var checkupResultTopicModel: CheckupResultTopicResponse
    override var layoutResource: Int = R.layout.fragment_checkup_result_detail
    override var viewModelClass: Class<CheckupResultViewModel> = CheckupResultViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires arguments created by newInstance. A missing bundle throws, and the key must
        // match the one used there.
        checkupResultTopicModel = Parcels.unwrap(arguments!!.getParcelable("model"))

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
        initInstance()

    }

    private fun initInstance(){
        setStatusBarTextColor(isDark = w)
        // Sets a white status bar background, alongside the status bar text colour set above.
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)
        getBinding().btnBack.setOnClickListener(this)
        // The back label text comes from the localized label table rather than from the layout.
        getBinding().tvBack.text= string(Label.HEALTHRECORDVIEWALLPAGE_BUTTON_BACK)


        initAdapter()
    }

    private fun initAdapter(){
        adapterDetail = AdapterDetail().apply {
            // The topic is set before the adapter is attached to the RecyclerView, so the first
            // layout pass already has data.
            checkupResultTopicModel = this@CheckupResultDetailFragment.checkupResultTopicModel
            itemListener = object : AdapterDetail.ItemClickListenser{
                override fun onClick(items: ArrayList<CheckupResultItemItemResponse>, position: Int) {
                    val dialog = CheckupDetailDialogFragment()
                    val bundle = Bundle()
                    // The key and the Parceler wrapping must match what
                    // CheckupDetailDialogFragment.onCreate unwraps.
                    bundle.putParcelable("items", Parcels.wrap(items))
                    dialog.arguments = bundle
                    // The dialog inflates this resource in onCreateView, so it must be set before
                    // show.
                    dialog.layoutResource = R.layout.dialog_checkup_detail
                    dialog.show(fragmentManager!!, "CheckupDetailDialogFragment")
                }

            }
        }
        adapterDetail.notifyDataSetChanged()

        getBinding().recyclerDetail.apply {
            adapter = this@CheckupResultDetailFragment.adapterDetail
        }
        getBinding().recyclerDetail.apply {
            layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(model: CheckupResultTopicResponse): CheckupResultDetailFragment {
            val fragment = CheckupResultDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("model", Parcels.wrap(model))
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v!!.id){
            // Only the back button is handled. Clicks from other views fall through with no
            // action.
            R.id.btnBack->mActivity.onBackPressed()
        }
    }
}
