/*
 * Row holder for medication items. Its onVisible helper shows a text view with the given text, or
 * hides it when the text is null or empty.
 */
package com.telnonex.healthpassport.flow.main.tab.visitsummary.adapterdetail

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class VisitDetailMedicineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * When hiding, the old text is left in place; it is only replaced when new non-empty text
     * arrives.
     */
    fun onVisible(textview: TextView, text: String?) {
        if (text.isNullOrEmpty()) {
            textview.visibility = GONE
        } else {
            textview.text = text
            textview.visibility = VISIBLE

        }
    }
}
