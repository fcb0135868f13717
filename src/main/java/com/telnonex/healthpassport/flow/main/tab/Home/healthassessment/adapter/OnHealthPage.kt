package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.adapter

/**
 * Implemented by the activity hosting the assessment screens; a screen tells it which page of the
 * flow it has opened.
 */
interface OnHealthPage {
    fun onHealthPage(count: Int)
}
