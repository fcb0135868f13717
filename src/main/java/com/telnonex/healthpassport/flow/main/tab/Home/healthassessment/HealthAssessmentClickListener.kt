package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment

import android.view.View
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.AssessmentsDataModel

class HealthAssessmentClickListener constructor(private val id: Int, private val MObserver: HealthAssessmentLiveDataObserver?, private val MModel: AssessmentsDataModel?) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(id){
            // All four ids do the same thing: open the fragment for MModel. The observer and the
            // model must be non-null.
            0, 1, 2, 3 -> {
                val f = MObserver!!.fragment;
                f.onReplaceFragment(MModel!!)
            }
            else -> throw NullPointerException()
        }
    }

}
