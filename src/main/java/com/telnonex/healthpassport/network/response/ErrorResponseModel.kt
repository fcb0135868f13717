package com.telnonex.healthpassport.network.response

/**
 * One entry of the JSON error array the backend sends with a 422 or 500: the field it concerns and
 * its error keys.
 */
data class ErrorResponseModel(val field: String? = null, val error: List<String>? = null)
