/*
 * Wraps the big label row; AdapterPopup looks up its title and content views.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DetailTextLabelBigViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
