/*
 * ViewPager that ignores all touch input, so swiping cannot change pages, unless isPagingEnabled
 * is true; it starts false.
 */
package com.telnonex.healthpassport.flow.searchdoctor.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    var isPagingEnabled: Boolean = false
    constructor(context: Context, attrs: AttributeSet)
        : super(context, attrs)

    /**
     * Returning false here also leaves touches to the child views instead of the pager.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return isPagingEnabled && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return isPagingEnabled && super.onTouchEvent(event)
    }
}
