/*
 * Shows checkup result groups in a RecyclerView, one row per CheckupResultGroupItemResponse in
 * dataList. Each row shows the hospital name, a labelled package line and a formatted date. Rows
 * are inflated from ViewHolderCheckupBinding and filled in onBindViewHolder, which also passes row
 * taps to onItemClickListener.
 */
package com.telnonex.healthpassport.flow.main.tab.Profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnonex.healthpassport.databinding.ViewHolderCheckupBinding
import com.telnonex.healthpassport.network.response.CheckupResultGroupItemResponse
import com.telnonex.healthpassport.util.DateFormatUtil
import com.telnonex.healthpassport.util.WordingUtil

class CheckupRecycleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nothing in this adapter calls a notify method, so whoever replaces or edits this list must
     * notify the adapter afterwards.
     */
    var dataList: ArrayList<CheckupResultGroupItemResponse>? = arrayListOf()
    var onItemClickListener: OnItemClickListener? = null

    /**
     * A null list counts as zero rows, so onBindViewHolder's non-null assertion is only reached
     * while a list is present.
     */
    override fun getItemCount(): Int = if (dataList == null) 0 else dataList?.size!!

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderCheckupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val dataModel = dataList!![position]
            holder.itemBinding.tvPlace.text = dataModel.hospitalName
            // Joins the localized package label, " : " and packName, so a label L and pack Gold
            // show as "L : Gold".
            holder.itemBinding.tvPackage.text =
                StringBuilder().append(WordingUtil.getWording("CHECKUPRESULT_LABEL_PACKAGE"))
                    .append(" : ").append(dataModel.packName).toString()
            holder.itemBinding.tvDate.text = DateFormatUtil.setCalendarDateTimeFormat(dataModel.date)

            // Set again on every bind, replacing the recycled view's previous listener; taps do
            // nothing while onItemClickListener is null.
            holder.itemView.setOnClickListener {
                onItemClickListener?.onClick(position,dataModel)
            }
        }
    }

    class ViewHolder(val itemBinding: ViewHolderCheckupBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    interface OnItemClickListener {
        fun onClick(position : Int,data: CheckupResultGroupItemResponse)
    }
}
