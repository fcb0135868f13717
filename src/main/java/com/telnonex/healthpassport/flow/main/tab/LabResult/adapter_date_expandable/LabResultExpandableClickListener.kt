/*
 * Handles a tap on a row of the three-level lab result list. For levels 0 and 1 it collapses the
 * row at the holder's position if the level item is expanded, and expands it otherwise. For level
 * 2 it passes the item's rawModel to the adapter's callback. The holder, adapter and level must be
 * non-null, and level must be of the type that matches id.
 */
package com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_date_expandable

import android.view.View
import com.telnonex.healthpassport.view.libs.BaseViewHolder

// level is a LabResultLevel0, LabResultLevel1 or LabResultLevel2 for id 0, 1 or 2
class LabResultExpandableClickListener constructor(private val id:Int,private val adapter: LabResultExpandableItemAdapter?, private val holder: BaseViewHolder?, private val level: Any?) : View.OnClickListener{
    override fun onClick(view: View) {
        when(id){
                0 -> {
                    // The position is read at click time, so it accounts for rows that earlier
                    // expands or collapses added or removed.
                    val pos: Int = holder!!.adapterPosition
                    if ((level as LabResultLevel0).isExpanded()) {
                        adapter!!.collapse(pos, false)
                    } else {
                        adapter!!.expand(pos)
                    }
                }
                1 -> {
                    val pos: Int = holder!!.adapterPosition
                    if ((level as LabResultLevel1).isExpanded()) {
                        adapter!!.collapse(pos, false)
                    } else {
                        adapter!!.expand(pos)
                    }
                }
                2 -> {
                    holder!!.adapterPosition
                    adapter!!.callback.invoke((level as LabResultLevel2).rawModel)
                }
            else -> throw NullPointerException()
        }
    }

}
