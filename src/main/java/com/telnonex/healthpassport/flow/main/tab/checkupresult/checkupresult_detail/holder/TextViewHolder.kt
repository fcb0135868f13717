/*
 * An empty RecyclerView holder that keeps the given row view and adds no binding logic.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class TextViewHolder (itemView : View) : RecyclerView.ViewHolder(itemView) {

}
