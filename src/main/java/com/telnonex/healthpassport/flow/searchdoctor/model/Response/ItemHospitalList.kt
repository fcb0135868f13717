package com.telnonex.healthpassport.flow.searchdoctor.model.Response

/** The hospital list screens name a HospitalListItems this way. */
typealias ItemHospitalList = HospitalListItems
