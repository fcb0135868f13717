/*
 * Displays each string of listData as one row, with its text placed in a single text view. The row
 * count always equals the list size. Holders look up their text view once, when they are created.
 */
package com.telnonex.healthpassport.flow.checkup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R

class AdapterListDetailPackage(var listData: ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AdapterListDetailHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_holder_list_detail, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder being the only source of holders, and it only ever
        // builds this holder type.
        val view = holder as AdapterListDetailHolder
        view.tvName.text = listData[position]
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    class AdapterListDetailHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            val linearItem: LinearLayout = itemView.findViewById(R.id.linearDetail)
        }
        /**
         * The view is found once per holder and reused on every bind.
         */
        val tvName = itemView.findViewById<AppCompatTextView>(R.id.txtName)
    }
}
