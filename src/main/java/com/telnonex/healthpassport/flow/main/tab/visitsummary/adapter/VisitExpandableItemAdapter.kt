/*
 * Renders a two-level visit list: VisitLevel0 entities become header rows and VisitLevel entities
 * become detail rows. Each uses the layout registered for its item type. convert branches on the
 * holder's view type, so every entity's getItemType must return one of the two constants
 * registered in init. Tapping a header expands or collapses its sub-items through the base
 * adapter. Tapping a detail row hands its VisitDetailModel to the callback given to the
 * constructor.
 */
package com.telnonex.healthpassport.flow.main.tab.visitsummary.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.util.DateFormatUtil
import com.telnonex.healthpassport.view.libs.AppBaseMultiItemQuickAdapter
import com.telnonex.healthpassport.view.libs.BaseViewHolder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity

class VisitExpandableItemAdapter(data: List<MultiItemEntity>, private val callback : (VisitDetailModel) -> Unit) : AppBaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    /**
     * Hides a text view whose text is null or empty so blank fields take no space; it reads the
     * text already bound, so it must run after setText, and it sets non-empty views visible again
     * because holders are reused for other rows.
     */
    private fun hideTextView(view: TextView?) {
        if (view?.text.isNullOrEmpty()) {
            view?.visibility = View.GONE
        } else {
            view?.visibility = View.VISIBLE
        }
    }

    /**
     * Pairs each item type with its layout; the view ids read in convert must exist in the layout
     * registered for that type.
     */
    init {
        addItemType(TYPE_LEVEL_0, R.layout.view_holder_visit_header)
        addItemType(TYPE_LEVEL_1, R.layout.view_holder_visit_detail)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            TYPE_LEVEL_0 -> {
                val lv0 = item as VisitLevel0
                holder.setText(R.id.tvYear, lv0?.title)
                holder.setText(R.id.tvNumber, "${lv0?.itemCount} ${string(Label.HEALTHRECORDVIEWALLPAGE_LABEL_LIST)}")

                // The arrow shows the expanded state at bind time: up when expanded, down when
                // collapsed.
                holder.setImageResource(R.id.imgArrow, if (lv0.isExpanded) R.drawable.ic_arrow_above else R.drawable.ic_arrow_below)
                holder.itemView.setOnClickListener {
                    // The position is read when the click happens rather than at bind time, so it
                    // stays right after rows above are inserted or removed by expanding another
                    // header.
                    val pos = holder.adapterPosition
                    if (lv0.isExpanded) {
                        collapse(pos, false)
                    } else {
                        expand(pos)
                    }
                }
            }
            TYPE_LEVEL_1 -> {
                val subMenu = item as VisitLevel
                // Loads the hospital thumbnail into the image view, with the placeholder drawable
                // shown while it loads.
                Glide.with(mContext).load(subMenu?.model?.hospitalImg?.thumbnail).placeholder(R.drawable.ic_bkk).into(holder.getView<ImageView>(R.id.imgHospital))
                // clipToOutline makes the container's background outline clip the image inside it.
                holder.getView<ConstraintLayout>(R.id.layoutImg).clipToOutline = true
                holder.setText(R.id.tvHospitalName, subMenu.model.hospitalName)
                holder.setText(R.id.tvDepartment, subMenu.model.department)
                // A null dateTime is passed to the formatter as an empty string.
                holder.setText(R.id.tvDate, DateFormatUtil.convertDateVisitFormat(subMenu?.model?.dateTime ?: ""))
                // These calls come after the three setText calls because they test the text just
                // bound.
                hideTextView(holder.getView<AppCompatTextView>(R.id.tvHospitalName))
                hideTextView(holder.getView<AppCompatTextView>(R.id.tvDepartment))
                hideTextView(holder.getView<AppCompatTextView>(R.id.tvDate))
                holder.itemView.setOnClickListener {
                    callback(subMenu.model)
                }
            }
        }
    }

    companion object {
        private val TAG = VisitExpandableItemAdapter::class.java.simpleName
        /**
         * These values must match what VisitLevel0 and VisitLevel return from getItemType.
         */
        val TYPE_LEVEL_0 = 0
        val TYPE_LEVEL_1 = 1

        fun newInstance(data: List<MultiItemEntity>, callback: (VisitDetailModel) -> Unit) = VisitExpandableItemAdapter(data, callback)
    }
}
