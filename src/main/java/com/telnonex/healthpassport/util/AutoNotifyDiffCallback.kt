/*
 * Feeds two lists to DiffUtil: item identity comes from the supplied compare function, content
 * sameness from equals on the elements at those positions, and sizes straight from each list.
 */
package com.telnonex.healthpassport.util

import androidx.recyclerview.widget.DiffUtil

class AutoNotifyDiffCallback(
    val compare: (Any?, Any?) -> Boolean,
    val oldList: List<Any>,
    val newList: List<Any>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return compare(oldList[oldItemPosition], newList[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

}
