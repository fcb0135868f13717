/*
 * Builds the year-grouped visit list on an expandable RecyclerView adapter. Each
 * VisitExpandableGroup becomes a VisitHeaderViewHolder, and each of its VisitDetailModel items
 * becomes a VisitDetailViewHolder. The library maps flat positions to a group and a child index
 * and calls the create and bind methods below. Detail holders receive the optional ButtonListener
 * at bind time, so it must be set before rows are bound for clicks to reach it.
 */
package com.telnonex.healthpassport.flow.main.tab.visitsummary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telnonex.healthpassport.R
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class VisitSummaryAdapter(yearList: ArrayList<VisitExpandableGroup>) : ExpandableRecyclerViewAdapter<VisitHeaderViewHolder, VisitDetailViewHolder>(yearList) {

    private var buttonListener: ButtonListener? = null
    /**
     * Holds the group list so that binding can find a group's index among all groups.
     */
    var myYearList = yearList

    fun setButtonListener(listener: ButtonListener) {
        buttonListener = listener
    }

    interface ButtonListener {
        fun onViewDetailClick(model: VisitDetailModel)
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): VisitHeaderViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        val view = inflater.inflate(R.layout.view_holder_visit_header, parent, false)
        return VisitHeaderViewHolder(view)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): VisitDetailViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        val view = inflater.inflate(R.layout.view_holder_visit_detail, parent, false)
        return VisitDetailViewHolder(view)
    }

    override fun onBindChildViewHolder(holder: VisitDetailViewHolder?, flatPosition: Int, group: ExpandableGroup<*>?, childIndex: Int) {
        val yearGroup = group as VisitExpandableGroup
        val item = yearGroup.items[childIndex] as VisitDetailModel
        // True is passed only for the last child of a group that is not the last group, and only
        // when isGroupExpanded reports true for this flat position; every other child gets false.
        if (yearGroup.items.indexOf(item) == (yearGroup.itemCount - 1) && myYearList.indexOf(yearGroup) != myYearList.size - 1) {
            if (isGroupExpanded(flatPosition)) {
                holder?.onBind(item, buttonListener, true)
            }
            else{
                holder!!.onBind(item, buttonListener, false)
            }
        } else {
            holder!!.onBind(item, buttonListener, false)
        }
    }

    override fun onBindGroupViewHolder(holder: VisitHeaderViewHolder?, flatPosition: Int, group: ExpandableGroup<*>?) {
        // The header holder is kept out of RecyclerView's recycling, so each header keeps its own
        // view.
        holder?.setIsRecyclable(false)

        // A flatPosition equal to the group count minus one is bound as the last header; for
        // example, with three groups, position 2 gets true.
        if (flatPosition == myYearList.size - 1) {
            holder?.onBind(group as VisitExpandableGroup, true, isGroupExpanded(flatPosition))
        } else {
            holder?.onBind(group as VisitExpandableGroup, false, isGroupExpanded(flatPosition))
        }
    }
}
