/*
 * Lists selectable time slots in a RecyclerView and adds a loading footer after the last slot. The
 * row count and view types come from the nullable items list. onCreateViewHolder inflates either a
 * time row or the footer for each type, and onBindViewHolder sets the slot label and forwards taps
 * to onClick. A null or empty list shows no rows, and a null element inside the list throws when
 * its row is bound or tapped.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.databinding.LoadingLayoutBinding
import com.telnonex.healthpassport.databinding.TimeListItemBinding
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.model.TimesItem

class AdapterTime(
    val onClick: (TimesItem) -> Unit,
    var items: List<TimesItem?>?,
    context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Footer view type; slot rows keep the superclass default of 0.
     */
    val VIEW_TYPE_LOADING = 1

    // One extra row at the end for the loading footer
    override fun getItemCount() =
        if (null != items && 0 != items!!.size) {
            // Null and empty both yield 0. Example: 5 slots give 6 rows, with positions 0 to 4 as
            // slots and 5 as the footer.
            items!!.size + 1
        } else {
            0
        }

    override fun getItemViewType(position: Int): Int {
        // Only the final position is a footer; getItemCount never returns 1, so position 0 is
        // always a slot.
        return if (position != 0 && position == itemCount - 1) {
            VIEW_TYPE_LOADING
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {

            // Each !! throws if items is null or the slot at this position is null.
            holder.timeListItemBinding.txtTime.text = items!![position]!!.label
            holder.timeListItemBinding.root.setOnClickListener {
                // This is evaluated when tapped, so it reads whatever items holds at that moment,
                // at the position bound here.
                onClick(items!![position]!!)
            }
            holder.timeListItemBinding.executePendingBindings()
        } else if (holder is LoadingViewHolder) {

            // Hides the footer's text view and keeps the rest of the loading layout.
            holder.loadingLayoutBinding.progressText.visibility = View.GONE
            holder.loadingLayoutBinding.executePendingBindings()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Type 0 is a slot row; every other type gets the footer.
        if (viewType == 0) {
            val binding = DataBindingUtil.inflate<TimeListItemBinding>(
                LayoutInflater.from(parent.context), R.layout.time_list_item, parent, false
            )
            return ViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<LoadingLayoutBinding>(
                LayoutInflater.from(parent.context), R.layout.loading_layout, parent, false
            )
            return LoadingViewHolder(binding)
        }

    }

    inner class ViewHolder(binding: TimeListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Gets the binding again from the row's root view; the !! throws if none is attached.
         */
        val timeListItemBinding: TimeListItemBinding = DataBindingUtil.bind(itemView)!!

    }
    inner class LoadingViewHolder(binding: LoadingLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val loadingLayoutBinding: LoadingLayoutBinding = DataBindingUtil.bind(itemView)!!

    }

}
