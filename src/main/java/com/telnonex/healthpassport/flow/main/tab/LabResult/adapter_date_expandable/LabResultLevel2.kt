/*
 * Leaf entry wrapping one category response model; it has no sub items and only tells the adapter
 * to use TYPE_LEVEL_2.
 */
package com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_date_expandable

import com.telnonex.healthpassport.network.response.LabResultCategoryResponseModel
import com.chad.library.adapter.base.entity.MultiItemEntity

data class LabResultLevel2(
    val rawModel: LabResultCategoryResponseModel
) : MultiItemEntity {
    override fun getItemType(): Int = LabResultExpandableItemAdapter.TYPE_LEVEL_2
}
