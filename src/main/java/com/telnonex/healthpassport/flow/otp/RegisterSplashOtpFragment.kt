/*
 * Runs the registration step that sends a one-time code and checks what the user types in.
 * onCreate asks the view model to send a code to the profile email. Digits tapped on the on-screen
 * keypad collect in otpArray, at most six, and the adapter shows them. Confirm joins them into a
 * string and sends it with the refId that the request response stored. The observers handle the
 * results: success opens RegisterSuccessFragment, and a 422 or 410 error runs a timed
 * fail-and-reset sequence. Singleton.isOtp is set while a request or check is pending and cleared
 * on success or onDestroy.
 */
package com.telnonex.healthpassport.flow.otp

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentRegisterOtpBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.otp.adapter.CreateOtpRecyclerAdapter
import com.telnonex.healthpassport.flow.register.RegisterSuccessFragment
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.request.OtpRequestModel
import com.telnonex.healthpassport.network.request.OtpVerifyModel
import com.telnonex.healthpassport.network.response.BaseResponseModel
import com.telnonex.healthpassport.network.response.OtpResponseModel
import com.telnonex.healthpassport.util.Singleton

class RegisterSplashOtpFragment : BaseFragment<FragmentRegisterOtpBinding, OtpViewModel>() {

    override var layoutResource: Int = R.layout.fragment_register_otp
    override var viewModelClass: Class<OtpViewModel> = OtpViewModel::class.java
    /**
     * Digits in the order they were entered, from 0 to 6 entries; onOtpFail clears it after its
     * delay.
     */
    private var otpArray = arrayListOf<Int>()
    /**
     * Copy of otpArray given to the adapter when a digit is added, so the adapter's list is not
     * the list that later taps change.
     */
    private var otpArrayTemp = arrayListOf<Int>()
    /**
     * Carries refId, set by the request observer, and otp, set when Confirm is pressed; both must
     * be present before otpVerifyService is called.
     */
    private var otpSendingVerifyModel = OtpVerifyModel()
    private lateinit var otpRequestModel: OtpRequestModel
    /**
     * Read only by manageLanguage for the first reference label; the request observer later
     * overwrites that label with the returned refId.
     */
    private var referenceId: String = ""
    lateinit var recyclerAdapter: CreateOtpRecyclerAdapter
    var otpChannel = "email"

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.layoutBack -> {
                mActivity.onBackPressed()
            }

            // Reuses the request model built in callOtpService during onCreate, so the lateinit
            // field is already set here. The new refId replaces the old one through the request
            // observer.
            R.id.tvOtpResend -> {
                binding.progressBar.visibility = View.VISIBLE
                viewModel.otpRequestService(mActivity, otpRequestModel)
            }

