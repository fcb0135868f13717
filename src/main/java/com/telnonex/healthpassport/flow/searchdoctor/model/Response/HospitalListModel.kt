package com.telnonex.healthpassport.flow.searchdoctor.model.Response

import com.telnonex.healthpassport.flow.searchdoctor.model.Pagination

/** One page of GET /hospitals/{name}. */
data class HospitalListModel(
    val list: ArrayList<ItemHospitalList> = arrayListOf(),
    val pagination: Pagination = Pagination()
)
