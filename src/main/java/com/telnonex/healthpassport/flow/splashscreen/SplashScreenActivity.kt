/*
 * Runs the app's startup sequence and decides which screen comes next. A rooted device gets a
 * full-screen dialog that cannot be dismissed and no network calls. Otherwise the activity sets a
 * default language and chains view-model calls through LiveData observers: an OAuth token, then
 * the open-app call, then wording and nationality data, a version check, the user profile and
 * finally the user settings. The observers share loginType, settingModel, the HEALTHPASSPORT and
 * pref_lang preferences, and several Singleton fields. When any call fails with 401, the token is
 * refreshed and the call named in Singleton.modelService is sent again.
 */
package com.telnonex.healthpassport.flow.splashscreen

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivitySplashScreenBinding
import com.telnonex.healthpassport.databinding.DialogNoChoiceBinding
import com.telnonex.healthpassport.extra.openAppInGooglePlay
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.login.LoginActivity
import com.telnonex.healthpassport.flow.login.LoginFingerprintActivity
import com.telnonex.healthpassport.flow.login.LoginPinActivity
import com.telnonex.healthpassport.flow.main.MainActivity
import com.telnonex.healthpassport.flow.otp.RegisterSplashOtpActivity
import com.telnonex.healthpassport.flow.pincode.CreatePinActivity
import com.telnonex.healthpassport.flow.setting.changepassword.ChangePasswordActivity
import com.telnonex.healthpassport.flow.term.TermSplashActivity
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.request.CredentialModel
import com.telnonex.healthpassport.network.request.RefreshTokenModel
import com.telnonex.healthpassport.network.request.SettingModel
import com.telnonex.healthpassport.network.response.AccessedResponseModel
import com.telnonex.healthpassport.network.response.NationalityResponseModel
import com.telnonex.healthpassport.network.response.OpenAppResponseModel
import com.telnonex.healthpassport.network.response.UserSettingResponseModel
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile
import com.telnonex.healthpassport.util.Constant
import com.telnonex.healthpassport.util.Contextor
import com.telnonex.healthpassport.util.DialogUtils
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil
import com.scottyab.rootbeer.RootBeer
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no routing logic of its own; each step of the flow starts when the matching observer in
 * subscribeData receives a response.
 */
class SplashScreenActivity : BaseActivity<ActivitySplashScreenBinding, SplashScreenViewModel>() {

    override var layoutResource: Int = R.layout.activity_splash_screen
    override var viewModelClass: Class<SplashScreenViewModel> = SplashScreenViewModel::class.java

    val guessStr = "guess"
    val loginedStr = "logined"
    /**
     * Starts empty and is set to guessStr or loginedStr by callOauthService. The open-app and
     * wording calls send it, and the wording observer uses it to choose between loading the
     * profile and opening the login screen.
     */
    var loginType: String = ""

    val defaultDeviceLang = "th"
    /**
     * Compared with ErrorModel.code as a string, so the error code must arrive as the text "401"
     * to trigger the refresh handling.
     */
    val unauthorizeCode = "401"


    /**
     * Set only in the non-rooted branch of initInstance. configSetting and the user-settings
     * observer read it, so they must run only after that branch.
     */
    private lateinit var fingerprintManagerCompat: FingerprintManagerCompat

