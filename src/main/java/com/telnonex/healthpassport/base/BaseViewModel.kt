package com.telnonex.healthpassport.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnonex.healthpassport.network.ErrorModel

/**
 * Base of every screen ViewModel: a failed service call posts its ErrorModel to errorModel, which
 * the screen observes.
 */
open class BaseViewModel : ViewModel() {
    @JvmField
    val errorModel = MutableLiveData<ErrorModel>()

    fun getErrorModel() = errorModel
}
