/*
 * Adds a touch-scrolling switch and top, bottom and scroll-change callbacks to the sticky scroll
 * view. setScrollingEnabled only flips a flag that the two touch overrides read. onScrollChanged
 * notifies all three listeners on each scroll step.
 */
package com.telnonex.healthpassport.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.amar.library.ui.StickyScrollView

class CustomStickyScrollView(context: Context, attrs: AttributeSet) : StickyScrollView(context, attrs) {
    private var scrollViewListener: ScrollViewListener? = null
    private var mListenerBottom: CustomStickyScrollView.OnBottomReachedListener? = null
    private var mListenerTop: CustomStickyScrollView.OnTopReachedListener? = null
    /**
     * Read by both touch overrides; it starts true, so the view scrolls until it is disabled.
     */
    private var mScrollable: Boolean = true

    interface OnBottomReachedListener {
        fun onBottomReached()
    }

    interface OnTopReachedListener {
        fun onTopReached()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When scrolling is disabled, this returns false without asking the parent class, so
        // touches are never taken from child views to start a drag.
        return mScrollable && super.onInterceptTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        scrollViewListener?.onScrollChanged(this, l, t, oldl, oldt)
        val view = getChildAt(childCount - 1)
        // Measures how far the last child's bottom lies below the visible window, less its bottom
        // padding. Example: a child bottom of 2000, padding of 40, height of 800 and scrollY of
        // 1160 give 2000 - 1960 - 40 = 0, which counts as reached.
        val diff = view.bottom - (scrollY + height)  - view.paddingBottom

        // The callback fires on every scroll change while the condition holds, not once per
        // arrival.
        if (diff <= 0) {
            mListenerBottom?.onBottomReached()
        }
        if (scrollY == 0) {
            mListenerTop?.onTopReached()
        }
    }

    fun setScrollListener(scrollViewListener: ScrollViewListener) {
        this.scrollViewListener = scrollViewListener
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (ev.action == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is refused when disabled. Returning false for it means this view is
            // not sent the rest of that gesture, so later events need no check.
            mScrollable && super.onTouchEvent(ev)
        } else super.onTouchEvent(ev)
    }

    // Call this method to enable or disable scrolling of the ScrollView
    fun setScrollingEnabled(enabled: Boolean) {
        mScrollable = enabled
    }


    fun setOnBottomReachedListener(onBottomReachedListener: OnBottomReachedListener) {
        mListenerBottom = onBottomReachedListener
    }

    fun getOnBottomReachedListener(): CustomStickyScrollView.OnBottomReachedListener? {
        return mListenerBottom
    }

    fun getOnTopReachedListener(): CustomStickyScrollView.OnTopReachedListener? {
        return mListenerTop
    }

    fun setOnTopReachedListener(onTopReachedListener: OnTopReachedListener) {
        mListenerTop = onTopReachedListener
    }

}
