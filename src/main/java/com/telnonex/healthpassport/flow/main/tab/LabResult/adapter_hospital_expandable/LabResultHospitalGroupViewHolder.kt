/*
 * Draws a hospital header row and keeps its arrow and underline in step with the group's expanded
 * state. The adapter calls onBind with itself and the hospital's index. Those stored values let
 * collapse reach back into the adapter's per-date expanded flags. onBind therefore has to run
 * before the library calls collapse, or the lateinit adapter reference is read unset.
 */
package com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_hospital_expandable

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.telnonex.healthpassport.R
import com.bumptech.glide.Glide
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import kotlinx.android.synthetic.main.view_holder_lab_result_hospital_group.view.*

class LabResultHospitalGroupViewHolder(itemView: View) : GroupViewHolder(itemView) {
     // Hospital index into the adapter's isExpandedList, refreshed on each bind.
     var index: Int =0
     lateinit var context: LabResultHospoitalGroupAdapter

    override fun expand() {
        super.expand()
        itemView.findViewById<AppCompatImageView>(R.id.imgArrow)
            .setImageResource(R.drawable.ic_arrow_above)
        // INVISIBLE hides the underline but keeps its space, so the row height does not change
        // when the group opens.
        itemView.underline.visibility = View.INVISIBLE
    }

    override fun collapse() {
        super.collapse()
        itemView.findViewById<AppCompatImageView>(R.id.imgArrow)
            .setImageResource(R.drawable.ic_arrow_below)
        itemView.underline.visibility = View.VISIBLE
        // Collapsing the hospital also collapses all of its date entries
        for (j in context.isExpandedList[index].indices) {
            // Clearing these flags means that after re-expanding, the next child binds build every
            // nested date adapter collapsed.
            context.isExpandedList[index][j]=false
        }
        val isBoolean = context.isExpandedList[index]
    }

    fun onBind(
        hospitalExpandableGroup: LabResultHospitalExpandableGroup,
        isLast: Boolean,
        isExpanded: Boolean,
        labResultHospoitalGroupAdapter: LabResultHospoitalGroupAdapter,
        index: Int
    ) {
        this.index = index
        context = labResultHospoitalGroupAdapter
        val month = itemView.findViewById<AppCompatTextView>(R.id.tvHospitalName)
        month.text = hospitalExpandableGroup.title

        // ic_bkk is shown while the hospital logo is loading.
        Glide.with(itemView.context).asDrawable().load(hospitalExpandableGroup.hospitalLogo)
            .placeholder(R.drawable.ic_bkk).into(itemView.ivImg)

        // Expanded rows get the up arrow and no underline, and collapsed rows get the down arrow
        // and the underline, so a rebound row always matches its current state.
        if (isExpanded && isLast) {
            itemView.findViewById<AppCompatImageView>(R.id.imgArrow)
                .setImageResource(R.drawable.ic_arrow_above)
            itemView.underline.visibility = View.INVISIBLE

        } else if (isExpanded) {
            itemView.findViewById<AppCompatImageView>(R.id.imgArrow)
                .setImageResource(R.drawable.ic_arrow_above)
            itemView.underline.visibility = View.INVISIBLE
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.imgArrow)
                .setImageResource(R.drawable.ic_arrow_below)
            itemView.underline.visibility = View.VISIBLE
        }

    }

}
