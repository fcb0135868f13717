/*
 * Group row for a date: the library calls expand and collapse on tap, and each then updates the
 * arrow icon and writes the new state to context.isExpandedList at [mMainIndex][index].
 */
package com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_date_expandable

import android.view.View

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_hospital_expandable.LabResultHospoitalGroupAdapter
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import kotlinx.android.synthetic.main.view_holder_lab_result_date_group.view.*

class LabResultDateGroupViewHolder(itemView: View) : GroupViewHolder(itemView) {
    var index: Int = 0
    var mMainIndex: Int = 0
    // Set by the adapter during bind; calling setExpand or setCollapse before that throws
    // UninitializedPropertyAccessException.
    lateinit var context: LabResultHospoitalGroupAdapter

    override fun expand() {
        super.expand()
        setExpand()
    }

    override fun collapse() {
        super.collapse()
        setCollapse()
    }

    fun setCollapse() {
        itemView.imgArrow.setImageResource(R.drawable.ic_arrow_below)
        itemView.underline.visibility = View.VISIBLE
        context.isExpandedList[mMainIndex][index] = false
    }

    fun setExpand() {
        itemView.imgArrow.setImageResource(R.drawable.ic_arrow_above)
        // The underline stays visible in both states; only the arrow drawable differs.
        itemView.underline.visibility = View.VISIBLE
        context.isExpandedList[mMainIndex][index] = true
    }

}
