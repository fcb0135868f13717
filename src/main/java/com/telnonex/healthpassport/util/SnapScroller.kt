package com.telnonex.healthpassport.util

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SnapScroller(
        view: RecyclerView,
        private val snapMode: Int,
        context: Context
) : LinearSmoothScroller(context) {

    /**
     * The same preference applies to both axes, so snapMode should be one of
     * LinearSmoothScroller's SNAP_TO_* constants.
     */
    override fun getHorizontalSnapPreference(): Int = snapMode

    override fun getVerticalSnapPreference():Int = snapMode
}

/**
 * Scrolls smoothly until the item at position lines up as snapMode says (the start by default).
 */
fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    val smoothScroller = SnapScroller(this, snapMode, context)
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}
