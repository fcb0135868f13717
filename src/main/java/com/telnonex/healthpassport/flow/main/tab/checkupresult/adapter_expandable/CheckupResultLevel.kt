/*
 * Wraps one CheckupResultModel as a child row; item type 1 selects the child layout.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult.adapter_expandable

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CheckupResultLevel(val model : CheckupResultModel): MultiItemEntity {
    override fun getItemType(): Int {
        return CheckupResultAdapter.TYPE_LEVEL_1
    }

}
