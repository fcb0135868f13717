/*
 * Wraps one lab detail row; the adapter finds its child views.
 */
package com.telnonex.healthpassport.flow.main.tab.LabResult.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LabDetailViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

}
