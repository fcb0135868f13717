/*
 * A registration screen where the user types a six-digit OTP on an on-screen keypad and sends it
 * for verification. Each digit tap is added to otpArray and copied into the recycler adapter. Six
 * digits enable the confirm button, which joins them into a string and calls the view model.
 * LiveData observers then react: error codes 422 or 410 show a shake-and-vibrate failure that
 * clears itself after two seconds, a verify response moves on to RegisterSuccessFragment, and a
 * resend response replaces the reference id used by later verifies.
 */
package com.telnonex.healthpassport.flow.otp

import android.content.Context.VIBRATOR_SERVICE
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentRegisterOtpBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.otp.adapter.CreateOtpRecyclerAdapter
import com.telnonex.healthpassport.flow.register.RegisterSuccessFragment
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.request.OtpRequestModel
import com.telnonex.healthpassport.network.request.OtpVerifyModel
import com.telnonex.healthpassport.util.Singleton

class RegisterOtpFragment : BaseFragment<FragmentRegisterOtpBinding, OtpViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(refId : String, otpReqModel : OtpRequestModel): RegisterOtpFragment {
            val fragment = RegisterOtpFragment()
            val args = Bundle()

            fragment.referenceId = refId
            fragment.otpRequestModel = otpReqModel
            // Copies the initial reference into the verify model, so a confirm sent before any
            // resend carries this id.
            fragment.otpSendingVerifyModel.refId = fragment.referenceId

