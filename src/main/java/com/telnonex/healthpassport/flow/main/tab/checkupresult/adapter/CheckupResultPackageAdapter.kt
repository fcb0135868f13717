/*
 * Shows a flat list of checkup packages: onCreateViewHolder inflates one row layout per item, and
 * onBindViewHolder fills it with the title (after WordingUtil.getWording), the description, an
 * image loaded by Glide, an underline and an arrow. Both lateinit fields must be assigned before
 * the list first binds. A click on a row reports only its position to the listener, so the caller
 * looks up the model itself.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.main.tab.checkupresult.adapter_expandable.CheckupResultPackageModel
import com.telnonex.healthpassport.util.WordingUtil
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.view_holder_checkup_result_package.view.*

class CheckupResultPackageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Must be set through setOnItemClickListener before any row binds, because onBindViewHolder
    // reads it straight away.
    lateinit var itemListener: ItemClickListener
    // Must be assigned before getItemCount runs, or the lateinit read throws.
    lateinit var checkupResultPackageModels: ArrayList<CheckupResultPackageModel>

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: ItemClickListener) {
        itemListener = listener
    }

    override fun getItemCount(): Int {
        return checkupResultPackageModels.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CheckupResultPackageHolder
        val model = checkupResultPackageModels[position]
        val lastindex = checkupResultPackageModels.size - 1
        // Reads the listener once per bind, so an unset listener fails here rather than on the
        // first click.
        val itemListener = itemListener

        holder.itemView.tvPackageName.text = WordingUtil.getWording(model.title)
        holder.itemView.tvDesc.text = model.desc

        Log.d("website1234",model.img)
        Glide.with(holder.itemView.context)
            .load(model.img)
            .error(R.drawable.ic_package_invoice)
            .into(holder.itemView.imgPackage)
        // The last item hides its underline
        if(position == lastindex){
            holder.itemView.underline.visibility = View.INVISIBLE
        }else{
            // Rows are recycled, so a view once used as the last row must be made visible again.
            // For 3 items, lastindex is 2, so rows 0 and 1 show it.
            holder.itemView.underline.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener {
            itemListener.onItemClick(position)
        }

        // The arrow is shown only when the model's link flag is true.
        if(model.link) holder.itemView.imgArrow.visibility = View.VISIBLE
        else holder.itemView.imgArrow.visibility = View.INVISIBLE
        holder.itemView.tvDesc.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.colorGray))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_checkup_result_package, parent, false)
        return CheckupResultPackageHolder(view)
    }

}
