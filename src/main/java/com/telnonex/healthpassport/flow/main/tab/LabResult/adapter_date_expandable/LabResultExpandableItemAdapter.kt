/*
 * Builds the same hospital, date and category hierarchy as one flat list on the
 * BaseRecyclerViewAdapterHelper multi-item adapter. Each entity reports a type that picks its
 * layout. Hospital and date rows toggle by calling the base adapter's expand or collapse at their
 * position, which inserts or removes their sub items in the list. Category rows pass their raw
 * model to callback.
 */
package com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_date_expandable

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.network.response.LabResultCategoryResponseModel
import com.telnonex.healthpassport.util.DateFormatUtil
import com.telnonex.healthpassport.view.libs.AppBaseMultiItemQuickAdapter
import com.telnonex.healthpassport.view.libs.BaseViewHolder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity

class LabResultExpandableItemAdapter(data: List<MultiItemEntity>,
val callback: (LabResultCategoryResponseModel) -> Unit) : AppBaseMultiItemQuickAdapter<MultiItemEntity?, BaseViewHolder?>(data) {

    companion object {
        private val TAG = LabResultExpandableItemAdapter::class.java.simpleName
        /**
         * These values must match what LabResultLevel0, 1 and 2 return from getItemType, since
         * convert casts the item by view type.
         */
        const val TYPE_LEVEL_0 = 0
        const val TYPE_LEVEL_1 = 1
        const val TYPE_LEVEL_2 = 2

        fun getInstance(data: List<MultiItemEntity>, callback: (LabResultCategoryResponseModel) -> Unit) =
            LabResultExpandableItemAdapter(data, callback)
    }
    /**
     * Registers a layout per type; a type not added here has no layout to inflate.
     */
    init {
        addItemType(TYPE_LEVEL_0, R.layout.view_holder_lab_result_hospital_group)
        addItemType(TYPE_LEVEL_1, R.layout.view_holder_lab_result_date_group)
        addItemType(TYPE_LEVEL_2, R.layout.view_holder_lab_result_date_child)
    }
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            TYPE_LEVEL_0 -> {
                val bean: LabResultLevel0 = item as LabResultLevel0
                holder.setText(R.id.tvHospitalName, bean.hospitalName)
                // The arrow reflects the entity's own expanded flag, so it stays right when the
                // row is rebound after scrolling.
                holder.setImageResource(R.id.imgArrow, if (bean.isExpanded())  R.drawable.ic_arrow_above else R.drawable.ic_arrow_below )
                Glide.with(mContext).load(bean.imageUrl).placeholder(R.drawable.ic_bkk).into(holder.getView(R.id.ivImg) as ImageView)
                holder.itemView.setOnClickListener {
                    // Position is read at click time, not bind time, because expanding or
                    // collapsing earlier rows shifts it.
                    val position = holder.adapterPosition
                    if (bean.isExpanded()) collapse(position) else expand(position)
                }
            }
            TYPE_LEVEL_1 -> {
                val bean: LabResultLevel1 = item as LabResultLevel1
                holder.setText(R.id.tvDate, DateFormatUtil.convertServiceToCalendarFormat(bean.date))
                holder.setImageResource(R.id.imgArrow, if (bean.isExpanded())  R.drawable.ic_arrow_above else R.drawable.ic_arrow_below )
                holder.itemView.setOnClickListener {
                    val position = holder.adapterPosition
                    if (bean.isExpanded()) collapse(position) else expand(position)
                }
            }
            TYPE_LEVEL_2 -> {
                val bean: LabResultLevel2 = item as LabResultLevel2
                (holder.getView(R.id.tvLn) as AppCompatTextView).visibility = View.GONE
                holder.setText(R.id.tvCategory, bean.rawModel.title)
                (holder.getView(R.id.layoutContainer) as LinearLayout).setOnClickListener {
                    // The callback receives the wrapped response model, not the LabResultLevel2
                    // wrapper.
                    callback(bean.rawModel)
                }
            }
        }
    }
}
