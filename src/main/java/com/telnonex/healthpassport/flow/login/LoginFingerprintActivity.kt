/*
 * Runs fingerprint login with BiometricPrompt: the prompt is built and shown in onCreate, shown
 * again in every onResume, and cancelled in every onPause. A successful match opens MainActivity
 * and closes this screen. Timeout or the Cancel button leads to the PIN login screen. Other errors
 * and non-matching fingers leave the user here and show a shaking error text, a red icon and a 500
 * ms vibration, all reset after 2000 ms. The switch button also leads to PIN login.
 */
package com.telnonex.healthpassport.flow.login

import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityLoginFingerprintBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.MainActivity
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.util.Contextor
import com.promptnow.fingerprint.auth.FingerPrintAuthCallback
import com.promptnow.fingerprint.auth.FingerPrintAuthHelper
import java.util.concurrent.Executors

class LoginFingerprintActivity : BaseActivity<ActivityLoginFingerprintBinding, LoginPinCodeViewModel>() {

    override var layoutResource: Int = R.layout.activity_login_fingerprint
    override var viewModelClass: Class<LoginPinCodeViewModel> = LoginPinCodeViewModel::class.java

    /**
     * Set only by authenticationWithBiometric, which onCreate calls. onResume reads it, so that
     * call must stay in onCreate or the lateinit read will throw.
     */
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Assigned only in initFingerprintManager; stays null until then.
     */
    private var fingerprintHelper : FingerPrintAuthHelper? = null

