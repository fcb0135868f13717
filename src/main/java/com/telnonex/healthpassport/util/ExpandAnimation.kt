package com.telnonex.healthpassport.util

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandAnimation(
        private val expandView: View,
        private val otherView: View,
        private val targetHeight: Int,
        private val callback: (isExpand: Boolean) -> Unit
) : Animation() {

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // Alpha follows the remaining fraction, so 1.0 becomes 0.9 at 0.1 and then 0.8 at 0.2.
        // The last frame forces 0.
        otherView.alpha = if (interpolatedTime == 1f) 0f else 1f - interpolatedTime
        // The last frame switches to WRAP_CONTENT, so the final height follows the content. Before
        // that, targetHeight 400 at 0.5 gives 200.
        expandView.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
        else (targetHeight * interpolatedTime).toInt()
        otherView.requestLayout()
        expandView.requestLayout()

        if (interpolatedTime == 1f) {
            callback.invoke(true)
        }
    }
}

/**
 * Shows this view by growing it from nothing to the height its content needs, while otherView
 * fades out; callback gets true at the end.
 */
fun View.expand(otherView: View, callback: (isExpand: Boolean) -> Unit) {
    measure(
        View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = measuredHeight
    layoutParams.height = 1
    visibility = View.VISIBLE
    // About one dp per millisecond.
    startAnimation(ExpandAnimation(this, otherView, targetHeight, callback).apply {
        duration = (targetHeight / context.resources.displayMetrics.density).toLong()
    })
}
