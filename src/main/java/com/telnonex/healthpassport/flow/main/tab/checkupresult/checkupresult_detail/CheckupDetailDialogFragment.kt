/*
 * Shows a list of checkup result items in a full-screen dialog with no title, and closes it when
 * an item or the transparent area is tapped. Before the dialog is shown, the caller supplies the
 * items as a Parceler-wrapped list under "items" and the layout through layoutResource. onCreate
 * unwraps the list and onCreateDialog builds the window and fills the shared adapter. onCreateView
 * then inflates the layout, and onViewCreated attaches that adapter to the list view.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.adapter.AdapterPopup
import com.telnonex.healthpassport.network.response.CheckupResultItemItemResponse
import org.parceler.Parcels
import java.util.ArrayList

/**
 * Full screen dialog listing the checkup result items passed in the "items" argument.
 */
class CheckupDetailDialogFragment : DialogFragment() {
    /**
     * Layout resource to inflate. It stays 0 unless the caller sets it, so it must be assigned
     * before show, as CheckupResultDetailFragment does.
     */
    var layoutResource = 0
    private lateinit var mActivity: Activity
    private var adapter = AdapterPopup()
    private lateinit var popupItems: ArrayList<CheckupResultItemItemResponse>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments are missing. The list must have been wrapped with Parcels.wrap
        // under this key.
        popupItems = Parcels.unwrap(arguments!!.getParcelable("items"))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Placeholder content that DialogFragment replaces with the view returned from
        // onCreateView.
        val parent = LinearLayout(activity)
        parent.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        val builder = Dialog(requireActivity())
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.setContentView(parent)
        builder.setCancelable(true)
        builder.window!!.attributes.windowAnimations = R.style.PresentDialogAnimation
        // The transparent background and the MATCH_PARENT layout let the inflated layout cover the
        // whole screen.
        builder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        builder.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)

        // The adapter is filled here, before any view exists, and is bound to the RecyclerView
        // later in onViewCreated.
        adapter.items = popupItems
        adapter.listener = object : AdapterPopup.itemClickListener {
            override fun onItemClick() {
                dismiss()
            }
        }
        adapter.notifyDataSetChanged()

        return builder
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mActivity = activity!!
        val view = inflater.inflate(layoutResource, container, false)
        return view.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.recyclerDetail).apply {
            this.adapter = this@CheckupDetailDialogFragment.adapter
            layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        }

        view.findViewById<View>(R.id.transparentLayout).setOnClickListener {
            dismiss()
        }
    }
}
