/*
 * Forwards seek bar movement for one range input to the adapter's ItemListener and mirrors the
 * resulting value into the holder's tvResult text; the tracking start and stop callbacks do
 * nothing.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.menu_adjustment.adapter

import android.widget.SeekBar
import android.widget.TextView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.InputsModel

class BarrangeSeekListener(private val holder: AssessAdjustmentBarrangeHolder,
    private val listener: AssessAdjustmentAdapter.ItemListener,
                           private val input: InputsModel): SeekBar.OnSeekBarChangeListener {
    // Seek bar progress starts at 0, so the actual value is offset by the range minimum
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // fromUser is ignored, so programmatic progress changes also notify the listener;
        // input.range must be non-null or !! throws. Example: min 40 and progress 25 report and
        // display 65.
        listener.onProgressChange(input.attrKey, input.range?.min!! + progress)
        holder.itemView.findViewById<TextView>(R.id.tvResult).text = (input.range?.min!! + progress).toString()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

}
