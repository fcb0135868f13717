/*
 * Forwards a click to setMainButtonActionClicked with the captured view, ignoring the Boolean
 * argument.
 */
package com.telnonex.healthpassport.flow.main.tab.Home

import android.view.View

class HomeFragmentOnViewClickCheckDoubleAction(private val fragment: HomeFragment, private val view: View) : (Boolean) -> Unit {
    override fun invoke(o: Boolean) {
        fragment.setMainButtonActionClicked(view)
    }
}
