/*
 * Lists lab results in a RecyclerView, one row per LabResultResponse in dataList. Each row shows
 * the hospital and the date of the entry's first dates element. Taps pass the result and its row
 * index to onItemClickListener.
 */
package com.telnonex.healthpassport.flow.main.tab.Profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnonex.healthpassport.databinding.ViewHolderLabResultBinding
import com.telnonex.healthpassport.network.response.LabResultResponse
import com.telnonex.healthpassport.util.DateFormatUtil

class LabResultRecycleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers must notify the adapter after swapping or changing this list, because nothing here
     * does it.
     */
    var dataList: ArrayList<LabResultResponse>? = arrayListOf()
    var onItemClickListener: OnItemClickListener? = null

    /**
     * Null counts as zero rows, so onBindViewHolder's non-null assertion is only reached while a
     * list is present.
     */
    override fun getItemCount(): Int = if (dataList == null) 0 else dataList?.size!!

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderLabResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val dataModel = dataList!![position]
            holder.itemBinding.tvPlace.text = dataModel.hospital
            // Only the first element of dates is shown, and its value goes through the
            // service-to-calendar conversion.
            holder.itemBinding.tvDate.text =
                DateFormatUtil.convertServiceToCalendarFormat(dataModel.dates[0].date)

            // Reassigned on every bind, so a recycled row reports the data and position bound
            // last; a null listener ignores taps.
            holder.itemView.setOnClickListener {
                onItemClickListener?.onItemClicked(dataModel, position)
            }
        }
    }

    class ViewHolder(val itemBinding: ViewHolderLabResultBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    interface OnItemClickListener {
        fun onItemClicked(data: LabResultResponse, index: Int)
    }
}
