/*
 * Collects a six-digit passcode from an on-screen keypad, shows it as dots in a horizontal list
 * and sends it to the server for checking. Each digit tap appends to passcodeArray. The sixth
 * digit joins the digits into a string and calls validatePasscodeService, with
 * Singleton.isLoginPin raised while the check runs. The view model's observers either open
 * MainActivity on code 200 or, on a 422 error, show an error label, shake, vibrate and clear the
 * entry after two seconds. The left special key opens fingerprint login; it is hidden once a digit
 * is typed and checked again when the entry empties or a check fails.
 */
package com.telnonex.healthpassport.flow.login

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityLoginPinBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.login.adapter.LoginPinRecyclerAdapter
import com.telnonex.healthpassport.flow.main.MainActivity
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.request.PinCreateRequestModel
import com.telnonex.healthpassport.network.response.LoginPinModel
import com.telnonex.healthpassport.util.DialogUtils
import com.telnonex.healthpassport.util.Singleton

class LoginPinActivity : BaseActivity<ActivityLoginPinBinding, LoginViewModel>() {

    override var layoutResource: Int = R.layout.activity_login_pin
    override var viewModelClass: Class<LoginViewModel> = LoginViewModel::class.java

    /**
     * Digits entered so far, in tap order and never more than six, because addPinToArray refuses a
     * seventh. It is handed to the adapter again after each change.
     */
    private var passcodeArray = arrayListOf<Int>()
    private lateinit var recyclerAdapter: LoginPinRecyclerAdapter

    /**
     * Set from the "fingerprint" extra when the launching intent has extras: false if that key is
     * absent, and null if there are no extras at all.
     */
    private var fingerFlag: Boolean? = null


