// Shim for viewpagerdots 1.0.0 (com.afollestad.viewpagerdots), which names setViewPager attachViewPager.
package com.telnonex.healthpassport.flow.main.tab.Home.Package

import androidx.viewpager.widget.ViewPager
import com.afollestad.viewpagerdots.DotsIndicator

fun DotsIndicator.setViewPager(viewPager: ViewPager?) {
    viewPager?.let { attachViewPager(it) }
}
