/*
 * Stores each received profile in Singleton.userProfile before asking the fragment to run
 * activationStatus, so that call sees the fresh profile.
 */
package com.telnonex.healthpassport.flow.main.tab.Home

import androidx.lifecycle.Observer
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile
import com.telnonex.healthpassport.util.Singleton

class HomeFragmentUserProfileObserver(private val fragment: HomeFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val responseModel = o as ResponseUserProfile
        Singleton.userProfile = responseModel
        fragment.activationStatus()
    }
}
