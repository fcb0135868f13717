/*
 * Handles the logout response by wiping the stored session and restarting at the login screen. It
 * hides the fragment's progress bar and nulls both tokens in the HEALTHPASSPORT preferences. It
 * then clears Singleton, signs out of the Facebook SDK, launches LoginActivity in a new task and
 * finishes the current activity's affinity.
 */
package com.telnonex.healthpassport.flow.main.tab.Home

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.login.LoginActivity
import com.telnonex.healthpassport.util.Singleton
import com.facebook.login.LoginManager
import okhttp3.ResponseBody

class HomeFragmentLogOutObserver(private val fragment: HomeFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val responseModel = o as ResponseBody
        val progressBar = fragment.binding.progressBar
        progressBar.visibility = View.GONE

        // Putting a null string removes the key, so later reads fall back to the supplied default.
        fragment.mActivity.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE).edit()
            .putString("OAUTH_TOKEN", null as String?).apply()
        fragment.mActivity.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE).edit()
            .putString("REFRESH_TOKEN", null as String?).apply()

        val oauthToken = fragment.mActivity.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
            .getString("OAUTH_TOKEN", null)

        Singleton.clearAllSingleton()

        LoginManager.getInstance().logOut()

        val pushIntent = Intent(fragment.mActivity, LoginActivity::class.java)
        // CLEAR_TOP with NEW_TASK lets LoginActivity start even though the current screens are
        // about to be closed.
        pushIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        fragment.startActivity(pushIntent)
        fragment.mActivity.overridePendingTransition(R.anim.present_in, R.anim.stay_visible)
        // Finishing the affinity drops the logged-in screens, so Back cannot return to them.
        fragment.mActivity.finishAffinity()
    }
}
