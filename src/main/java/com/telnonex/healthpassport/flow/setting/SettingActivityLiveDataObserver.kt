package com.telnonex.healthpassport.flow.setting

import androidx.lifecycle.Observer
import com.telnonex.healthpassport.network.response.UserSettingResponseModel
import com.telnonex.healthpassport.util.Contextor

/**
 * Observes the user settings of SettingActivity: shows the touch ID state, keeps the notification
 * and touch ID states in Contextor, and lets each switch send the whole settings on a change
 * (id 0 the notification switch, 1 the touch ID switch). Throws if settings, touchId or
 * notification is missing.
 */
class SettingActivityLiveDataObserver(val activity: SettingActivity) : Observer<UserSettingResponseModel> {
    override fun onChanged(settingResponseModel: UserSettingResponseModel) {
        activity.binding.btnSwitchTouchID.isChecked = settingResponseModel.settings!!.touchId!!
        Contextor.isNoTi = settingResponseModel.settings!!.notification!!
        Contextor.isTouchFace = settingResponseModel.settings!!.touchId!!
        activity.binding.btnSwitchNoti.setOnCheckedChangeListener(SwitchCheckedChangeListener(0, this))
        activity.binding.btnSwitchTouchID.setOnCheckedChangeListener(SwitchCheckedChangeListener(1, this))
    }
}
