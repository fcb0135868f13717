/*
 * Turns one checkup-result topic into RecyclerView rows, one row per entry in
 * checkupResultTopicModel.items. The entry's type string is mapped to an integer view type in
 * getItemViewType; onCreateViewHolder maps that integer to a layout and holder class;
 * onBindViewHolder then picks its fill logic by holder class and copies label, text, colour and
 * link fields into the row's views. Both lateinit fields are shared state: the topic model must be
 * set before the adapter is asked for its item count, and itemListener before any link row is
 * bound. Graph rows build a two-series line chart from string labels and per-series values.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.adapter

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.extra.setOnSafeClickListener
import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder.GraphViewHolder
import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder.LabelTextColorViewHolder
import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder.LabelTextTwoColorViewHolder
import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder.LabelTextViewHolder
import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder.PageTitleLinkViewHolder
import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder.PageTitleViewHolder
import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder.SectionTitleViewHolder
import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder.SeperatorViewHolder
import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder.TextLabelLinkViewHolder
import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder.TextViewHolder
import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder.ThreeColsViewHolder
import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder.TwoColViewHolder
import com.telnonex.healthpassport.network.response.CheckupResultItemItemResponse
import com.telnonex.healthpassport.network.response.CheckupResultTopicResponse
import com.telnonex.healthpassport.util.WordingUtil
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.wdullaer.materialdatetimepicker.VerticalTextView

/**
 * Holds no list of its own; every count, view type and bound value is read live from
 * checkupResultTopicModel.items, so changing that model needs the matching notify call from
 * whoever owns the adapter.
 */
