/*
 * Wraps one RecyclerView row view. Its nested OnItemClick is a (View) -> Unit that turns any click
 * into a call on AdapterDetail.ItemClickListenser.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.adapter.AdapterDetail
import com.telnonex.healthpassport.network.response.CheckupResultItemItemResponse

class TextLabelLinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        itemView.context;
    }

    class OnItemClick(private val itemListener: AdapterDetail.ItemClickListenser, private val items: ArrayList<CheckupResultItemItemResponse>) : ((View) -> Unit) {

        override fun invoke(it: View) {
            // Passes the list captured at construction and the constant 1, whichever view was
            // clicked.
            itemListener.onClick(items, 1);
        }
    }
}
