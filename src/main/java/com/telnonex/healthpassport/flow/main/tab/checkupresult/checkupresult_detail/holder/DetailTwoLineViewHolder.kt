/*
 * Wraps the two-line row; AdapterPopup sets its title and content views.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DetailTwoLineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
