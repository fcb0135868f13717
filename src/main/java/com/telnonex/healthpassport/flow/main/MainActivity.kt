/*
 * Hosts the main screen: a bottom tab bar switches between a home page, a hotline call action and
 * a settings page. A Firestore listener reloads the user profile when the user's walkin document
 * changes. onCreate runs initInstance, which builds both fragments once, picks the initial tab and
 * starts the listener. subscribeLiveData then stores fetched profiles in Singleton. Tab taps go
 * through setFragment; the call tab leads to a permission request and confirm dialogs whose
 * buttons put the bar highlight back from positionTab, while HomeFragment reports logout clicks
 * through onAttachFragment.
 */
package com.telnonex.healthpassport.flow.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityMainBinding
import com.telnonex.healthpassport.extra.runDelayedOnUiThread
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.login.LoginActivity
import com.telnonex.healthpassport.flow.main.tab.Home.HomeFragment
import com.telnonex.healthpassport.flow.main.tab.Setting.SettingFragment
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.firestore.WalkinStatusChangeModel
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile
import com.telnonex.healthpassport.util.DialogUtils
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil
import com.telnonex.healthpassport.view.CustomBottomTab
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.gson.Gson

/**
 * The binding and viewModel used throughout come from BaseActivity, driven by the overridden
 * layoutResource and viewModelClass.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {
    override var layoutResource: Int = R.layout.activity_main
    override var viewModelClass = MainViewModel::class.java

    private lateinit var homeFragment: HomeFragment
    private lateinit var settingFragment: SettingFragment

    private var db: FirebaseFirestore? = null
    /**
     * Index of the page currently shown (0 home, 2 settings). Tab 1 never sets it, so the dialogs
     * and the permission result use it to move the bar's highlight back off the call tab.
     */
    var positionTab: Int = 0
    /**
     * True while a tap waits out its 50 ms delay; further taps in that window are dropped.
     */
    private var isBottomTabChecking = false
    /**
     * Set by HomeFragment's logout callback. While true, tab taps only restore the highlight
     * instead of switching pages.
     */
    private var isButtonLogoutClicked = false
    /**
     * Holds the attached HomeFragment; setFragment casts it back to HomeFragment to hide its
     * popup.
     */
    private var mainActivityListener: MainActivityListener? = null
    /**
     * Stays false until the listener has seen a first non-empty snapshot or a missing document, so
     * the snapshot delivered on registration does not trigger a profile fetch.
     */
    private var callFireStore = false
    /**
     * Kept so onDestroy can detach the snapshot listener.
     */
    private var walkinListenerRegistration: ListenerRegistration? = null

    /**
     * Dials the hotline directly with ACTION_CALL. If CALL_PHONE is not granted at that moment it
     * does nothing, so it is reached only through the permission flow.
     */
    private fun callPhone() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse(
                "tel:${
                    this@MainActivity.resources.getString(R.string.hot_line_number)
                }"
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_FROM_BACKGROUND)
            startActivity(intent)
        }
    }

    /**
     * Listens to walkin/<user id> and asks the view model to reload the profile on changes.
     * Example: the first snapshot with a timestamp only sets callFireStore. A later update with a
     * timestamp, callFireStore true and rowCount 2 then calls getUserProfileService.
     */
    private fun fireStoreSetup() {
        // Read by the listener; already incremented once the first snapshot arrives
        var rowCount = 1
        db = FirebaseFirestore.getInstance()
        val subCollection =
            db?.collection("walkin")?.document(Singleton.userProfile?.id.toString())

        subCollection?.let { documentReference ->
            walkinListenerRegistration = documentReference.addSnapshotListener(object : EventListener<DocumentSnapshot?> {
                override fun onEvent(
                    snapshot: DocumentSnapshot?,
                    e: FirebaseFirestoreException?
                ) {
                    if (e != null) {
                        Log.d("FireStore", "Listen failed.", e)
                        return
                    }

                    // A missing document only arms callFireStore, so a document created later
                    // counts as a change and refreshes the profile.
                    if (snapshot != null && snapshot.exists()) {
                        // Round-trips the field map through JSON to map it onto
                        // WalkinStatusChangeModel; only its timestamp is checked below.
                        val walkinStatusChangeModel =
                            Gson().fromJson(
                                Gson().toJson(snapshot.data),
                                WalkinStatusChangeModel::class.java
                            )
                        if (snapshot.data != null && snapshot.data?.size == 0) {
                            if (walkinStatusChangeModel.timestamp != null) {
                                viewModel.getUserProfileService(this@MainActivity)
                            }
                        } else {
                            if (walkinStatusChangeModel.timestamp != null && callFireStore && rowCount > 1) {
                                viewModel.getUserProfileService(this@MainActivity)
                            }
                            callFireStore = true
                        }
                        Log.d("FireStore", "Current data: " + snapshot.data)
                    } else {
                        callFireStore = true
                        Log.d("FireStore", "Current data: null")
                    }
                }
            })
        }
        rowCount++
    }

    /**
     * Must run before any setFragment call, because it initialises the lateinit fragments that
     * setFragment reuses instead of creating new ones per tap.
     */
    private fun initInstance() {
        setStatusBarTextColor(w)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
        homeFragment = HomeFragment().apply { arguments = Bundle() }
        settingFragment = SettingFragment().apply { arguments = Bundle() }

        // Clearing the no-limit and translucent flags and enabling system bar backgrounds lets
        // window.statusBarColor take effect. The light status bar flag draws dark icons on the
        // white bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setNoLimit(false)
        setStatusBarTextColor(w)

        // The token key is read again on each tab tap.
        val oAuthPreference = this.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
        val oAuthToken = oAuthPreference.getString("OAUTH_TOKEN", null)
        // Starts on the home tab; position 0 ignores the login flag.
        if (oAuthToken != null) setFragment(0, true) else setFragment(0, false)

        binding.bottomTab.setOnTabClickListener(object : CustomBottomTab.BottomTabListener {
            override fun onTabClick(position: Int) {
                if (isBottomTabChecking) return
                isBottomTabChecking = true
                // The tap is handled 50 ms later on the UI thread. The token is read at that
                // point, so a logout in between sends tab 2 to the login screen.
                runDelayedOnUiThread(50) {
                    if (!isButtonLogoutClicked) {
                        val oAuthPreference = getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
                        val oAuthToken = oAuthPreference.getString("OAUTH_TOKEN", null)
                        if (oAuthToken != null) setFragment(position, true) else setFragment(
                            position,
                            false)
                    } else {
                        binding.bottomTab.setMenuColorByPosition(positionTab)
                    }

                    isBottomTabChecking = false
                }
            }
        })

        // Without an id, id.toString() would give the text "null" as the document path, so the
        // listener is set up only for a known user.
        if (Singleton.userProfile?.id != null) {
            fireStoreSetup()
        }
    }

    /**
     * Opens this app's system details page so the user can grant a permission that was denied.
     */
    private fun openApplicationSetting() {
        val i = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", this.packageName, null)
        )
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
    }

    /**
     * Acts on a tab index: 0 shows home, 1 starts the hotline call flow without changing pages,
     * and 2 shows settings only when isLoggedIn is true. Other values do nothing. Example: tapping
     * 2 with no stored token opens LoginActivity, and finishAffinity closes this task's
     * activities.
     */
    fun setFragment(position: Int, isLoggedIn: Boolean) {
        when (position) {
            0 -> {
                positionTab = position
                replaceFragment(this, R.id.contentContainer, homeFragment)
                window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
            }

            1 -> {
                if (mainActivityListener != null) {
                    (mainActivityListener as HomeFragment).setPopupVisibility(false, null)
                }
                // Request code 222 is matched in onRequestPermissionsResult, which shows the call
                // dialog once the permission is granted.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 222)
                } else {
                    showCallPhoneDialog()
                }
            }

            2 -> {
                if (!isLoggedIn) {
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    overridePendingTransition(R.anim.present_in, R.anim.stay_visible)
                    finishAffinity()
                } else {
                    positionTab = position
                    replaceFragment(this, R.id.contentContainer, settingFragment)
                    window.statusBarColor = ContextCompat.getColor(this, R.color.colorGrayLower)
                }
            }
        }
    }

    /**
     * Both buttons reset the bar to positionTab because the call tab is never a page of its own.
     */
    private fun showCallPhoneDialog() {
        DialogUtils.showDialogConfirmCallPhoneWithContent(
            this,
            WordingUtil.getWording("HOTLINE_POPUP_NUMBER"),
            string(Label.CALL),
            string(Label.CANCEL),
            object : DialogUtils.Companion.DialogTwoButtonListener {
                override fun onButtonPositiveClick(dialog: AppCompatDialog) {
                    this@MainActivity.callPhone()
                    binding.bottomTab.setMenuColorByPosition(positionTab)
                    dialog.dismiss()
                }

                override fun onButtonNegativeClick(dialog: AppCompatDialog) {
                    binding.bottomTab.setMenuColorByPosition(positionTab)
                    // Dismisses the dialog held by DialogUtils rather than the one passed to this
                    // callback.
                    if (DialogUtils.dialog != null && DialogUtils.dialog!!.isShowing) {
                        DialogUtils.dialog!!.dismiss()
                    }
                }

                override fun setBackgroundColor(dialog: AppCompatDialog) {
                    val window = dialog.window
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                }
            }
        )
    }


    /**
     * Shown after CALL_PHONE is denied; its positive button sends the user to the app settings
     * page.
     */
    private fun showOpenApplicationSettingDialog() {
        DialogUtils.showDialogConfirmCallPhoneWithContent(
            this,
            string(Label.POPUPDIALOG_OPEN_SETTING_TITLE),
            string(Label.POPUPDIALOG_BTN_OPEN_SETTING),
            string(Label.CANCEL),
            object : DialogUtils.Companion.DialogTwoButtonListener {
                override fun onButtonPositiveClick(dialog: AppCompatDialog) {
                    this@MainActivity.openApplicationSetting()
                    binding.bottomTab.setMenuColorByPosition(positionTab)
                    dialog.dismiss()
                }

                override fun onButtonNegativeClick(dialog: AppCompatDialog) {
                    binding.bottomTab.setMenuColorByPosition(positionTab)
                    if (DialogUtils.dialog != null && DialogUtils.dialog!!.isShowing) {
                        DialogUtils.dialog!!.dismiss()
                    }
                }

                override fun setBackgroundColor(dialog: AppCompatDialog) {
                    val window = dialog.window
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                }
            }
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, since 222 asks for CALL_PHONE alone. A grant shows the
        // call dialog, a denial the settings dialog, and empty results just restore the highlight.
        when (requestCode) {
            222 -> // If request is cancelled, the result arrays are empty.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    showCallPhoneDialog()
                } else if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED)) {
                    showOpenApplicationSettingDialog()
                } else {
                    binding.bottomTab.setMenuColorByPosition(positionTab)
                }
        }
    }

    /**
     * Each attached HomeFragment gets the logout callback and becomes mainActivityListener, which
     * lets the tab listener and setFragment react to it.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is HomeFragment) {
            fragment.didClickLogoutButton = { isButtonLogoutClicked = it as Boolean }
            setMainActivityListener(fragment)
        }
    }

    interface MainActivityListener {
    }

    fun setMainActivityListener(listener: MainActivityListener) {
        mainActivityListener = listener
    }

    /**
     * Exposes the bottom tab view from the binding to callers outside the activity.
     */
    fun getTab(): CustomBottomTab {
        return binding.bottomTab
    }

    /**
     * Sets up the window, tabs and Firestore listener, then starts observing the view model so
     * that profile reloads triggered by the listener are stored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInstance()

        subscribeLiveData()
    }

    /**
     * Removing the registration stops snapshots from calling into the view model after the
     * activity is gone.
     */
    override fun onDestroy() {
        walkinListenerRegistration?.remove()
        walkinListenerRegistration = null
        super.onDestroy()
    }

    /**
     * A successful result for REQUEST_CODE highlights the settings tab. It only recolours the bar
     * and does not replace the fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            positionTab = 2
            binding.bottomTab.setMenuColorByPosition(positionTab)

        }
    }

    /**
     * Each fetched profile, including those triggered by the Firestore listener, replaces
     * Singleton.userProfile, which fireStoreSetup reads for the document id.
     */
    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this) {
            val errorModel = it as ErrorModel
        }
        viewModel.userProfileResponseModel.observe(this) {
            val userProfile = it as ResponseUserProfile
            Singleton.userProfile = userProfile
        }
    }

    companion object {
        private const val REQUEST_CODE = 6
    }
}
