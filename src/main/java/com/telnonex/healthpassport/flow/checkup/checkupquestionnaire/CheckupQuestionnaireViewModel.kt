package com.telnonex.healthpassport.flow.checkup.checkupquestionnaire

import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.base.BaseViewModel

/**
 * Activity-scoped in the questionnaire and make-checkup screens: a step posts the name of the
 * next page to fragmentForReplace and the activity shows it.
 */
class CheckupQuestionnaireViewModel : BaseViewModel() {
    var fragmentForReplace = MutableLiveData<String>()
}
