/*
 * Provides a generic base activity that inflates a data-binding layout and obtains a view model of
 * subclass-supplied types, then adds shared behavior on top. In onCreate it applies the saved
 * language, sets up binding and viewModel, builds a debounced click listener, checks connectivity
 * and applies window layout flags. onResume reapplies the status bar appearance and the layout
 * flags. Subclasses change those two settings by storing values (the no-limit flag and the status
 * bar code), which take effect on the next onCreate or onResume. It also offers activity
 * transitions, fragment replacement helpers, bar height lookups and a reusable no-network dialog.
 */
package com.telnonex.healthpassport.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.custom.MyDistributeListener
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.util.Contextor
import com.telnonex.healthpassport.util.DialogUtils
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.microsoft.appcenter.distribute.Distribute
import java.util.Locale

/**
 * Subclasses must supply layoutResource and viewModelClass before onCreate reads them. The view
 * model comes from ViewModelProviders scoped to this activity, so the same instance is returned
 * across configuration changes.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : ViewModel> : AppCompatActivity(), View.OnClickListener {

    @JvmField
    var mLastClickTime: Long = 0
    /**
     * These are the codes stored in backgroundStautsBar and matched in setStatusBarTextColor() to
     * pick the system UI flags.
     */
    val WW = 1
    val WB = 2
    val BW = 3
    val BB = 4
    val W = 1
    val B = 2
    // Fields, as getters of w and b would clash with those of W and B.
    @JvmField val w = W
    @JvmField val b = B
    val ww = WW
    val bb = BB
    val isLightTheme = W
    /**
     * Holds the status bar code read on each resume. It starts as W, so by default the light
     * status bar flag is set.
     */
    private var backgroundStautsBar = W
    /**
     * When true, setNoLimit() lets the window draw under the system bars.
     */
    private var isPageNoLimitFlag = false
    /**
     * Caches the no-network dialog. initNetworkDialog creates it once, and later failed checks
     * show it again instead of building a new one.
     */
    private var dialog: AppCompatDialog? = null

    lateinit var binding: B
    lateinit var viewModel: VM
    lateinit var onClickListener: View.OnClickListener

    @JvmName("binding") fun getBinding() = binding
    @JvmName("viewModel") fun getViewModel() = viewModel
    @JvmName("w") fun getW() = w

    abstract var layoutResource: Int
    abstract var viewModelClass: Class<VM>

    /**
     * Called by onClickListener for clicks that pass the 400 ms filter. It does nothing unless a
     * subclass overrides it.
     */
    open fun onViewClickCheckDouble(view: View?) {

    }

    /**
     * Only "th" and "en" change anything; any other value, including the empty default from
     * onCreate, keeps the current locale. Each branch sets the JVM default locale and updates the
     * base context's resources, so later resource lookups use it.
     */
    private fun configLocale(language: String) {
        when (language) {
            "th" -> {
                val locale = Locale("tha", "THA")
                Locale.setDefault(locale)
                val configuration = Configuration()
                configuration.locale = locale
                baseContext.resources.updateConfiguration(configuration, baseContext.resources.displayMetrics)
            }
            "en" -> {
                val locale = Locale("en", "EN")
                Locale.setDefault(locale)
                val configuration = Configuration()
                configuration.locale = locale
                baseContext.resources.updateConfiguration(configuration, baseContext.resources.displayMetrics)
            }
        }
    }

    override fun onClick(view: View?) {

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The order matters. The locale is applied before setContentView, so the inflated layout
     * resolves strings in the chosen language. binding is assigned here, before anything such as
     * hideKeyboard reads binding.root.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preferencesLang = Contextor.mContext.getSharedPreferences(
                "pref_lang",
                Context.MODE_PRIVATE
        )
        val lang = preferencesLang.getString("lang", "")
        configLocale(lang ?: "")
        binding = DataBindingUtil.setContentView(this, layoutResource)
        viewModel = ViewModelProviders.of(this).get(viewModelClass)
        // For example, with the last accepted click at 10000 ms, a click at 10300 gives 300, which
        // is not above 400, so it is dropped and the time is not updated. A click at 10401 gives
        // 401, so it is handled and 10401 becomes the new reference.
        onClickListener = View.OnClickListener { v ->
            // ignore clicks that follow the previous one within 400 ms
            if (SystemClock.elapsedRealtime() - getMLastClickTime() > 400) {
                setMLastClickTime(SystemClock.elapsedRealtime())
                onViewClickCheckDouble(v)
            }
        }
        // Shows the no-network dialog at once if there is no usable connection when the screen
        // opens.
        isNetworkConnected()
        setNoLimit()
    }

    /**
     * Dismissing the cached dialog before super.onDestroy keeps its window from outliving the
     * activity.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Both settings are reapplied on every resume, so values stored through
     * setStatusBarTextColor(Int) or setNoLimit(Boolean) take effect when the screen returns.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarTextColor()
        setNoLimit()
    }

    /**
     * This private no-argument form applies the stored flag, while the public overload only stores
     * it. With the flag on, layout may extend past the screen edges and the status bar turns
     * translucent, with no bar backgrounds drawn by the window. With it off, the window draws the
     * bar backgrounds itself.
     */
    private fun setNoLimit() {
        if (isPageNoLimitFlag()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /**
     * Runs only on API 23 and later. Each setSystemUiVisibility call sets the whole flag set
     * rather than adding to it, so passing VISIBLE clears any light-bar flag.
     */
    private fun setStatusBarTextColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            when (getBackgroundStautsBar()) {
                W -> {
                    @Suppress("DEPRECATION")
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                }
                B -> {
                    @Suppress("DEPRECATION")
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
                }
                WW -> {
                    @Suppress("DEPRECATION")
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
                }
                BB -> {
                    @Suppress("DEPRECATION")
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                }
                WB -> {
                    @Suppress("DEPRECATION")
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
                    @Suppress("DEPRECATION")
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                }
                BW -> {
                    @Suppress("DEPRECATION")
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
                    @Suppress("DEPRECATION")
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                }
            }
        }
    }

    /**
     * Clears only the no-limits flag; the next onResume reapplies the flags from the stored
     * setting.
     */
    fun removeStatusbarFlags() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /**
     * Starts the target with a slide-in-from-right transition and keeps this activity on the
     * stack.
     */
    fun openActivity(cls: Class<*>) {
        val intent = Intent(this, cls)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Uses the reverse slide and finishes this activity, so back navigation does not return to it.
     */
    fun openActivityBack(cls: Class<*>) {
        val intent = Intent(this, cls)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

    /**
     * With CLEAR_TOP, if the target already runs in the task, the activities above it are
     * finished. This activity itself is not finished here.
     */
    fun openActivityBackClear(cls: Class<*>) {
        val intent = Intent(this, cls)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * The getter is renamed because its default JVM name, getNavigationBarHeight, would clash with
     * the function below; statusBarHeight is renamed for the same reason.
     */
    val navigationBarHeight: Int
        @JvmName("navigationBarHeight") get() = getNavigationBarHeight()

    val statusBarHeight: Int
        @JvmName("statusBarHeight") get() = getStatusBarHeight()

    /**
     * Returns 0 when the device reports a permanent menu key or a back key, or when the platform
     * dimension is missing. Otherwise it returns navigation_bar_height in pixels.
     */
    fun getNavigationBarHeight(): Int {
        var result = 0
        val hasMenuKey = ViewConfiguration.get(this).hasPermanentMenuKey()
        val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (!hasMenuKey && !hasBackKey && id > 0) {
            result = resources.getDimensionPixelSize(id)
        }
        return result
    }

    /**
     * getIdentifier returns 0 when the platform dimension is absent, which yields a height of 0.
     */
    fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * The listener is set and Distribute is disabled, both for debuggable builds and in general,
     * before AppCenter.start brings up Analytics, Crashes and Distribute with verbose SDK logging.
     */
    fun initAppCenter() {
        Distribute.setListener(MyDistributeListener())
        Distribute.setEnabledForDebuggableBuild(false)
        Distribute.setEnabled(false)
        AppCenter.setLogLevel(Log.VERBOSE)
        AppCenter.start(getApplication(), "<APP_CENTER_APP_SECRET>",
                Analytics::class.java, Crashes::class.java, Distribute::class.java)
    }

    /**
     * Returns nothing and only reacts. If there is no active network, or it is not connected or
     * not available, it reshows the cached dialog or builds it the first time.
     */
    fun isNetworkConnected() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected && activeNetworkInfo.isAvailable)) {
            if (dialog != null) {
                dialog?.show()
            } else {
                initNetworkDialog()
            }
        }
    }

    /**
     * Keeps the dialog returned by DialogUtils so isNetworkConnected can reuse it.
     */
    private fun initNetworkDialog() {
        dialog = DialogUtils.showDialogTwoButtonWithContent(
                this,
                R.drawable.ic_dialog_wifi,
                string(Label.POPUPDIALOG_INTERNET_LOST_TITLE),
                string(Label.POPUPDIALOG_INTERNET_LOST_CONTENT),
                string(Label.POPUPDIALOG_INTERNET_LOST_BTN_TRY_AGAIN),
                string(Label.POPUPDIALOG_INTERNET_LOST_BTN_CLOSE),
                object : DialogUtils.Companion.DialogTwoButtonListener {
                    // Try again rechecks connectivity. If online, it dismisses the dialog held by
                    // DialogUtils when that dialog is showing. If still offline, it dismisses this
                    // dialog and calls isNetworkConnected, which shows the cached field again
                    // because it is now set.
                    override fun onButtonPositiveClick(dialog: AppCompatDialog) {
                        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetworkInfo = connectivityManager.activeNetworkInfo
                        if (activeNetworkInfo != null
                                && activeNetworkInfo.isConnected
                                && activeNetworkInfo.isAvailable) {
                            if (DialogUtils.dialog != null) {
                                if (DialogUtils.dialog!!.isShowing) {
                                    DialogUtils.dialog!!.dismiss()
                                }
                            }
                        } else {
                            dialog.dismiss()
                            isNetworkConnected()
                        }
                    }

                    // Close dismisses the dialog held by DialogUtils if it is showing, without
                    // rechecking the network.
                    override fun onButtonNegativeClick(dialog: AppCompatDialog) {
                        if (DialogUtils.dialog != null) {
                            if (DialogUtils.dialog!!.isShowing) {
                                DialogUtils.dialog!!.dismiss()
                            }
                        }
                    }

                    override fun setBackgroundColor(dialog: AppCompatDialog) {
                        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    }
                })
    }

    /**
     * These member extensions can be called on any AppCompatActivity from inside subclasses. The
     * plain replace is not added to the back stack, so back does not restore the previous
     * fragment. commit throws if the activity's state has already been saved.
     */
    fun AppCompatActivity.replaceFragment(containerViewId: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(containerViewId, fragment).commit()
    }

    fun AppCompatActivity.replaceFragmentWithBackStack(containerViewId: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(containerViewId, fragment).addToBackStack(null).commit()
    }

    fun AppCompatActivity.replaceFragmentWithBackStackTag(containerViewId: Int, fragment: Fragment) {
        // Uses the fragment's class name as the back stack entry name, so popBackStack with that
        // name can return to this entry.
        supportFragmentManager.beginTransaction().replace(containerViewId, fragment).addToBackStack(fragment::class.java.name).commit()
    }

    fun AppCompatActivity.replaceFragmentWithBackStack(containerViewId: Int, fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction().replace(containerViewId, fragment).addToBackStack(tag).commit()
    }

    /**
     * Enter and exit use the app's slides, while pop enter and pop exit use the platform's slides.
     * This overload adds nothing to the back stack, unlike the tagged one.
     */
    fun AppCompatActivity.replaceFragmentWithAnimation(containerViewId: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .replace(containerViewId, fragment)
                .commit()
    }

    fun AppCompatActivity.replaceFragmentWithAnimation(containerViewId: Int, fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in_left, R.anim.slide_out_right,
                        android.R.anim.slide_in_left, android.R.anim.slide_out_right
                )
                .replace(containerViewId, fragment)
                .addToBackStack(tag)
                .commit()
    }

    @JvmName("replaceFragmentIn")
    fun replaceFragment(activity: AppCompatActivity, frameId: Int, fragment: Fragment) = activity.replaceFragment(frameId, fragment)

    @JvmName("replaceFragmentWithBackStackIn")
    fun replaceFragmentWithBackStack(context: AppCompatActivity, replaceAt: Int, replaceWith: Fragment) =
            context.replaceFragmentWithBackStack(replaceAt, replaceWith)

    @JvmName("replaceFragmentWithBackStackTagIn")
    fun replaceFragmentWithBackStackTag(context: AppCompatActivity, replaceAt: Int, replaceWith: Fragment) =
            context.replaceFragmentWithBackStackTag(replaceAt, replaceWith)

    @JvmName("replaceFragmentWithAnimationIn")
    fun replaceFragmentWithAnimation(context: AppCompatActivity, replaceAt: Int, replaceWith: Fragment, fragmentName: String) =
            context.replaceFragmentWithAnimation(replaceAt, replaceWith, fragmentName)

    fun AppCompatActivity.startActivityWithAnimation(intent: Intent) {
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right_to_left, R.anim.slide_out_right_to_left)
    }

    /**
     * Only the view's window token is used, so any view attached to the window works.
     */
    fun Context.hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Uses binding.root, so it must be called only after onCreate has set binding.
     */
    fun hideKeyboard() {
        hideKeyboard(binding.root)
    }

    /**
     * Only stores the flag; the window changes on the next onCreate or onResume.
     */
    fun setNoLimit(isPageNoLimitFlag: Boolean) {
        this.isPageNoLimitFlag = isPageNoLimitFlag
    }

    /**
     * noLimit and isNoLimit both read and write the same flag. Their setters are renamed because
     * the generated name, setNoLimit(Boolean), matches the function above.
     */
    var noLimit: Boolean
        get() = isPageNoLimitFlag
        @JvmName("noLimit") set(value) = setNoLimit(value)

    var isNoLimit: Boolean
        get() = isPageNoLimitFlag
        @JvmName("isNoLimit") set(value) = setNoLimit(value)

    fun isPageNoLimitFlag(): Boolean {
        return isPageNoLimitFlag
    }

    /**
     * Has the same effect as setNoLimit(Boolean).
     */
    fun setPageNoLimitFlag(isPageNoLimitFlag: Boolean) {
        this.isPageNoLimitFlag = isPageNoLimitFlag
    }

    /**
     * Only stores the status bar code, which setStatusBarTextColor() applies in onResume.
     * setBackgroundStautsBar writes the same field, and the statusBarTextColor setter is renamed
     * to avoid clashing with this function.
     */
    fun setStatusBarTextColor(backgroundStautsBar: Int) {
        this.backgroundStautsBar = backgroundStautsBar
    }

    var statusBarTextColor: Int
        get() = backgroundStautsBar
        @JvmName("statusBarTextColor") set(value) = setStatusBarTextColor(value)

    fun getBackgroundStautsBar(): Int {
        return backgroundStautsBar
    }

    fun setBackgroundStautsBar(backgroundStautsBar: Int) {
        this.backgroundStautsBar = backgroundStautsBar
    }

    /**
     * onClickListener reads and updates the debounce time through these accessors.
     */
    fun getMLastClickTime(): Long {
        return mLastClickTime
    }

    fun setMLastClickTime(mLastClickTime: Long) {
        this.mLastClickTime = mLastClickTime
    }
}
