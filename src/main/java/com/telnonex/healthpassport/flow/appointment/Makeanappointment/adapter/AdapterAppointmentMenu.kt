/*
 * Feeds a RecyclerView with appointment menu entries, each shown as a text row, and adds one
 * loading footer row after them when the list is non-empty. getItemCount and getItemViewType
 * decide which position is the footer. onCreateViewHolder inflates the layout that matches each
 * type. onBindViewHolder fills in the entry's label and passes taps to the onClick callback with
 * the entry at that position. All of these methods read items on each call, so they see its
 * current contents.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.databinding.AppointmentListItemBinding
import com.telnonex.healthpassport.databinding.LoadingLayoutBinding
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.model.ResponseAppointmentMenu

class AdapterAppointmentMenu(
    val onClick: (ResponseAppointmentMenu) -> Unit,
    var items: ArrayList<ResponseAppointmentMenu>,
    context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for the footer; entry rows keep the superclass default type of 0, which
     * onCreateViewHolder checks for.
     */
    val VIEW_TYPE_LOADING = 1

    // One extra row at the end for the loading footer
    override fun getItemCount() =
        if (null != items && 0 != items.size) {
            // Example: three entries give a count of 4 with position 3 as the footer; an empty
            // list gives 0, so no footer is shown either.
            items.size + 1
        } else {
            0
        }

    override fun getItemViewType(position: Int): Int {
        // Only the last position is the footer; a non-empty list always yields at least two rows,
        // so position 0 is always an entry.
        return if (position != 0 && position == itemCount - 1) {
            VIEW_TYPE_LOADING
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {

            holder.appointmentListItemBinding.txtMenu.text =  items[position].label
            // The listener keeps the position this row was bound at and looks up items again when
            // tapped.
            holder.appointmentListItemBinding.root.setOnClickListener {
                onClick(items[position])
            }
            holder.appointmentListItemBinding.executePendingBindings()
        } else if (holder is LoadingViewHolder) {

            // The footer hides its text view, so the rest of loading_layout stays visible.
            holder.loadingLayoutBinding.progressText.visibility = View.GONE
            holder.loadingLayoutBinding.executePendingBindings()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any type other than 0 inflates the loading layout.
        if (viewType == 0) {
            val binding = DataBindingUtil.inflate<AppointmentListItemBinding>(
                LayoutInflater.from(parent.context), R.layout.appointment_list_item, parent, false
            )
            return ViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<LoadingLayoutBinding>(
                LayoutInflater.from(parent.context), R.layout.loading_layout, parent, false
            )
            return LoadingViewHolder(binding)
        }

    }

    inner class ViewHolder(binding: AppointmentListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The binding is fetched again from itemView; the !! throws if that view has no
         * data-binding layout attached.
         */
        val appointmentListItemBinding: AppointmentListItemBinding = DataBindingUtil.bind(itemView)!!

    }
    inner class LoadingViewHolder(binding: LoadingLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val loadingLayoutBinding: LoadingLayoutBinding = DataBindingUtil.bind(itemView)!!

    }

}