            R.id.btnOk -> {
                // Concatenation keeps entry order and leading zeros, e.g. [0, 4, 2, 1, 9, 7]
                // becomes "042197".
                var s = ""
                for (i in otpArray) {
                    s += "$i"
                }

                otpSendingVerifyModel.otp = s
                binding.progressBar.visibility = View.VISIBLE

                // Set again because the success observer clears it after each verification.
                Singleton.isOtp = true

                viewModel.otpVerifyService(mActivity, otpSendingVerifyModel)
            }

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
            // Backspace key; layoutSpecialOne has a listener but matches no branch here, so its
            // taps do nothing.
            R.id.layoutSpecialTwo -> deletePinInArray()
        }
    }

    private fun addPinToArray(pin: Int) {

        // A seventh digit is ignored, so at most six are ever stored.
        if (otpArray.size == 6) {
            return
        }

        otpArray.add(pin)
        otpArrayTemp = otpArray.clone() as ArrayList<Int>

        recyclerAdapter.setArrayOfOtp(otpArrayTemp)
        recyclerAdapter.notifyDataSetChanged()

        // Confirm is enabled only at exactly six digits, e.g. after the sixth tap; at any smaller
        // count it stays grey and disabled.
        if (otpArray.size == 6) {
            binding.btnOk.background = ContextCompat.getDrawable(mActivity, R.drawable.bg_round_blue)
            binding.btnOk.isEnabled = true
        } else {
            binding.btnOk.background = ContextCompat.getDrawable(mActivity, R.drawable.bg_round_grey)
            binding.btnOk.isEnabled = false
        }
    }

    private fun deletePinInArray() {

        if (otpArray.isEmpty()) return

        // Removes only the most recent digit.
        otpArray.removeAt(otpArray.size - 1)

        recyclerAdapter.setArrayOfOtp(otpArray)
        recyclerAdapter.notifyDataSetChanged()

        // After any deletion fewer than six digits remain, so Confirm is disabled without checking
        // the count.
        binding.btnOk.background = ContextCompat.getDrawable(mActivity, R.drawable.bg_round_grey)
        binding.btnOk.isEnabled = false
    }


    private fun callOtpService() {

        otpRequestModel = OtpRequestModel()
        otpRequestModel.channel = otpChannel
        // The !! operators throw if the profile or its email is null. The code is sent to the
        // email whatever otpChannel holds.
        otpRequestModel.contactInfo = Singleton.userProfile!!.email!!
        otpRequestModel.fullName =
            Singleton.userProfile!!.firstName + " " + Singleton.userProfile!!.lastName

        viewModel.otpRequestService(mActivity, otpRequestModel)
    }

    private fun initInstance() {

        initRecyclerView()

        binding.progressBar.visibility = View.GONE
        // The status bar uses a white background with text colour set to match.
        setStatusBarTextColor(w)
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)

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
        binding.btnOk.setOnClickListener(this)
        binding.tvOtpResend.setOnClickListener(this)

        // Clears the button's text transformation, such as forced capitals, so the label shows as
        // given by manageLanguage.
        binding.btnOk.transformationMethod = null

        manageLanguage()
    }

    private fun initRecyclerView() {
        recyclerAdapter = CreateOtpRecyclerAdapter()
        binding.recyclerOtp.adapter = recyclerAdapter
        // Lays the digit cells out in one horizontal row.
        binding.recyclerOtp.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun manageLanguage() {
        binding.tvOtpTitle.text = string(Label.CONFIRMOTP_LABEL_TITLE)
        binding.tvOtpContent.text = string(Label.CONFIRMOTP_LABEL_DESCRIPTION)
        binding.tvOtpRef.text = "${string(Label.CONFIRMOTP_LABEL_REFCODE)} : ${referenceId}"
        binding.tvNoMsg.text = string(Label.CONFIRMOTP_LABEL_NOTRECEIVE)
        binding.tvOtpResend.text = string(Label.CONFIRMOTP_LABEL_RESEND)
        binding.btnOk.text = string(Label.CONFIRMOTP_BUTTON_CONFIRM)
    }

    private fun subscribeLiveData() {

        viewModel.errorModel.observe(this, {
            val errorModel = it as ErrorModel
            // Only 422 and 410 errors change the screen; the flush message returns early, before
            // the fail sequence runs.
            if (errorModel.code == "422" || errorModel.code == "410") {

                if (errorModel.msg == "VALIDATION_ERROR_422_OTP_FLUSH") {
                    binding.progressBar.visibility = View.GONE
                    return@observe
                }

                binding.progressBar.visibility = View.GONE
                // Shows the server message in place of the description until the delayed reset
                // restores it.
                binding.tvOtpContent.text = errorModel.message
                onOtpFail()
            }

            // Runs for every other error code too, so the spinner is always hidden.
            binding.progressBar.visibility = View.GONE
        })

        viewModel.otpVerifyResponseModel.observe(this, {
            val verifyResponse = it as BaseResponseModel

            Singleton.isOtp = false
            binding.progressBar.visibility = View.GONE
            // Success clears the pending flag before leaving for the success screen.
            replaceFragmentWithAnimation(R.id.contentContainer, RegisterSuccessFragment.newInstance())
        })

        viewModel.otpRequestResponseModel.observe(this, {
            val requestOtpModel = it as OtpResponseModel
            binding.progressBar.visibility = View.GONE
            // Later verifications use this refId, so after a resend the newest code's reference is
            // the one checked.
            otpSendingVerifyModel.refId = requestOtpModel.refId
            binding.tvOtpRef.text = "${string(Label.CONFIRMOTP_LABEL_REFCODE)} : ${requestOtpModel.refId}"
        })
    }

    private fun onOtpFail() {

        // The error flag lets the adapter draw the cells in an error style until the reset clears
        // it.
        recyclerAdapter.isError = true
        recyclerAdapter.notifyDataSetChanged()

        binding.tvOtpContent.setTextColor(ContextCompat.getColor(mActivity, R.color.colorRed))
        binding.tvOtpRef.setTextColor(ContextCompat.getColor(mActivity, R.color.colorRed))
        binding.recyclerOtp.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.shaking_view))

        // Confirm stays disabled after the reset; it becomes enabled again only when addPinToArray
        // reaches six digits.
        binding.btnOk.background = ContextCompat.getDrawable(mActivity, R.drawable.bg_button_confirm_appontment)
        binding.btnOk.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
        binding.btnOk.isEnabled = false

        val vibrator = mActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect needs API 26; older devices use the plain 500 ms vibrate call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(500)
        }

        // Reset the error state and the entered digits after a short delay
        Handler().postDelayed({

            binding.tvOtpContent.text = string(Label.CONFIRMOTP_LABEL_DESCRIPTION)
            binding.tvOtpContent.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBlack))
            binding.tvOtpRef.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBlack))

            otpArray.clear()

            // Also cleared here because the adapter may hold the clone made in addPinToArray,
            // which clearing otpArray does not empty.
            recyclerAdapter.arrayOfOtp.clear()
            recyclerAdapter.isError = false
            recyclerAdapter.notifyDataSetChanged()


        }, 2000)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The code is requested once per fragment creation, before the view exists; observers are
        // registered later in onViewCreated.
        Singleton.isOtp = true
        callOtpService()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be ready before subscribeLiveData, since every observer writes to
        // binding views.
        initInstance()
        subscribeLiveData()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard(this)
        // Hides any spinner left visible when the fragment returns to the foreground.
        binding.progressBar.visibility = View.GONE
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the pending flag even when no verification succeeded.
        Singleton.isOtp = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance() = RegisterSplashOtpFragment().apply {
            // The arguments bundle is empty; the fragment reads all its inputs from Singleton.
            arguments = Bundle().apply {

            }
        }
    }
}
