/*
 * Binds one visit row inside an expandable list. onBind stores the model and listener, fills in
 * the hospital image, name, department and formatted date, hides any text that ends up empty, and
 * shows or hides the underline. Tapping the container reports the stored model back through the
 * listener, so onBind must run before any click.
 */
package com.telnonex.healthpassport.flow.main.tab.visitsummary.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.util.DateFormatUtil
import com.bumptech.glide.Glide
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

class VisitDetailViewHolder(
    itemView: View
): ChildViewHolder(itemView), View.OnClickListener {

    var visitDetailModel: VisitDetailModel? = null
    var listener: VisitSummaryAdapter.ButtonListener? = null

    /**
     * Shows the view only when its text has at least one character; a null view is left untouched.
     */
    private fun hideTextView(view: TextView?) {
        if ((view?.text != null) && (view.text?.isNotEmpty() == true)) {
            view.visibility = View.VISIBLE
        } else {
            view?.visibility = View.GONE
        }
    }

    fun onBind(getVisitDetailModel: VisitDetailModel, listener: VisitSummaryAdapter.ButtonListener?, showUnderline: Boolean) {
        visitDetailModel = getVisitDetailModel
        this.listener = listener

        Glide.with(itemView.context)
            .load(visitDetailModel!!.hospitalImg.thumbnail)
            .into(itemView.findViewById<AppCompatImageView>(R.id.imgHospital))

        // Clipping to the outline trims the loaded image to the container's outline.
        itemView.findViewById<ConstraintLayout>(R.id.layoutImg).clipToOutline = true
        itemView.findViewById<AppCompatTextView>(R.id.tvHospitalName).text = visitDetailModel?.hospitalName.orEmpty()
        itemView.findViewById<AppCompatTextView>(R.id.tvDepartment).text = visitDetailModel?.department.orEmpty()
        itemView.findViewById<AppCompatTextView>(R.id.tvDate).text = DateFormatUtil.convertDateVisitFormat(visitDetailModel?.dateTime.orEmpty())
        itemView.findViewById<LinearLayout>(R.id.layoutContainer).setOnClickListener(this)

        // Visibility is decided after the texts are set, so a model with an empty department hides
        // that line.
        hideTextView(itemView.findViewById<AppCompatTextView>(R.id.tvHospitalName))
        hideTextView(itemView.findViewById<AppCompatTextView>(R.id.tvDepartment))
        hideTextView(itemView.findViewById<AppCompatTextView>(R.id.tvDate))

        if (showUnderline) {
            itemView.findViewById<View>(R.id.underline).visibility = View.VISIBLE
        } else {
            itemView.findViewById<View>(R.id.underline).visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // Only the container tap is handled; the listener and model must already be set by onBind,
        // or the !! calls throw.
        when(v!!.id) {
            R.id.layoutContainer -> {
                listener!!.onViewDetailClick(visitDetailModel!!)
            }
        }
    }
}
