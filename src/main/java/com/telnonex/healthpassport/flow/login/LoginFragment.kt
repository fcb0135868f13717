/*
 * Signs a user in by email and password or through the Facebook SDK, then routes them to the next
 * screen based on their profile and settings. LoginViewModel does the network work, and this
 * fragment reacts through a chain of LiveData observers: a login response stores tokens, which
 * fetches the profile, which picks a destination or saves settings, which refetches settings,
 * which navigates. Shared state lives in Singleton, Contextor, Constant and the "HEALTHPASSPORT"
 * and "pref_lang" preferences. onCreate must create the callback manager before onViewCreated
 * registers the Facebook callback, and clicks are ignored until LoginActivity reports that its
 * enter animation has finished.
 */
package com.telnonex.healthpassport.flow.login

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Paint
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.lifecycle.Observer

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentLoginBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.forgetpassword.ForgetPasswordActivity
import com.telnonex.healthpassport.flow.main.MainActivity
import com.telnonex.healthpassport.flow.otp.RegisterSplashOtpActivity
import com.telnonex.healthpassport.flow.pincode.CreatePinActivity
import com.telnonex.healthpassport.flow.setting.changepassword.ChangePasswordActivity
import com.telnonex.healthpassport.flow.term.TermActivity
import com.telnonex.healthpassport.flow.term.TermSplashActivity
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.request.CredentialModel
import com.telnonex.healthpassport.network.request.LoginFacebookModel
import com.telnonex.healthpassport.network.request.LoginModel
import com.telnonex.healthpassport.network.request.SettingModel
import com.telnonex.healthpassport.network.response.AccessedResponseModel
import com.telnonex.healthpassport.network.response.UserSettingResponseModel
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile
import com.telnonex.healthpassport.util.Constant
import com.telnonex.healthpassport.util.Contextor
import com.telnonex.healthpassport.util.DialogUtils
import com.telnonex.healthpassport.util.Singleton
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/**
 * Login screen fragment; as LoginActivity's listener it learns when the activity's enter animation
 * completes, which unlocks click handling.
 */
class LoginFragment : BaseFragment<FragmentLoginBinding, LoginViewModel>(), View.OnTouchListener, LoginActivity.LoginActivityListener{

    override var layoutResource: Int = R.layout.fragment_login
    override var viewModelClass: Class<LoginViewModel> = LoginViewModel::class.java

    /**
     * Stays false until onActivityEnterAnimationComplete is called; while false,
     * onViewClickCheckDouble returns before handling any click.
     */
    private var isAnimationFinished = false

    //animation
    private lateinit var expandAnim: Animation
    /**
     * The four animations are loaded in initAnimation, so they may only be used after
     * onViewCreated has run.
     */
    private lateinit var collapseAnim: Animation
    private lateinit var fadeInAnim: Animation
    private lateinit var fadeOutAnim: Animation
    //login email
    lateinit var txtEmail: String
    /**
     * Assigned only in validateLogin; the oauth observer's re-login branch reads them too, so it
     * relies on a login click having set them first.
     */
    lateinit var txtPassword: String
    //login facebook
    private lateinit var callbackManager: CallbackManager
    /**
     * Filled with the Facebook token and provider inside the Graph callback, and sent again by the
     * oauth observer when it replays a Facebook login.
     */
    var logInFacebookService = LoginFacebookModel()
    companion object {
        fun newInstance() = LoginFragment()
    }
    //Setting
    private var settingModel = SettingModel()
    /**
     * Decides what the settings response does: while true, the first response writes a default
     * setting; once false, the next response navigates. The profile observer sets it false when it
     * fetches settings directly.
     */
    private var userProfileFirstFlag = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must exist before initInstance registers the Facebook callback and before
        // onActivityResult forwards results to it.
        callbackManager = CallbackManagerImpl()

