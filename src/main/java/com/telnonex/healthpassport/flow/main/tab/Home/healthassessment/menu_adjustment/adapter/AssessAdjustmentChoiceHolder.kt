/*
 * Drives a two-button yes/no row. The holder is its own click listener: onClick turns the pressed
 * button and the row's attrKey into a highlight choice and an integer. setChoiceButton then
 * restyles both buttons, hides the remark text and reports attrKey and that integer to the
 * adapter's ItemListener. listener and inputValue are lateinit, so both must be assigned before
 * the first click or Kotlin throws UninitializedPropertyAccessException. flagYes and flagNo
 * remember which button is highlighted between taps.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.menu_adjustment.adapter

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.InputsModel

class AssessAdjustmentChoiceHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener{

    lateinit var listener: AssessAdjustmentAdapter.ItemListener
    lateinit var inputValue: InputsModel
    /**
     * Both start false, meaning neither button is highlighted yet.
     */
    var flagYes = false
    var flagNo = false

    // For gender the reported value is inverted: "yes" sends 0 and "no" sends 1
    override fun onClick(view: View?) {
        // view!! throws NullPointerException if null is passed; ids other than btnNo and btnYes
        // fall through and do nothing.
        when (view!!.id){
            R.id.btnNo -> {
                // Matching uses the lowercased key, so "Gender" also takes the gender branch, but
                // the listener later receives attrKey in its original case: tapping No with
                // attrKey "Gender" ends in listener.onClick("Gender", 1).
                when(inputValue.attrKey.toLowerCase()){
                    "gender" -> {
                        setChoiceButton(false, 1)
                        itemView.findViewById<TextView>(R.id.tvRemark).visibility = View.GONE
                    }
                    else -> {
                        setChoiceButton(false, 0)
                        itemView.findViewById<TextView>(R.id.tvRemark).visibility = View.GONE
                    }
                }
            }
            R.id.btnYes -> {
                when(inputValue.attrKey.toLowerCase()){
                    "gender" -> {
                        setChoiceButton(true, 0)
                        itemView.findViewById<TextView>(R.id.tvRemark).visibility = View.GONE

                    }
                    else -> {
                        setChoiceButton(true, 1)
                        itemView.findViewById<TextView>(R.id.tvRemark).visibility = View.GONE
                    }
                }
            }
        }

    }

    /**
     * flag chooses which button to highlight and value is forwarded untouched, so the
     * yes/no-to-number mapping lives entirely in onClick.
     */
    fun setChoiceButton(flag: Boolean, value: Int){
        if (flag){
            // Restyling is skipped when yes is already highlighted, but the listener below is
            // still called, so tapping yes twice reports the same value twice.
            if (!flagYes){
                itemView.findViewById<Button>(R.id.btnYes).background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_round_blue)
                itemView.findViewById<Button>(R.id.btnYes).setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorWhite
                    )
                )
                flagYes = true

                itemView.findViewById<Button>(R.id.btnNo).background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_round_white)
                itemView.findViewById<Button>(R.id.btnNo).setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorBlack
                    )
                )
                flagNo = false
            }
            itemView.findViewById<TextView>(R.id.tvRemark).visibility = View.GONE
            listener.onClick(inputValue.attrKey,value)
        } else {
            // Mirror of the yes branch with the two buttons' roles swapped.
            if (!flagNo){
                itemView.findViewById<Button>(R.id.btnNo).background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_round_blue)
                itemView.findViewById<Button>(R.id.btnNo).setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorWhite
                    )
                )
                flagNo = true

                itemView.findViewById<Button>(R.id.btnYes).background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_round_white)
                itemView.findViewById<Button>(R.id.btnYes).setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorBlack
                    )
                )
                flagYes = false
            }
            itemView.findViewById<TextView>(R.id.tvRemark).visibility = View.GONE
            listener.onClick(inputValue.attrKey,value)}
    }
}
