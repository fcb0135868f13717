/*
 * Observes error values and casts each one to ErrorModel; a null or another type makes the cast
 * throw.
 */
package com.telnonex.healthpassport.flow.main.tab.Home

import androidx.lifecycle.Observer
import com.telnonex.healthpassport.network.ErrorModel

object HomeFragmentErrorObserver : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val errModel = o as ErrorModel
    }
}
