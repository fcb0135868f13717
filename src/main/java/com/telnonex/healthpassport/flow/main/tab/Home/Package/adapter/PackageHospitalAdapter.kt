/*
 * Lists hospitals in a RecyclerView, one title row per entry in items with alternating white and
 * grey backgrounds, followed by a single loading footer whose progress text follows showLoader.
 * getItemCount adds the footer and getItemViewType marks the last position as the footer.
 * onCreateViewHolder and onBindViewHolder branch on that type. Tapping a hospital row opens either
 * the hospital info screen or the package price screen, chosen by the type string given at
 * construction, and passes the tapped item as an extra.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.Package.adapter

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.databinding.HospitalInfoListItemBinding
import com.telnonex.healthpassport.databinding.LoadingLayoutBinding
import com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.HotpitalInfoActivity
import com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.model.HospitalInfoListItems
import com.telnonex.healthpassport.flow.main.tab.Home.Package.PackgatePriceActivity

class PackageHospitalAdapter(
    var items: ArrayList<HospitalInfoListItems>?,
    val context: Context,
    val type: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type of the footer row; hospital rows use 0.
     */
    val VIEW_TYPE_LOADING = 1

    /**
     * Read only when the footer is bound, so a change shows once that row is bound again.
     */
    var showLoader: Boolean = false


    /**
     * With 3 items this returns 4: positions 0 to 2 are hospitals and 3 is the footer. A null or
     * empty list gives 0, so the footer never shows on its own.
     */
    override fun getItemCount(): Int {
        // One extra row for the loading footer
        return if (items != null && items!!.size != 0) items!!.size + 1 else 0
    }

    /**
     * The count is either 0 or at least 2, so position 0 is never also the last position. Every
     * position other than the last is a hospital row.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 0
        } else if (position == itemCount - 1) {
            return VIEW_TYPE_LOADING
        }
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.hospital_info_list_item, parent, false
            ) as HospitalInfoListItemBinding
            return ViewHolder(binding)
        }

        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.loading_layout, parent, false
        ) as LoadingLayoutBinding
        return LoadingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Even positions get white and odd ones grey, so rows 0, 1 and 2 come out white, grey,
            // white.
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
                        R.color.colorGreyBackground
                    )
                )
            }
            holder.hospitalListItemBinding.textHospital.text = items!![position].title
            holder.hospitalListItemBinding.executePendingBindings()
        } else if (holder is LoadingViewHolder) {
            if (showLoader) {
                holder.loadingLayoutBinding.progressText.visibility = View.VISIBLE
            } else {
                holder.loadingLayoutBinding.progressText.visibility = View.GONE
            }
            holder.loadingLayoutBinding.executePendingBindings()
        }
        // The listener uses the position known at bind time to choose the item.
        holder.itemView.setOnClickListener {
            // The loading footer row has no item behind it
            if (holder !is ViewHolder) return@setOnClickListener
            // Only the types "info" and "package" open a screen, and any other type makes the tap
            // do nothing. Both pass the item under the "javaClass" extra as a Parcelable.
            if (type == "info") {
                Log.d("====>TAG", items!![position].title)
                context.startActivity(
                    Intent(
                        context,
                        HotpitalInfoActivity::class.java
                    ).putExtra("javaClass", items!![position] as Parcelable)
                )
            } else if (type == "package") {
                Log.d("====>TAG", items!![position].title)
                context.startActivity(
                    Intent(
                        context,
                        PackgatePriceActivity::class.java
                    ).putExtra("javaClass", items!![position] as Parcelable)
                )
            }
        }
    }


    inner class ViewHolder(binding: HospitalInfoListItemBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        val hospitalListItemBinding: HospitalInfoListItemBinding

        /**
         * Takes the binding from the root view through DataBindingUtil.bind. The !! throws if that
         * view has no binding.
         */
        init {
            this.hospitalListItemBinding = DataBindingUtil.bind(itemView)!!
        }

    }

    inner class LoadingViewHolder(binding: LoadingLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val loadingLayoutBinding: LoadingLayoutBinding

        init {
            this.loadingLayoutBinding = DataBindingUtil.bind(itemView)!!
        }
    }
}
