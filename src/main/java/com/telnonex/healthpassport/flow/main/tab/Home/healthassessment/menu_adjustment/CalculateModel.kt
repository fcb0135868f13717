/*
 * Mutable record of a title, risk label, key, bounds and offset, all defaulting to empty or zero.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.menu_adjustment

data class CalculateModel(
    var title: String = "",
    var risk: String = "",
    var key: Double = 0.0 ,
    var upperBound: Double = 0.0,
    var lowerBound: Double = 0.0,
    var offset: Int = 0
)
