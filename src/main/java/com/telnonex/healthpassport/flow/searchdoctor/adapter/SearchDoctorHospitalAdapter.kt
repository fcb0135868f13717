/*
 * Shows hospital names in a RecyclerView with alternating white and grey rows, followed by one
 * loading footer row whose progress text follows showLoader. getItemCount adds the footer,
 * getItemViewType marks the last position as VIEW_TYPE_LOADING, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it. Tapping a row passes that hospital to onClick.
 * After changing items or showLoader, callers must notify the adapter before the rows redraw.
 */
package com.telnonex.healthpassport.flow.searchdoctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.databinding.HospitalListItemBinding
import com.telnonex.healthpassport.databinding.LoadingLayoutBinding
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.ItemHospitalList

class SearchDoctorHospitalAdapter(private val onClick: (item: ItemHospitalList) -> Unit, var items: ArrayList<ItemHospitalList>?, private val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

     /**
      * This is read only when the footer is bound, so a change shows only after that row is
      * rebound.
      */
     var showLoader: Boolean = false
     val VIEW_TYPE_LOADING = 1

     override fun getItemCount(): Int {
          // one extra row for the loading footer
          return if (items == null || items?.size == 0) {
               0
          } else {
               items?.size!! + 1
          }
     }

     override fun getItemViewType(position: Int): Int {
          // Every position except the last maps to type 0, the hospital row.
          return if (position == 0) {
               0
          } else if (position == itemCount -1) {
               VIEW_TYPE_LOADING
          } else {
               0
          }
     }


     override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
          when(holder) {
               is ViewHolder -> {
                    // Even positions are white and odd ones grey, which gives the striped look.
                    if (position % 2 == 0) {
                         holder.hospitalListItemBinding.LayoutRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
                    } else {
                         holder.hospitalListItemBinding.LayoutRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.browser_actions_bg_grey))
                    }
                    holder.hospitalListItemBinding.textHospital.text = items!![position].name
                    // The position is captured at bind time, but items is read when the click
                    // happens.
                    holder.hospitalListItemBinding.root.setOnClickListener {
                         onClick(items!![position])
                    }
                    holder.hospitalListItemBinding.executePendingBindings()
               }
               is  LoadingViewHolder -> {
                    if (showLoader) {
                         holder.loadingLayoutBinding.progressText.visibility = View.VISIBLE
                    } else {
                         holder.loadingLayoutBinding.progressText.visibility = View.GONE
                    }
                    holder.loadingLayoutBinding.executePendingBindings()
               }
          }

     }

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
          return when(viewType) {
               // Type 0 is the hospital row; any other type gets the loading layout.
               0 -> {
                    val binding  = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                            R.layout.hospital_list_item, parent, false) as HospitalListItemBinding
                    ViewHolder(binding)
               }
               else -> {
                    val binding  = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                            R.layout.loading_layout, parent, false) as LoadingLayoutBinding
                    LoadingViewHolder(binding)
               }
          }

     }

     inner class ViewHolder(binding: HospitalListItemBinding): RecyclerView.ViewHolder(binding.root) {
          /**
           * The binding is taken from itemView rather than the constructor argument, and the cast
           * assumes the view came from hospital_list_item.
           */
          val hospitalListItemBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as HospitalListItemBinding
     }

     inner class LoadingViewHolder(binding: LoadingLayoutBinding): RecyclerView.ViewHolder(binding.root) {
          val loadingLayoutBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as LoadingLayoutBinding
     }
}
