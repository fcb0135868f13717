/*
 * Groups a hospital's date entries under the hospital name, which becomes the group title shown on
 * the header row.
 */
package com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_hospital_expandable

import com.telnonex.healthpassport.flow.main.tab.LabResult.adapter_hospital_expandable.grouped_model.LabHospitalChildModel
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class LabResultHospitalExpandableGroup(
    hospitalName: String,
    labHospitalChildModel: List<LabHospitalChildModel>
) : ExpandableGroup<LabHospitalChildModel>(hospitalName, labHospitalChildModel) {
    /**
     * Must be set before the header is bound, because onBind loads it with Glide and an unset
     * lateinit throws.
     */
    lateinit var hospitalLogo: String
}
