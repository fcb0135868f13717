package com.telnonex.healthpassport.flow.main.tab.visitsummary.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Child row entity wrapping one VisitDetailModel; its item type selects the detail layout in
 * VisitExpandableItemAdapter.
 */
data class VisitLevel(
    val model: VisitDetailModel
) : MultiItemEntity {
    override fun getItemType() = VisitExpandableItemAdapter.TYPE_LEVEL_1
}