class AdapterDetail : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callback for the information button on link rows; the owner of the adapter implements it to
     * react to a tapped row.
     */
    interface ItemClickListenser {
        /**
         * Receives the tapped row's nested items list and the adapter position that row had when
         * it was bound.
         */
        fun onClick(items: ArrayList<CheckupResultItemItemResponse>, position: Int)

    }

    /**
     * Read, not called, at bind time for TEXT_LABEL_LINK and PAGE_TITLE_LINK rows, so binding
     * either row type before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var itemListener: ItemClickListenser
    /**
     * Source of every row; reading it before assignment, which includes RecyclerView's first
     * getItemCount call, throws UninitializedPropertyAccessException.
     */
    lateinit var checkupResultTopicModel: CheckupResultTopicResponse

    override fun getItemCount(): Int {

        return checkupResultTopicModel.items.size
    }

    /**
     * The codes returned here must match the branches in onCreateViewHolder; a new item type needs
     * a code in both places and a holder branch in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val itemType = checkupResultTopicModel.items.get(position)
        // Each string compare is exact and case-sensitive, so "page_title" falls through to the
        // separator code.
        if (itemType.type.equals("PAGE_TITLE")) {
            return 0
        } else if (itemType.type.equals("SECTION_TITLE")) {
            return 1
        } else if (itemType.type.equals("TEXT_LABEL")) {
            return 2
        } else if (itemType.type.equals("TEXT_LABEL_COLOR")) {
            return 3
        } else if (itemType.type.equals("TWO_COLS_TEXT_LABEL")) {
            return 5
        } else if (itemType.type.equals("TEXT_LABEL_LINK")) {
            return 6
        } else if (itemType.type.equals("THREE_COLS_TEXT_LABEL")) {
            return 7
        } else if (itemType.type.equals("LINE")) {
            // LINE shares code 4 with the fallback below, so both produce a SeperatorViewHolder.
            return 4
        } else if (itemType.type.equals("TEXT")) {
            return 9
        } else if (itemType.type.equals("PAGE_TITLE_LINK")) {
            return 10
        } else if (itemType.type.equals("GRAPH")) {
            return 11
        } else if (itemType.type.equals("TEXT_LABEL_TWO_LINE")) {
            return 22
        } else {
            // Any unrecognised type string becomes a separator row, so unknown server types show
            // as a divider instead of failing to inflate.
            return 4
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type, so the chain order matters
     * only if one holder class extended another; every branch re-reads the item by position and
     * looks its views up with findViewById on each bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.d("LabelTextViewHolder",holder.javaClass.name)

        if (holder is PageTitleViewHolder) {
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvTitle).text =
                checkupResultTopicModel.items.get(position).text
        } else if (holder is SectionTitleViewHolder) {
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvSectionTitle).text =
                checkupResultTopicModel.items.get(position).text
        } else if (holder is LabelTextViewHolder) {
            // Plain label/value row: both fields are shown as received, with no wording lookup.
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvLabel).text =
                checkupResultTopicModel.items.get(position).label
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvValue).text =
                checkupResultTopicModel.items.get(position).text
        }  else if (holder is LabelTextColorViewHolder) {
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvSuggestionTitle).text =
                checkupResultTopicModel.items.get(position).label
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvSuggestionDetail).text =
                checkupResultTopicModel.items.get(position).text
            // Color.parseColor throws IllegalArgumentException for an unknown colour string, and
            // the value is read again for every bind, so each TEXT_LABEL_COLOR item needs a
            // parseable color such as "#RRGGBB".
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvSuggestionDetail).setTextColor(Color.parseColor(checkupResultTopicModel.items.get(position).color))
        } else if (holder is SeperatorViewHolder) {
            // The separator row has nothing to bind
        } else if (holder is TwoColViewHolder) {
            // The two columns come from the label1/text1 and label2/text2 pairs; label3 and text3
            // are not read for this row type.
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvLabelNormal).text =
                checkupResultTopicModel.items.get(position).label1
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvValueNormal).text =
                checkupResultTopicModel.items.get(position).text1
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvLabelRh).text =
                checkupResultTopicModel.items.get(position).label2
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvValueRh).text =
                checkupResultTopicModel.items.get(position).text2
        } else if (holder is TextLabelLinkViewHolder) {
            // The label is passed through WordingUtil.getWording and the raw label is logged when
            // that result is empty, making missing wording entries visible in logcat.
            if((WordingUtil.
                getWording(checkupResultTopicModel.items.get(position).
                label).length == 0)){
                Log.d("checkupResultTopicModel" ,">>>> " + checkupResultTopicModel.items.get(position).label)
            }

            // Items and listener are taken at bind time for the click handler
            val items = checkupResultTopicModel.items.get(position).items
            // Reading the lateinit field here makes the bind itself fail if no listener was set,
            // not just the later tap.
            val listener = itemListener

            // The label always shows the wording result, trimmed, even when it is empty; unlike
            // the value below, it never falls back to the raw label.
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvLabel).text =
                WordingUtil.getWording(checkupResultTopicModel.items.get(position).label).trim()
            // Uses the wording result when it is non-empty and otherwise the raw text, so text
            // that has no wording entry is still shown. For example, an empty lookup for "120"
            // leaves "120" on screen.
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvValue).text =
                if(WordingUtil.getWording(checkupResultTopicModel.items.get(position).
                    text).length!=0){
                     WordingUtil.getWording(checkupResultTopicModel.items.get(position).
                    text)
            }
            else checkupResultTopicModel.items.get(position).
                text

            // The link field is shown trimmed as plain text in tvRate; it is not opened or used as
            // a URL here.
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvRate).text =
                checkupResultTopicModel.items.get(position).link.trim()
            // The lambda captures position as a plain Int, so if rows are later inserted or
            // removed without a rebind, the callback reports the old position.
            holder.itemView.findViewById<AppCompatImageView>(R.id.btnInformation).setOnSafeClickListener {
                listener.onClick(items, position)
            }
        } else if (holder is ThreeColsViewHolder) {
            // Only the first column's label goes through the wording fallback; label2, label3 and
            // all texts and the unit are shown raw.
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvLabel1).text =
                if(WordingUtil.
                    getWording(checkupResultTopicModel.items.get(position).label1).length!=0){
                    WordingUtil.
                    getWording(checkupResultTopicModel.items.get(position).label1)
                }
                else{
                    checkupResultTopicModel.items.get(position).label1
                }
            holder.itemView.findViewById<AppCompatTextView>(R.id.txText1).text =
                checkupResultTopicModel.items.get(position).text1
            holder.itemView.findViewById<AppCompatTextView>(R.id.unit1).text =
                checkupResultTopicModel.items.get(position).unit1
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvlabel2).text =
                checkupResultTopicModel.items.get(position).label2
            holder.itemView.findViewById<AppCompatTextView>(R.id.txText2).text =
                checkupResultTopicModel.items.get(position).text2
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvlabel3).text =
                checkupResultTopicModel.items.get(position).label3
            holder.itemView.findViewById<AppCompatTextView>(R.id.txText3).text =
                checkupResultTopicModel.items.get(position).text3
        } else if (holder is LabelTextTwoColorViewHolder) {
            // The title is shown raw while the detail below uses the same wording-or-raw fallback
            // as the link row's value.
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvTitle).text =
                checkupResultTopicModel.items.get(position).label
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvDetail).text =
                if(WordingUtil.getWording(checkupResultTopicModel.items.get(position).text).length !=0){
                    WordingUtil.getWording(checkupResultTopicModel.items.get(position).text)
                }
            else{
                checkupResultTopicModel.items.get(position).text
                }
        } else if (holder is TextViewHolder) {
            Log.d("TextViewHolder" , ">>> " + checkupResultTopicModel.items.get(position).text)
            holder.itemView.findViewById<TextView>(R.id.tvDetail).text =
                checkupResultTopicModel.items.get(position).text
        }  else if (holder is PageTitleLinkViewHolder) {
            // Title row with an information button; it shares the click contract with
            // TEXT_LABEL_LINK rows, passing the nested items and bind-time position.
            val title = checkupResultTopicModel.items.get(position).text
            // Items and listener are taken at bind time for the click handler
            val items = checkupResultTopicModel.items.get(position).items
            val listener = itemListener

            holder.itemView.findViewById<AppCompatTextView>(R.id.tvTitle).text = title

            // Registered again on every bind, replacing the handler left by the row this recycled
            // view showed before.
            holder.itemView.findViewById<AppCompatImageView>(R.id.btnInformation).setOnSafeClickListener {

                listener.onClick(items, position)

            }

        } else if (holder is GraphViewHolder) {

            // xLabels are also handed to IndexAxisValueFormatter below, so they are strings; they
            // label the x positions 0, 1, 2 and so on.
            val xLabel = checkupResultTopicModel.items.get(position).xLabels
            val yLabel = checkupResultTopicModel.items.get(position).yLabels
            val data = checkupResultTopicModel.items.get(position).data

            // Axis captions come from fixed wording keys, not from the item data.
            holder.itemView.findViewById<VerticalTextView>(R.id.tvDB).text = WordingUtil.getWording("CHECKUP_DETAIL_HEARING_GRAPH_Y")
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvHZ).text = WordingUtil.getWording("CHECKUP_DETAIL_HEARING_GRAPH_X")

            // The graph reads data[0] as the left series and data[1] as the right one, so data
            // needs at least two entries. Fewer throws IndexOutOfBoundsException.
            val dataLeftLabel = data.get(0).text
            val dataRightLabel = data.get(1).text
            // Logging data.get(0).color here also needs data to be non-empty before any chart work
            // starts.
            Log.d("xLabels" ,">>>> " +data + " color >> " + data.get(0).color)
            Log.d("xLabels" ,"xLabels>>>> " + xLabel)
            Log.d("xLabels" ,"yLabels>>>> " + yLabel  + "  >>count " +xLabel.count() )
            val dataLeftColor = data.get(0).color
            val dataRightColor = data.get(1).color

            // Each y label is converted to a float; the converted list only sets the axis range
            // and label count, while the original labels are not drawn.
            val yLabelValue = yLabel.map { it.toFloat() }
            // Only the size of this list is used, but building it still parses every x label, so a
            // non-numeric x label throws NumberFormatException even though the label text itself
            // is displayed.
            val xLabelValue = xLabel.map { it.toFloat() }
            // Index 1 is the right series and index 0 the left, matching the label and colour
            // reads above.
            val dataRightValue = data.get(1).items.map { it.toFloat() }
            val dataLeftValue = data.get(0).items.map { it.toFloat() }

            // Points are placed at x = index rather than at the x label's value, so spacing is
            // even regardless of the label numbers. For example, labels "250", "500", "1000" give
            // entries at x = 0, 1 and 2, which the index formatter shows as those three strings.
            var listLeftVals = ArrayList<Entry>()
            var listRightVals = ArrayList<Entry>()
            // Runs once per x label, so each series needs at least as many values as there are x
            // labels or get(i) throws; extra values are ignored.
            for (i in 0 until xLabel.count()){
                   listRightVals.add(Entry(i.toFloat(), dataRightValue.get(i)))
            }
            for (i in 0 until xLabel.count()){
                listLeftVals.add(Entry(i.toFloat(), dataLeftValue.get(i)))
            }

            // The holder's view may be recycled, so every axis, legend and data setting is
            // reapplied on each bind instead of relying on earlier state.
            var lineChart = holder.itemView.findViewById<LineChart>(R.id.lineChart)

            // The legend entries themselves are replaced further down by setCustom; these lines
            // set only position and text styling.
            lineChart.legend.setEnabled(true)
            lineChart.legend.orientation = Legend.LegendOrientation.HORIZONTAL
            lineChart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            lineChart.legend.yOffset = 10f
            lineChart.legend.direction  = Legend.LegendDirection.LEFT_TO_RIGHT
            lineChart.legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            lineChart.legend.textColor = ContextCompat.getColor(holder.itemView.context, R.color.colorGraphLabel)
            lineChart.legend.textSize  = 12f
            lineChart.legend.typeface = ResourcesCompat.getFont(
                lineChart.context, R.font.prompt_regular)

            lineChart.getAxisLeft().setEnabled(true)
            // The left axis spans exactly the smallest to largest y label. For example, labels
            // "-10", "0", "50" give a range of -10 to 50, and an empty list gives 0 to 0.
            lineChart.getAxisLeft().setAxisMaximum(yLabelValue?.maxOrNull()?:0.0.toFloat())
            lineChart.getAxisLeft().setAxisMinimum(yLabelValue?.minOrNull()?:0.0.toFloat())
            // One axis label is requested per y label.
            lineChart.getAxisLeft().setLabelCount(yLabelValue.size)
            lineChart.getAxisLeft().setDrawAxisLine(true)
            lineChart.getAxisLeft().setDrawGridLinesBehindData(true)
            lineChart.getAxisLeft().setDrawLimitLinesBehindData(true)
            lineChart.getAxisLeft().setGridLineWidth(1f)
            lineChart.getAxisLeft().setGridColor(holder.itemView.context.getResources().getColor(R.color.colorGraphline))
            lineChart.getAxisLeft().setAxisLineWidth(1f)
            lineChart.getAxisLeft().setAxisLineColor(holder.itemView.context.getResources().getColor(android.R.color.black))
            lineChart.getAxisLeft().setTextColor(holder.itemView.context.getResources().getColor(R.color.colorBrownishGrey))
            lineChart.getAxisLeft().setTextSize(8.6f)
            lineChart.getAxisLeft().setTypeface(ResourcesCompat.getFont(lineChart.context, R.font.prompt_light))
            // Only the left y axis is drawn; the right axis is hidden so both series are read
            // against the same scale.
            lineChart.getAxisRight().setEnabled(false)
            lineChart.getXAxis().setEnabled(true)
            lineChart.getXAxis().setLabelCount(xLabelValue.size)
            // The formatter turns the integer x positions into the original label text, which is
            // why entries use indices.
            lineChart.getXAxis().setValueFormatter(IndexAxisValueFormatter(xLabel))
            // A granularity of 1 keeps the axis from labelling fractional positions, which the
            // index formatter has no text for.
            lineChart.getXAxis().setGranularity(1f)
            lineChart.getXAxis().setGranularityEnabled(true)
            lineChart.getXAxis().setDrawGridLines(true)
            lineChart.getXAxis().setDrawGridLinesBehindData(true)
            lineChart.getXAxis().setDrawLimitLinesBehindData(true)
            lineChart.getXAxis().position = XAxis.XAxisPosition.BOTTOM
            lineChart.getXAxis().setDrawAxisLine(false)
            lineChart.getXAxis().setAxisLineWidth(2f)
            lineChart.getXAxis().setAxisLineColor(holder.itemView.context.getResources().getColor(android.R.color.black))
            lineChart.getXAxis().setGridLineWidth(1f)
            lineChart.getXAxis().setGridColor(holder.itemView.context.getResources().getColor(R.color.colorGraphline))
            lineChart.getXAxis().setTextColor(holder.itemView.context.getResources().getColor(R.color.colorBrownishGrey))
            lineChart.getXAxis().setTextSize(8.6f)
            lineChart.getXAxis().setTypeface(ResourcesCompat.getFont(lineChart.context, R.font.prompt_light))
            lineChart.getXAxis().setDrawLabels(true)

            // The right series is built first and comes first in the data list; its raw text
            // becomes the data set label, but the visible legend text is set separately.
            var set1: LineDataSet = LineDataSet(listRightVals, dataRightLabel)
            set1.setDrawValues(false);
            set1.setDrawCircles(false);
            set1.setLineWidth(2f);
            // Series colours use Color.parseColor as well, so an unparseable colour string fails
            // the bind with IllegalArgumentException.
            set1.setColor(Color.parseColor(dataRightColor));
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            var set: LineDataSet = LineDataSet(listLeftVals, dataLeftLabel)
            set.setDrawValues(false);
            set.setDrawCircles(false);
            set.setLineWidth(2f);
            set.setColor(Color.parseColor(dataLeftColor));
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            // The order here (right, then left) matches the custom legend order below.
            val listDataSet = listOf<ILineDataSet>(set1,set )


            lineChart.animate();
            // Each bind replays a 1.5-second linear rise on the y axis, so a graph row scrolled
            // back into view animates again.
            lineChart.animateY(1500, Easing.Linear);
            // Data is set after both axes are configured, and the chart is redrawn once at the end
            // of this branch.
            lineChart.setData(LineData(listDataSet))
            lineChart.xAxis.setDrawGridLines(true)
            lineChart.description.isEnabled = false
            lineChart.setBackgroundColor(holder.itemView.context.getResources().getColor(R.color.colorWhite))
            lineChart.setGridBackgroundColor(holder.itemView.context.getResources().getColor(R.color.colorWhite))
            lineChart.setDrawGridBackground(true)
            lineChart.setDrawBorders(false)
            lineChart.setScaleEnabled(false)
            // Touch and scaling are off, so the chart is a static picture and does not compete
            // with the list's scrolling.
            lineChart.setTouchEnabled(false)
            lineChart.xAxis.setAvoidFirstLastClipping(false)
            // The custom legend replaces the entries built from the data sets; its labels go
            // through WordingUtil while the data set labels stay raw, and each entry repeats its
            // series colour.
            lineChart.legend.setCustom(
                arrayOf(
                LegendEntry( WordingUtil.getWording(dataRightLabel), Legend.LegendForm.CIRCLE, 5f, 2f, null, Color.parseColor(dataRightColor)),
                LegendEntry( WordingUtil.getWording(dataLeftLabel), Legend.LegendForm.CIRCLE, 5f, 2f, null, Color.parseColor(dataLeftColor)))
            )
            // Tells the chart its data changed so it recalculates ranges, then invalidate requests
            // a redraw.
            lineChart.notifyDataSetChanged()
            lineChart.invalidate()
        }
    }


    /**
     * Every code returned by getItemViewType has a branch here; the view is inflated with
     * attachToRoot false because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_page_title, parent, false)
            return PageTitleViewHolder(view)
        } else if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_section_title, parent, false)
            return SectionTitleViewHolder(view)
        } else if (viewType == 2) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_label_text, parent, false)
            return LabelTextViewHolder(view)
        } else if (viewType == 3) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_label_text_color, parent, false)
            return LabelTextColorViewHolder(view)
        } else if (viewType == 4) {
            // Code 4 covers both LINE items and every unrecognised item type.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_seperator, parent, false)
            return SeperatorViewHolder(view)
        } else if (viewType == 7) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.view_holder_three_cols_text_label, parent, false)
            return ThreeColsViewHolder(view)
        } else if (viewType == 6) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_text_label_link, parent, false)
            return TextLabelLinkViewHolder(view)
        } else if (viewType == 22) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_text_label_two_link, parent, false)
            return LabelTextTwoColorViewHolder(view)
        } else if (viewType == 9) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_text, parent, false)
            return TextViewHolder(view)
        } else if (viewType == 10) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_page_title_link, parent, false)
            return PageTitleLinkViewHolder(view)
        } else if (viewType == 11) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_graph, parent, false)
            return GraphViewHolder(view)
        } else if (viewType == 5) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.view_holder_two_cols_text_label, parent, false)
            return TwoColViewHolder(view)
        } else {
            // Any code with no branch above is shown as a page title row, which then gets the
            // item's text through the PageTitleViewHolder branch in onBindViewHolder.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_page_title, parent, false)
            return PageTitleViewHolder(view)
        }

    }


}
