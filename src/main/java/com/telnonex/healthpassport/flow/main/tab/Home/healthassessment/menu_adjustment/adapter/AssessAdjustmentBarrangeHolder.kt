/*
 * RecyclerView holder for a range row that also carries ten attribute-key strings; they are
 * instance properties, so reading them needs a holder object. BarrangeSeekListener writes the
 * chosen value into this holder's tvResult view.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.menu_adjustment.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AssessAdjustmentBarrangeHolder(itemView: View): RecyclerView.ViewHolder(itemView){

    val typeAge: String = "age"
    val typeWeight: String = "weight"
    val typeHeight: String = "height"
    val typeTotalcholesterol: String = "totalcholesterol"
    val typeHdlcolesterol: String = "hdlcolesterol"
    val typeSystolic: String = "systolic"
    val typeDiastolic: String = "diastolic"
    val typeSugar: String = "sugar"
    val typeTriglyceride: String = "triglyceride"
    val typeWaistline: String = "waistline"
}
