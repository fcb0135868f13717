/*
 * Renders a hospital list in a RecyclerView with one extra footer row that shows or hides a
 * loading text. Positions 0 to size-1 show hospital names on alternating white and grey
 * backgrounds and pass taps to onClick. The last position uses the loader view type, and its text
 * follows showLoader at bind time. Neither items nor showLoader triggers a refresh when changed,
 * so callers must notify the adapter themselves.
 */
package com.telnonex.healthpassport.flow.appointment.hospital.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.databinding.HospitalListItemBinding
import com.telnonex.healthpassport.databinding.LoadingLayoutBinding
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.ItemHospitalList

class SearchHospitalAdapter(
    val onClick: ((ItemHospitalList) -> Unit),
    var items: ArrayList<ItemHospitalList>?,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only in onBindViewHolder, so a change shows once the footer is rebound.
     */
    var showLoader: Boolean = false
    /**
     * View type of the footer row; 0 is a hospital row.
     */
    val VIEW_TYPE_LOADING = 1

    override fun getItemCount(): Int {
        // Example: 3 items give 4 rows (3 hospitals plus the footer), while a null or empty list
        // gives 0 rows and no footer.
        return if (items != null && items!!.size != 0) items!!.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 items itemCount is 4, so positions 0 to 2 get type 0 and position 3 gets the
        // loader type.
        return if (position == 0 || position != itemCount - 1) 0
        else VIEW_TYPE_LOADING
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Indexing is in range because the footer position never binds a ViewHolder.
            holder.hospitalListItemBinding.textHospital.text = items!![position].name

            holder.hospitalListItemBinding.root.setOnClickListener {
                // The listener captures the position from this bind and looks the item up again
                // when tapped.
                onClick(items!![position])
            }
            // Even positions are white and odd positions grey, which gives the striped list.
            if (position % 2 == 0) {
                holder.hospitalListItemBinding.LayoutRoot.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorWhite
                    )
                )
            } else {
                holder.hospitalListItemBinding.LayoutRoot.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.browser_actions_bg_grey
                    )
                )

            }
            holder.hospitalListItemBinding.executePendingBindings()
        } else if (holder is SearchHospitalAdapter.LoadingViewHolder) {
            if (showLoader) {
                holder.loadingLayoutBinding.progressText.visibility = View.VISIBLE
            } else {
                holder.loadingLayoutBinding.progressText.visibility = View.GONE
            }
            holder.loadingLayoutBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding: HospitalListItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.hospital_list_item,
                parent, false
            )
            return ViewHolder(binding)
        } else {
            val binding: LoadingLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.loading_layout,
                parent, false
            )
            return LoadingViewHolder(binding)
        }

    }

    inner class ViewHolder(binding: HospitalListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Gets the binding from itemView, the root of the inflated binding.
         */
        val hospitalListItemBinding: HospitalListItemBinding = DataBindingUtil.bind(itemView)!!
    }

    inner class LoadingViewHolder(binding: LoadingLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val loadingLayoutBinding: LoadingLayoutBinding = DataBindingUtil.bind(itemView)!!

    }
}