            fragment.arguments = args
            return fragment
        }
    }


    lateinit var recyclerAdapter : CreateOtpRecyclerAdapter
    private lateinit var otpRequestModel : OtpRequestModel

    /**
     * Digits in the order they were typed, never more than six because addPinToArray stops at that
     * size.
     */
    private var otpArray = ArrayList<Int>()
    /**
     * Copy of otpArray handed to the adapter after each added digit, so the adapter works on its
     * own list.
     */
    private var otpArrayTemp = ArrayList<Int>()
    /**
     * Its refId is set in newInstance and on each resend response; its otp is filled only when
     * confirm is pressed.
     */
    private var otpSendingVerifyModel = OtpVerifyModel(null, null, 3)

    /**
     * Shown next to the reference label by manageLanguage; resends update the label but not this
     * field.
     */
    private var referenceId = ""

    override var layoutResource: Int = R.layout.fragment_register_otp

    override var viewModelClass: Class<OtpViewModel> = OtpViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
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
        initInstance()
        subscribeLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard(this)
        // Hides any spinner still showing when the screen comes back to the foreground.
        binding.progressBar.visibility = GONE
    }

    override fun onClick(view: View?) {
        // The non-null assertion throws if a click arrives with no view.
        when (view!!.id) {
            R.id.layoutBack -> {
                mActivity.onBackPressed()
            }

            R.id.tvOne -> {
                addPinToArray(1)
            }
            R.id.tvTwo -> {
                addPinToArray(2)
            }
            R.id.tvThree -> {
                addPinToArray(3)
            }
            R.id.tvFour -> {
                addPinToArray(4)
            }
            R.id.tvFive -> {
                addPinToArray(5)
            }
            R.id.tvSix -> {
                addPinToArray(6)
            }
            R.id.tvSeven -> {
                addPinToArray(7)
            }
            R.id.tvEight -> {
                addPinToArray(8)
            }
            R.id.tvNine -> {
                addPinToArray(9)
            }
            R.id.tvZero -> {
                addPinToArray(0)
            }
            R.id.layoutSpecialTwo -> {
                deletePinInArray()
            }
            R.id.tvOtpResend ->{
                // Needs otpRequestModel, which only newInstance sets; the new reference arrives
                // through the otpRequestResponseModel observer.
                viewModel.otpRequestService(mActivity, otpRequestModel)

            }
            R.id.btnOk -> {
                // Digits are joined as text, so leading zeros are kept: [0,4,2,9,1,7] becomes
                // "042917".
                var tempPin = ""
                for (item in otpArray) {
                    tempPin += item.toString()
                }

                // Ready for sending verify
                otpSendingVerifyModel.otp = tempPin

                binding.progressBar.visibility = VISIBLE
                // Set before the verify call and cleared again in the verify-response observer.
                Singleton.isOtp = true
                viewModel.otpVerifyService(mActivity, otpSendingVerifyModel)
            }
        }
    }

    /**
     * Ignores any digit once six are held, then refreshes the adapter and button: after the fifth
     * digit the button stays grey and disabled, after the sixth it turns blue and enabled.
     */
    private fun addPinToArray(pin: Int) {
        if (otpArray.size == 6){
            return
        }
        otpArray.add(pin)

        otpArrayTemp = otpArray.clone() as ArrayList<Int>
        recyclerAdapter.setArrayOfOtp(otpArrayTemp)
        recyclerAdapter.notifyDataSetChanged()

        if (otpArray.size == 6) {
            binding.btnOk.background = ContextCompat.getDrawable(
                mActivity,
                R.drawable.bg_round_blue
            )
            binding.btnOk.isEnabled = true
        } else {
            binding.btnOk.background =
                ContextCompat.getDrawable(mActivity, R.drawable.bg_round_grey)
            binding.btnOk.isEnabled = false
        }
    }

    /**
     * Any removal leaves fewer than six digits, so the button is disabled without checking the
     * count; an empty list returns early.
     */
    private fun deletePinInArray(){
        if (otpArray.isEmpty()){
            return
        }
        otpArray.removeAt(otpArray.size-1)
        // Passes otpArray itself rather than a copy, so until the next added digit the adapter and
        // the fragment share one list.
        recyclerAdapter.setArrayOfOtp(otpArray)
        recyclerAdapter.notifyDataSetChanged()

        binding.btnOk.background = ContextCompat.getDrawable(mActivity, R.drawable.bg_round_grey)
        binding.btnOk.isEnabled = false
    }

    private fun initInstance(){
        // The adapter must exist before any click, because every digit handler calls into it.
        initRecyclerView()

        binding.progressBar.visibility = GONE

        setStatusBarTextColor(getW())
        // Throws if the fragment is not attached to an activity.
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

        // Removing the transformation shows the label exactly as set, for example not forced to
        // capitals by a theme.
        binding.btnOk.transformationMethod = null

        manageLanguage()
    }

    private fun initRecyclerView(){
        recyclerAdapter = CreateOtpRecyclerAdapter()
        binding.recyclerOtp.adapter = recyclerAdapter
        // Horizontal layout, so the digit slots sit in one row.
        val layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerOtp.layoutManager = layoutManager
    }

    private fun manageLanguage(){
        binding.tvOtpTitle.text = string(Label.CONFIRMOTP_LABEL_TITLE)
        binding.tvOtpContent.text = string(Label.CONFIRMOTP_LABEL_DESCRIPTION)
        // Uses the id from newInstance; the resend observer later rewrites this label with the
        // newer id.
        binding.tvOtpRef.text = "${string(Label.CONFIRMOTP_LABEL_REFCODE)} : $referenceId"
        binding.tvNoMsg.text = string(Label.CONFIRMOTP_LABEL_NOTRECEIVE)
        binding.tvOtpResend.text = string(Label.CONFIRMOTP_LABEL_RESEND)
        binding.btnOk.text = string(Label.CONFIRMOTP_BUTTON_CONFIRM)
    }

    /**
     * Shows the failure state: error flag on the adapter, red text, a shake animation, a disabled
     * button and a 500 ms vibration.
     */
    private fun onOtpFail(){
        recyclerAdapter.isError = true
        recyclerAdapter.notifyDataSetChanged()

        binding.tvOtpContent.text = string(Label.CONFIRMOTP_ERROR_NOTMATCH)
        binding.tvOtpContent.setTextColor(ContextCompat.getColor(mActivity,R.color.colorRed))
        binding.tvOtpRef.setTextColor(ContextCompat.getColor(mActivity,R.color.colorRed))
        binding.recyclerOtp.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.shaking_view))

        binding.btnOk.background = ContextCompat.getDrawable(mActivity, R.drawable.bg_round_grey)
        binding.btnOk.isEnabled = false

        val vibrator : Vibrator = mActivity.getSystemService(VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect exists only from API 26; older devices use the plain duration overload.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(500)
        }

        // Reset the error state and the entered pin after a short delay
        Handler().postDelayed({
            // Two seconds later the black text and the default description come back.
            binding.tvOtpContent.text = string(Label.CONFIRMOTP_LABEL_DESCRIPTION)
            binding.tvOtpContent.setTextColor(ContextCompat.getColor(mActivity,R.color.colorBlack))
            binding.tvOtpRef.setTextColor(ContextCompat.getColor(mActivity,R.color.colorBlack))

            // Clearing the digits means the user must enter all six again, so the button stays
            // disabled until then.
            otpArray.clear()

            // Clears the adapter's list, which may be the same list as otpArray if a digit was
            // deleted before the failure.
            recyclerAdapter.arrayOfOtp.clear()
            recyclerAdapter.isError = false
            recyclerAdapter.notifyDataSetChanged()
        }, 2000)
    }

    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this, Observer {
            val errorModel = it

            // Codes are compared as strings. Either code with the flush message only hides the
            // spinner, the same as any other code.
            if ((errorModel.code == "422" )|| (errorModel.code == "410")){
                if (errorModel.msg == "VALIDATION_ERROR_422_OTP_FLUSH"){
                    binding.progressBar.visibility = GONE
                } else{
                    binding.progressBar.visibility = GONE
                    binding.tvOtpContent.text = errorModel.message
                    onOtpFail()
                }
            }

            // Runs for every error, so the spinner never stays visible after an error response.
            binding.progressBar.visibility = GONE
        })
        viewModel.otpVerifyResponseModel.observe(this, androidx.lifecycle.Observer {
            binding.progressBar.visibility = GONE
            Singleton.isOtp = false

            // A verify response is enough to move on; the observer does not look at what the
            // response contains.
            replaceFragmentWithAnimation(
                    R.id.contentContainer,
                    RegisterSuccessFragment.newInstance()
            )

        })
        viewModel.otpRequestResponseModel.observe(this, androidx.lifecycle.Observer {
            val todoResponse = it
            // Later confirms send the new reference, and the visible label is rewritten to match.
            otpSendingVerifyModel.refId = todoResponse.refId
            binding.tvOtpRef.text = "${string(Label.CONFIRMOTP_LABEL_REFCODE)} : ${todoResponse.refId}"
        })
    }
}
