/*
 * Runs the settings screen: it loads the user's settings through SettingViewModel, shows the
 * notification, Touch ID, OTP and Facebook-link state, and sends changes back. onCreate requests
 * the settings, then initInstance sets labels, registers the Facebook login callback and resolves
 * the fingerprint state, then subscribeLiveData attaches the observers that react to each server
 * response. onResume runs initInstance again, so these steps repeat whenever the screen comes back
 * to the front. The activity keeps state in a shared settingModel and in the global Contextor and
 * Singleton fields, which the toggles, observers and token-refresh retry all read and write. A 401
 * error starts a token refresh, after which the call named in Singleton.modelService is repeated.
 */
package com.telnonex.healthpassport.flow.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.lifecycle.Observer
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivitySettingBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.login.LoginActivity
import com.telnonex.healthpassport.flow.setting.SettingOTP.SettingOTPActivity
import com.telnonex.healthpassport.flow.setting.SettingPasscode.SettingPasscodeActivity
import com.telnonex.healthpassport.flow.setting.changepassword.ChangePasswordActivity
import com.telnonex.healthpassport.flow.setting.settinglanguage.LanguageActivity
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.request.LinkFacebookModel
import com.telnonex.healthpassport.network.request.RefreshTokenModel
import com.telnonex.healthpassport.network.request.SettingModel
import com.telnonex.healthpassport.network.response.AccessedResponseModel
import com.telnonex.healthpassport.network.response.UserSettingResponseModel
import com.telnonex.healthpassport.util.Contextor
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import okhttp3.ResponseBody
import java.util.Arrays

class SettingActivity : BaseActivity<ActivitySettingBinding, SettingViewModel>() {

    override var layoutResource: Int = R.layout.activity_setting
    override var viewModelClass: Class<SettingViewModel> =
        SettingViewModel::class.java
    /**
     * Only the fallback branch of initInstance sets this to true, and nothing shown here sets it
     * back, so after that it stays true for the activity's life; the setSettingResponseModel
     * observer reads it to decide whether the Touch ID row is dimmed or enabled.
     */
    var isTouchDim = false
    /**
     * callFacebook creates this, so initInstance must run before onActivityResult uses it; each
     * initInstance call makes a new manager and registers a new callback.
     */
    private lateinit var callbackManager: CallbackManager
    private lateinit var fingerprintManagerCompat: FingerprintManagerCompat
    /**
     * One request object is shared by the fallback in initInstance, both toggle listeners and the
     * retry after a token refresh, so each send carries whatever the last writer left in every
     * field.
     */
    var settingModel: SettingModel

    private var firstname = ""
    private var lastname = ""


    init {
        settingModel = SettingModel()
    }
    /**
     * On a successful login, a Graph "me" request is started; its callback does not read the
     * returned profile and only sends the SDK's current access token to setLinkFacebook. Cancel or
     * error unticks the switch the user just turned on.
     */
    private fun callFacebook() {
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult?) {
                    if (loginResult != null) {
                        val request = GraphRequest.newMeRequest(
                            loginResult.accessToken
                        ) { `object`, response ->

                            val linkModel = LinkFacebookModel()
                            linkModel.accessToken = AccessToken.getCurrentAccessToken().token
                            // Cleared before linking; the getLinkSuccess observer sets it back to
                            // true once the link succeeds.
                            Singleton.isLinkSuccess = false
                            viewModel.setLinkFacebook(this@SettingActivity, linkModel)

                        }
                        // The requested fields come back in the Graph response, which the callback
                        // above ignores.
                        val parameters = Bundle()
                        parameters.putString("fields", "id,first_name,last_name,email,gender")
                        request.parameters = parameters
                        request.executeAsync()
                    }
                }

                override fun onCancel() {
                    Log.d("Fon", "onCancel")
                    binding.btnSwitchFacebook.isChecked = false
                }

