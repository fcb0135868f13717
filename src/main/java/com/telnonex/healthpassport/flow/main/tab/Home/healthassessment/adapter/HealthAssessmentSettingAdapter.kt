/*
 * Shows one row per InputsModel entry, either as a two-button choice or as a seek bar over a
 * numeric range, and reports each selection to onClick as a SelectData holding the attribute key
 * and the chosen value as text. onBindViewHolder picks the layout from the entry's type and resets
 * the reused views. When checkupReports has at least one report, it pre-fills the row from the
 * first report. Choice rows send their pre-selection through a simulated click. Bar rows always
 * send one initial value per bind and then one more on every seek bar change.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.databinding.HealthAssessmentListItemBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.CheckupReports
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.InputsModel
import com.telnonex.healthpassport.language.Label
import java.util.Locale

/**
 * Both inputsModel and checkupReports are read again on every bind, so a caller that replaces
 * either must notify the adapter before the rows change.
 */
class HealthAssessmentSettingAdapter(
    var checkupReports: CheckupReports?,
    var inputsModel: List<InputsModel>?,
    val onClick: (SelectData) -> Unit

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    override fun getItemCount(): Int {
        // A null or empty list gives zero rows; otherwise there is one row per entry.
        return if (inputsModel.isNullOrEmpty()) 0 else inputsModel!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val inflater = DataBindingUtil.inflate<HealthAssessmentListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.health_assessment_list_item,
            parent,
            false
        )
        return ViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ViewHolder) {
            // A fresh SelectData is made on each bind. The listeners below capture it and change
            // it before each onClick, so every callback for this binding passes the same object.
            val selectData = SelectData()

            // An entry whose type is neither "CHOICE" nor "BAR_RANGE" changes no views.
            when (inputsModel!![position].type) {

                "CHOICE" -> {
                    holder.bindSetting.layoutBar.visibility = View.GONE
                    holder.bindSetting.layoutChoise.visibility = View.VISIBLE
                    holder.bindSetting.textChoise.text = inputsModel!![position].title
                    holder.bindSetting.textAlert.text = string(Label.ADJUSTRESULT_LABEL_SELECT)
                    // The first choice goes on btnNo and the second on btnYes, so a choices list
                    // with fewer than two entries throws.
                    holder.bindSetting.btnNo.text = inputsModel!![position].choices!![0].title
                    holder.bindSetting.btnYes.text = inputsModel!![position].choices!![1].title
                    holder.bindSetting.textAlert.visibility = View.VISIBLE
                    // Re-enabling both buttons and restoring dark text clears any selection a
                    // recycled view still shows, before the pre-selection below is applied.
                    holder.bindSetting.btnNo.isEnabled = true
                    holder.bindSetting.btnYes.isEnabled = true
                    holder.bindSetting.btnNo.setTextColor(Color.parseColor("#333333"))
                    holder.bindSetting.btnYes.setTextColor(Color.parseColor("#333333"))

                    selectData.attKey = inputsModel!![position].attrKey!!

                    // The pressed button is disabled and given white text to mark it chosen. The
                    // other button is enabled again, so only one choice appears selected at a
                    // time.
                    holder.bindSetting.btnNo.setOnClickListener {

                        holder.bindSetting.textAlert.visibility = View.GONE
                        holder.bindSetting.btnNo.isEnabled = false
                        holder.bindSetting.btnYes.isEnabled = true
                        holder.bindSetting.btnYes.setTextColor(Color.parseColor("#333333"))
                        holder.bindSetting.btnNo.setTextColor(Color.parseColor("#ffffff"))

                        selectData.value = inputsModel!![position].choices!![0].value!!
                        onClick(selectData)
                    }

                    holder.bindSetting.btnYes.setOnClickListener {

                        holder.bindSetting.textAlert.visibility = View.GONE
                        holder.bindSetting.btnNo.isEnabled = true
                        holder.bindSetting.btnYes.isEnabled = false
                        holder.bindSetting.btnNo.setTextColor(Color.parseColor("#333333"))
                        holder.bindSetting.btnYes.setTextColor(Color.parseColor("#ffffff"))


                        selectData.value =inputsModel!![position].choices!![1].value!!
                        onClick(selectData)

                    }
                    // Pre-select the choice from the first checkup report
                    checkupReports?.let {
                        if (it.reports.isNotEmpty()) {
                            // The text is compared in lower case, so "Male" selects the first
                            // choice and "FEMALE" selects the second. performClick runs the
                            // listener, so onClick fires during binding. Any other value leaves
                            // nothing selected and the prompt visible.
                            if (inputsModel!![position].attrKey == "gender") {
                                if (it.reports[0].gender.lowercase(Locale.getDefault()) == "male") {
                                    holder.bindSetting.btnNo.performClick()
                                } else if (it.reports[0].gender.lowercase(Locale.getDefault()) == "female") {
                                    holder.bindSetting.btnYes.performClick()
                                }
                            } else if (inputsModel!![position].attrKey == "cigarette") {
                                // "smoker" maps to the first choice and "non_smoker" to the
                                // second, again firing onClick through the listener.
                                if (it.reports[0].cigarette.lowercase(Locale.getDefault()) == "smoker") {
                                    holder.bindSetting.btnNo.performClick()
                                } else if (it.reports[0].cigarette.lowercase(Locale.getDefault()) == "non_smoker") {
                                    holder.bindSetting.btnYes.performClick()
                                }
                            }
                        }
                    }

                }

                "BAR_RANGE" -> {

                    // Both range bounds must be non-null or binding throws.
                    val max = inputsModel!![position].range!!.max!!
                    val min = inputsModel!![position].range!!.min!!
                    holder.bindSetting.layoutChoise.visibility = View.GONE
                    holder.bindSetting.layoutBar.visibility = View.VISIBLE
                    holder.bindSetting.textBar.text = inputsModel!![position].title
                    // The listener is removed first so that resetting max and progress on a
                    // recycled view does not fire the previous row's listener, which holds that
                    // row's min and SelectData.
                    holder.bindSetting.seekBar.setOnSeekBarChangeListener(null)
                    // Progress is an offset from min in steps of one. For example, min 20 and max
                    // 80 give a bar of 0..60.
                    holder.bindSetting.seekBar.max = (max - min) / (1)
                    holder.bindSetting.textNumType.text = inputsModel!![position].unit
                    selectData.attKey = inputsModel!![position].attrKey!!
                    // With no matching report, the row starts at min with progress 0.
                    selectData.value = min.toString()
                    holder.bindSetting.textNum.text = min.toString()
                    holder.bindSetting.seekBar.progress = 0


                    // Pre-fill the value from the first checkup report
                    checkupReports?.let {
                        if (it.reports.isNotEmpty()) {
                            if (inputsModel!![position].attrKey == "age") {

                                // The age must be non-null. Progress is the offset from min: age
                                // 45 with min 20 gives progress 25. SeekBar clamps an offset
                                // outside 0..max.
                                val age = it.reports[0].age!!
                                selectData.value =age.toString()
                                holder.bindSetting.textNum.text =age.toString()
                                holder.bindSetting.seekBar.progress = age-min


                            } else if (inputsModel!![position].attrKey == "totalcholesterol") {
                                // Because the value is a Double, the label shows it unrounded
                                // while the bar position is rounded with rint, which rounds halves
                                // to even. For example, 200.5 with min 100 shows "200.5" at
                                // progress 100.
                                val totalcholesterol =it.reports[0].totalCholesterol!!
                                selectData.value =totalcholesterol.toString()
                                holder.bindSetting.textNum.text =totalcholesterol.toString()
                                holder.bindSetting.seekBar.progress = Math.rint(totalcholesterol-min).toInt()


                            } else if (inputsModel!![position].attrKey == "hdlcolesterol") {
                                // This uses the same rounding as the total cholesterol case.
                                val hdlcolesterol =it.reports[0].hdlColesterol!!
                                selectData.value =hdlcolesterol.toString()
                                holder.bindSetting.textNum.text =hdlcolesterol.toString()
                                holder.bindSetting.seekBar.progress = Math.rint(hdlcolesterol-min).toInt()

                            } else if (inputsModel!![position].attrKey == "bloodpressure") {
                                // This uses the same rounding as the total cholesterol case.
                                val bloodpressure = it.reports[0].bloodPressure!!
                                selectData.value =bloodpressure.toString()
                                holder.bindSetting.textNum.text =bloodpressure.toString()
                                holder.bindSetting.seekBar.progress = Math.rint(bloodpressure-min).toInt()

                            }
                        }
                    }

                    // The starting value is sent once here, before the listener is attached, so
                    // setting progress above does not report it a second time.
                    onClick(selectData)
                    holder.bindSetting.seekBar.setOnSeekBarChangeListener(object :
                        SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(
                            p0: SeekBar,
                            progress: Int,
                            p2: Boolean
                        ) {
                            // The shown and reported value is min + progress. For example, min 20
                            // at progress 5 gives "25".
                            if (progress+min>=min) {
                                holder.bindSetting.textNum.text = "${min + progress}"
                                selectData.value = "${min + progress}"
                            }else{
                                p0.progress =min
                                holder.bindSetting.textNum.text = "$min"
                                selectData.value = "$min"
                            }
                            // Every change is reported, whether it comes from a user drag or from
                            // setting progress in code.
                            onClick(selectData)

                        }

                        // Values are reported only from onProgressChanged, so touch start and stop
                        // need no handling.
                        override fun onStartTrackingTouch(p0: SeekBar) {

                        }

                        override fun onStopTrackingTouch(p0: SeekBar) {
                        }
                    })
                }
            }

            // Applying pending binding changes now keeps the row from being measured with stale
            // content.
            holder.bindSetting.executePendingBindings()
        }

    }


    inner class ViewHolder(binding: HealthAssessmentListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The binding passed to the constructor is not kept. Instead, the binding is looked up
         * again from itemView, and the non-null assertion expects the view to be bound.
         */
        val bindSetting = DataBindingUtil.bind<HealthAssessmentListItemBinding>(itemView)!!
    }


    /**
     * Values are always sent as text, and numbers are converted with toString. Both fields start
     * empty until a bind fills them.
     */
    data class SelectData(var attKey: String = "", var value: String = "")

}
