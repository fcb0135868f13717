/*
 * Syncs the settings screen's two switches with the server. Id 0 is the notification switch and id
 * 1 is the touch ID switch. Each change builds a new SettingModel that carries every setting. The
 * language comes from the "pref_lang" preferences, and otpChannel comes from the user profile. The
 * model is then sent through the activity's viewModel.setUserSettingService. The observer,
 * Singleton.userProfile and its custom field must all be non-null.
 */
package com.telnonex.healthpassport.flow.setting

import android.content.Context
import android.widget.CompoundButton
import com.telnonex.healthpassport.network.request.SettingModel
import com.telnonex.healthpassport.util.Contextor
import com.telnonex.healthpassport.util.Singleton

class SwitchCheckedChangeListener constructor(private val id : Int,private val observer: SettingActivityLiveDataObserver?) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when(id){
            0 -> {
                // The activity's model is replaced on each change, so every field has to be filled
                // again before the request is sent.
                observer!!.activity.settingModel =
                    SettingModel()

                observer!!.activity.settingModel.language = Contextor.mContext.getSharedPreferences(
                    "pref_lang", Context.MODE_PRIVATE)
                    .getString("lang","") ?: ""

                observer!!.activity.settingModel.notification = isChecked
                observer!!.activity.settingModel.otpChannel  = Singleton.userProfile!!.custom!!.otpChannel
                // Kept in Contextor so that a later touch ID change can send this value as its
                // notification field.
                Contextor.isNoTi = isChecked
                observer!!.activity.settingModel.touchId  = Contextor.isTouchFace

                observer!!.activity.viewModel.setUserSettingService(observer!!.activity,
                    observer!!.activity.settingModel
                )
            }
            1 -> {
                observer!!.activity.settingModel =
                    SettingModel()

                observer!!.activity.settingModel.language = Contextor.mContext.getSharedPreferences(
                    "pref_lang", Context.MODE_PRIVATE)
                    .getString("lang","") ?: ""

                // This switch changes only touch ID, so notification reuses the state that id 0
                // last stored.
                observer!!.activity.settingModel.notification = Contextor.isNoTi
                observer!!.activity.settingModel.touchId  = isChecked
                observer!!.activity.settingModel.otpChannel  = Singleton.userProfile!!.custom!!.otpChannel



                // Stored after the model is built, and id 0 reads it back as touchId on its next
                // change.
                Contextor.isTouchFace = isChecked
                observer!!.activity.isTouchDim = false

                observer!!.activity.viewModel.setUserSettingService(observer!!.activity,
                    observer!!.activity.settingModel
                )

            }
            else -> throw NullPointerException()
        }
    }

}
