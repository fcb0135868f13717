/*
 * Supplies a RecyclerView with a fixed count of two rows, each inflated from
 * ViewHolderHealthAssessmentBinding without attaching it to the parent.
 */
package com.telnonex.healthpassport.flow.main.tab.Profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnonex.healthpassport.databinding.ViewHolderHealthAssessmentBinding

class HealthAssessmentsRecycleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count does not depend on any data, so the list always holds two rows.
     */
    override fun getItemCount(): Int = 2

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderHealthAssessmentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
        }
    }

    /**
     * The binding is not kept as a property, so only its root view remains reachable from the
     * holder.
     */
    class ViewHolder(itemBinding: ViewHolderHealthAssessmentBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
