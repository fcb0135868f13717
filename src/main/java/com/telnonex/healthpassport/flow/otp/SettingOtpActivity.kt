/*
 * Runs a six-digit OTP entry screen. It reads an OtpRequestModel from the launching intent, asks
 * the view model to send a code, and collects digits from an on-screen keypad into otpArray, which
 * the recycler adapter draws one cell per digit. Confirming joins the digits and sends them with
 * the reference id from the request response. A successful verification starts a user-profile
 * fetch, and its result is stored in Singleton and followed by a one-button dialog that finishes
 * with RESULT_OK. A 422 or 410 error shows a mismatch state, then clears the digits two seconds
 * later.
 */
package com.telnonex.healthpassport.flow.otp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.FragmentRegisterOtpBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.otp.adapter.CreateOtpRecyclerAdapter
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.request.OtpRequestModel
import com.telnonex.healthpassport.network.request.OtpVerifyModel
import com.telnonex.healthpassport.util.DialogUtils
import com.telnonex.healthpassport.util.DialogUtils.Companion.DialogOneButtonListener
import com.telnonex.healthpassport.util.Singleton

import org.parceler.Parcels

class SettingOtpActivity : BaseActivity<FragmentRegisterOtpBinding, OtpViewModel>() {
    /**
     * Set only in onCreate, when the "otpReqModel" extra is present; initInstance and resend both
     * read it, so it must be set before them.
     */
    private lateinit var otpRequestModel: OtpRequestModel
    lateinit var recyclerAdapter: CreateOtpRecyclerAdapter
    /**
     * Digits typed so far, in entry order, capped at six; the PIN sent on confirm is built from
     * this list.
     */
    private var otpArray = ArrayList<Int>()
    /**
     * Copy of otpArray handed to the adapter after each added digit, so at that point the adapter
     * holds a list separate from otpArray.
     */
    private var otpArrayTemp = ArrayList<Int>()
    /**
     * One request body reused for every verify call; otp and refId are filled in just before
     * sending, and the third constructor argument is 3 here.
     */
    private var otpSendingVerifyModel = OtpVerifyModel(null, null, 3)
    /**
     * Reference id from the latest OTP request response; it is empty until that response arrives
     * and is sent back with the code.
     */
    private var referenceId = ""
    /**
     * Stored by setOtpListener; OtpListener declares no members.
     */
    var listener : OtpListener? = null

    override var viewModelClass: Class<OtpViewModel> = OtpViewModel::class.java
    override var layoutResource: Int = R.layout.fragment_register_otp

    fun setOtpListener(listener: OtpListener) {
        this.listener = listener
    }

    /**
     * Appends one digit and redraws the cells; OK is enabled only once six digits are present,
     * e.g. after 1,2,3,4,5 it stays grey and the sixth digit turns it blue and enabled.
     */
    private fun addPinToArray(number: Int) {
        // A seventh tap is ignored, so the PIN never exceeds six digits.
        if (otpArray.size == 6) {
            return
        }

        otpArray.add(number)
        otpArrayTemp = ArrayList(otpArray)
        recyclerAdapter.setArrayOfOtp(otpArrayTemp)
        recyclerAdapter.notifyDataSetChanged()
        if (otpArray.size == 6) {
            binding.btnOk.background = ContextCompat.getDrawable(this, R.drawable.bg_round_blue)
            binding.btnOk.isEnabled = true
        } else {
            binding.btnOk.background = ContextCompat.getDrawable(this, R.drawable.bg_round_grey)
            binding.btnOk.isEnabled = false
        }
    }

    /**
     * Removes the last digit; with fewer than six digits left, OK goes back to grey and disabled.
     */
    private fun deletePinInArray() {
        if (otpArray.isEmpty()) return
        otpArray.removeAt(otpArray.size - 1)
        // Here the adapter receives otpArray itself rather than a copy, so from now on both names
        // refer to the same list.
        recyclerAdapter.setArrayOfOtp(otpArray)
        recyclerAdapter.notifyDataSetChanged()
        binding.btnOk.background = ContextCompat.getDrawable(this, R.drawable.bg_round_grey)
        binding.btnOk.isEnabled = false
    }

