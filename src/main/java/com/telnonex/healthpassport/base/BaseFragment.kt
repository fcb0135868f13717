/*
 * A generic base for data-bound fragments that inflates the binding from layoutResource, gets a
 * fragment-scoped ViewModel of viewModelClass in onCreate, and keeps the host activity in
 * mActivity. Subclasses choose a status-bar mode and a no-limits flag through setters that only
 * store values. onResume then applies them to the activity window, so a change made while the
 * fragment is resumed shows on the next resume. Clicks routed through onClickListener are
 * debounced before they reach onViewClickCheckDouble. Helper methods run fragment transactions on
 * the host's support fragment manager, hide the soft keyboard and read system bar heights.
 */
package com.telnonex.healthpassport.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.telnonex.healthpassport.R

abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel> : Fragment(), View.OnClickListener {
    lateinit var binding: B
    lateinit var mActivity: Activity
    lateinit var viewModel: VM
    /**
     * Holds one of the mode values declared below; it starts as 6, the value of B, which sets the
     * visibility mask to 0.
     */
    var backgroundStautsBar = 6
    var isPageNoLimitFlag = false
    /**
     * Time of the last click in SystemClock.elapsedRealtime milliseconds; 0 lets the first click
     * pass, since time since boot is normally past 600.
     */
    var mLastClickTime: Long = 0
    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClickListener: View.OnClickListener

    // Status bar / navigation bar appearance modes used by setStatusBarTextColor()
    val WW = 1
    val WB = 2
    val BW = 3
    val BB = 4
    val W = 5
    val B = 6
    // Fields, as getters of w and b would clash with those of W and B.
    @JvmField val w = W
    @JvmField val b = B
    val ww = WW
    val bb = BB

    /**
     * These expose each property to Java callers under the bare name rather than a get-prefixed
     * one.
     */
    @JvmName("binding") fun getBinding() = binding
    @JvmName("viewModel") fun getViewModel() = viewModel
    @JvmName("mActivity") fun getMActivity() = mActivity
    @JvmName("onClickListener") fun getOnClickListener() = onClickListener
    @JvmName("w") fun getW() = w

    /**
     * Read in onCreateView; must be a layout that DataBindingUtil can inflate into B.
     */
    abstract var layoutResource: Int

    abstract var viewModelClass: Class<VM>

    override fun onClick(v: View?) {}
    fun startActivityWithAnimation(intent: Intent) {
        startActivity(intent)
        mActivity.overridePendingTransition(
            R.anim.slide_in_right_to_left,
            R.anim.slide_out_right_to_left
        )
    }

    /**
     * Applied from onResume. With the flag set, the window lays out under a translucent status bar
     * and stops drawing the bar backgrounds; otherwise the opposite flags are restored, so each
     * resume leaves the window in one of the two states.
     */
    private fun setLimit() {
        if (isPageNoLimitFlag) {
            mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        } else {
            mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    @SuppressLint("ObselteAttributeWithHighSdk")
    private fun setStatusBarTextColor() {
        // Below API 23 nothing changes. W and BW give a light status bar only, B and WW clear the
        // mask, WB gives a light navigation bar only, and BB sets both, as the xor of two distinct
        // bits equals their union; any other value leaves the mask as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (backgroundStautsBar == W) {
                mActivity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            } else if (backgroundStautsBar == B) {
                mActivity.window.decorView.systemUiVisibility = 0
            } else if (backgroundStautsBar == WW) {
                mActivity.window.decorView.systemUiVisibility = (0)
            } else if (backgroundStautsBar == BB) {
                mActivity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR xor View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
            } else if (backgroundStautsBar == WB) {
                mActivity.window.decorView.systemUiVisibility = (0)
                mActivity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
            } else if (backgroundStautsBar == BW) {
                mActivity.window.decorView.systemUiVisibility = (0)
                mActivity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            }
        }
    }

    /**
     * Clears only the no-limits flag; the next onResume runs setLimit again and may set it back.
     */
    fun removeStatusbarFlags() {
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /**
     * Replaces whatever is in viewId without a back-stack entry, so back does not return to the
     * previous fragment; activity!! throws if this fragment is detached.
     */
    fun replaceFragmentWithAnimation(viewId: Int, fragment: Fragment) {
        val a = activity
        val transaction = a!!.supportFragmentManager.beginTransaction().
            setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_right,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            ).replace(viewId, fragment)
        transaction.commit()
    }
    /**
     * Adds on top of the current fragment, which stays in the container, and records the step
     * under tag, so back removes only the new one.
     */
    fun replaceFragmentWithAnimationSlideUpDown(viewId: Int, fragment: Fragment, tag: String) {
        val a = activity
        val transaction =
            a!!.supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_up,
                    R.anim.slide_in_down, R.anim.slide_out_down,
                    R.anim.slide_out_up
                )
                .add(viewId, fragment)
                .addToBackStack(tag)
        transaction.commit()
    }
    /**
     * Uses the new fragment's class name as the back-stack name, so popBackStack with that name
     * can return to this step.
     */
    fun replaceFragmentWithAnimationTag(viewId: Int, fragment: Fragment) {
        val a = activity
        val transaction =
            a!!.supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_left,
                    R.anim.slide_out_right,
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
                .replace(viewId, fragment)
                .addToBackStack(fragment.javaClass.name)
        transaction.commit()
    }


    fun replaceFragmentWithAnimation(viewId: Int, fragment: Fragment, tag: String) {
        val a = activity
        val transaction =
            a!!.supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_left,
                    R.anim.slide_out_right,
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
                .replace(viewId, fragment)
                .addToBackStack(tag)
        transaction.commit()
    }

    /**
     * The receiver is not used; the transaction always goes through mActivity, which must be an
     * AppCompatActivity or the cast throws ClassCastException.
     */
    fun Fragment.replaceFragment(viewId: Int, fragment: Fragment) {
        (mActivity as AppCompatActivity).supportFragmentManager.beginTransaction()
            .replace(viewId, fragment)
            .commit()
    }

    /**
     * Same as replaceFragment but with an unnamed back-stack entry, so back restores the previous
     * fragment.
     */
    fun Fragment.replaceFragmentWithBackStack(viewId: Int, fragment: Fragment) {
        (mActivity as AppCompatActivity).supportFragmentManager.beginTransaction()
            .replace(viewId, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Only stores the mode; it reaches the window on the next onResume.
     */
    fun setStatusBarTextColor(backgroundStautsBar: Int) {
        this.backgroundStautsBar = backgroundStautsBar
    }

    /**
     * The same with the mode passed by name, as isDark or as w.
     */
    fun setStatusBarTextColor(isDark: Int? = null, w: Int? = null) = setStatusBarTextColor(isDark ?: w!!)

    var statusBarTextColor: Int
        get() = backgroundStautsBar
        @JvmName("statusBarTextColor") set(value) = setStatusBarTextColor(value)

    var pageNoLimit: Boolean
        get() = isPageNoLimitFlag
        @JvmName("pageNoLimit") set(value) = setPageNoLimit(value)

    fun setPageNoLimit(pageNolimit: Boolean) {
        isPageNoLimitFlag = pageNolimit
    }

    /**
     * Override to handle clicks that pass the 600 ms debounce in onClickListener.
     */
    open fun onViewClickCheckDouble(v: View?) {}
    fun Context.hideKeyboard(view: View) {
        val inputMethodManager =
            getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Hides the keyboard for this base fragment's own binding root, with mActivity as the context.
     */
    fun Fragment.hideKeyboard() {
        mActivity.hideKeyboard(binding.root)
    }

    @JvmName("hideKeyboardOf") fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()

    val navigationBarHeight: Int
        @JvmName("navigationBarHeight") get() = getNavigationBarHeight()

    val statusBarHeight: Int
        @JvmName("statusBarHeight") get() = getStatusBarHeight()

    /**
     * Returns a height only when the device has neither a permanent menu key nor a back key and
     * the platform dimen exists; a device with a hardware back key gets 0 even if the resource is
     * found.
     */
    fun getNavigationBarHeight(): Int {
        val hasMenuKey = ViewConfiguration.get(mActivity).hasPermanentMenuKey()
        val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (!hasMenuKey && !hasBackKey && resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    /**
     * Reads the platform status_bar_height dimen in pixels; getIdentifier returns 0 when the
     * resource is not found, which leaves the result at 0.
     */
    fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the fragment to be attached, since activity!! throws otherwise; later methods
        // rely on mActivity being set here.
        mActivity = activity!!
        // Scoped to this fragment, so the same instance survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(viewModelClass)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, layoutResource, container, false
        )
        // Ignores clicks that follow the previous one within 600 ms
        onClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The time is stored after every click, even ignored ones, so steady tapping keeps
                // being suppressed: clicks at 0, 500 and 1000 ms deliver only the first, since
                // each gap is 500.
                if (SystemClock.elapsedRealtime() - mLastClickTime > 600) {
                    onViewClickCheckDouble(v)
                }
                mLastClickTime = SystemClock.elapsedRealtime()
            }
        }
        return binding.root

    }

    override fun onResume() {
        super.onResume()
        // Both run on every resume, so coming back from another screen reapplies this fragment's
        // mode and flags.
        setStatusBarTextColor()
        setLimit()
        Log.d("Fon","onResume BaseFragment")
    }

    /**
     * Unlike hideKeyboard, this takes the activity's focused view rather than the binding root.
     */
    fun hideSoftKeyboard(activity: Activity) {
        val inputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Does nothing when no view has focus.
        val focused = activity.currentFocus ?: return
        inputMethodManager.hideSoftInputFromWindow(focused.windowToken, 0)
    }

}
