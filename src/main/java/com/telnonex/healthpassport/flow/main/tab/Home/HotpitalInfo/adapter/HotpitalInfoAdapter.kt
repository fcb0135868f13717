/*
 * Shows a list of phone-number strings, one per row, and turns each into tappable tel: links.
 * setData swaps in the list and getItemCount reports its size. onCreateViewHolder inflates a
 * data-bound row, and onBindViewHolder writes the string into the row's idPhone view and runs
 * Linkify on it.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.adapter

import android.text.util.Linkify
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.databinding.ViewHolderHotpitalInfoPhoneBinding

class HotpitalInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable; getItemCount treats null as an empty list.
     */
    var dataList: List<String>? = ArrayList()

    /**
     * Stores the caller's list reference without copying it.
     */
    fun setData(data: List<String>) { dataList = data }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns ViewHolder, so this check passes for every row it
        // created.
        if (holder is ViewHolder) {
            val viewHolder = holder as ViewHolder
            val data = dataList?.get(position).toString()
            Log.d("test555", "viewholder>>>>>" + data)
            viewHolder.itemBinding.idPhone.setText(data)
            // Links each span that matches Patterns.PHONE and prefixes it with tel:. The transform
            // filter cuts the match down to digits and plus signs before it goes into the link.
            Linkify.addLinks(
                viewHolder.itemBinding.idPhone,
                Patterns.PHONE,
                "tel:",
                // only link matches that contain at least four digits
                Linkify.MatchFilter { s, start, end ->
                    Log.d("logtage", ">>>>>>>> phone")
                    // Example: "12-34" reaches four digits at the final 4 and is linked; "1-23"
                    // has only three, falls through to false and stays plain text.
                    var countDigits = 0
                    for (i in start until end) {
                        if (Character.isDigit(s[i])) {
                            if (++countDigits >= 4) return@MatchFilter true
                        }
                    }
                    false
                },
                Linkify.sPhoneNumberTransformFilter
            )



            holder.itemView.setOnClickListener {



            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater =
            LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so that the row's layout params come from it.
        val viewHolderMainMenuBinding = DataBindingUtil.inflate<ViewHolderHotpitalInfoPhoneBinding>(inflater,R.layout.view_holder_hotpital_info_phone,parent,false)
        return  ViewHolder(viewHolderMainMenuBinding)

    }

    class ViewHolder(val itemBinding: ViewHolderHotpitalInfoPhoneBinding) : RecyclerView.ViewHolder(itemBinding.root)

}
