/*
 * Wraps the second popup header row; AdapterPopup finds its views while binding.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DetailPopupHeaderViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView)
