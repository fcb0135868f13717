/*
 * Groups visit details under a year title for the expandable list, and each detail becomes one
 * child row.
 */
package com.telnonex.healthpassport.flow.main.tab.visitsummary.adapter

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class VisitExpandableGroup(
    titleYear: String,
    visitDetailModel: ArrayList<VisitDetailModel>
) : ExpandableGroup<VisitDetailModel>(
    titleYear,
    visitDetailModel
)
