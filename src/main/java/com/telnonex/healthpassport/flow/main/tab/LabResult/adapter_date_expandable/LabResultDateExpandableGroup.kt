/*
 * Wraps one date string as the group title over its category models, so the library's
 * ExpandableRecyclerViewAdapter can expand and collapse them.
 */
package com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_date_expandable

import com.telnonex.healthpassport.network.response.LabResultCategoryResponseModel
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class LabResultDateExpandableGroup(
        date: String,
        labDateChildModel: ArrayList<LabResultCategoryResponseModel>) : ExpandableGroup<LabResultCategoryResponseModel>(date, labDateChildModel)
