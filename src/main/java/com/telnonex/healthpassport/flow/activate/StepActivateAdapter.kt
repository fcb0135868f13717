/*
 * Lists the activation steps in a RecyclerView. Assigning a new list to items triggers a DiffUtil
 * comparison with the previous list, which sends insert, remove, move and change updates instead
 * of a full refresh. Each row inflates ItemStepActivateBinding and hands its StepActivateModel to
 * the layout through data binding.
 */
package com.telnonex.healthpassport.flow.activate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.databinding.ItemStepActivateBinding
import com.telnonex.healthpassport.flow.activate.model.StepActivateModel
import kotlin.properties.Delegates

class StepActivateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The observable delegate fires after the value is stored, so items already holds newList when
     * the updates are dispatched, and getItemCount agrees with them.
     */
    var items: List<StepActivateModel> by Delegates.observable(listOf()) {
        _, oldList, newList ->
        val compare = { o: StepActivateModel, n: StepActivateModel ->
            (n.title == o.title) && (n.subTitle == o.subTitle)  && (n.desc == o.desc)  && (n.imageId == o.imageId)
        }
        // The diff is computed on the thread that assigns items, so very long lists make that
        // assignment slow.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size
            override fun getNewListSize(): Int = newList.size
            // Identity here means all four fields are equal, so a step whose title changes is
            // treated as a removal plus an insertion, not as a change.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                compare(oldList[oldItemPosition], newList[newItemPosition])
            // Compares with the model's equals; this only matters once identity has already
            // matched on the four fields.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition] == newList[newItemPosition]
        }).dispatchUpdatesTo(this)
    }
    class ViewHolder(val itemBinding: ItemStepActivateBinding) : RecyclerView.ViewHolder(itemBinding.root)




    override fun onCreateViewHolder(parent: ViewGroup,  viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemStepActivateBinding.inflate(inflater, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = items.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only this adapter's ViewHolder is bound; any other holder type would be left unchanged.
        when (holder) {
            is ViewHolder -> {
                val data: StepActivateModel = items[position]
                holder.itemBinding.data = data
                // Applies the binding at once, so a recycled row never shows the previous step's
                // data for a frame.
                holder.itemBinding.executePendingBindings()
            }
        }
    }



}
