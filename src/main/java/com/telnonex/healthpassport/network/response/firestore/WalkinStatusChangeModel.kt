package com.telnonex.healthpassport.network.response.firestore

/**
 * The "walkin" document of the signed-in user; a new timestamp marks a change of the walk-in status.
 */
data class WalkinStatusChangeModel(val timestamp: String? = null)
