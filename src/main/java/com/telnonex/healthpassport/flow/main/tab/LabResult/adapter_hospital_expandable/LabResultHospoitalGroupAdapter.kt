/*
 * Shows lab results as hospitals that expand into date entries, and each date row hosts its own
 * nested date adapter inside a RecyclerView. isExpandedList holds one list of flags per hospital,
 * with one flag per date entry. The child bind reads these flags to decide whether each nested
 * date group starts expanded, and the header holder clears them on collapse. Item clicks from
 * every nested adapter are forwarded to the single itemClickListener.
 */
package com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_hospital_expandable

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_date_expandable.LabResultDateExpandableGroup
import com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_date_expandable.LabResultDateGroupAdapter
import com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_hospital_expandable.grouped_model.LabHospitalChildModel
import com.telnonex.healthpassport.network.response.LabResultCategoryResponseModel
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import kotlinx.android.synthetic.main.view_holder_lab_result_hospital_child.view.*

class LabResultHospoitalGroupAdapter(labListHospitals: ArrayList<LabResultHospitalExpandableGroup>) :
    ExpandableRecyclerViewAdapter<GroupViewHolder, ChildViewHolder>(labListHospitals) {

    // Read on every child bind, so it must be set before any child row is bound or the bind
    // throws.
    lateinit var itemClickListener: ItemClickListener
    var itemList: ArrayList<LabResultHospitalExpandableGroup> = labListHospitals
    // Guards the one-time build of isExpandedList, which happens on the first child bind rather
    // than at construction.
    var isFirstTime=true
    // Date index to open when the flags are first built; -1 leaves every date collapsed. It
    // applies to the hospital whose child is bound first.
    var indexExpand=-1
     var isExpandedList = ArrayList<ArrayList<Boolean>>()
    override fun onCreateGroupViewHolder(group: ViewGroup?, viewType: Int): GroupViewHolder {
        val inflate = LayoutInflater.from(group!!.context)
            .inflate(R.layout.view_holder_lab_result_hospital_group, group, false)
        return LabResultHospitalGroupViewHolder(inflate)
    }

    override fun onCreateChildViewHolder(group: ViewGroup?, viewType: Int): ChildViewHolder {
        val inflate = LayoutInflater.from(group!!.context)
            .inflate(R.layout.view_holder_lab_result_hospital_child, group, false)
        return LabResultHospitalChildViewHolder(inflate)
    }

    override fun onBindChildViewHolder(
        holder: ChildViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?,
        childIndex: Int
    ) {
        val labxHospitalsChildViewHolder = holder as LabResultHospitalChildViewHolder
        // Marking the holder not recyclable stops RecyclerView from reusing it while the flag is
        // set, since each row carries its own nested adapter.
        labxHospitalsChildViewHolder.isRecyclable=false
        group as LabResultHospitalExpandableGroup
        val groupedLabList = group.items as MutableList<LabHospitalChildModel>

        // Hospital position in itemList, used as the first index into isExpandedList.
        val parentPosition: Int = itemList.indexOf(group)
         if (isFirstTime){
             // One expanded flag per date entry of every hospital, all collapsed at start
             for (j in itemList.indices) {
                 isExpandedList.add(ArrayList())
                 val dateModel = itemList[j]
                 val labresultModelentMonth: List<LabHospitalChildModel> = dateModel.items
                 for (i in labresultModelentMonth.indices) {
                     isExpandedList[j].add(false)
                 }

             }
             // Example: hospitals with 3 and 2 dates start as [[false,false,false],[false,false]];
             // with indexExpand 1 and the first bound child in hospital 0, entry [0][1] becomes
             // true.
             if (indexExpand != -1) {
                 isExpandedList[parentPosition][indexExpand] = true
             }
         }
        // Cleared after the first bind, so later binds reuse the same flags instead of rebuilding
        // them.
        isFirstTime=false

        val labDatelist = groupedLabList[childIndex]

        val itemClickListener=itemClickListener
        val isExpandedBooleans = isExpandedList[parentPosition]
        val dateList: ArrayList<LabResultDateExpandableGroup?> =
            ArrayList<LabResultDateExpandableGroup?>()
        // The nested adapter gets a one-item list holding just this date and its category models,
        // so its only group sits at flat position 0.
        dateList.add(LabResultDateExpandableGroup(labDatelist.date, labDatelist.categoryModels))

        val adapterDate = LabResultDateGroupAdapter(
            dateList as List<LabResultDateExpandableGroup>,
            this,
            parentPosition,
            childIndex
        )
        // A fresh wrapper on each bind forwards clicks to the listener value read earlier in this
        // bind.
        adapterDate.itemClickListener =
            object : LabResultDateGroupAdapter.ItemClickListener {
                override fun onItemClick(rawModel: LabResultCategoryResponseModel) {
                    itemClickListener.onItemClick(rawModel)
                }
            }

        // A set flag expands the nested group by clicking flat position 0, which restores its open
        // state after a rebind.
        if (isExpandedBooleans[childIndex]){
            adapterDate.onGroupClick(0)
            adapterDate.isExpand=true
        }else{
            adapterDate.isExpand=false
        }

        val rvMonth = labxHospitalsChildViewHolder.itemView.recyclerDate
        rvMonth.adapter = adapterDate

        labxHospitalsChildViewHolder.itemView.recyclerDate.layoutManager =
            LinearLayoutManager(labxHospitalsChildViewHolder.itemView.context, RecyclerView.VERTICAL, false)

        adapterDate.notifyDataSetChanged()

        // Only the hospital's last date entry shows the underline, closing off the expanded block.
        if (groupedLabList.indexOf(labDatelist) == groupedLabList.lastIndex) {
            labxHospitalsChildViewHolder.itemView.underline.visibility = View.VISIBLE
        } else {
            labxHospitalsChildViewHolder.itemView.underline.visibility = View.GONE
        }
    }

    override fun onBindGroupViewHolder(
        holder: GroupViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?
    ) {
        val labxHospitalsGroupViewHolder = holder as LabResultHospitalGroupViewHolder
        labxHospitalsGroupViewHolder.isRecyclable = false
       Log.d("flatPosition",">>"+flatPosition)
        // isGroupExpanded takes the flat position, while itemList.indexOf supplies the hospital
        // index the holder needs for collapse.
        if (flatPosition == itemList.lastIndex ) {
            labxHospitalsGroupViewHolder.onBind(
                group as LabResultHospitalExpandableGroup,
                true,
                isGroupExpanded(flatPosition),this,

                itemList.indexOf(group)


            )
        }
        else labxHospitalsGroupViewHolder.onBind(
            group as LabResultHospitalExpandableGroup,
            false,
            isGroupExpanded(flatPosition),this,
            itemList.indexOf(group)
        )
    }
    // Receives the category model of a lab result clicked in any nested date list.
    interface ItemClickListener {
        fun onItemClick(disease: LabResultCategoryResponseModel)
    }
}
