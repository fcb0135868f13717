/*
 * Rows of type CHOICE get view type 0 and the yes/no layout; every other type gets the seek-bar
 * layout. Each bind reads the first checkup report again, so the row's starting value follows
 * whatever reportModels holds at that moment. A choice row first resets both buttons to unpressed,
 * then presses the report's answer through the holder's own onClick. A seek bar runs from 0 to max
 * minus min, with progress equal to the value minus min, and its listener is attached only after
 * the start value is set. inputModels, reportModels and listener are set by the caller before rows
 * are bound.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.menu_adjustment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.CheckupReports
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.InputsModel
import com.telnonex.healthpassport.language.Label
import kotlin.math.roundToInt

/**
 * The simulator's inputs: a yes/no row for each CHOICE input and a seek bar for each BAR_RANGE
 * input. Rows start from the first checkup report when there is one (else age at its range's
 * minimum and the rest at their default values), as the view model's initVariable does; answers
 * go to listener.
 */
class AssessAdjustmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var inputModels: ArrayList<InputsModel> = ArrayList()
    var reportModels: CheckupReports = CheckupReports()
    /**
     * Binding a row before this is set throws, because the property is lateinit.
     */
    lateinit var listener: ItemListener

    interface ItemListener {
        fun onClick(key: String, state: Int)
        fun onProgressChange(key: String, progress: Int)
    }

    override fun getItemCount() = inputModels.size

    /**
     * Any type other than "CHOICE" needs a range, which is read with !! when the row is bound.
     */
    override fun getItemViewType(position: Int) = if (inputModels[position].type == "CHOICE") 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            AssessAdjustmentChoiceHolder(inflater.inflate(R.layout.view_holder_assess_adjustment_choice, parent, false))
        } else {
            AssessAdjustmentBarrangeHolder(inflater.inflate(R.layout.view_holder_assess_adjustment_barrange, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val input = inputModels[position]
        // This is null when there are no reports, and then the defaults are used.
        val report = reportModels.reports.firstOrNull()
        val context = holder.itemView.context
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text = input.title
        if (holder is AssessAdjustmentChoiceHolder) {
            // Holders are reused for different rows, so the listener and input are set again on
            // every bind.
            holder.listener = listener
            holder.inputValue = input
            val btnYes = holder.itemView.findViewById<Button>(R.id.btnYes)
            val btnNo = holder.itemView.findViewById<Button>(R.id.btnNo)
            // Each choice input needs at least two choices: the first labels yes and the second
            // labels no.
            btnYes.text = input.choices!![0].title
            btnNo.text = input.choices!![1].title
            btnYes.setOnClickListener(holder)
            btnNo.setOnClickListener(holder)
            // Unanswered until a button is pressed
            holder.flagYes = false
            holder.flagNo = false
            for (button in arrayOf(btnYes, btnNo)) {
                button.background = ContextCompat.getDrawable(context, R.drawable.bg_round_white)
                button.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
            }
            val tvRemark = holder.itemView.findViewById<TextView>(R.id.tvRemark)
            tvRemark.text = string(Label.ADJUSTRESULT_LABEL_SELECT)
            tvRemark.visibility = View.VISIBLE
            // The report's answer is pressed for the user
            val answer = when (input.attrKey.toLowerCase()) {
                "gender" -> report?.gender
                "cigarette" -> report?.cigarette
                else -> null
            }
            // "male" and "smoker" press yes, and "female" and "non_smoker" press no. Any other
            // value, or none, leaves the row unanswered. The press goes through the holder's
            // onClick, just as a tap would.
            when (answer?.toLowerCase()) {
                "male", "smoker" -> holder.onClick(btnYes)
                "female", "non_smoker" -> holder.onClick(btnNo)
            }
        } else if (holder is AssessAdjustmentBarrangeHolder) {
            val range = input.range!!
            val seekBar = holder.itemView.findViewById<SeekBar>(R.id.seekBar)
            // The listener is removed first, so setting max and progress for this row cannot reach
            // the listener left from a previous row.
            seekBar.setOnSeekBarChangeListener(null)
            // For example, a range of 30 to 200 gives a bar with a max of 170.
            seekBar.max = range.max - range.min
            val start = if (report == null) {
                // Without a report, age starts at its range minimum and every other bar starts at
                // its defaultValue.
                if (input.attrKey.toLowerCase() == holder.typeAge) range.min.toDouble() else input.defaultValue
            } else {
                when (input.attrKey.toLowerCase()) {
                    holder.typeAge -> report.age.toDouble()
                    holder.typeWeight -> report.weight
                    holder.typeHeight -> report.height
                    holder.typeTotalcholesterol -> report.totalCholesterol
                    holder.typeHdlcolesterol -> report.hdlColesterol
                    "bloodpressure" -> report.bloodPressure
                    holder.typeSystolic -> report.systolic
                    holder.typeDiastolic -> report.diastolic
                    holder.typeSugar -> report.sugar
                    holder.typeTriglyceride -> report.tri
                    holder.typeWaistline -> report.waistLine
                    else -> input.defaultValue
                }
            }
            // For example, a weight of 65.6 with a minimum of 30 gives 35.6, which rounds to 36,
            // so 66 is shown. SeekBar clamps the progress into 0..max, so a value of 250 with a
            // max of 170 shows 200.
            seekBar.progress = (start - range.min).roundToInt()
            // The text is computed from the progress, so it shows the rounded and clamped value,
            // not the report's raw number.
            holder.itemView.findViewById<TextView>(R.id.tvResult).text = (range.min + seekBar.progress).toString()
            holder.itemView.findViewById<TextView>(R.id.tvUnit).text = input.unit
            // A new listener is attached on every bind, tied to this holder and this input.
            seekBar.setOnSeekBarChangeListener(BarrangeSeekListener(holder, listener, input))
        }
    }
}