        // Only a LoginActivity host registers this fragment; under any other host
        // isAnimationFinished never becomes true and every click is ignored.
        if (mActivity is LoginActivity) {
            (mActivity as LoginActivity).setLoginActivityListener(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initInstance needs the inflated binding, and initAnimation loads the animations that the
        // language-panel clicks start later.
        initInstance()
        subscribeLiveData()
        initAnimation()
    }

    private fun initInstance() {
        setStatusBarTextColor(getW())
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)

        //manage language
        if (Contextor.isLanguage!!.isNotEmpty()) {
            setLanguage(Contextor.isLanguage!!)
        } else {
            val pref = Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
            val lang = pref.getString("lang", "") ?: ""
            setLanguage(lang)
        }

        // Masks the typed password.
        binding.edtPassword.transformationMethod = PasswordTransformationMethod()
        binding.tvForgot.paintFlags = binding.tvForgot.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        //add click listener
        binding.layoutLanguage.setOnClickListener(onClickListener)
        binding.layoutSecond.setOnClickListener(onClickListener)
        binding.layoutTH.setOnClickListener(onClickListener)
        binding.layoutEN.setOnClickListener(onClickListener)
        binding.btnRegister.setOnClickListener(onClickListener)
        // The skip listener is attached only if the view is visible at this moment; if it becomes
        // visible later, tapping it does nothing.
        if (binding.layoutSkip.visibility == View.VISIBLE) {
            binding.layoutSkip.setOnClickListener(onClickListener)
        }
        binding.tvForgot.setOnClickListener(onClickListener)
        binding.btnLogin.setOnClickListener(onClickListener)
        //login facebook
        binding.btnLoginFacebook.setOnClickListener(onClickListener)


        // Fills every visible label from its Label key for the current language.
        manageLanguage()

        // Registers on the shared LoginManager; results reach this callback only through
        // callbackManager, which onActivityResult feeds.
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult?> {
                override fun onSuccess(result: LoginResult?) {
                    Log.d("fon", "onSuccess")
                    if (result != null) {
                        val accessToken = result.accessToken
                        // Requests the user's own Graph record. The callback reads the current
                        // AccessToken rather than the one in result, fills both
                        // logInFacebookService and Singleton.facebookModel, and sends the Facebook
                        // login. A missing email becomes an empty string, but first_name and
                        // last_name are read with getString, which throws JSONException if either
                        // is absent.
                        val request: GraphRequest = GraphRequest.newMeRequest(accessToken, GraphRequest.GraphJSONObjectCallback { `object`, response ->
                            val accessToken = AccessToken.getCurrentAccessToken()
                            val isLoggedIn = accessToken != null && !accessToken.isExpired()
                            var emails = ""
                            logInFacebookService.accessToken = accessToken!!.token
                            logInFacebookService.provider = "facebook"
                            if (`object`!!.has("email")) {
                                emails = `object`.getString("email")
                                Singleton.facebookModel!!.email = emails
                            } else {
                                Singleton.facebookModel!!.email = ""
                            }

                            val first_name = `object`.getString("first_name")
                            val last_name = `object`.getString("last_name")
                            Singleton.facebookModel!!.first_name = first_name
                            Singleton.facebookModel!!.last_name = last_name
                            Singleton.facebookModel!!.accessToken = accessToken.token
                            Singleton.facebookModel!!.provider = "facebook"
                            // Marks the Facebook flow. The error observer then sends the user to
                            // TermActivity instead of handling a 401, and the oauth observer skips
                            // replaying the Facebook login.
                            Singleton.isFacebook = true
                            viewModel.logInFacebookService(mActivity, logInFacebookService)
                        })
                        val parameters = Bundle()
                        // The email field comes back only if the user granted the email permission
                        // asked for in callFacebookSdk.
                        parameters.putString("fields", "id,first_name,last_name,email,gender")
                        request.parameters = parameters
                        // Runs off the main thread; the callback above fires when the response
                        // arrives.
                        request.executeAsync()
                    }
                }

                override fun onCancel() {
                    Log.d("fon", "onCancel")
                }

                override fun onError(error: FacebookException) {
                    // Errors and cancellations are only logged; the user sees no message.
                    Log.d("fon", "error = " + error.stackTrace)
                }
            })
    }

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        view!!.id
        return true
    }

    private fun initAnimation() {

        expandAnim = AnimationUtils.loadAnimation(mActivity, R.anim.expand_from_left_view)
        collapseAnim = AnimationUtils.loadAnimation(mActivity, R.anim.collapse_to_left_view)
        fadeInAnim = AnimationUtils.loadAnimation(mActivity, R.anim.fade_in)
        fadeOutAnim = AnimationUtils.loadAnimation(mActivity, R.anim.fade_out)

        // Only the expand animation speeds up over its duration; the other three keep the
        // interpolator set in their resources.
        expandAnim.interpolator = AccelerateInterpolator()

        // Both views stay visible while they animate out and become GONE only when the animation
        // ends, so the collapse and fade-out finish on screen.
        collapseAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                binding.selectLanguage.visibility = View.GONE

            }

            override fun onAnimationRepeat(animation: Animation) {}
        })


        fadeOutAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                binding.layoutSecond.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    private fun callFacebookSdk() {
        val loginManager: LoginManager = LoginManager.getInstance()
        // Passing the fragment makes the login result arrive in this fragment's onActivityResult,
        // which hands it to callbackManager.
        loginManager.logInWithReadPermissions(
            this,
            listOf("public_profile", "email")
        )

        Log.d("fon", "callFacebookSdk")
    }

    private fun manageLanguage() {
        //header
        binding.tvEN.text = string(Label.EN)
        binding.tvTH.text = string(Label.TH)
        binding.tvSkip.text = string(Label.LOGIN_LABEL_SKIP)

        //body
        binding.tvLoginLabel.text = string(Label.LOGIN_LABEL_TITLE)
        binding.edtUser.hint = string(Label.LOGIN_HINT_EMAIL)
        binding.edtPassword.hint = string(Label.LOGIN_HINT_PASSWORD)
        binding.tvForgot.text = string(Label.LOGIN_BUTTON_FORGOTPASSWORD)
        binding.btnLogin.text = string(Label.LOGIN_BUTTON_LOGINEMAIL)
        binding.lbOr.text = string(Label.LOGIN_LABEL_OR)
        binding.lbLoginFb.text = string(Label.LOGIN_BUTTON_LOGINWITHFACEBOOK)
        binding.tvNoAccount.text = string(Label.LOGIN_LABEL_NOACCOUNT)
        binding.btnRegister.text = string(Label.LOGIN_BUTTON_REGISTER)

        //change language
        binding.lbTitleLanguage.text = string(Label.CHANGE_LANGUAGE_EN)
        binding.lbSubTitleLanguage.text = string(Label.CHANGE_LANGUAGE_TH)
        binding.lbSubTitleLanguage.text = string(Label.CHANGE_LANGUAGE_TH)
        binding.tvSelectTH.text = string(Label.THAI)
        binding.tvSelectEN.text = string(Label.ENGLISH)
    }

    private fun subscribeLiveData() {
        // Receives a fresh client token, stores it in Singleton.token, then replays the request
        // named by Singleton.modelService. Unknown names fall through and do nothing.
        viewModel.oauthResponseModel.observe(this, Observer<Any?> { responseModel ->
            val oauthResponseModel = responseModel as AccessedResponseModel
            Singleton.token = oauthResponseModel.accessToken
            when (Singleton.modelService) {
                "getLoginService" -> {
                    val loginModel = LoginModel()
                    loginModel.email = txtEmail
                    loginModel.password = txtPassword
                    viewModel.getLoginService(mActivity, loginModel)
                }
                "logInFacebookService" -> {
                    if (!Singleton.isFacebook) {
                        viewModel.logInFacebookService(mActivity, logInFacebookService)
                    }
                }
                "getUserSettingService" -> viewModel.getUserSettingService(mActivity)
                "getUserProfileService" -> viewModel.getUserProfileService(mActivity)
            }
        })

        // Always dismisses the loading dialog. In the Facebook flow it logs out of Facebook and
        // opens TermActivity. Otherwise, a 401 with no stored OAUTH_TOKEN requests a client token,
        // whose response comes back through the oauth observer above. Any other code only closes
        // the dialog.
        viewModel.errorModel.observe(this, Observer<Any?> { responseModel ->
            val errorModel = responseModel as ErrorModel?
            if (DialogUtils.loadingDialog != null) {
                if (DialogUtils.loadingDialog!!.isShowing) DialogUtils.loadingDialog!!.dismiss()
            }

            if(Singleton.isFacebook){
                LoginManager.getInstance().logOut()

                val intent = Intent(mActivity, TermActivity::class.java)
                intent.flags =(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                mActivity.startActivity(intent)
            }else {

                if (errorModel!!.code == "401") {

                    //get access_token
                    if (mActivity.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
                            .getString("OAUTH_TOKEN", null) == null
                    ) {

                        // Client credentials for the token request; the resulting token comes back
                        // through oauthResponseModel.
                        val credentialModel = CredentialModel()
                        credentialModel.clientID = "YOUR_CLIENT_ID"
                        credentialModel.clientSecret = "YOUR_CLIENT_SECRET"
                        viewModel.getServiceOauthAccessToken(mActivity, credentialModel)
                    }
                }
            }
        })

        // Saves both user tokens, then fetches the profile. A stored OAUTH_TOKEN also makes a
        // later 401 skip the client-token request.
        viewModel.loginResponseModel.observe(this, Observer<Any?> { responseModel ->
            val loginResponseModel = responseModel as AccessedResponseModel
            // Each edit is a separate apply, which writes to disk asynchronously.
            mActivity.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
                .edit().putString("OAUTH_TOKEN", loginResponseModel.accessToken).apply()
            mActivity.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
                .edit().putString("REFRESH_TOKEN", loginResponseModel.refreshToken).apply()

            //continue process
            viewModel.getUserProfileService(mActivity)
        })


        // Bound to the view lifecycle, so it is removed when the view is destroyed. Like the
        // email login, it stores both tokens under HEALTHPASSPORT before fetching the profile.
        viewModel.logInFacebookResponseModel.observe(viewLifecycleOwner, Observer<Any?> { responseModel ->
            val loginFacebookResponseModel = responseModel as AccessedResponseModel

            mActivity.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
                .edit().putString("OAUTH_TOKEN", loginFacebookResponseModel.accessToken)
                .apply()
            mActivity.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
                .edit().putString("REFRESH_TOKEN", loginFacebookResponseModel.refreshToken)
                .apply()
            viewModel.getUserProfileService(mActivity)
        })

        // Routing step after login: stores the profile in Singleton, then chooses between the
        // terms screen, OTP verification, PIN creation and the settings flow.
        viewModel.userProfileResponseModel.observe(this, Observer<Any?> { responseModel: Any? ->
            val responseUserProfile = responseModel as ResponseUserProfile?

            if (DialogUtils.loadingDialog != null) {
                if (DialogUtils.loadingDialog!!.isShowing) DialogUtils.loadingDialog!!.dismiss()
            }

            Singleton.userProfile = responseUserProfile

            // Passed to configSetting along with the profile's setting state.
            val tmp = FingerprintManagerCompat.from(
                mActivity
            )

            // check accept term register
            // get data terms
            // check if register is true, register has accept
            var isAcceptRegisterTerm = false
            // The first term entry whose type is "register" decides the result, and the loop stops
            // there. For example, [marketing:true, register:false] skips the first entry, sets
            // false on the second and stops. A null list, or a list with no register entry, leaves
            // it false; Constant.ACCEPT_TERM mirrors the result.
            run loop@{
                if (responseUserProfile!!.custom!!.acceptTerms != null) {
                    for (termDetail in responseUserProfile.custom!!.acceptTerms!!) {
                        if (termDetail!!.type == "register") {
                            if (termDetail.status!!) {
                                isAcceptRegisterTerm = true
                                Constant.ACCEPT_TERM = true
                                return@loop
                            } else {
                                isAcceptRegisterTerm = false
                                Constant.ACCEPT_TERM = false
                                return@loop
                            }
                        }

                    }
                    // Reached only when the list has no "register" entry.
                    Constant.ACCEPT_TERM = false
                } else {
                    Constant.ACCEPT_TERM = false
                }
            }

            // Checks run in order: terms not accepted goes to TermSplashActivity, not verified
            // goes to RegisterSplashOtpActivity, no passcode goes to CreatePinActivity, and
            // otherwise the settings are resolved.
            if (isAcceptRegisterTerm) {
                if (viewModel.getIsVerified(responseUserProfile!!)) {

                    if (viewModel.getHasPasscode(responseUserProfile)) {

                        // get setting
                        if (viewModel.configSetting(viewModel.checkHaveSetting(responseUserProfile), tmp, mActivity) != null) {
                            if (viewModel.configSetting(viewModel.checkHaveSetting(responseUserProfile), tmp, mActivity)!!.language.isEmpty()) {

                                showDialog(viewModel.configSetting(viewModel.checkHaveSetting(responseUserProfile), tmp, mActivity)!!)

                            } else {

                                // update service
                                viewModel.setUserSettingService(mActivity, viewModel.configSetting(viewModel.checkHaveSetting(responseUserProfile), tmp, mActivity)!!)

                            }
                        } else {
                            // Cleared before fetching, so the coming settings response navigates
                            // instead of writing a default setting.
                            userProfileFirstFlag = false
                            DialogUtils.showProgressDialog(mActivity)
                            viewModel.getUserSettingService(mActivity)
                        }

                    } else {


                        val intent = Intent(mActivity, CreatePinActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK

                        startActivity(intent)
                    }
                } else {

                    val intent = Intent(mActivity, RegisterSplashOtpActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)

                }
            } else {

                val intent = Intent(mActivity, TermSplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)

            }
        })



        // After any save, refetches the settings; that response goes to the
        // userSettingResponseModel observer below.
        viewModel.setUserSettingResponseModel.observe(this, Observer<Any?> {
            viewModel.getUserSettingService(mActivity)
        })


        //call after save success
        viewModel.userSettingResponseModel.observe(this, Observer<Any?> { responseModel ->

            val responseSetting = responseModel as UserSettingResponseModel

            // Closes the dialog shown before the save or the fetch.
            DialogUtils.dismissLoadingDialog()

            // Trace: with the flag true, the first response saves a setting using the current
            // language, notification off, and touchId and otpChannel copied from the server. The
            // flag then flips, the save triggers a refetch through setUserSettingResponseModel,
            // and that second response navigates.
            if (userProfileFirstFlag) {

                // A local that shadows the settingModel field; only this copy is sent.
                var settingModel = SettingModel()
                settingModel.language = Contextor.isLanguage!!
                settingModel.notification = false
                settingModel.touchId = responseSetting.settings!!.touchId
                settingModel.otpChannel = responseSetting.settings!!.otpChannel

                userProfileFirstFlag = false
                viewModel.setUserSettingService(mActivity, settingModel)
                DialogUtils.showProgressDialog(mActivity)

            } else {

                DialogUtils.dismissLoadingDialog()


                //call main page
                val context = if (Singleton.userProfile!!.roles!![0]!!.key != "INDIVIDUAL") {
                    if (!Singleton.userProfile!!.custom!!.hasPassword!!) "ChangePasswordActivity" else "MainActivity"
                } else {
                    "MainActivity"
                }

                val intent: Intent
                when (context) {
                    "MainActivity" -> {
                        intent = Intent(mActivity, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        // The main-screen path finishes every activity in this task's affinity, so
                        // Back cannot return to login; the change-password path leaves the login
                        // screen in the stack.
                        mActivity.overridePendingTransition(0, R.anim.present_out)
                        mActivity.finishAffinity()
                    }
                    "ChangePasswordActivity" -> {
                        intent = Intent(mActivity, ChangePasswordActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("isLogin", true)
                        startActivity(intent)
                    }

                }
            }


        })
    }


    /**
     * Both fields are trimmed, so " abc " is sent as "abc". An empty field returns false, and the
     * login click then does nothing, with no message.
     */
    private fun validateLogin(): Boolean {
        txtEmail = binding.edtUser.text.toString().trim()
        txtPassword = binding.edtPassword.text.toString().trim()

        return txtEmail.isNotEmpty() && txtPassword.isNotEmpty()
    }

    /**
     * "th" selects Thai and any other value selects English. Each branch persists the choice,
     * swaps the checkmarks, colours and fonts of both language selectors, and refreshes the
     * labels.
     */
    private fun setLanguage(lang: String) {
        if (lang == "th") {
            Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
                .edit().putString("lang", "th").apply()

            binding.ivCheckTH.visibility = View.VISIBLE
            binding.ivCheckEN.visibility = View.INVISIBLE
            manageLanguage()
            binding.tvSelectTH.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
            binding.tvSelectEN.setTextColor(ContextCompat.getColor(mActivity, R.color.textDisable))
            binding.tvTH.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
            binding.tvEN.setTextColor(ContextCompat.getColor(mActivity, R.color.textDisable))

            binding.tvSelectTH.typeface = ResourcesCompat.getFont(mActivity, R.font.prompt_bold)
            binding.tvSelectEN.typeface = ResourcesCompat.getFont(mActivity, R.font.prompt_regular)
            binding.tvTH.typeface = ResourcesCompat.getFont(mActivity, R.font.prompt_bold)
            binding.tvEN.typeface = ResourcesCompat.getFont(mActivity, R.font.prompt_regular)

            // The in-memory language is updated only after manageLanguage has already run for this
            // call.
            Contextor.isLanguage = "th"
        } else {
            Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
                .edit().putString("lang", "en").apply()
            binding.ivCheckTH.visibility = View.INVISIBLE
            binding.ivCheckEN.visibility = View.VISIBLE
            manageLanguage()
            binding.tvSelectTH.setTextColor(ContextCompat.getColor(mActivity, R.color.textDisable))
            binding.tvSelectEN.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))
            binding.tvTH.setTextColor(ContextCompat.getColor(mActivity, R.color.textDisable))
            binding.tvEN.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBluePrimary))

            binding.tvSelectTH.typeface = ResourcesCompat.getFont(mActivity, R.font.prompt_regular)
            binding.tvSelectEN.typeface = ResourcesCompat.getFont(mActivity, R.font.prompt_bold)
            binding.tvTH.typeface = ResourcesCompat.getFont(mActivity, R.font.prompt_regular)
            binding.tvEN.typeface = ResourcesCompat.getFont(mActivity, R.font.prompt_bold)

            Contextor.isLanguage = "en"
        }
    }

    /**
     * Called by LoginActivity through LoginActivityListener once its enter animation completes.
     */
    override fun onActivityEnterAnimationComplete(isAnimationFinished: Boolean) {
        this.isAnimationFinished = isAnimationFinished
    }

    override fun onClick(v: View?) {
        super.onClick(v)
    }


    override fun onStop() {
        super.onStop()
        // Clears the flag that a login click sets true.
        Singleton.isLoginWrong = false
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the language on every resume, so a choice made on another screen shows up
        // here.
        if (Contextor.isLanguage!!.isNotEmpty()) {
            setLanguage(Contextor.isLanguage!!)
        } else {
            val pref = Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
            val lang = pref.getString("lang", "") ?: ""
            setLanguage(lang)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the Facebook flag so a later email-login error is not routed down the Facebook
        // path.
        Singleton.isFacebook = false

        if (DialogUtils.loadingDialog != null) {
            if (DialogUtils.loadingDialog!!.isShowing) DialogUtils.loadingDialog!!.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("fon", "onActivityResult")

        (callbackManager as CallbackManagerImpl).onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        newConfig.locale.language
    }

    override fun onViewClickCheckDouble(view: View?) {
        super.onViewClickCheckDouble(view)
        // The base class has already run its own double-click handling; here any click before the
        // enter animation finishes is dropped.
        if (!isAnimationFinished) {
            return
        }
        when (view!!.id) {
            R.id.layoutEN -> setLanguage("en")
            R.id.layoutTH -> setLanguage("th")
            // Opens the main screen without signing in and finishes the whole task, so Back does
            // not return here.
            R.id.layoutSkip -> {
                val intent = Intent(mActivity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                mActivity.startActivity(intent)
                mActivity.overridePendingTransition(0, R.anim.present_out)
                mActivity.finishAffinity()
            }
            R.id.btnLoginFacebook -> {
                Log.d("fon", "btnLoginFacebook")
                callFacebookSdk()
            }
            R.id.tvForgot -> startActivity(
                Intent(mActivity, ForgetPasswordActivity::class.java))


            R.id.btnLogin -> {
                if (validateLogin()) {
                    val loginModel = LoginModel()
                    loginModel.email = txtEmail
                    loginModel.password = txtPassword


                    // The error observer or the profile observer dismisses this dialog.
                    // isLoginWrong stays true until onStop.
                    DialogUtils.showProgressDialog(mActivity)
                    Singleton.isLoginWrong = true
                    viewModel.getLoginService(mActivity, loginModel)
                }
            }
            R.id.btnRegister -> {
                // Registration starts with the Facebook flag cleared, unlike the Facebook error
                // path, which opens TermActivity with the flag still set.
                Singleton.isFacebook = false
                startActivity(Intent(mActivity, TermActivity::class.java))
            }
            R.id.layoutSecond -> {
                // Clears any leftover animation so the collapse and fade-out start from the
                // current state.
                binding.selectLanguage.animation = null
                binding.layoutSecond.animation = null
                binding.selectLanguage.startAnimation(collapseAnim)
                binding.layoutSecond.startAnimation(fadeOutAnim)
            }
            // The views are made visible before animating in, because the fade-out and collapse
            // listeners left them GONE.
            R.id.layoutLanguage -> {
                binding.layoutSecond.visibility = View.VISIBLE
                binding.selectLanguage.visibility = View.VISIBLE
                binding.layoutSecond.startAnimation(fadeInAnim)
                binding.selectLanguage.startAnimation(expandAnim)

                binding.layoutSelectLanguage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Asks whether to use fingerprint. Allow stores AUTHEN_TYPE "TOUCH_ID" with touchId true; Not
     * Allow stores "PASSCODE" with touchId false. Both fill the language from "pref_lang" and
     * otpChannel from the profile, change the passed model in place and save it; the save then
     * triggers a settings refetch, which navigates.
     */
    fun showDialog(settingModel: SettingModel) {
        DialogUtils.showDialogTwoButtonWithContent(
            mActivity, R.drawable.ic_pin_logo_blue,
            string(Label.PERMISSION_FOR_TOUCH),
            null,
            string(Label.POPUPALLOW_BUTTON_ALLOW),
            string(Label.POPUPALLOW_BUTTON_NOTALLOW),
            object : DialogUtils.Companion.DialogTwoButtonListener {
                override fun onButtonPositiveClick(dialog: AppCompatDialog) {
                    Contextor.mContext.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
                        .edit().putString("AUTHEN_TYPE", "TOUCH_ID").apply()

                    settingModel.touchId = true
                    settingModel.notification = false
                    settingModel.language = Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
                        .getString("lang", "") ?: ""
                    settingModel.otpChannel = Singleton.userProfile!!.custom!!.otpChannel
                    viewModel.setUserSettingService(mActivity, settingModel)
                }

                override fun onButtonNegativeClick(dialog: AppCompatDialog) {
                    Contextor.mContext.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
                        .edit().putString("AUTHEN_TYPE", "PASSCODE").apply()

                    settingModel.notification = false
                    settingModel.touchId = false
                    settingModel.language = Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
                        .getString("lang", "") ?: ""
                    settingModel.otpChannel = Singleton.userProfile!!.custom!!.otpChannel
                    viewModel.setUserSettingService(mActivity, settingModel)
                }

                // Gives the dialog window the blue gradient background.
                override fun setBackgroundColor(dialog: AppCompatDialog) {
                    dialog.window!!.setBackgroundDrawableResource(R.drawable.bg_gradient_primary_blue)
                }
            })
    }
}
