/*
 * Feeds a RecyclerView that shows checkup result detail rows in a popup, taken from a list of
 * CheckupResultItemItemResponse. getItemViewType turns each row's type string into a number.
 * onCreateViewHolder inflates the layout and holder for that number. onBindViewHolder then fills
 * the row according to the holder's class. Both items and listener are assigned from outside and
 * must be set before the list is shown. The two header rows send taps on their close icon to
 * listener.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder.DetailPopupHeaderViewHolder1
import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder.DetailPopupHeaderViewHolder2
import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder.DetailTextLabelBigViewHolder
import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder.DetailTextViewHolder
import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder.DetailTwoLineViewHolder
import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder.SeperatorViewHolder
import com.telnonex.healthpassport.network.response.CheckupResultItemItemResponse
import com.telnonex.healthpassport.util.WordingUtil

class AdapterPopup: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A single callback with no arguments, fired by the close icon of either header row.
     */
    interface itemClickListener {
        fun onItemClick()
    }

    /**
     * Read each time a header row is bound, so it must be assigned before the first header row
     * binds, or that bind throws UninitializedPropertyAccessException.
     */
    lateinit  var listener: itemClickListener

    /**
     * Must be set before the RecyclerView asks for getItemCount. The adapter calls no notify
     * method itself, so whoever changes this list must do so.
     */
    lateinit var items: ArrayList<CheckupResultItemItemResponse>
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The numbers here and those in onCreateViewHolder must stay in step. Example:
        // "TEXT_LABEL_BIG" gives 23, which inflates view_holder_detail_text_label_big with
        // DetailTextLabelBigViewHolder. "PAGE_TITLE" gives 0 and so gets the second popup header
        // layout.
        when(items[position].type){
            "LINE" -> return 4
            "PAGE_TITLE" -> return 0
            "POPUP_HEADER" -> return 21
            "TEXT_LABEL_TWO_LINE" -> return 22
            "TEXT_LABEL_BIG" -> return 23
            "TEXT" -> return 9
        }
        // Any type not listed above falls back to 4 and is shown as a separator.
        return 4
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by the class of the holder from onCreateViewHolder, not by reading
        // the item type again. The holders keep no view references, so every bind looks its views
        // up with findViewById.
        when (holder){
            is DetailPopupHeaderViewHolder1 ->{
                holder.apply {
                    var label = ""
                    var text = ""
                    items[position].apply {
                        // Should label or text be null, toString() gives the text "null" rather
                        // than an empty string.
                        label = this.label.toString()
                        text = this.text.toString()
                    }
                    itemView.apply {
                        findViewById<AppCompatTextView>(R.id.tvHeaderLabel).text =
                            WordingUtil.getWording(label)
                        // The value goes through WordingUtil first, and the raw text is shown only
                        // when that lookup comes back empty. When the lookup succeeds, it runs
                        // twice.
                        findViewById<AppCompatTextView>(R.id.tvValue).text =
                            if(WordingUtil.getWording(text).isNotEmpty())
                                WordingUtil.getWording(text)
                            else
                                text

                        // listener is taken at bind time
                        val listener = this@AdapterPopup.listener
                        // Setting a listener on each bind replaces the one left from the row this
                        // recycled view showed before, so only the latest bind's listener fires.
                        findViewById<AppCompatImageView>(R.id.ivClose)
                            .setOnClickListener {
                                listener.onItemClick()
                            }
                    }
                }
            }
            is DetailTwoLineViewHolder -> {
                holder.apply {
                    var title = ""
                    var subTitle = ""
                    items[position].apply {
                        title = this.label.toString()
                        subTitle = this.text.toString()
                    }
                    itemView.apply {
                        // Only the title goes through WordingUtil; the content text is shown as
                        // given.
                        findViewById<AppCompatTextView>(R.id.tvTitleSuggest).text = WordingUtil.getWording(title)
                        findViewById<AppCompatTextView>(R.id.tvContentSuggest).text = subTitle
                    }
                }
            }
            is SeperatorViewHolder -> {
                // nothing to bind for a separator
            }
            is DetailTextLabelBigViewHolder -> {
                holder.apply {
                    var title = ""
                    var subTitle = ""
                    items[position].apply {
                        title = this.label.toString()
                        subTitle = this.text.toString()
                    }
                    itemView.apply {
                        // Same split as the two-line row: translated title, raw content, written
                        // into the standard-named views.
                        findViewById<AppCompatTextView>(R.id.tvTitleStandard).text = WordingUtil.getWording(title)
                        findViewById<AppCompatTextView>(R.id.tvContentStandard).text = subTitle
                    }
                }
            }
            is DetailPopupHeaderViewHolder2 -> {
                holder.apply {
                    var text= ""
                    items[position].apply {
                        text = this.text.toString()
                    }
                    itemView.apply {
                        // Only text is used here, and label is ignored. The WordingUtil result is
                        // shown even when empty, with no fallback to the raw text, unlike the
                        // first header.
                        findViewById<AppCompatTextView>(R.id.tvHeaderLabel)
                            .text = WordingUtil.getWording(text)

                        // listener is taken at bind time
                        val listener = this@AdapterPopup.listener
                        findViewById<AppCompatImageView>(R.id.ivClose)
                            .setOnClickListener {
                                listener.onItemClick()
                            }
                    }
                }
            }
            is DetailTextViewHolder -> {
                holder.apply {
                    var text = ""
                    items[position].apply {
                        text = this.text.toString()
                    }
                    itemView.apply {
                        // Plain text row: the raw text is shown with no WordingUtil lookup.
                        findViewById<AppCompatTextView>(R.id.tvText)
                            .text = text
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every branch inflates with attachToRoot false, since RecyclerView attaches the row view
        // itself.
        return when {
            viewType == 21 ->{
                var view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_detail_popup_header1, parent, false)
                DetailPopupHeaderViewHolder1(view)
            }
            viewType == 22 ->{
                var view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_detail_two_line, parent, false)
                DetailTwoLineViewHolder(view)
            }
            viewType == 4 ->{
                var view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_detail_seperator, parent, false)
                SeperatorViewHolder(view)
            }
            viewType == 23 ->{
                var view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_detail_text_label_big, parent, false)
                DetailTextLabelBigViewHolder(view)
            }
            viewType == 0 ->{
                var view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_detail_popup_header2, parent, false)
                DetailPopupHeaderViewHolder2(view)
            }
            viewType == 9 ->{
                var view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_detail_text, parent, false)
                DetailTextViewHolder(view)
            }
            else -> {
                // Mirrors the fallback in getItemViewType, so any other view type still yields a
                // separator row.
                var view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_detail_seperator, parent, false)
                SeperatorViewHolder(view)
            }
        }
    }
}
