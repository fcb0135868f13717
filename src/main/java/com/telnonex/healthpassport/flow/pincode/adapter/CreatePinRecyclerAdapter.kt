/*
 * Draws a fixed row of six passcode dots, one per position. The caller sets two fields: isError
 * paints every dot red; otherwise a dot is white when passcodeArray has an entry at its position
 * and gray when it has none. Neither setter notifies the adapter, so callers must ask it to rebind
 * after a change.
 */
package com.telnonex.healthpassport.flow.pincode.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.databinding.ViewHolderPasscodeBinding

class CreatePinRecyclerAdapter : RecyclerView.Adapter<CreatePinRecyclerAdapter.PasscodeViewHolder>() {

    class PasscodeViewHolder(val binding: ViewHolderPasscodeBinding) :
        RecyclerView.ViewHolder(binding.root)

    var passcodeArray = arrayListOf<Int>()
    // The callers use the setter form; the JVM name keeps it apart from the property's setter.
    @JvmName("passcodeArray") fun setPasscodeArray(passcodeArray: ArrayList<Int>) { this.passcodeArray = passcodeArray }
    /**
     * Holds only the binding from the latest onCreateViewHolder call, since each call replaces it;
     * each holder keeps its own binding.
     */
    lateinit var binding: ViewHolderPasscodeBinding
    var isError: Boolean = false

    /**
     * Only the presence of an entry is checked, never the digit itself. For example, with three
     * digits entered, positions 0 to 2 show white and positions 3 to 5 throw and show gray.
     */
    override fun onBindViewHolder(holder: PasscodeViewHolder, position: Int) {

        if (isError) {
            holder.binding.ivCircle.setImageResource(R.drawable.ic_ellipse_red)
        } else {
            try {
                // Positions beyond the entered digits throw and are shown as empty
                val value = passcodeArray[position]
                holder.binding.ivCircle.setImageResource(R.drawable.ic_ellipse_white)
            } catch (ex: IndexOutOfBoundsException) {
                holder.binding.ivCircle.setImageResource(R.drawable.ic_ellipse_gray)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PasscodeViewHolder {
        binding = ViewHolderPasscodeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PasscodeViewHolder(binding)
    }

    /**
     * The count stays six whatever the list size, so entries past the sixth are never shown.
     */
    override fun getItemCount() = 6

}
