/*
 * Shows specialty items in a RecyclerView with alternating row colours and passes a tapped row's
 * item to the onClick callback. It adds one footer row after the items, and showLoader controls
 * whether that footer's progress text is visible. getItemCount adds the footer only when items is
 * non-empty. getItemViewType marks that last position as the loading type, and onCreateViewHolder
 * and onBindViewHolder branch on that type.
 */
package com.telnonex.healthpassport.flow.searchdoctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.databinding.LoadingLayoutBinding
import com.telnonex.healthpassport.databinding.SpecialtyListItemBinding
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.SpecialtyItems

class SearchDoctorSpecialtyAdapter(
    val onClick: (SpecialtyItems) -> Unit,
    var items: ArrayList<SpecialtyItems>,
    var context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only while the footer is bound, so after changing it the footer row must be rebound,
     * for example by notifying the adapter, before the progress text updates.
     */
    var showLoader: Boolean = false

    /**
     * Footer view type; every other position uses 0, the specialty row type.
     */
    val VIEW_TYPE_LOADING = 1

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always a specialty row: with one item, itemCount is 2, so position 0 is
        // the item and position 1 is the footer.
        return if ((position == 0)) {
            0
        } else {
            return if (position == itemCount - 1) {
                VIEW_TYPE_LOADING
            } else {
                0
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding: SpecialtyListItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.specialty_list_item, parent, false
            )
            return ViewHolder(binding)
        } else {
            val binding: LoadingLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.loading_layout, parent, false
            )
            return LoadingViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.specialtyListItemBinding.apply {
                // Only item-type holders reach this branch, so position is at most items.size - 1
                // and indexing stays in range.
                textSpecialty.text = items[position].name
                root.setOnClickListener {
                    onClick.invoke(items[position])
                }
                // Even positions are white and odd positions grey, so rows 0, 2 and 4 are white
                // and rows 1 and 3 are grey.
                if (position % 2 == 0) {
                    liSpecialty.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorWhite
                        )
                    )
                } else {
                    liSpecialty.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.browser_actions_bg_grey
                        )
                    )
                }
                executePendingBindings()
            }
        } else if (holder is LoadingViewHolder) {
            holder.loadingLayoutBinding.apply {
                if (showLoader) {
                    progressText.visibility = View.VISIBLE
                } else {
                    progressText.visibility = View.GONE
                }
                executePendingBindings()
            }
        }
    }

    // One extra row at the end for the loading footer
    override fun getItemCount(): Int {
        // An empty list gives 0 rows, so no footer or loader appears until items arrive; three
        // items give 4 rows.
        return if (items.size != 0) {
            items.size + 1
        } else {
            0
        }
    }

    inner class ViewHolder(binding: SpecialtyListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val specialtyListItemBinding: SpecialtyListItemBinding =
            DataBindingUtil.bind(itemView)!!
    }

    inner class LoadingViewHolder(binding: LoadingLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val loadingLayoutBinding: LoadingLayoutBinding =
            DataBindingUtil.bind(itemView)!!
    }
}
