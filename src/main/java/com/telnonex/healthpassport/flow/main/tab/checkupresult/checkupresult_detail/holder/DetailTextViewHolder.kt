/*
 * Wraps the plain text row; AdapterPopup sets its text view on bind.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DetailTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
