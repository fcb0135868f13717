/*
 * Shows lab test results in a RecyclerView, one row per entry of itemList. onCreateViewHolder
 * inflates each row and wraps it in LabDetailViewHolder. onBindViewHolder writes the test's title,
 * value, range and unit into that row and styles the value by its status. The list is a plain
 * field, so after changing it the owner must notify the adapter before the rows update.
 */
package com.telnonex.healthpassport.flow.main.tab.LabResult.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.network.response.LabResultTestResponse
import kotlinx.android.synthetic.main.view_holder_lab_result_detail.view.*
import java.util.ArrayList

class LabDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount reports this list's size and onBindViewHolder indexes it by position, so it
     * must match what RecyclerView was last told.
     */
    var itemList: ArrayList<LabResultTestResponse> = arrayListOf()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only LabDetailViewHolder.
        val itemViewHolder = holder as LabDetailViewHolder
        val item = itemList[position]

        itemViewHolder.itemView.tvLabName.text = item.title
        itemViewHolder.itemView.tvLabValue.text = item.value
        itemViewHolder.itemView.tvLabRange.text = item.range
        itemViewHolder.itemView.tvLabUnit.text = item.unit

        val itemContext = itemViewHolder.itemView.context
        // Status 1 and -1 get the same white text on the round-corner badge; every other value,
        // such as 0, gets the plain style.
        when (item.status) {
            1 -> {
                itemViewHolder.itemView.tvLabValue.setTextColor(ContextCompat.getColor(itemContext, R.color.colorWhite))
                itemViewHolder.itemView.tvLabValue.background = ContextCompat.getDrawable(
                    itemContext,
                    R.drawable.bg_negative_round_corner
                )
            }
            -1 -> {
                itemViewHolder.itemView.tvLabValue.setTextColor(ContextCompat.getColor(itemContext, R.color.colorWhite))
                itemViewHolder.itemView.tvLabValue.background = ContextCompat.getDrawable(
                    itemContext,
                    R.drawable.bg_negative_round_corner
                )
            }
            else -> {
                // Both colour and background are reset because a recycled row may still carry the
                // badge from an item with status 1 or -1.
                itemViewHolder.itemView.tvLabValue.setTextColor(ContextCompat.getColor(itemContext, R.color.colorBlack))
                itemViewHolder.itemView.tvLabValue.setBackgroundColor(
                    ContextCompat.getColor(itemContext, android.R.color.transparent)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params resolve against it.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_lab_result_detail, parent, false)
        return LabDetailViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
