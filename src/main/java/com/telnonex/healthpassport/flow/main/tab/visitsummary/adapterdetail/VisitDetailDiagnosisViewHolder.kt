/*
 * Wraps one inflated diagnosis row; the adapter looks up tvDiagnosis on it when binding.
 */
package com.telnonex.healthpassport.flow.main.tab.visitsummary.adapterdetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VisitDetailDiagnosisViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
