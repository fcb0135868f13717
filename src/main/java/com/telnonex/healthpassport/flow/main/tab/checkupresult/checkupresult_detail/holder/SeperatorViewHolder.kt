/*
 * Wraps the separator row, which AdapterPopup creates but never fills with data.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SeperatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