    /**
     * Built on first use in onCreate: BiometricPrompt must be created once the activity is attached
     * and before it starts. Its callbacks run on the single-thread executor, not the main thread,
     * so every UI change below goes through runOnUiThread.
     */
    private val biometricPrompt by lazy { BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            // ERROR_NEGATIVE_BUTTON is what the "Cancel" button configured in promptInfo produces,
            // so both it and a timeout hand the user over to PIN login. Every other code only
            // shows the error animation.
            when (errorCode) {
                BiometricPrompt.ERROR_TIMEOUT, BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                    runOnUiThread { goToLoginPinActivity() }
                }
                else -> {
                    showErrorFailFingerPrint()
                }
            }
        }

        // BiometricPrompt reports a readable but unmatched finger here and keeps the prompt open,
        // so only the visual error is shown.
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            showErrorFailFingerPrint()
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            runOnUiThread {
                binding.txtError.visibility = View.INVISIBLE
                val intent = Intent(this@LoginFingerprintActivity, MainActivity::class.java)
                startActivity(intent)
                // 0 means no enter animation for MainActivity. This screen leaves with
                // present_out, and closes so that back does not return to it.
                overridePendingTransition(0, R.anim.present_out)
                finish()
            }
        }
    }) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initInstance sets the labels and hides txtError before any prompt can report a result.
        initInstance()
        authenticationWithBiometric()
    }

    override fun onResume() {
        super.onResume()

        // onPause cancels the prompt, so it is started again each time the screen returns. On
        // first start this follows the authenticate call already made in onCreate.
        biometricPrompt.authenticate(promptInfo)
    }

    override fun onPause() {
        super.onPause()
        biometricPrompt.cancelAuthentication()
    }

    private fun authenticationWithBiometric() {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.app_name) + "'s Authentication")
            .setSubtitle("Please login to get access")
            .setDescription(getString(R.string.app_name) + " is using Android biometric authentication")
            .setNegativeButtonText("Cancel")
            .setConfirmationRequired(true)
            .build()

        this.promptInfo = promptInfo

        biometricPrompt.authenticate(promptInfo)
    }

    fun goToLoginPinActivity() {
        val intent = Intent(this@LoginFingerprintActivity, LoginPinActivity::class.java).apply {
            // With CLEAR_TOP, if a LoginPinActivity already sits below this screen in the task, it
            // receives the intent and the activities above it are closed. Otherwise a new instance
            // starts on top and this screen stays underneath.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    /**
     * A second fingerprint path through FingerPrintAuthHelper. Its success and failure handling
     * repeat the BiometricPrompt callback and showErrorFailFingerPrint, so a change to one needs
     * the same change in the other. startAuth is called only after the helper has its callback.
     */
    private fun initFingerprintManager() {
        fingerprintHelper =
            FingerPrintAuthHelper(this, object : FingerPrintAuthCallback {

                override fun onNoFingerPrintHardwareFound() {}

                override fun onNoFingerPrintRegistered() {
                    Toast.makeText(Contextor.mContext, "No register", Toast.LENGTH_SHORT).show()
                }

                override fun onBelowMarshmallow() {}

                override fun onAuthSuccess(cryptoObject: FingerprintManager.CryptoObject) {
                    binding.txtError.visibility = View.INVISIBLE;
                    val intent = Intent(this@LoginFingerprintActivity, MainActivity::class.java)
                    startActivity(intent)
                    overridePendingTransition(0, R.anim.present_out)
                    finish()
                }

                override fun onAuthFailed(errorCode: Int, errorMessage: String) {
                    binding.txtError.visibility = View.VISIBLE
                    binding.txtError.startAnimation(
                        AnimationUtils.loadAnimation(
                            this@LoginFingerprintActivity,
                            R.anim.shaking_view
                        )
                    )
                    binding.ivFingerprint.setImageResource(R.drawable.ic_fingerprint_red_large)
                    val v = getSystemService(VIBRATOR_SERVICE) as Vibrator
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        //vibrate(long) is deprecated in API 26
                        v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        v.vibrate(500)
                    }
                    // Each failure shows red for 2000 ms. A second failure 1500 ms after the first
                    // posts another reset, and the first reset still fires 500 ms later, ending
                    // the second error display early.
                    Handler().postDelayed({
                        binding.txtError.visibility = View.INVISIBLE
                        binding.ivFingerprint.setImageResource(R.drawable.ic_fingerprint_blue_primary_large)
                    }, 2000)
                }

            })
        fingerprintHelper!!.startAuth()
    }

    private fun initInstance() {
        // Pads the root by the status bar and navigation bar heights so the content sits between
        // the system bars.
        binding.layoutRoot.setPadding(0, getStatusBarHeight(), 0, getNavigationBarHeight())
        binding.btnSwitchToPin.setOnClickListener(this)

        manageLanguage()
        setStatusBarTextColor(isLightTheme)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
        binding.txtError.visibility = View.INVISIBLE
    }

    private fun manageLanguage() {
        // The error text is set once here; later code only toggles its visibility.
        binding.txtDesc.text = string(Label.FINGERSCAN_LABEL_DESCRIPTION)
        binding.tvSwitchToPin.text = string(Label.FINGERSCAN_BUTTON_PASSCODE)
        binding.txtError.text = string(Label.FINGERSCAN_ERROR_NOMATCH)
    }

    /**
     * Called from callbacks that run on the executor thread, hence the runOnUiThread. Calling it
     * from the main thread also works, since runOnUiThread then runs the block at once.
     */
    fun showErrorFailFingerPrint() {
        runOnUiThread {
            binding.txtError.visibility = View.VISIBLE
            binding.txtError.startAnimation(
                AnimationUtils.loadAnimation(
                    this@LoginFingerprintActivity,
                    R.anim.shaking_view
                )
            )
            binding.ivFingerprint.setImageResource(R.drawable.ic_fingerprint_red_large)
            val v = getSystemService(VIBRATOR_SERVICE) as Vibrator
            // API 26 and newer get a one-shot VibrationEffect of 500 ms at default amplitude.
            // Older versions use vibrate(long) with the same duration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //vibrate(long) is deprecated in API 26
                v.vibrate(
                    VibrationEffect.createOneShot(
                        500,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                v.vibrate(500)
            }
            Handler().postDelayed({
                binding.txtError.visibility = View.INVISIBLE
                binding.ivFingerprint.setImageResource(R.drawable.ic_fingerprint_blue_primary_large)
            }, 2000)
        }
    }



    override fun onClick(v: View?) {
        // Only btnSwitchToPin is given this listener in initInstance; any other id falls through
        // the when and does nothing.
        when (v!!.id) {
            R.id.btnSwitchToPin -> goToLoginPinActivity()
        }
    }
}
