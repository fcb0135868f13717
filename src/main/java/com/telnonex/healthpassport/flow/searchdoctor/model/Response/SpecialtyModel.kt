package com.telnonex.healthpassport.flow.searchdoctor.model.Response

import com.telnonex.healthpassport.flow.searchdoctor.model.Pagination

/** One page of GET /specialties. */
data class SpecialtyModel(
    val list: ArrayList<SpecialtyItems> = arrayListOf(),
    val pagination: Pagination = Pagination()
)
