/*
 * Binds one category row under a date group: shows its title, hides tvLn and sends taps on
 * layoutContainer to the given ItemClickListener with the bound model.
 */
package com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_date_expandable

import android.view.View

import com.telnonex.healthpassport.network.response.LabResultCategoryResponseModel
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import kotlinx.android.synthetic.main.view_holder_lab_result_date_child.view.*

class LabResultDateChildViewHolder(itemView: View) : ChildViewHolder(itemView) {
    fun onBind(
            modelDate: LabResultCategoryResponseModel,
            itemClickListener: LabResultDateGroupAdapter.ItemClickListener
    ) {

        itemView.let {
            it.tvCategory.text = modelDate.title
            it.tvLn.visibility = View.GONE
            // Rebinding replaces the listener, so taps report the most recently bound model.
            it.layoutContainer.setOnClickListener {
                itemClickListener.onItemClick(modelDate)
            }
        }

    }

}
