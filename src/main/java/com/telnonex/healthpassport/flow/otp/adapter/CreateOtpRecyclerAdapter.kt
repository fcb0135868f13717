/*
 * Renders a fixed row of six OTP cells from a list of entered digits. onCreateViewHolder inflates
 * a ViewHolderOtpBinding for each cell. onBindViewHolder fills cell n from arrayOfOtp[n] when that
 * digit exists, and otherwise shows an empty grey slot. isError and arrayOfOtp are read only at
 * bind time, so callers must change them and then have the adapter rebind before the cells update.
 */
package com.telnonex.healthpassport.flow.otp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.databinding.ViewHolderOtpBinding

import java.util.ArrayList

class CreateOtpRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the most recently inflated binding; each holder keeps its own.
     */
    lateinit var binding: ViewHolderOtpBinding
    var isError = false
    var arrayOfOtp = ArrayList<Int>()
    // The callers use the setter form; the JVM name keeps it apart from the property's setter.
    @JvmName("arrayOfOtp") fun setArrayOfOtp(arrayOfOtp: ArrayList<Int>) { this.arrayOfOtp = arrayOfOtp }


    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = ViewHolderOtpBinding.inflate(layoutInflater, parent, false)
        return OtpViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as OtpViewHolder
        try {
            // A list shorter than six digits ends in the catch below for the missing positions;
            // for example, [4, 7] shows 4 and 7 in cells 0 and 1, and cells 2 to 5 stay empty.
            viewHolder.setResource(arrayOfOtp[position], isError)
        } catch (e: IndexOutOfBoundsException) {
            // No digit entered yet for this cell: show an empty slot
            viewHolder.binding.tvNumber.visibility = View.INVISIBLE
            viewHolder.binding.underline.background = ContextCompat.getDrawable(viewHolder.binding.tvNumber.context, R.drawable.bg_round_grey_register)
            viewHolder.binding.underline.clipToOutline = true
        }
    }

    override fun getItemCount(): Int {
        return 6
    }

    class OtpViewHolder(val binding: ViewHolderOtpBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setResource(otp: Int, isError: Boolean) {
            // The error state turns the background of every filled cell red, while empty cells
            // stay grey in either state.
            if (isError) {
                binding.underline.background = ContextCompat.getDrawable(binding.tvNumber.context, R.drawable.bg_round_red)
                binding.underline.clipToOutline = true
            } else {
                binding.underline.background = ContextCompat.getDrawable(binding.tvNumber.context, R.drawable.bg_round_grey_register)
                binding.underline.clipToOutline = true
            }
            binding.tvNumber.text = otp.toString()
            binding.tvNumber.visibility = View.VISIBLE
        }

    }

}
