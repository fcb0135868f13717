/*
 * A two-option switch between phone and email, built by inflating a layout into this frame and
 * routing both labels' clicks to itself. A tap slides one shared background view toward the chosen
 * label, makes the chosen text white and the other gray, and disables the chosen label. It then
 * reports "TEL" or "EMAIL" to the listener, if one is set. The constructor sets no selection, so
 * the starting look comes from the layout.
 */
package com.telnonex.healthpassport.flow.register

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.language.Label

class CustomTabSwitchBar : FrameLayout, View.OnClickListener {

    private lateinit var tabBackground: View
    private lateinit var tvTel: TextView
    private lateinit var tvEmail: TextView

    private var tabListener: TabListener? = null

    /**
     * Only this two-argument constructor exists, so the view can be built from XML but not from a
     * context alone.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.view_tab_switch_bar, this)
        tabBackground = findViewById(R.id.tabBackground)
        tvTel = findViewById(R.id.tvTel)
        tvEmail = findViewById(R.id.tvEmail)
        tvTel.setOnClickListener(this)
        tvEmail.setOnClickListener(this)

        // Label text comes from the language labels at construction and is not refreshed later.
        tvTel.text = string(Label.REGISTER_LABEL_OTPSMS)
        tvEmail.text = string(Label.REGISTER_LABEL_OTPEMAIL)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvTel -> {
                val animation: Animation =
                    AnimationUtils.loadAnimation(v.context, R.anim.tab_transition_left)
                // fillAfter keeps the background at the animation's end position; without it the
                // view would jump back to its layout place once the slide ends.
                animation.fillAfter = true
                animation.isFillEnabled = true
                tabBackground.startAnimation(animation)

                tvTel.setTextColor(ContextCompat.getColor(v.context, R.color.colorWhite))
                tvEmail.setTextColor(ContextCompat.getColor(v.context, R.color.colorGrayLabel))

                // A disabled view gets no clicks, so tapping the tab that is already chosen does
                // nothing, and the animation and callback run only when the other tab is picked.
                tvTel.isEnabled = false
                tvEmail.isEnabled = true

                tabListener?.onTabClick("TEL")
            }

            R.id.tvEmail -> {
                val animation: Animation =
                    AnimationUtils.loadAnimation(v.context, R.anim.tab_transition_right)
                animation.fillAfter = true
                animation.isFillEnabled = true
                tabBackground.startAnimation(animation)

                tvTel.setTextColor(ContextCompat.getColor(v.context, R.color.colorGrayLabel))
                tvEmail.setTextColor(ContextCompat.getColor(v.context, R.color.colorWhite))

                tvEmail.isEnabled = false
                tvTel.isEnabled = true

                tabListener?.onTabClick("EMAIL")
            }
        }
    }

    /**
     * Only one listener is kept, and a later call replaces it. Taps made before any call still
     * animate but report nothing.
     */
    fun setTabListener(tabListener: TabListener) {
        this.tabListener = tabListener
    }

    interface TabListener {
        fun onTabClick(tab: String)
    }

}
