/*
 * Year header row with level 0 and item type 0, whose children are CheckupResultLevel rows. The
 * title and itemCount strings appear unchanged in the header.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult.adapter_expandable

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class CheckupResultLevel0(
    var title: String,
    var itemCount: String
) : AbstractExpandableItem<CheckupResultLevel>(), MultiItemEntity {
    override fun getLevel(): Int {
        return 0
    }

    override fun getItemType(): Int {
        return CheckupResultAdapter.TYPE_LEVEL_0
    }
}
