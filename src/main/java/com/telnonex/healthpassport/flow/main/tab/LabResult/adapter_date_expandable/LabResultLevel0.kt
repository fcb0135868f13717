/*
 * Top hospital entry: carries a name and image URL, holds LabResultLevel1 date entries as sub
 * items, and reports level 0 and type TYPE_LEVEL_0.
 */
package com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_date_expandable

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class LabResultLevel0(
    var imageUrl: String,
    var hospitalName: String
) : AbstractExpandableItem<LabResultLevel1>(), MultiItemEntity {

    override fun getLevel(): Int {
        return 0
    }

    override fun getItemType(): Int = LabResultExpandableItemAdapter.TYPE_LEVEL_0
}
