package com.telnonex.healthpassport.search

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telnonex.healthpassport.AppRun

/** The shown text views under root, in drawing order. */
fun shownTexts(root: View): List<TextView> {
    val out = ArrayList<TextView>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}

/** Taps the row (the nearest clickable ancestor) showing this text under root, and follows. */
fun clickText(text: String, root: View = AppRun.top.window.decorView) {
    var v: View? = shownTexts(root).first { it.text.toString().trim() == text }
    while (v != null && !v.isClickable) v = v.parent as? View
    v!!.performClick()
    AppRun.follow()
}

/** Taps the first link of a text view (Linkify or autoLink), and follows. */
fun clickLink(view: TextView) {
    val text = view.text as Spanned
    text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(view)
    AppRun.follow()
}
