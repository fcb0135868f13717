/*
 * Middle entry for one date string that the adapter formats with DateFormatUtil; it holds
 * LabResultLevel2 category entries as sub items and reports level 1.
 */
package com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_date_expandable

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class LabResultLevel1(
    var date: String
) : AbstractExpandableItem<LabResultLevel2>(), MultiItemEntity {
    override fun getLevel(): Int {
        return 1
    }

    override fun getItemType(): Int = LabResultExpandableItemAdapter.TYPE_LEVEL_1
}