                override fun onError(exception: FacebookException) {
                    Log.d("Fon", "onError")
                    binding.btnSwitchFacebook.isChecked = false
                }
            })
    }

    /**
     * Shows the link state from the cached profile's socialData. For example, firstName "Ann" and
     * lastName null give the account label followed by "Ann " because of the empty-string
     * fallback. The else branch leaves the switch state as it is. Registering this activity as
     * listener sends switch clicks to onClick.
     */
    fun checkFacebook() {
        if (Singleton.userProfile?.socialData != null) {
            binding.btnSwitchFacebook.isChecked = true
            firstname = Singleton.userProfile?.socialData?.firstName ?: ""
            lastname = Singleton.userProfile?.socialData?.lastName ?: ""
            binding.tvFacebookDetail.text =
                string(Label.SETTINGFACEBOOK_LABEL_ACCOUNT) + firstname + " " + lastname
        } else {
            binding.tvFacebookDetail.text =
                string(Label.SETTINGFACEBOOK_LABEL_NOACCOUNT)
        }
        binding.btnSwitchFacebook.setOnClickListener(this)
    }

    private fun checkOTP(otpChanel: String?) {
        // Branches on Contextor.otpChannel, which the settings observer fills in. Only "EMAIL" and
        // "SMS" change the text; any other value, null included, keeps the text already shown.
        when (Contextor.otpChannel) {
            "EMAIL" -> {
                binding.tvOTPDetail.text = WordingUtil.getWording("SETTING_LABEL_EMAIL") + " " + Singleton.userProfile?.email
            }
            "SMS" -> {
                binding.tvOTPDetail.text = WordingUtil.getWording("SETTING_LABEL_NUMBER") + " " + Singleton.userProfile?.custom?.phoneNumber
            }
        }
    }

    /**
     * Fingerprint state gives three paths. With hardware and enrolled prints, the Touch ID row is
     * enabled and the method returns. With no hardware and no enrolled prints, the fingerprint
     * section is hidden. Otherwise, for example hardware present but nothing enrolled, it falls
     * through and sends settings with touchId false.
     */
    private fun initInstance() {

        manageLanguage()
        callFacebook()
        binding.progressBar.visibility=View.GONE

        binding.flBack.setOnClickListener(onClickListener)
        binding.btnLogout.setOnClickListener(onClickListener)
        binding.liChangePass.setOnClickListener(onClickListener)
        binding.liLanguage.setOnClickListener(onClickListener)
        binding.liChangePasscode.setOnClickListener(onClickListener)
        binding.liOTP.setOnClickListener(onClickListener)

        // The notification switch is disabled and dimmed on every pass, whatever the stored
        // setting says.
        binding.btnSwitchNoti.isEnabled = false
        binding.btnSwitchNoti.setSwitchTextAppearance(this, R.style.ColorDimSwitchStyle)
        binding.tvNoti.setTextColor(ContextCompat.getColor(this, R.color.colorGrayDim))

        fingerprintManagerCompat = FingerprintManagerCompat.from(this)
        if (fingerprintManagerCompat.isHardwareDetected) {
            if (fingerprintManagerCompat.hasEnrolledFingerprints()) {
                binding.tvTouchId.isEnabled = true

                // The !! operators throw if the cached profile or its custom block is null when
                // this runs.
                settingModel.otpChannel = Singleton.userProfile!!.custom!!.otpChannel
                binding.btnSwitchTouchID.isEnabled = true
                binding.btnSwitchTouchID.setSwitchTextAppearance(
                    this@SettingActivity,
                    R.style.ProgressBarBlueStyle
                )
                binding.tvTouchId.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                checkFacebook()
                return
            }


        }
        // Both checks must fail to take this path; hardware present with no enrolled prints skips
        // it and reaches the fallback below.
        if (!fingerprintManagerCompat.isHardwareDetected&& !fingerprintManagerCompat.hasEnrolledFingerprints()) {
            binding.layoutFingetSetting.visibility=View.GONE
            checkFacebook()
            return
        }


        // Fingerprint not usable: send settings with touch ID turned off
        settingModel = SettingModel()
        // The language comes from the "pref_lang" preferences, falling back to "" when no "lang"
        // key is stored.
        settingModel.language = Contextor.mContext.getSharedPreferences("pref_lang", MODE_PRIVATE).getString("lang", "") ?: ""
        settingModel.notification = Contextor.isNoTi
        settingModel.touchId = false
        settingModel.otpChannel = Singleton.userProfile!!.custom!!.otpChannel
        Contextor.isTouchFace = false
        isTouchDim = true
        // The response reaches the setSettingResponseModel observer, which dims the Touch ID row
        // because isTouchDim is now true.
        viewModel.setUserSettingService(this, settingModel)
        checkFacebook()

    }

    private fun manageLanguage() {
        binding.tvTitle.text = string(Label.SETTING_LABEL_TITLE)
        binding.tvBack.text = string(Label.SETTING_LABEL_BACK)
        binding.tvNoti.text = string(Label.SETTING_LABEL_NOTIFICATION)
        binding.tvTouchId.text = string(Label.SETTING_LABEL_TOUCHID_FACEID)
        binding.tvChangeLanguage.text = string(Label.SETTING_LABEL_CHANGLANGUAGE)
        binding.tvChangePass.text = string(Label.SETTING_LABEL_CHANGEPASSWORD)
        binding.tvChangePasscode.text = string(Label.SETTING_LABEL_CHANGEPASSCODE)
        binding.tvFacebook.text = string(Label.SETTING_LABEL_CONNECTFACEBOOK)
        binding.tvOTP.text = WordingUtil.getWording("SETTING_LABEL_SELECTOTP")
    }

    private fun subscribeLiveData() {

        viewModel.errorModel.observe(this, Observer<ErrorModel> { errorModel1 ->

            if (errorModel1.code.equals("401")) {
                val pref = getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE).getString(
                    "OAUTH_TOKEN",
                    null
                )
                if (pref != null) {
                    var refreshModel = RefreshTokenModel()
                    refreshModel.clientID = "YOUR_CLIENT_ID"
                                    refreshModel.clientSecret = "YOUR_CLIENT_SECRET"
                    refreshModel.refreshToken = getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE).getString("REFRESH_TOKEN", null) ?: ""
                    viewModel.getRefreshTokenService(this@SettingActivity, refreshModel)
                }
            }
            // A 422 leaves the Facebook switch unticked in either branch.
            if(errorModel1.code.equals("422")){
                if(!Singleton.isLinkSuccess){
                    binding.btnSwitchFacebook.isChecked = false
                }else{
                    binding.btnSwitchFacebook.isChecked = false
                }

            }


        })

        // Bound to this activity's lifecycle. Tokens, singletons and the Facebook session are
        // cleared before LoginActivity starts.
        viewModel.logOutModel.observe(this, Observer<ResponseBody> { responseBody ->
            binding.progressBar.visibility=View.GONE
            // In SharedPreferences, storing null removes the key, so later 401 handling finds no
            // token and does not try to refresh.
            getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE).edit().putString("OAUTH_TOKEN", null).apply()
            getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE).edit().putString("REFRESH_TOKEN", null).apply()
            Singleton.clearAllSingleton()
            LoginManager.getInstance().logOut()
            val intent = Intent(this@SettingActivity, LoginActivity::class.java)
            // These flags together with finishAffinity close this task's activities, so Back from
            // the login screen does not return here.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finishAffinity()
        }
        )

        // Unlike the other observers, observeForever is not tied to this activity's lifecycle.
        // isChecked is set before the listeners are attached, so on the first response setting it
        // sends nothing. The !! operators throw if settings, notification or touchId is missing.
        viewModel.userSettingResponseModel.observeForever(Observer<UserSettingResponseModel>{ settingResponseModel ->
            binding.btnSwitchTouchID.isChecked = settingResponseModel.settings!!.touchId!!

            Contextor.isNoTi = settingResponseModel.settings!!.notification!!
            Contextor.isTouchFace = settingResponseModel.settings!!.touchId!!
            Contextor.isLanguage = settingResponseModel.settings!!.language

            Contextor.otpChannel = settingResponseModel.settings?.otpChannel
            checkOTP(Contextor.otpChannel)
            // Each toggle mutates the shared settingModel and sends all of its fields, not just
            // the changed one. The Touch ID toggle first copies the others from the current settings.
            binding.btnSwitchNoti.setOnCheckedChangeListener { _, isChecked ->
                settingModel.notification = isChecked
                viewModel.setUserSettingService(this, settingModel)
            }
            // Copies language, notification and OTP channel from the latest server values into
            // settingModel before sending, so a fallback-built model is brought up to date too.
            binding.btnSwitchTouchID.setOnCheckedChangeListener { _, isChecked ->
                settingModel.language = Contextor.isLanguage ?: ""
                settingModel.notification = Contextor.isNoTi
                settingModel.otpChannel = Contextor.otpChannel
                settingModel.touchId = isChecked
                Contextor.isTouchFace = isChecked
                viewModel.setUserSettingService(this, settingModel)
            }
        })
        // Handles the reply to each settings update by styling the Touch ID row from isTouchDim.
        viewModel.setSettingResponseModel.observe(this, Observer<UserSettingResponseModel> { settingResponseModel ->
            if (isTouchDim) {
                binding.tvTouchId.isEnabled = false
                binding.btnSwitchTouchID.isEnabled = false
                binding.btnSwitchTouchID.setSwitchTextAppearance(
                    this@SettingActivity,
                    R.style.ColorDimSwitchStyle
                )
                binding.tvTouchId.setTextColor(ContextCompat.getColor(this, R.color.colorGrayDim))

            } else {
                binding.tvTouchId.isEnabled = true
                binding.btnSwitchTouchID.isEnabled = true
                binding.btnSwitchTouchID.setSwitchTextAppearance(
                    this@SettingActivity,
                    R.style.ProgressBarBlueStyle
                )
                binding.tvTouchId.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            }
        })

        // Saves both new tokens before retrying, so the repeated call uses the fresh token. A
        // modelService value not listed below, null included, repeats nothing.
        viewModel.refreshResponseModel.observe(this, Observer<AccessedResponseModel> { responseModel ->
            getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE).edit().putString("OAUTH_TOKEN", responseModel!!.accessToken).apply()
            getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE).edit().putString("REFRESH_TOKEN", responseModel.refreshToken).apply()

            // Retry the call that failed before the token was refreshed
            when (Singleton.modelService) {
                "callServiceLogOut" ->{
                    viewModel.callServiceLogOut(this@SettingActivity)
                }
                "setUserSettingService" -> {
                    // Repeats the send with settingModel as it is now, which may differ from the
                    // failed request if a toggle changed it in between.
                    viewModel.setUserSettingService(this@SettingActivity, settingModel)
                }
                "getUserSettingService" -> {
                    viewModel.getUserSettingService(this@SettingActivity)
                }
            }
        })

        // checkFacebook afterwards rebuilds the label from Singleton.userProfile, so the name
        // shows only once that cached profile has socialData.
        viewModel.getLinkSuccess.observe(this, Observer<Boolean>{isLink->
            Singleton.isLinkSuccess = true
            binding.btnSwitchFacebook.isChecked = true
            checkFacebook()
        })

        viewModel.getUnlinkSuccess.observe(this, Observer<Boolean>{ isLink ->
            Singleton.isLinkSuccess = false
            binding.btnSwitchFacebook.isChecked = false
            // Ends the SDK session, so ticking the switch again starts a fresh login.
            LoginManager.getInstance().logOut()
            checkFacebook()
        })


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the result of the Facebook login screen to the callback registered in
        // callFacebook.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Handles the views registered with onClickListener in initInstance, chosen by view id.
     */
    override fun onViewClickCheckDouble(view: View?) {
        super.onViewClickCheckDouble(view)
        val id = view!!.id

        when (id) {
            binding.flBack.id -> {
                onBackPressed()
            }
            binding.btnLogout.id -> {
                viewModel.callServiceLogOut(this@SettingActivity)
                // The logOutModel observer hides this progress bar again when logout finishes.
                binding.progressBar.visibility=View.VISIBLE

            }
            binding.liChangePass.id -> {
                val intent = Intent(this, ChangePasswordActivity::class.java)
                startActivity(intent)
            }
            binding.liLanguage.id ->
            {
                val intent = Intent(this, LanguageActivity::class.java)
                startActivity(intent)
            }
            binding.liChangePasscode.id -> {
                val intent = Intent(this, SettingPasscodeActivity::class.java)
                startActivity(intent)

            }
            binding.liOTP.id -> {
                val intent = Intent(this, SettingOTPActivity::class.java)
                startActivity(intent)

            }
        }

    }

    /**
     * Handles only the Facebook switch, which checkFacebook registered with this activity. The
     * switch has already toggled when the click arrives, so checked means the user is linking and
     * unchecked means unlinking. Linking goes through the login screen, onActivityResult and then
     * the callback in callFacebook.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        if (view!!.id == R.id.btnSwitchFacebook) {
            if (binding.btnSwitchFacebook.isChecked) {
                val loginManager = LoginManager.getInstance()
                val permissionNeeds = Arrays.asList("email")
                loginManager.logInWithReadPermissions(this, permissionNeeds)
            } else {
                viewModel.setUnlinkFacebook(this)
            }
        }
    }


    /**
     * The settings request goes out before the observers exist; LiveData gives the latest value to
     * an observer when it subscribes, so an early reply is still applied. initInstance runs first
     * and may itself send settings in its fallback path.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTextColor(w)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
        viewModel.getUserSettingService(this)
        initInstance()
        subscribeLiveData()

    }

    override fun onResume() {
        super.onResume()
        // After onCreate, this runs initInstance a second time, so the Facebook callback is
        // registered again and the fallback settings send can repeat. It also reapplies labels and
        // re-reads Contextor.otpChannel after screens started from here return.
        initInstance()
        checkOTP(Contextor.otpChannel)

    }
}
