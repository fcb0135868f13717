/*
 * Makes a RecyclerView fling move at most to the edge of what is on screen, rather than as far as
 * the fling's speed would carry it. A horizontal velocity beyond 100 either way targets the last
 * or first visible item. Slower flings stay on the view that PagerSnapHelper picks to snap to.
 */
package com.telnonex.healthpassport.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class SnapHelperOneByOne : PagerSnapHelper() {
    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        // Without scroll vectors, no target is chosen and NO_POSITION is returned.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }
        val currentView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        // Requires a LinearLayoutManager, because only it gives the first and last visible
        // positions.
        val llm = layoutManager as LinearLayoutManager

        val firstVisiblePosition = llm.findFirstVisibleItemPosition()
        val lastVisiblePosition = llm.findLastVisibleItemPosition()
        val currentPosition = layoutManager.getPosition(currentView)

        // A velocity from -100 to 100 keeps the current item.
        return when {
            // Only velocityX is compared. For example, with items 3 and 4 visible, a fling at 250
            // targets 4 and a fling at -250 targets 3.
            velocityX > 100 -> lastVisiblePosition
            velocityX < -100 -> firstVisiblePosition
            else -> currentPosition
        }
    }
}