    /**
     * One-time setup called from onCreate before subscribeLiveData; it ends by firing the first
     * OTP request, so otpRequestModel must already be set.
     */
    private fun initInstance() {

        initRecyclerView()

        binding.progressBar.visibility = View.GONE

        setStatusBarTextColor(w)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
        binding.layoutBack.setOnClickListener(this)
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
        binding.layoutSpecialOne.setOnClickListener(this)
        binding.layoutSpecialTwo.setOnClickListener(this)
        // OK and resend are wired to onClickListener from BaseActivity rather than to this
        // activity, unlike the keypad views above.
        binding.btnOk.setOnClickListener(onClickListener)
        binding.tvOtpResend.setOnClickListener(onClickListener)

        // Clearing the transformation method shows the label as set, without the button's default
        // all-caps transform.
        binding.btnOk.transformationMethod = null
        binding.layoutBack.visibility = View.VISIBLE
        manageLanguage()

        // Marks the OTP flow as active; it is cleared when the profile arrives or the activity is
        // destroyed.
        Singleton.isOtp = true

        viewModel.otpRequestService(this, otpRequestModel)
    }

    private fun initRecyclerView() {
        recyclerAdapter = CreateOtpRecyclerAdapter()
        binding.recyclerOtp.adapter = recyclerAdapter
        binding.recyclerOtp.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Fills every label from the localized strings; the ref line uses the current referenceId,
     * which is still empty on the first call, giving "label : ".
     */
    private fun manageLanguage() {
        binding.tvOtpTitle.text = string(Label.CONFIRMOTP_LABEL_TITLE)
        binding.tvOtpContent.text = string(Label.CONFIRMOTP_LABEL_DESCRIPTION)
        binding.tvOtpRef.text = string(Label.CONFIRMOTP_LABEL_REFCODE) + " : " + referenceId
        binding.tvNoMsg.text = string(Label.CONFIRMOTP_LABEL_NOTRECEIVE)
        binding.tvOtpResend.text = string(Label.CONFIRMOTP_LABEL_RESEND)
        binding.btnOk.text = string(Label.CONFIRMOTP_BUTTON_CONFIRM)
        binding.tvBack.text = string(Label.POPUPACTIVATEHN_LABEL_BACK)
    }



    /**
     * Shows the mismatch state: it disables OK, switches the adapter to error cells, turns the
     * text red, shakes the digit row and vibrates for 500 ms.
     */
    private fun onOtpFail() {


        binding.btnOk.background = ContextCompat.getDrawable(this, R.drawable.bg_round_grey)
        binding.btnOk.isEnabled = false
        recyclerAdapter.isError = true
        recyclerAdapter.notifyDataSetChanged()
        binding.tvOtpContent.text = string(Label.CONFIRMOTP_ERROR_NOTMATCH)
        binding.tvOtpContent.setTextColor(ContextCompat.getColor(this, R.color.colorRed))
        binding.tvOtpRef.setTextColor(ContextCompat.getColor(this, R.color.colorRed))
        val animation = AnimationUtils.loadAnimation(this, R.anim.shaking_view)
        binding.recyclerOtp.startAnimation(animation)



        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect exists only from API 26; older devices use the plain millisecond
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(500);
        }

        // Reset the error state and the entered digits after the error has been shown
        val handler = Handler()
        val runnable = object : Runnable {
            override fun run() {

                binding.tvOtpContent.text = string(Label.CONFIRMOTP_LABEL_DESCRIPTION)
                binding.tvOtpContent.setTextColor(ContextCompat.getColor(this@SettingOtpActivity, R.color.colorBlack))
                binding.tvOtpRef.setTextColor(ContextCompat.getColor(this@SettingOtpActivity, R.color.colorBlack))
                // Both lists are cleared because they may be separate objects if the last change
                // was an added digit.
                otpArray.clear()
                recyclerAdapter.arrayOfOtp.clear()
                recyclerAdapter.isError = false
                recyclerAdapter.notifyDataSetChanged()

            }

        }
        // Handler() binds to the main looper, since observers call this method on the UI thread;
        // the reset runs 2000 ms after the failure.
        handler.postDelayed(runnable, 2000)

    }