    // Set Recycler View
    private fun initRecyclerView() {
        // The lateinit adapter must exist before any keypad tap, because addPinToArray and
        // deletePinInArray write to it. onCreate runs this right after initInstance.
        recyclerAdapter = LoginPinRecyclerAdapter()
        binding.recyclerPasscode.adapter = recyclerAdapter
        binding.recyclerPasscode.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun initInstance() {
        // Init data
        if (intent.extras != null) {
            fingerFlag = intent.extras!!.getBoolean("fingerprint")
        }

        // Hide progress bar
        binding.progressBar.visibility = View.GONE
        // Pad for status and navigation bars
        binding.layoutRoot.setPadding(0, getStatusBarHeight(), 0, getNavigationBarHeight())

        // Set onclick listener
        binding.tvOne.setOnClickListener(this)
        binding.tvTwo.setOnClickListener(this)
        binding.tvThree.setOnClickListener(this)
        binding.tvFour.setOnClickListener(this)
        binding.tvFive.setOnClickListener(this)
        binding.tvSix.setOnClickListener(this)
        binding.tvSeven.setOnClickListener(this)
        binding.tvEight.setOnClickListener(this)
        binding.tvNine.setOnClickListener(this)
        binding.tvZero.setOnClickListener(this)
        // As onClick routes them, layoutSpecialOne is the fingerprint key and layoutSpecialTwo is
        // the delete key.
        binding.layoutSpecialOne.setOnClickListener(this)
        binding.layoutSpecialTwo.setOnClickListener(this)

        manageLanguage()
        // Sets the fingerprint key's starting visibility before any digit is entered.
        manageFingerPrint()

        // Set status bar
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
        setStatusBarTextColor(w)

        // The bitwise or adds underlining while keeping the text's existing paint flags.
        binding.tvForgetPin.paintFlags = binding.tvForgetPin.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    // Set multi language
    private fun manageLanguage() {
        binding.tvLoginPinLabel.text = string(Label.ENTERPASSCODE_LABEL_TITLE)
    }

    // Show fingerprint button only when available and turned on
    private fun manageFingerPrint() {
        // Check if device supports fingerprint
        val fingerprintManager = FingerprintManagerCompat.from(this)
        // Both checks must pass, meaning hardware is present and at least one fingerprint is
        // enrolled; after that, Singleton.isFingerprint decides. INVISIBLE keeps the key's space,
        // so the keypad does not shift.
        if (fingerprintManager.isHardwareDetected && fingerprintManager.hasEnrolledFingerprints()) {
            // Device supports fingerprint
            // Check if user turned it on
            if (!Singleton.isFingerprint) {
                binding.layoutSpecialOne.visibility = View.INVISIBLE
            } else {
                binding.layoutSpecialOne.visibility = View.VISIBLE
            }
        } else {
            binding.layoutSpecialOne.visibility = View.INVISIBLE
        }
    }

    // Subscribe live data
    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this, Observer {
            val errorModel = it as ErrorModel
        })
        // Server reply to a full passcode. The code arrives as a string, for example "200" becomes
        // 200, and only 200 is accepted. Any other code shows a dialog with the server message,
        // and the six digits stay, so the user must delete before typing again.
        viewModel.validatePasscodeModel.observe(this, Observer {
            val loginPinModel = it as LoginPinModel
            // Hide progress bar
            binding.progressBar.visibility = View.GONE
            if (loginPinModel.code.toInt() == 200) {
                // On success
                onAddPinSuccess()
            } else {
                // On fail
                DialogUtils.showDialogOneButtonWithContent(this, loginPinModel.code, loginPinModel.message,
                    string(Label.OK), object : DialogUtils.Companion.DialogOneButtonListener {
                        override fun onButtonClick(dialog: AppCompatDialog) {
                            dialog.dismiss()
                        }
                        override fun setBackgroundColor(dialog: AppCompatDialog) {
                            dialog.window?.setBackgroundDrawableResource(R.drawable.bg_gradient_primary_blue)
                        }
                    })
            }
        })

        // Request errors. Code 422 is treated as a passcode mismatch and runs the shake-and-reset
        // flow, while every other code is shown in a one-button dialog with its code and message.
        viewModel.errorModel.observe(this, Observer {
            val errorModel = it as ErrorModel
            // Hide progress bar
            binding.progressBar.visibility = View.GONE
            if (errorModel.code!!.toInt() == 422) {
                onValidatePinFail()
            } else {
                DialogUtils.showDialogOneButtonWithContent(this, errorModel.code.toString(), errorModel.message.toString(),
                    string(Label.OK), object : DialogUtils.Companion.DialogOneButtonListener {
                        override fun onButtonClick(dialog: AppCompatDialog) {
                        }
                        override fun setBackgroundColor(dialog: AppCompatDialog) {
                            dialog.window?.setBackgroundDrawableResource(R.drawable.bg_gradient_primary_blue)
                        }
                    })
            }
        })
    }

    // Manage pin stuffs
    private fun addPinToArray(pin: Int) {
        // Hide fingerprint button
        binding.layoutSpecialOne.visibility = View.INVISIBLE

        // Reject if the array is 6 size
        if (passcodeArray.size == 6)
            return

        // Add pin to array and update recycler data
        passcodeArray.add(pin)
        recyclerAdapter.passcodeArray = passcodeArray
        recyclerAdapter.notifyDataSetChanged()

        // Check if passcode array are full
        if (passcodeArray.size == 6) {
            // Manage pin string
            var pinText = ""
            // Digits are joined in tap order, so [1, 0, 2, 9, 3, 4] gives "102934". A leading 0 is
            // kept because each Int becomes its own character.
            for (i in passcodeArray) {
                pinText += i.toString()
            }

            // Send API
            val requestModel = PinCreateRequestModel()
            requestModel.pin = pinText
            // Show progress bar
            binding.progressBar.visibility = View.VISIBLE
            // This flag is cleared in onAddPinSuccess, in the fingerprint key handler and in
            // onDestroy.
            Singleton.isLoginPin = true
            viewModel.validatePasscodeService(this, requestModel)
        }
    }
    private fun deletePinInArray() {
        // Nothing to delete yet
        if (passcodeArray.isEmpty())
            return
        // Delete pin from array and update recycler data
        passcodeArray.removeAt(passcodeArray.size - 1)
        recyclerAdapter.passcodeArray = passcodeArray
        recyclerAdapter.notifyDataSetChanged()

        // Setting indicator icon
        if (passcodeArray.isEmpty()) {
            manageFingerPrint()
        } else {
            binding.layoutSpecialOne.visibility = View.INVISIBLE
        }
    }

