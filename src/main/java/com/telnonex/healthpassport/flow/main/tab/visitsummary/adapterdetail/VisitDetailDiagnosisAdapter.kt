/*
 * RecyclerView adapter that shows each string in diagnosisList as one row. onCreateViewHolder
 * inflates view_holder_diagnosis into a VisitDetailDiagnosisViewHolder, and onBindViewHolder
 * writes the string at that position into the row's tvDiagnosis text.
 */
package com.telnonex.healthpassport.flow.main.tab.visitsummary.adapterdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R

class VisitDetailDiagnosisAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException. getItemCount reads it first, so it must be set before
     * the RecyclerView queries the adapter.
     */
    lateinit var diagnosisList: ArrayList<String>
    override fun getItemCount(): Int {
        return diagnosisList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VisitDetailDiagnosisViewHolder) {
            val model = diagnosisList[position]
            // The holder caches no views, so the text view is looked up again on every bind.
            val diagnosis = holder.itemView.findViewById<AppCompatTextView>(R.id.tvDiagnosis)
            diagnosis.text = model
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VisitDetailDiagnosisViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_diagnosis, parent, false)
        )
    }

}
