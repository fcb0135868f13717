/*
 * Binds a two-level list of checkup results: year headers (CheckupResultLevel0, type 0) and
 * company/package rows (CheckupResultLevel, type 1). The init block maps each type to its layout.
 * convert picks the branch from the holder's view type, which comes from each entity's
 * getItemType. Tapping a header toggles it through the base adapter's expand and collapse. Tapping
 * a child with an empty status passes its model ID to callback, and a child with a status is
 * dimmed and cannot be clicked.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult.adapter_expandable

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.view.libs.AppBaseMultiItemQuickAdapter
import com.telnonex.healthpassport.view.libs.BaseViewHolder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity

class CheckupResultAdapter(
    data: List<MultiItemEntity>,
    val callback: (String) -> Unit
) : AppBaseMultiItemQuickAdapter<Any, BaseViewHolder>(data) {

    /**
     * Each type needs a layout here before rows of that type can be created.
     */
    init {
        addItemType(TYPE_LEVEL_0, R.layout.view_holder_checkup_result_group)
        addItemType(TYPE_LEVEL_1, R.layout.view_holder_checkup_result_child)
    }

    companion object {
        const val TYPE_LEVEL_0 = 0
        const val TYPE_LEVEL_1 = 1
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every row must implement MultiItemEntity; the casts below also depend on each type value
        // coming from only one entity class.
        val entity = item as MultiItemEntity

        when (holder.itemViewType) {
            TYPE_LEVEL_0 -> {
                val lv0 = entity as CheckupResultLevel0
                Log.d("CheckupResultLevel0", "${lv0.title}")
                holder.setText(R.id.tvYear, lv0.title)
                // itemCount is already a string, so "3" shows as "3 " followed by the text
                // string() returns for the items label.
                holder.setText(
                    R.id.tvNumber,
                    lv0.itemCount + " " + string(Label.CHECKUPRESULT_LABEL_ITEMS)
                )
                // Set on every bind so the arrow matches isExpanded after a toggle or after the
                // holder is recycled.
                holder.setImageResource(
                    R.id.imgArrow,
                    if (lv0.isExpanded)
                        R.drawable.ic_arrow_above
                    else
                        R.drawable.ic_arrow_below
                )

                holder.itemView.setOnClickListener {
                    // The position is read at click time, not bind time, because expanding or
                    // collapsing a group above shifts this header's position.
                    val pos = holder.adapterPosition
                    if (lv0.isExpanded) {
                        collapse(pos, false)
                    } else {
                        expand(pos)
                    }
                }
            }
            TYPE_LEVEL_1 -> {
                val lv1 = entity as CheckupResultLevel
                Glide.with(mContext)
                    .load(lv1.model.img)
                    .into(holder.getView<ImageView>(R.id.imgCompany))

                // clipToOutline makes the logo draw only inside the outline of these views.
                holder.getView<ConstraintLayout>(R.id.layoutImg).clipToOutline = true
                holder.getView<AppCompatImageView>(R.id.imgCompany).clipToOutline = true

                holder.setText(R.id.tvCompanyName, lv1.model.title)
                holder.setText(R.id.tvPackage, lv1.model.desc)

                // Items with a status are shown dimmed and are not clickable
                if (lv1.model.status.isNotEmpty()) {
                    holder.getView<TextView>(R.id.tvCompanyName)
                        .setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.colorGrayDimCheckupResult
                            )
                        )
                    holder.getView<TextView>(R.id.tvPackage)
                        .setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.colorGrayDimCheckupResult
                            )
                        )
                    holder.getView<TextView>(R.id.tvStatus)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.colorRedTomato))

                    holder.setText(R.id.tvStatus, lv1.model.status)

                    holder.getView<TextView>(R.id.tvStatus).visibility = View.VISIBLE
                    holder.getView<LinearLayout>(R.id.layoutContainer).setOnClickListener(null)
                    // setOnClickListener(null) does not reset clickability, so it is turned off
                    // here. The else branch then restores it, because setting a listener makes the
                    // view clickable again.
                    holder.getView<LinearLayout>(R.id.layoutContainer).isClickable = false
                } else {
                    // Every property the status branch changes is reset here, because a recycled
                    // holder may have shown a row with a status.
                    holder.getView<TextView>(R.id.tvCompanyName).setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.colorBluePrimary
                        )
                    )
                    holder.getView<TextView>(R.id.tvPackage)
                        .setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.colorBrownishGrey
                            )
                        )
                    holder.getView<TextView>(R.id.tvStatus).visibility = View.GONE

                    // The lambda reads the ID from the row bound now, so a recycled holder reports
                    // its new row.
                    holder.getView<LinearLayout>(R.id.layoutContainer).setOnClickListener {
                        callback(lv1.model.ID)
                    }
                }
            }
        }
    }
}
