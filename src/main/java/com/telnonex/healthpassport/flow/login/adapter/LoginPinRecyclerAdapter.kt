/*
 * Draws six passcode dots in a RecyclerView, one per PIN digit. The caller fills passcodeArray and
 * sets isError, then must rebind, for example through notifyDataSetChanged, for the dots to
 * change. Entered digits show blue dots, empty positions show faded grey ones, and all six turn
 * red while isError is true.
 */
package com.telnonex.healthpassport.flow.login.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.databinding.ViewHolderPasscodeBinding

class LoginPinRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the most recently inflated binding; inside with(holder) the name binding resolves
     * to the holder's own binding, which is what onBindViewHolder draws on.
     */
    lateinit var binding: ViewHolderPasscodeBinding
    var isError = false
    var passcodeArray = arrayListOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ViewHolderPasscodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PasscodeViewHolder(binding)
    }

    override fun getItemCount(): Int = 6

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as PasscodeViewHolder){
            if(isError){
                // Red keeps whatever alpha the view last had, since this branch does not set
                // alpha.
                binding.ivCircle.setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorRed))
            }
            else {
                try {
                    // Throws IndexOutOfBoundsException for positions not yet entered
                    val digit = passcodeArray[position].toInt()
                    binding.ivCircle.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.colorBluePrimary))
                    binding.ivCircle.alpha = 1F
                }catch (e:IndexOutOfBoundsException) {
                    binding.ivCircle.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.colorGray))
                    binding.ivCircle.alpha = 0.56F
                }
            }
        }
    }

    class PasscodeViewHolder(val binding: ViewHolderPasscodeBinding) : RecyclerView.ViewHolder(binding.root)
}
