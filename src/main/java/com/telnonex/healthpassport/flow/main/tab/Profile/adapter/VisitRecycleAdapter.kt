/*
 * Lists recent visits in a RecyclerView, one row per VisitSummaryLastModel in dataList. Each row
 * shows the visit date, the hospital and a labelled department line. A row tap passes the visit's
 * en and year, not the whole model, to onItemClickListener's lastVisitClick.
 */
package com.telnonex.healthpassport.flow.main.tab.Profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnonex.healthpassport.databinding.ViewHolderVitsitSummaryBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.response.VisitSummaryLastModel
import com.telnonex.healthpassport.util.DateFormatUtil

class VisitRecycleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This list is not observed, so after replacing or editing it the caller must notify the
     * adapter.
     */
    var dataList: ArrayList<VisitSummaryLastModel>? = arrayListOf()
    var onItemClickListener: OnItemClickListener? = null

    /**
     * Null is treated as an empty list. Otherwise the row count equals the list size.
     */
    override fun getItemCount(): Int = if (dataList == null) 0 else dataList?.size!!

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderVitsitSummaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val dataModel = dataList!![position]
            holder.itemBinding.tvDate.text =
                DateFormatUtil.convertDateVisitFormat(dataModel.dateTime)
            holder.itemBinding.tvPlace.text = dataModel.hospitalName
            // Built as label, " : ", department, so a label L and department Cardiology show as "L
            // : Cardiology".
            holder.itemBinding.tvDepartment.text =
                StringBuilder().append(
                    string(Label.PROFILE_LABEL_HEALTHRECORD_DETAIL_DEPARTMENT)
                ).append(" : ").append(dataModel.department).toString()

            // Set again each time a view is reused, so a tap always refers to the model bound
            // last; the callback receives only en and year.
            holder.itemView.setOnClickListener {
                onItemClickListener?.lastVisitClick(dataModel.en, dataModel.year)
            }
        }
    }

    class ViewHolder(val itemBinding: ViewHolderVitsitSummaryBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    interface OnItemClickListener {
        fun lastVisitClick(en: String, year: String)
    }
}
