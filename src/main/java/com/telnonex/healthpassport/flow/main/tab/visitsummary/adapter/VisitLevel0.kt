/*
 * Year header entity holding a title and a preformatted count string; its expandable base holds
 * the VisitLevel children shown when the header is expanded.
 */
package com.telnonex.healthpassport.flow.main.tab.visitsummary.adapter

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class VisitLevel0(
    var title: String,
    var itemCount: String
) : AbstractExpandableItem<VisitLevel>(), MultiItemEntity {
    override fun getItemType() = VisitExpandableItemAdapter.TYPE_LEVEL_0

    override fun getLevel() = 0
}