    /**
     * Kept as a field so the token-refresh observer can send the same settings again when it
     * retries setUserSettingService.
     */
    private var settingModel: SettingModel = SettingModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initInstance sends the first request, and subscribeData then attaches the observers for
        // every later response.
        initInstance()
        subscribeData()
    }

    private fun initInstance() {

        setStatusBarTextColor(w)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        val rootBeer = RootBeer(this)
        rootBeer.setLogging(true)

        val checked: Boolean = rootBeer.isRooted;
        // In this branch checkCondition is never called, so no request is sent and the flow ends
        // at the dialog.
        if (checked) {

            // Rooted devices only get a blocking dialog that cannot be dismissed
            val language = Contextor.mContext!!.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
            // Read from pref_lang rather than from the view model. Any value other than "en",
            // including a missing one, selects the Thai strings.
            val savedLang = language.getString("lang", "")
            var title = ""

            // The elvis operator binds tighter than ==, so this reads as (savedLang ?: "") ==
            // "en", and a null value is treated as not English.
            if (savedLang ?: "" == "en") {
                title = resources.getString(R.string.error_message_title_checked_rooted_device_en)
            } else {
                title = resources.getString(R.string.error_message_title_checked_rooted_device_th)
            }

            var messsage = "";
            if (savedLang ?: "" == "en") {
                messsage = resources.getString(R.string.error_message_checked_rooted_device_en)
            } else {
                messsage = resources.getString(R.string.error_message_checked_rooted_device_th)
            }

            // The dialog is stored in the shared DialogUtils.dialog field. Because
            // setCancelable(false) is set, the back button cannot close it.
            DialogUtils.dialog = AppCompatDialog(this);
            val inflater = LayoutInflater.from(this);
            val binding = DataBindingUtil.inflate<DialogNoChoiceBinding>(inflater, R.layout.dialog_no_choice, null, false);
            DialogUtils.dialog!!.setContentView(binding.root);
            DialogUtils.dialog!!.setCancelable(false);

            binding.tvTitle.text = title

            binding.tvContent.text = messsage


            DialogUtils.dialog!!.show()
            // The window exists only after show(), so the background and the full-screen layout
            // are applied after that call.
            DialogUtils.dialog?.window!!.setBackgroundDrawableResource(R.drawable.bg_gradient_primary_blue)
            DialogUtils.dialog?.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        } else {
            fingerprintManagerCompat = FingerprintManagerCompat.from(this)

            // Only fills in a language when none is saved. A Thai system locale gives "th", and
            // any other locale, for example "de", gives "en".
            if (viewModel.getLang().isEmpty()) {

                var systemLocale = Resources.getSystem().configuration.locale
                if (systemLocale.language == "th") {
                    viewModel.setLang("th")
                } else {
                    viewModel.setLang("en")
                }
            }
            checkCondition()
        }


    }

    private fun checkCondition() {
        callOauthService()
    }

    private fun callOauthService() {

        var credentialModel = CredentialModel()
        credentialModel.clientID = "YOUR_CLIENT_ID"
        credentialModel.clientSecret = "YOUR_CLIENT_SECRET"

        // Only whether OAUTH_TOKEN exists in HEALTHPASSPORT matters here. A stored token makes
        // this a logged-in start, and no token makes it a guest start.
        var sharedPreferences = getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
        var accessToken = sharedPreferences.getString("OAUTH_TOKEN", null)

        if (accessToken != null) {
            loginType = loginedStr
            viewModel.getServiceOauthAccessToken(this, loginedStr, credentialModel)
        } else {
            loginType = guessStr
            viewModel.getServiceOauthAccessToken(this, guessStr, credentialModel)
        }
    }

    /**
     * Returns true when required is higher than current in the major or minor part; the patch part
     * is ignored. For example, "1.8.0" against "1.7.0" gives true because 8 > 7, and "1.7.5"
     * against "1.7.0" gives false. A missing part counts as 0, so "2" against "1.7.0" gives true.
     * Any part that is not a number makes toInt throw NumberFormatException.
     */
    private fun isNewerMajorMinor(required: String, current: String): Boolean {
        val a = required.trim().split(".").map { it.trim().toInt() }
        val b = current.trim().split(".").map { it.trim().toInt() }
        for (i in 0 until 2) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x > y
        }
        return false
    }

    /**
     * The only button opens the store listing for the app package and closes the dialog. Nothing
     * else is started, so the startup flow stops here.
     */
    private fun showDialogForceUpdate() {
        DialogUtils.showDialogOneButtonWithContent(this@SplashScreenActivity, R.drawable.ic_force_update, WordingUtil.getWording("FORCE_LABEL_NEW_VERSION")
                , WordingUtil.getWording("FORCE_LABEL_UPDATE_APPLICATION"), WordingUtil.getWording("FORCE_LABEL_UPDATE"), object : DialogUtils.Companion.DialogOneButtonListener {
            override fun onButtonClick(dialog: AppCompatDialog) {
                this@SplashScreenActivity.openAppInGooglePlay("com.telnonex.healthpassport")
                dialog.dismiss()
            }

            override fun setBackgroundColor(dialog: AppCompatDialog) {
                dialog.window?.setBackgroundDrawableResource(R.drawable.bg_gradient_primary_blue)
            }
        })

    }

    private fun subscribeData() {
        // Stores the access token in Singleton.token before the open-app call, which runs as a
        // guest or logged-in call according to loginType.
        viewModel.oauthResponseModel.observe(this, Observer {
            val response = it as AccessedResponseModel
            Singleton.token = response.accessToken
            viewModel.callOpenAppService(this, loginType)
        })

        // Starts the wording and nationality requests together. Only the wording response moves
        // the flow on, and the nationality response is just cached.
        viewModel.openAppResponseModel.observe(this, Observer {
            var response: OpenAppResponseModel = it as OpenAppResponseModel
            viewModel.getWordingService(this, loginType)
            viewModel.nationalityRequestService(this)
            Singleton.appointmentDetailMaxCharacter = response.appointmentDetailMaxCharacter
        })

        // Expects a body whose top-level "en" and "th" values are strings that themselves hold
        // JSON, each with a "translations" object. These are flattened into the two language maps.
        // response.string() consumes the body, so it can be read only once.
        viewModel.wordingModel.observe(this, Observer {
            val response = it as ResponseBody
            val enHashMap = HashMap<String, String>()
            val thHashMap = HashMap<String, String>()
            try {
                val languageObj = JSONObject(response.string())
                Log.d("languageObj", languageObj.toString())
                val enLanguage = languageObj.getString("en")
                val thLanguage = languageObj.getString("th")

                val enLanguageObj = JSONObject(enLanguage)
                val thLanguageObj = JSONObject(thLanguage)

                val enTranslation = enLanguageObj.getJSONObject("translations")
                val thTranslation = thLanguageObj.getJSONObject("translations")


                // getString turns each translation value into text, so values that are not strings
                // are stored as their string form.
                for (key in enTranslation.keys()) {
                    enHashMap.put(key, enTranslation.getString(key))
                }
                Singleton.translateEnMap = enHashMap

                for (key in thTranslation.keys()) {
                    thHashMap.put(key, thTranslation.getString(key))
                }
                Singleton.translateThMap = thHashMap

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Only the major and minor parts of the versions are compared
            if (isNewerMajorMinor(WordingUtil.getWording("VERSION_ANDROID"), "1.7.0")) {
                // Neither the profile load nor the login screen starts after this, so the user
                // stays on the update dialog.
                showDialogForceUpdate()
            } else if (loginType == loginedStr) {
                viewModel.getUserProfileService(this)
            } else if (loginType == guessStr) {
                // The splash activity is not finished here, unlike the routes taken after the
                // profile and settings load.
                startActivity(Intent(this, LoginActivity::class.java))
                overridePendingTransition(R.anim.present_in, R.anim.stay_visible)
            }


        })

        viewModel.nationalityRequestResponseModel.observe(this, Observer {
            val response = it as NationalityResponseModel
            // Only cached for other screens; this activity does not read it.
            Singleton.nationalityResponseModel = response
        })

        // Decides the route from the profile in this order: accepted register terms, then
        // verification, then pass code, then settings.
        viewModel.userProfileResponseModel.observe(this, Observer {
            val response: ResponseUserProfile = it as ResponseUserProfile
            Singleton.userProfile = response

            viewModel.setProfile(response)


            var chkAccepTerm = false

            // custom must not be null. A null acceptTerms list counts as terms not accepted.
            if (response.custom!!.acceptTerms != null) {
                var chkAccepTermList = response.custom!!.acceptTerms!!
                Constant.ACCEPT_TERM = false
                // The first item whose type is "register" decides the result, and the loop stops
                // there. For example, [marketing:true, register:false] gives false. A list with no
                // register item leaves both flags false. The status of the deciding item must not
                // be null.
                for (item in chkAccepTermList) {
                    if (item!!.type.equals("register")) {
                        if (item.status!!) {
                            chkAccepTerm = true
                            Constant.ACCEPT_TERM = true
                            break
                        } else {
                            chkAccepTerm = false
                            Constant.ACCEPT_TERM = false
                            break
                        }
                    }

                }

            } else {
                chkAccepTerm = false
                Constant.ACCEPT_TERM = false
            }

            if (chkAccepTerm) {
                // An unverified user goes to the OTP screen. A verified user without a pass code
                // goes to PIN creation.
                if (viewModel.getIsVerify(response)) {

                    if (viewModel.getHasPassCode(response)) {
                        // configSetting is called again with the same arguments for each use. A
                        // null result fetches the settings already saved. A result with an empty
                        // language asks about fingerprint login first. A result with a language is
                        // saved at once and kept in settingModel.
                        if (viewModel.configSetting(viewModel.checkHaveSetting(response), fingerprintManagerCompat, this) != null) {
                            if (viewModel.configSetting(viewModel.checkHaveSetting(response), fingerprintManagerCompat, this)!!.language.isEmpty()) {
                                showDialog(viewModel.configSetting(viewModel.checkHaveSetting(response), fingerprintManagerCompat, this)!!)
                            } else {
                                settingModel = viewModel.configSetting(viewModel.checkHaveSetting(response), fingerprintManagerCompat, this)!!
                                viewModel.setUserSettingService(this, settingModel)
                            }
                        } else {
                            viewModel.getUserSettingService(this)
                        }
                    } else {
                        val intent = Intent(this, CreatePinActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                    }
                } else {
                    val intent = Intent(this, RegisterSplashOtpActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                }

            } else {
                // Clears this task's activities before opening the terms screen, so back does not
                // return to the splash.
                finishAffinity()
                startActivity(Intent(this, TermSplashActivity::class.java))
            }

        })

        // Reacts only to 401 errors; any other error code gets no handling here.
        viewModel.getErrorModel().observe(this, Observer {
            val error: ErrorModel = it as ErrorModel
            if (error.code == unauthorizeCode) {
                // A 401 from the refresh call itself clears both stored tokens and repeats the
                // open-app call as a guest. Because loginType becomes guest, the wording observer
                // then opens the login screen.
                if (Singleton.modelService == "getRefreshTokenService") {
                    getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
                            .edit()
                            .putString("OAUTH_TOKEN", null)
                            .apply()
                    getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
                            .edit()
                            .putString("REFRESH_TOKEN", null)
                            .apply()

                    loginType = guessStr
                    viewModel.callOpenAppService(this, loginType)
                } else {
                    var sharedPreferences = getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
                    var accessToken = sharedPreferences.getString("OAUTH_TOKEN", null)

                    // Refreshes only when an access token is stored, and then REFRESH_TOKEN must
                    // also be stored or the !! throws. Without an access token, no request is
                    // sent.
                    if (accessToken != null) {
                        var refreshModel = RefreshTokenModel()
                        refreshModel.clientID = "YOUR_CLIENT_ID"
                        refreshModel.clientSecret = "YOUR_CLIENT_SECRET"
                        refreshModel.refreshToken = getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE).getString("REFRESH_TOKEN", null)!!
                        viewModel.getRefreshTokenService(this, refreshModel)

                    }
                }
            }
        })

        viewModel.refreshResponseModel.observe(this, Observer {
            val response = it as AccessedResponseModel

            // Both tokens are saved before the retry, so a later start finds OAUTH_TOKEN and runs
            // as a logged-in start.
            this.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
                    .edit()
                    .putString("OAUTH_TOKEN", response.accessToken)
                    .apply()

            this.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
                    .edit()
                    .putString("REFRESH_TOKEN", response.refreshToken)
                    .apply()

            // Retry the call that failed before the token was refreshed
            when (Singleton.modelService) {
                "setUserSettingService" -> {
                    // Sends the settingModel field again, which holds the value most recently
                    // assigned in the profile observer.
                    viewModel.setUserSettingService(this, settingModel)
                }
                "callOpenAppService" -> {
                    viewModel.callOpenAppService(this, loginType)
                }


                "getUserSettingService" -> {
                    viewModel.getUserSettingService(this)
                }

                "getUserProfileService" -> {
                    viewModel.getUserProfileService(this)
                }
                "getWordingService" -> {
                    viewModel.getWordingService(this, loginType)
                }

            }
        })

        viewModel.setUserSettingResponseModel
                .observe(this, Observer {
                    val response = it as UserSettingResponseModel
                    // After the settings are saved, they are read back so that the observer below
                    // can route using the stored values.
                    viewModel.getUserSettingService(this)

                })

        viewModel.userSettingResponseModel
                .observe(this, Observer {

                    val response = it as UserSettingResponseModel
                    // Any language other than "th" is saved as "en", so pref_lang always ends up
                    // with one of these two values.
                    if (response.settings!!.language == "th") {
                        Contextor.mContext!!.getSharedPreferences("pref_lang", Context.MODE_PRIVATE).edit().putString("lang", "th").apply()
                    } else {
                        Contextor.mContext!!.getSharedPreferences("pref_lang", Context.MODE_PRIVATE).edit().putString("lang", "en").apply()
                    }

                    // status stays empty when touchId is null, so no branch of the when below
                    // matches and no screen is opened.
                    var status = ""
                    if (response.settings!!.touchId != null) {
                        if (response.settings!!.touchId!!) {

                            Singleton.isFingerprint = response.settings!!.touchId!!
                            // Fingerprint login is offered only when the device has the hardware
                            // and at least one enrolled fingerprint. In every other case
                            // checkHavePassword receives false.
                            if (fingerprintManagerCompat.isHardwareDetected && fingerprintManagerCompat.hasEnrolledFingerprints()) {

                                status = viewModel.checkHavePassword(true);
                            } else {
                                status = viewModel.checkHavePassword(false);
                            }

                        } else {
                            status = viewModel.checkHavePassword(false);

                        }

                    }


                    // Each status string names the next screen. Every branch clears the existing
                    // task with intent flags and finishAffinity, and the password screen also gets
                    // isLogin set to true.
                    when (status) {
                        "LoginFingerprintActivity" -> {
                            val intent = Intent(this@SplashScreenActivity, LoginFingerprintActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent)
                            overridePendingTransition(R.anim.present_in, R.anim.stay_visible)
                            finishAffinity()

                        }

                        "LoginPinActivity" -> {
                            val intent = Intent(this@SplashScreenActivity, LoginPinActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent)
                            overridePendingTransition(R.anim.present_in, R.anim.stay_visible)
                            finishAffinity()

                        }
                        "ChangePasswordActivity" -> {
                            val intent = Intent(this@SplashScreenActivity, ChangePasswordActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            intent.putExtra("isLogin", true)
                            finishAffinity()
                            startActivity(intent)
                        }
                        "MainActivity" -> {
                            val intent = Intent(this@SplashScreenActivity, MainActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            finishAffinity()
                            startActivity(intent)
                        }
                    }

                })

    }

    /**
     * Asks whether to allow fingerprint login. Both buttons save the choice as AUTHEN_TYPE, turn
     * notifications off, and copy the saved language and the profile's otpChannel into the
     * settings before saving them. That save leads through the setUserSettingService observer back
     * to the routing on the stored settings.
     */
    fun showDialog(settingModel: SettingModel) {

        DialogUtils.showDialogTwoButtonWithContent(this, R.drawable.ic_pin_logo_blue, string(Label.PERMISSION_FOR_TOUCH), null,
                string(Label.POPUPALLOW_BUTTON_ALLOW), string(Label.POPUPALLOW_BUTTON_NOTALLOW), object : DialogUtils.Companion.DialogTwoButtonListener {
            override fun onButtonNegativeClick(dialog: AppCompatDialog) {
                // Singleton.userProfile must already be set; the profile observer sets it before
                // this dialog can appear.
                Contextor.mContext!!.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE).edit().putString("AUTHEN_TYPE", "PASSCODE").apply()
                settingModel.notification = false
                settingModel.touchId = false
                // If pref_lang has no language yet, an empty string is sent.
                settingModel.language = Contextor.mContext!!.getSharedPreferences("pref_lang", Context.MODE_PRIVATE).getString("lang", "")
                        ?: ""
                settingModel.otpChannel = Singleton.userProfile!!.custom!!.otpChannel
                viewModel.setUserSettingService(this@SplashScreenActivity, settingModel)


            }

            override fun onButtonPositiveClick(dialog: AppCompatDialog) {
                // touchId true only records the user's choice. The fingerprint hardware check
                // happens later, in the user-settings observer.
                Contextor.mContext!!.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE).edit().putString("AUTHEN_TYPE", "TOUCH_ID").apply()
                settingModel.notification = false
                settingModel.touchId = true
                settingModel.language = Contextor.mContext!!.getSharedPreferences("pref_lang", Context.MODE_PRIVATE).getString("lang", "")
                        ?: ""
                settingModel.otpChannel = Singleton.userProfile!!.custom!!.otpChannel
                viewModel.setUserSettingService(this@SplashScreenActivity, settingModel)


            }

            override fun setBackgroundColor(dialog: AppCompatDialog) {
                dialog.window?.setBackgroundDrawableResource(R.drawable.bg_gradient_primary_blue)
            }
        })


    }
}
