/*
 * Turns a click on a view into a call to itemListener.onClick with the captured item list and the
 * fixed code 2. The clicked view itself is ignored.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.holder

import android.view.View
import com.telnonex.healthpassport.flow.main.tab.checkupresult.checkupresult_detail.adapter.AdapterDetail
import com.telnonex.healthpassport.network.response.CheckupResultItemItemResponse

class PageTitleLinkClickAction(val itemListener: AdapterDetail.ItemClickListenser, val items: ArrayList<CheckupResultItemItemResponse>) :
    Function1<View, Unit> {

    override fun invoke(it: View) {
        itemListener.onClick(items, 2)
    }
}
