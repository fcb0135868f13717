/*
 * Adapter for medication rows. Each VisitSummaryAllItemMedicationModel in medicineList is bound
 * into a VisitDetailMedicineViewHolder as a numbered name. Its description and instruction go
 * through holder.onVisible, which hides blank fields. Rows without a name are collapsed and
 * reported to listener. Both lateinit properties must be assigned before the first bind, or access
 * throws.
 */
package com.telnonex.healthpassport.flow.main.tab.visitsummary.adapterdetail

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.network.response.VisitSummaryAllItemMedicationModel

class VisitDetailMedicinceAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var medicineList: ArrayList<VisitSummaryAllItemMedicationModel>
    lateinit var listener: MedicineListener

    override fun getItemCount(): Int {
        return medicineList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VisitDetailMedicineViewHolder) {
            val model: VisitSummaryAllItemMedicationModel= medicineList[position]
            val medicineListener = listener
            // A null or empty name hides all three text views. Both branches set visibility
            // explicitly because a recycled holder keeps whatever state its previous bind left.
            if (model.name.isNullOrEmpty()){
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvMedicine).visibility = GONE
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvDesc).visibility = GONE
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvInstruction).visibility = GONE
                // This runs on every bind of a nameless row, so the listener can get the same
                // position again when the row is rebound.
                medicineListener.onMedicineEmpty(position)
            }else{
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvMedicine).visibility = VISIBLE
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvDesc).visibility = VISIBLE
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvInstruction).visibility = VISIBLE
                // Numbering follows the adapter position, and nameless rows still use up a number.
                // With a hidden row at position 1, position 0 named "A" shows "1. A" and position
                // 2 named "B" shows "3. B".
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvMedicine).text = "${position + 1}. ${model.name}"
                holder.onVisible(holder.itemView.findViewById(R.id.tvDesc), model.description)
                holder.onVisible(holder.itemView.findViewById(R.id.tvInstruction), model.instruction)
            }


        }
    }
    /**
     * Receives the adapter position of each row bound with a null or empty medication name.
     */
    interface MedicineListener{
        fun onMedicineEmpty(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VisitDetailMedicineViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_holder_medicine, parent, false)
        )
    }

}
