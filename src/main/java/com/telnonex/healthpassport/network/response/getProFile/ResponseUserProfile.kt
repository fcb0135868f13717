package com.telnonex.healthpassport.network.response.getProFile

import com.telnonex.healthpassport.flow.setting.changepassword.model.requestChangePassword.Avatar
import com.telnonex.healthpassport.network.response.getProFile.greenlinedata.GreenlineData

/**
 * The signed-in user as GET users/me returns it. Any key the response lacks stays null.
 */
data class ResponseUserProfile(
    val id: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val sex: String? = null,
    val nationality: String? = null,
    val activationStatus: String? = null,
    val updatedAt: String? = null,
    val roles: List<Role?>? = null,
    val avatar: Avatar? = null,
    val socialData: SocialData? = null,
    val custom: Custom? = null
)

data class Role(val key: String? = null)

/** The name from the linked Facebook account. */
data class SocialData(val firstName: String? = null, val lastName: String? = null)

data class Custom(
    val phoneNumber: String? = null,
    val citizenID: String? = null,
    val birthDate: String? = null,
    val otpChannel: String? = null,
    val hasSettings: Boolean? = null,
    val hasPassword: Boolean? = null,
    val isVerified: Boolean? = null,
    val hasPasscode: Boolean? = null,
    val acceptTerms: List<AcceptTerm?>? = null,
    val greenlineData: GreenlineData? = null
)

/** One term the user answered: type is e.g. "register", status whether it was accepted. */
data class AcceptTerm(val type: String? = null, val status: Boolean? = null)