    /**
     * Its button dismisses the dialog, sets RESULT_OK with an empty intent and finishes, returning
     * control to the caller.
     */
    private fun showDialog(){
        val titleString = string(Label.POPUPSUCCESSOTPACTIVATE_LABEL_TITLE)
        val btnOkString = string(Label.POPUPSUCCESSOTPACTIVATE_BOTTON_OK)
        val listener = object : DialogOneButtonListener {
            override fun onButtonClick(dialog: AppCompatDialog) {
                dialog.dismiss()
                val intent = Intent()
                setResult(Activity.RESULT_OK , intent)
                finish()
            }

            override fun setBackgroundColor(dialog: AppCompatDialog) {
                dialog.window?.setBackgroundDrawableResource(R.drawable.bg_gradient_primary_blue)
            }
        }


        DialogUtils.showDialogOneButton(this, titleString, btnOkString, listener)

    }


    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this, Observer {
            val statusCode = it.code
            // Only 422 and 410 count as a wrong code; any other error just hides the progress bar.
            if (statusCode == "422" || statusCode == "410") {
               // The OTP_FLUSH message only hides the progress bar and shows no error state.
               if(it.msg=="VALIDATION_ERROR_422_OTP_FLUSH"){
                   binding.progressBar.visibility = View.GONE
               }else{
                   binding.progressBar.visibility = View.GONE
                   // The server message appears briefly, but onOtpFail then replaces it with the
                   // mismatch label.
                   binding.tvOtpContent.text = it.message
                   onOtpFail()
               }


            }
            binding.progressBar.visibility = View.GONE
        })

        // Verification success does not show the dialog; it starts the profile fetch, and the
        // dialog waits for that result.
        viewModel.otpVerifyResponseModel.observe(this, Observer {
            binding.progressBar.visibility = View.VISIBLE
            viewModel.getUserProfileService(this)

        })

        viewModel.otpRequestResponseModel.observe(this, Observer {
            // A response without a refId throws NullPointerException here.
            referenceId = it.refId!!
            otpSendingVerifyModel.refId = it.refId
            // The ref line is rewritten directly because manageLanguage ran before the id was
            // known.
            binding.tvOtpRef.text = string(Label.CONFIRMOTP_LABEL_REFCODE) + " : " + it.refId
        })

        // The profile is cached in Singleton before the success dialog, so later screens can read
        // it.
        viewModel.userProfileResponseModel.observe(this, Observer {
           binding.progressBar.visibility = View.GONE
            Singleton.userProfile = it
            showDialog()
            Singleton.isOtp = false
        })


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this extra, otpRequestModel stays uninitialized, and the request in initInstance
        // throws UninitializedPropertyAccessException.
        if (intent.hasExtra("otpReqModel")) {
            val unwrapped = Parcels.unwrap<OtpRequestModel>(intent.getParcelableExtra("otpReqModel"))
            otpRequestModel = unwrapped
        }
        initInstance()
        subscribeLiveData()
    }

    override fun onClick(view: View?) {
        // layoutSpecialOne has a listener but no branch, so its taps do nothing here.
        when (view!!.id) {
            R.id.layoutBack -> onBackPressed()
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
            R.id.layoutSpecialTwo -> deletePinInArray()
            R.id.tvOtpResend -> viewModel.otpRequestService(this, otpRequestModel)
            R.id.btnOk -> {
                // Digits are concatenated as text in entry order, e.g. [0,4,2,9,1,7] gives
                // "042917", which keeps leading zeros.
                var pin = ""
                otpArray.forEach {
                    pin += it.toString()
                }
                otpSendingVerifyModel.otp = pin
                otpSendingVerifyModel.refId = referenceId
                binding.progressBar.visibility = View.VISIBLE
                viewModel.otpVerifyService(this, otpSendingVerifyModel)
            }
        }
    }

    /**
     * Handles OK and resend through the base class's click hook; the OK branch builds the same PIN
     * as onClick and also sets Singleton.isOtp back to true before verifying.
     */
    override fun onViewClickCheckDouble(view: View?) {
        super.onViewClickCheckDouble(view)
        when (view!!.id) {
            R.id.btnOk -> {
                var pin = ""
                otpArray.forEach {
                    pin += it.toString()
                }
                otpSendingVerifyModel.otp = pin
                otpSendingVerifyModel.refId = referenceId
                binding.progressBar.visibility = View.VISIBLE
                Singleton.isOtp = true
                viewModel.otpVerifyService(this, otpSendingVerifyModel)
            }
            R.id.tvOtpResend -> viewModel.otpRequestService(this, otpRequestModel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Singleton.isOtp = false
    }

    /**
     * Reapplies the status bar, listeners and labels on every resume; manageLanguage now shows
     * referenceId if the request response has already arrived.
     */
    override fun onResume() {
        super.onResume()
        binding.progressBar.visibility = View.GONE
        setStatusBarTextColor(w)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
        binding.layoutBack.setOnClickListener(this)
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
        binding.layoutSpecialOne.setOnClickListener(this)
        binding.layoutSpecialTwo.setOnClickListener(this)
        binding.btnOk.setOnClickListener(onClickListener)
        binding.tvOtpResend.setOnClickListener(onClickListener)

        binding.btnOk.transformationMethod = null
        binding.layoutBack.visibility = View.VISIBLE
        manageLanguage()

    }

    /**
     * Declares no methods.
     */
    interface OtpListener {

    }
}
