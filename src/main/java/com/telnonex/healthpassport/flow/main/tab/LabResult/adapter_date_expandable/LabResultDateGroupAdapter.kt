/*
 * Drives a two-level list of date groups with category children on the thoughtbot
 * ExpandableRecyclerViewAdapter. Group rows show the date reformatted by DateFormatUtil. They also
 * pass their holder the outer adapter and two indices, which the holder uses to record expanded
 * state in that adapter's isExpandedList. Child rows bind a category and report taps through
 * itemClickListener.
 */
package com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_date_expandable

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_hospital_expandable.LabResultHospoitalGroupAdapter
import com.telnonex.healthpassport.network.response.LabResultCategoryResponseModel
import com.telnonex.healthpassport.util.DateFormatUtil
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import kotlinx.android.synthetic.main.view_holder_lab_result_date_group.view.*

class LabResultDateGroupAdapter(
    labListHospital: List<LabResultDateExpandableGroup>,
    val mContext: LabResultHospoitalGroupAdapter,
    var mMainIndex: Int,
    var mChildIndex: Int
) : ExpandableRecyclerViewAdapter<GroupViewHolder, ChildViewHolder>(labListHospital) {

    // Read only when a group row binds: true paints the arrow as expanded and stores true, false
    // paints it collapsed and stores false; it does not open or close the group itself.
    var isExpand = false
    // Must be assigned before any child row binds, or onBindChildViewHolder throws
    // UninitializedPropertyAccessException.
    lateinit var itemClickListener: ItemClickListener
    var itemList = labListHospital
    interface ItemClickListener {
        fun onItemClick(category: LabResultCategoryResponseModel)
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_lab_result_date_group, parent,false)
        return LabResultDateGroupViewHolder(view)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_lab_result_date_child, parent,false)

        return LabResultDateChildViewHolder(view)
    }

    override fun onBindChildViewHolder(
            holder: ChildViewHolder,
            flatPosition: Int,
            group: ExpandableGroup<*>,
            childIndex: Int
    ) {
        (holder as LabResultDateChildViewHolder)
        (group as LabResultDateExpandableGroup)
        // childIndex counts within the group, so the first category of every date is index 0.
        val obj = group.items[childIndex]

        if (flatPosition == group.itemCount) {
            //last item
            if (group.items.indexOf(obj) == group.itemCount -1 &&
                    itemList.indexOf(group) != itemList.size -1) {

                holder.onBind(obj, itemClickListener)
            }else {
                holder.onBind(obj, itemClickListener)
            }
        }else {
            holder.onBind(obj, itemClickListener)
        }
    }

    override fun onBindGroupViewHolder(holder: GroupViewHolder, flatPosition: Int, group: ExpandableGroup<*>) {
        (holder as LabResultDateGroupViewHolder)
        // Keeps RecyclerView from recycling this holder, so the indices and adapter reference set
        // below stay with this row.
        holder.setIsRecyclable(false)
        (group as LabResultDateExpandableGroup)
        // Every group row of this adapter gets the same mChildIndex and mMainIndex, so all of them
        // write one shared slot, isExpandedList[mMainIndex][mChildIndex].
        holder.index = mChildIndex
        holder.context = mContext
        holder.mMainIndex = mMainIndex
        // A null or empty title hides the date view instead of formatting it.
        if (group.title?.isNotEmpty() == true) {
            holder.itemView.tvDate.apply {
                text = DateFormatUtil.convertServiceToCalendarFormat(group.title)
                visibility = View.VISIBLE
            }
        } else {
            holder.itemView.tvDate.visibility = View.GONE
        }

        holder.itemView.imgArrow.setImageResource(R.drawable.ic_arrow_below)
        holder.itemView.underline.visibility = View.VISIBLE

        if (this.isExpand) {
            holder.setExpand()
        } else {
            holder.setCollapse()
        }

    }

}
