package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment

import android.view.View
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.AssessmentsDataModel

class HealthAssessmentClickListener constructor(private val id: Int, private val observer: HealthAssessmentLiveDataObserver?, private val model: AssessmentsDataModel?) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(id){
            // All four ids do the same thing: open the fragment for model. The observer and the
            // model must be non-null.
            0, 1, 2, 3 -> {
                observer!!.fragment.onReplaceFragment(model!!)
            }
            else -> throw NullPointerException()
        }
    }

}
