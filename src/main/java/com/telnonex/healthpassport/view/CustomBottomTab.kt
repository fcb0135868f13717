/*
 * A three-tab bottom bar. Tapping a tab's layout swaps every icon to its inactive image, lights
 * that tab, disables its layout and passes index 0, 1 or 2 to the listener. Each selection
 * re-enables all layouts first, so only the current tab stays disabled. setMenuColorByPosition
 * gives the same look without notifying the listener.
 */
package com.telnonex.healthpassport.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.telnonex.healthpassport.R

class CustomBottomTab(context: Context, attributeSet: AttributeSet): FrameLayout(context, attributeSet), View.OnClickListener {

  private var listener: BottomTabListener? = null
  /**
   * Index of the last tapped tab, changed only by onClick and not by setMenuColorByPosition.
   */
  private var position: Int = 0
  private lateinit var ivFirst: ImageView
  private lateinit var ivSecond: ImageView
  private lateinit var ivThird: ImageView
  private lateinit var layoutFirst: LinearLayout
  private lateinit var layoutSecond: LinearLayout
  private lateinit var layoutThird: LinearLayout

  /**
   * Inflates the bar layout into this frame and routes taps on all three layouts to this class's
   * onClick.
   */
  init {
    inflate(context, R.layout.view_bottom_tab, this)

    ivFirst = findViewById(R.id.ivFirst)
    ivSecond = findViewById(R.id.ivSecond)
    ivThird = findViewById(R.id.ivThird)

    layoutFirst = findViewById(R.id.layoutFirst)
    layoutSecond = findViewById(R.id.layoutSecond)
    layoutThird = findViewById(R.id.layoutThird)

    layoutFirst.setOnClickListener(this)
    layoutSecond.setOnClickListener(this)
    layoutThird.setOnClickListener(this)

    ivFirst.isEnabled = false

  }

  /**
   * Resets all three icons, then lights one chosen by the given view's id; a view with any other
   * id leaves all three inactive.
   */
  private fun setMenuColor(ivBack: ImageView) {
    ivFirst.setImageResource(R.drawable.ic_home_non_active)
    ivSecond.setImageResource(R.drawable.ic_hotline_non_active)
    ivThird.setImageResource(R.drawable.ic_setting_non_active)

    when (ivBack.id) {
      R.id.ivFirst -> ivBack.setImageResource(R.drawable.ic_home_active)
      R.id.ivSecond -> ivBack.setImageResource(R.drawable.ic_hotline_active)
      R.id.ivThird -> ivBack.setImageResource(R.drawable.ic_setting_active)
    }
  }

  /**
   * Re-enables every layout so the previous tab becomes tappable again; the caller then disables
   * the new one.
   */
  private fun setSelection(view: ImageView) {
    layoutFirst.isEnabled = true
    layoutSecond.isEnabled = true
    layoutThird.isEnabled = true

    setMenuColor(view)
  }

  override fun onClick(v: View?) {
    when (v!!.id) {
      R.id.layoutFirst -> {
        position = 0
        setSelection(ivFirst)
        // Each layout is disabled after its own tap, so repeated taps do not call the listener again.
        layoutFirst.isEnabled = false
        listener?.onTabClick(position)
      }

      R.id.layoutSecond -> {
        position = 1
        setSelection(ivSecond)
        layoutSecond.isEnabled = false
        listener!!.onTabClick(position)
      }

      R.id.layoutThird -> {
        position = 2
        setSelection(ivThird)
        layoutThird.isEnabled = false
        listener!!.onTabClick(position)
      }
    }
  }

  /**
   * For example, position 1 lights the hotline icon and disables only the second layout, while a
   * value outside 0 to 2 leaves all icons inactive and all layouts enabled.
   */
  fun setMenuColorByPosition(position: Int) {
    ivFirst.setImageResource(R.drawable.ic_home_non_active)
    ivSecond.setImageResource(R.drawable.ic_hotline_non_active)
    ivThird.setImageResource(R.drawable.ic_setting_non_active)
    layoutFirst.isEnabled = true
    layoutSecond.isEnabled = true
    layoutThird.isEnabled = true

    when (position) {
      0 -> {
        ivFirst.setImageResource(R.drawable.ic_home_active)
        layoutFirst.isEnabled = false
      }
      1 -> {
        ivSecond.setImageResource(R.drawable.ic_hotline_active)
        layoutSecond.isEnabled = false
      }
      2 -> {
        ivThird.setImageResource(R.drawable.ic_setting_active)
        layoutThird.isEnabled = false
      }
    }
  }

  fun setOnTabClickListener(listener: BottomTabListener) {
    this.listener = listener
  }

  /**
   * Receives the index of the newly selected tab.
   */
  interface BottomTabListener {
    fun onTabClick(position: Int)
  }

}
