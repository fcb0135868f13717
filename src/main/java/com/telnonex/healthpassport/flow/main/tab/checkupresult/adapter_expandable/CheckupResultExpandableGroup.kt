/*
 * Puts checkup result models under a year title, using the thoughtbot ExpandableGroup base.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult.adapter_expandable

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class CheckupResultExpandableGroup(titleYear: String, checkupResultModel: ArrayList<CheckupResultModel>)
    : ExpandableGroup<CheckupResultModel>(titleYear, checkupResultModel)
