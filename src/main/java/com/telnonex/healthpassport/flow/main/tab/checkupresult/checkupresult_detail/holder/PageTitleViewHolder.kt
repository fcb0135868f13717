/*
 * Wraps a row view for a RecyclerView adapter, keeping no view references.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PageTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
