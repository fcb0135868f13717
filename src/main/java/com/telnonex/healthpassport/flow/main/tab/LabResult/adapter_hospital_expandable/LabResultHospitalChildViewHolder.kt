/*
 * Child row holder for one hospital's date entry; the hospital adapter does all of its binding.
 */
package com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_hospital_expandable

import android.view.View

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

class LabResultHospitalChildViewHolder(itemView: View) : ChildViewHolder(itemView) {
}
