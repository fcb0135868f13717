/*
 * Draws a fixed row of six passcode dots. Each position is filled when passcodeArray has an entry
 * at that index and is gray otherwise, while isError turns every dot red.
 */
package com.telnonex.healthpassport.flow.setting.SettingPasscode.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.databinding.ViewHolderPasscodeBinding

class SettingPinRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var passcodeArray: ArrayList<Int> = ArrayList()
    // The callers use the setter form; the JVM name keeps it apart from the property's setter.
    @JvmName("passcodeArray") fun setPasscodeArray(passcodeArray: ArrayList<Int>) { this.passcodeArray = passcodeArray }
    lateinit var binding: ViewHolderPasscodeBinding

    /**
     * When true, this overrides the entered-digit state and paints all six dots red.
     */
    var isError = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding =
            ViewHolderPasscodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PasscodeViewHolder(binding)
    }

    class PasscodeViewHolder(val binding: ViewHolderPasscodeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val pin = holder as PasscodeViewHolder
        if (isError) {
            pin.binding.ivCircle.setImageResource(R.drawable.ic_ellipse_red)
        } else {
            // Reading the entry only checks that the index exists. With two digits stored,
            // positions 0 and 1 get ic_ellipse_b, and positions 2 to 5 throw and fall through to
            // gray.
            try {
                passcodeArray[position].toInt()
                pin.binding.ivCircle.setImageResource(R.drawable.ic_ellipse_b)
            } catch (e: IndexOutOfBoundsException) {
                pin.binding.ivCircle.setImageResource(R.drawable.ic_ellipse_gray)
            }
        }

    }


    override fun getItemCount(): Int {
        // Fixed at six, however many digits passcodeArray holds.
        return 6
    }


}
