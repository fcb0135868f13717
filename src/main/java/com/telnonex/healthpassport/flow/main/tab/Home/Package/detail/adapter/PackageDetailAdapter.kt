/*
 * Binds a list of strings to a RecyclerView, one phone-text row per string, and turns phone
 * numbers in each row into tel: links. Callers set dataList from outside. A null list counts as
 * zero rows, so onBindViewHolder is never reached in that case. Every row uses a single
 * view-holder type built by inflating the phone item binding.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.Package.detail.adapter

import android.text.util.Linkify
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.databinding.ViewHolderPackegeDetailPhoneBinding

class PackageDetailAdapter(

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataList: List<String>? = ArrayList()


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val itemBinding =
            ViewHolderPackegeDetailPhoneBinding.inflate(inflater, parent, false)

        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val data = dataList?.get(position).toString()
            Log.d("test555", "viewholder>>>>>$data")
            // The text is set first because Linkify.addLinks scans whatever text the view holds at
            // the moment it is called.
            holder.itemBinding.idPhone.setText(data)

            // Only link matches that contain at least four digits
            Linkify.addLinks(holder.itemBinding.idPhone, Patterns.PHONE, "tel:",
                Linkify.MatchFilter { s, start, end ->
                    Log.d("logtage", ">>>>>>>> phone")
                    // Counts the digits inside the match span and accepts the match as soon as the
                    // fourth digit is seen. For example, "12-3" has three digits and stays plain
                    // text, while "555-0100" is accepted at its fourth digit.
                    var count = 0
                    for (i in start until end) {
                        if (Character.isDigit(s[i])) {
                            count++
                            if (count >= 4) {
                                return@MatchFilter true
                            }
                        }
                    }
                    return@MatchFilter false
                },
                Linkify.sPhoneNumberTransformFilter
            )

            holder.itemView.setOnClickListener {
            }
        }
    }


    /**
     * Keeps the binding so that onBindViewHolder can reach idPhone after checking the holder's
     * type.
     */
    class ViewHolder(val itemBinding: ViewHolderPackegeDetailPhoneBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

}
