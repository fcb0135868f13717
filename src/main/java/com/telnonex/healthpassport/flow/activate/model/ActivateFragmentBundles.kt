package com.telnonex.healthpassport.flow.activate.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

// The arguments each activation step hands to the next under ARG_BUNDLE: the document type,
// "idcard" or "passport".

@Parcelize
data class StepActivateFragmentBundle(val type: String) : Parcelable

@Parcelize
data class TakeIDCardFragmentBundle(val type: String) : Parcelable

@Parcelize
data class TakePassPortFragmentBundle(val type: String) : Parcelable

@Parcelize
data class ConfirmIDCardFragmentBundle(val type: String) : Parcelable

@Parcelize
data class ConfirmPassPortFragmentBundle(val type: String) : Parcelable

@Parcelize
data class TakeSelfieFragmentBundle(val type: String) : Parcelable

@Parcelize
data class ConfirmSelfieFragmentBundle(val type: String) : Parcelable

@Parcelize
data class SummaryActivateFragmentBundle(val type: String) : Parcelable
