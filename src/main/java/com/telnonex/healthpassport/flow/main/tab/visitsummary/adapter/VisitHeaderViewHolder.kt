/*
 * Header view holder for one year group in the expandable list that VisitSummaryAdapter builds.
 * The expandable list library calls expand and collapse when the group toggles. Each override
 * first runs the base behavior, then flips the arrow image and the underline. onBind sets the same
 * arrow and underline from the expanded flag passed at bind time, then fills in the year title and
 * the count label.
 */
package com.telnonex.healthpassport.flow.main.tab.visitsummary.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.language.Label
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import kotlinx.android.synthetic.main.view_holder_visit_header.view.*

class VisitHeaderViewHolder(itemView: View) : GroupViewHolder(itemView) {
    var lastIndex = false
    // A collapsed header shows a down arrow and a visible underline; expand does the reverse and
    // uses INVISIBLE, so the underline still takes its space.
    override fun collapse() {
        super.collapse()
        itemView.findViewById<AppCompatImageView>(R.id.imgArrow)
            .setImageResource(R.drawable.ic_arrow_below)
        itemView.underline.visibility = View.VISIBLE
    }

    override fun expand() {
        super.expand()
        itemView.findViewById<AppCompatImageView>(R.id.imgArrow)
            .setImageResource(R.drawable.ic_arrow_above)
        itemView.underline.visibility = View.INVISIBLE
    }

    fun onBind(
        visitExpandableGroup: VisitExpandableGroup,
        lastIndex: Boolean,
        expanded: Boolean
    ) {
        this.lastIndex = lastIndex
        // Arrow and underline depend on the expanded flag: expanded gives the up arrow with the
        // underline hidden, otherwise the down arrow with the underline shown.
        if (expanded && lastIndex) {
            itemView.findViewById<AppCompatImageView>(R.id.imgArrow)
                .setImageResource(R.drawable.ic_arrow_above)
            itemView.underline.visibility = View.INVISIBLE
        } else if (expanded) {
            itemView.findViewById<AppCompatImageView>(R.id.imgArrow)
                .setImageResource(R.drawable.ic_arrow_above)
            itemView.underline.visibility = View.INVISIBLE
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.imgArrow)
                .setImageResource(R.drawable.ic_arrow_below)
            itemView.underline.visibility = View.VISIBLE
        }

        // The count line joins itemCount and the localized list label with a space, for example
        // "3" followed by that label.
        itemView.tvYear.text = visitExpandableGroup.title
        itemView.tvNumber.text =
            "${visitExpandableGroup.itemCount} ${string(Label.HEALTHRECORDVIEWALLPAGE_LABEL_LIST)}"

    }
}