    /**
     * On success, clears the login flag, opens MainActivity with the present_out exit animation
     * and finishes this screen, so Back does not lead to the keypad.
     */
    private fun onAddPinSuccess() {
        // Hide progress bar
        binding.progressBar.visibility = View.GONE
        Singleton.isLoginPin = false

        // Go to main page
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        overridePendingTransition(0, R.anim.present_out)
        finish()
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    }

    /**
     * Handles a mismatch. It re-evaluates the fingerprint key, shows a red error label, marks the
     * adapter as in error, shakes the dots and vibrates for 500 ms, then schedules a reset.
     */
    private fun onValidatePinFail() {
        // Manage fingerprint
        manageFingerPrint()
        // Show error label + error state
        binding.tvLoginPinLabel.setTextColor(ContextCompat.getColor(this, R.color.colorRed))
        recyclerAdapter.isError = true
        // Set text label
        binding.tvLoginPinLabel.text = string(Label.ENTERPASSCODE_ERROR_NOMATCH)
        // Shake pin layout
        val animShake = AnimationUtils.loadAnimation(this, R.anim.shaking_view)
        binding.recyclerPasscode.startAnimation(animShake)
        // Set vibrate
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(500, -1))
        } else {
            vibrator.vibrate(500)
        }
        // After 2000 ms the label's colour and text, the digits and the adapter's error state are
        // reset so a new passcode can be typed. The runnable uses the looper of the thread that
        // builds the Handler, here the main thread, so the view updates happen there.
        Handler().postDelayed({
            binding.tvLoginPinLabel.setTextColor(ContextCompat.getColor(this, R.color.colorPrussianBlue))
            // Reset top label
            passcodeArray.clear()
            binding.tvLoginPinLabel.text = string(Label.ENTERPASSCODE_LABEL_TITLE)
            // Reset passcode views
            recyclerAdapter.isError = false
            recyclerAdapter.passcodeArray.clear()
            recyclerAdapter.notifyDataSetChanged()
        }, 2000)
    }

    /**
     * Each digit key adds its own digit. Ids with no branch are ignored.
     */
    override fun onClick(view: View?) {
        when(view!!.id) {
            R.id.tvOne -> addPinToArray(1)
            R.id.tvTwo -> addPinToArray(2)
            R.id.tvThree -> addPinToArray(3)
            R.id.tvFour -> addPinToArray(4)
            R.id.tvFive -> addPinToArray(5)
            R.id.tvSix -> addPinToArray(6)
            R.id.tvSeven -> addPinToArray(7)
            R.id.tvEight -> addPinToArray(8)
            R.id.tvNine -> addPinToArray(9)
            R.id.tvZero -> addPinToArray(0)

            // Clears the login flag and opens LoginFingerprintActivity without finishing this
            // screen, so Back returns to the keypad.
            R.id.layoutSpecialOne -> {
                // Go to fingerprint login
                Singleton.isLoginPin = false
                val intent = Intent(this, LoginFingerprintActivity::class.java)
                startActivity(intent)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            R.id.layoutSpecialTwo -> deletePinInArray()
        }
    }

    /**
     * Hides the progress bar whenever the screen comes to the front again, for example on return
     * from the fingerprint screen.
     */
    override fun onResume() {
        super.onResume()
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Order matters: initInstance sets up the views and listeners, initRecyclerView creates the
     * adapter, and the observers come last, so replies find both ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInstance()
        initRecyclerView()
        subscribeLiveData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the login flag if the screen closes, for example while a check is still pending.
        Singleton.isLoginPin = false
    }
}
