/*
 * Animates a view's height down to zero while fading a second view in, then hides the first view
 * and reports false through the callback. The extension measures the starting height and sets the
 * duration, and the animation resizes on each frame.
 */
package com.telnonex.healthpassport.util

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation(
        private val collapseView: View,
        private val otherView: View,
        private val initialHeight: Int,
        private val callback: (isCollapse: Boolean) -> Unit
): Animation() {

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        if (interpolatedTime == 1f) otherView.alpha = 1f
        else {
            otherView.alpha = interpolatedTime
            // Height falls linearly, so 200 px at time 0.25 becomes 200 - 50 = 150 px.
            collapseView.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            otherView.requestLayout()
            collapseView.requestLayout()
        }

        if (interpolatedTime == 1f) {
            collapseView.visibility = View.GONE
            callback.invoke(false)
        }
    }
}

/**
 * Shrinks this view away while otherView fades in; callback gets false at the end.
 */
fun View.collapse(otherView: View, callback: (isCollapse: Boolean) -> Unit) {
    val initialHeight = measuredHeight
    startAnimation(CollapseAnimation(this, otherView, initialHeight, callback).apply {
        // About one millisecond per dp, so 300 px at density 2 lasts 150 ms.
        duration = (initialHeight / context.resources.displayMetrics.density).toLong()
    })
}
