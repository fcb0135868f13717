package com.telnonex.healthpassport.custom

/**
 * Told of every scroll of a CustomStickyScrollView.
 */
interface ScrollViewListener {
    fun onScrollChanged(scrollView: CustomStickyScrollView, x: Int, y: Int, oldX: Int, oldY: Int)
}
