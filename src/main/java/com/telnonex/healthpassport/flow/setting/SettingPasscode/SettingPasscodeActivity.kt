/*
 * Collects a six-digit passcode from an on-screen keypad, sends it to the view model for
 * validation, and on success opens SetPassCodeActivity to choose a new one. Digit taps reach
 * addPinToArray through onClick, which appends to passcodeArray and hands the adapter a copy so
 * the indicator row redraws, while deletePinInArray drops the last digit. The OK button is enabled
 * only while six digits are held, and its tap runs checkMatchPasscode. Observers from
 * subscribeLiveData handle the outcome: an error shakes, vibrates and resets the pad after two
 * seconds, and a valid result launches the next screen, whose return finishes this one.
 * Singleton.isChangePin is set true before validation and on destroy, and false once validation
 * succeeds.
 */
package com.telnonex.healthpassport.flow.setting.SettingPasscode

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivitySettingPasscodeBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.pincode.adapter.CreatePinRecyclerAdapter
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.request.PinCreateRequestModel
import com.telnonex.healthpassport.util.Singleton

class SettingPasscodeActivity : BaseActivity<ActivitySettingPasscodeBinding, SettingPasscodeViewModel>(){

    companion object{
        /**
         * Matched in onActivityResult, where any result for this code finishes the activity
         * whatever its resultCode.
         */
        private const val REQUEST_CODE = 6
    }

    override var layoutResource: Int = R.layout.activity_setting_passcode
    override var viewModelClass: Class<SettingPasscodeViewModel> = SettingPasscodeViewModel::class.java

    /**
     * Digits in entry order, never more than six because addPinToArray refuses a seventh.
     */
    internal var passcodeArray = ArrayList<Int>()
    internal lateinit var recyclerAdapter: CreatePinRecyclerAdapter
    private var countWrongTime = 0
    /**
     * A fresh snapshot made on each add, so the adapter does not receive passcodeArray itself on
     * that path.
     */
    private var passcodeArrayTemp = ArrayList<Int>()


    private fun addPinToArray(number: Int) {
        // Taps after the sixth digit are ignored, so the pin length cannot exceed six.
        if (passcodeArray.size == 6) {
            return
        }

        passcodeArray.add(number)
        passcodeArrayTemp = ArrayList(passcodeArray)
        recyclerAdapter.setPasscodeArray(passcodeArrayTemp)
        recyclerAdapter.notifyDataSetChanged()
        // Reaching six digits is the only place that styles and enables OK.
        if (passcodeArray.size == 6){
            binding.btnOk.setBackgroundResource(R.drawable.bg_round_white)
            binding.txtOk.setTextColor(ContextCompat.getColor(this, R.color.colorBluePrimary))
            binding.imgArrow.setColorFilter(ContextCompat.getColor(this,
                    R.color.colorBluePrimary))
            binding.btnOk.isEnabled = true
        }
    }

    private fun checkMatchPasscode(){
        // Guards the call even though OK is only enabled at six digits; for example [0,1,2,3,4,5]
        // joins to "012345", keeping the leading zero because the digits are concatenated as text.
        if (passcodeArray.size == 6){
            // Join the entered digits into the pin string
            var temp = ""
            passcodeArray.forEach {
                temp += it.toString()
            }
            val pinCreateRequestModel = PinCreateRequestModel()
            pinCreateRequestModel.pin = temp
            // The flag is raised before the request and lowered in the success observer.
            Singleton.isChangePin = true
            viewModel.validatePasscodeService(this, pinCreateRequestModel)
        }
    }



    private fun deletePinInArray() {
        if (passcodeArray.isEmpty()) {
            return
        }
        passcodeArray.removeAt(passcodeArray.size - 1)
        // Unlike addPinToArray, this passes the live list rather than a copy.
        recyclerAdapter.setPasscodeArray(passcodeArray)
        recyclerAdapter.notifyDataSetChanged()
        // Any deletion leaves fewer than six digits, so OK is restyled and disabled
        // unconditionally.
        binding.btnOk.setBackgroundResource(R.drawable.bg_button_confirm_appontment)
        binding.txtOk.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        binding.imgArrow.setColorFilter(ContextCompat.getColor(this,
                R.color.colorWhite))
        binding.btnOk.isEnabled = false
    }

    private fun initInstance(){
        setStatusBarTextColor(b)
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.colorBluePrimary)
        // Back, OK and layoutSpecialOne use onClickListener, and back and OK are matched in
        // onViewClickCheckDouble; keypad digits and layoutSpecialTwo go to this activity's
        // onClick.
        binding.butBack.setOnClickListener(onClickListener)
        binding.btnOk.setOnClickListener(onClickListener)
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
        binding.layoutSpecialOne.setOnClickListener(onClickListener)
        binding.layoutSpecialTwo.setOnClickListener(this)
        binding.layoutNormal.visibility = View.VISIBLE
        binding.layoutIncorrect.visibility = View.GONE
        //change color button
        binding.btnOk.setBackgroundResource(R.drawable.bg_button_confirm_appontment)
        binding.txtOk.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        binding.imgArrow.setColorFilter(ContextCompat.getColor(this,
                R.color.colorWhite))
        binding.btnOk.isEnabled = false
        // Must run before any keypad tap, because add and delete use the lateinit recyclerAdapter.
        initRecyclerView()
        manageLanguage()
    }

    private fun initRecyclerView() {
        recyclerAdapter = CreatePinRecyclerAdapter ()
        binding.recyclerPasscode.adapter = recyclerAdapter
        binding.recyclerPasscode.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

    }

    private fun manageLanguage(){
        binding.tvTitle.text = string(Label.CHANGEPASSCODE_LABEL_TITLE)
        binding.tvChangePasscode.text = string(Label.CHANGEPASSCODE_LABEL_DESCRIPTION)
        binding.tvChangePasscodeContent.text = string(Label.CHANGEPASSCODE_LABEL_SUBDESCRIPTION)
        binding.txtOk.text = string(Label.CHANGEPASSCODE_BUTTON_OK)
        binding.tvBack.text = string(Label.CHANGEPASSCODE_LABEL_BACK)
    }

    override fun onViewClickCheckDouble(view: View?) {
        super.onViewClickCheckDouble(view)

        // The !! throws if a null view is delivered.
        when(view!!.id){
            binding.butBack.id ->{
                onBackPressed()
            }
            R.id.btnOk ->{
                checkMatchPasscode()
            }
        }
    }

    private fun subscribeLiveData() {
        // Each error emission is treated as a wrong passcode, whatever the ErrorModel contains.
        viewModel.errorModel.observe(this, androidx.lifecycle.Observer {
            val errorModel = it as ErrorModel
            binding.recyclerPasscode.startAnimation(AnimationUtils.loadAnimation(this , R.anim.shaking_view))
            val v = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // VibrationEffect exists from API 26; older devices use the deprecated duration
            // overload, 500 ms in both cases.
            if (Build.VERSION.SDK_INT >= 26) {
                v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                v.vibrate(500)
            }
            // isError is set so the adapter can draw its error state until the delayed reset
            // clears it.
            recyclerAdapter.isError = true
            recyclerAdapter.notifyDataSetChanged()
            binding.layoutNormal.visibility = View.INVISIBLE
            binding.layoutIncorrect.visibility = View.VISIBLE
            // OK stays disabled while the error message is shown, so the same pin cannot be
            // resubmitted.
            binding.btnOk.isEnabled = false
            binding.tvTitleIncorrect.text = string(Label.VERIFYPASSCODE_ERROR_NOTMATCH)
            // Reset the pad after the error has been shown for a while
            Handler().postDelayed({
                binding.layoutNormal.visibility = View.VISIBLE
                binding.layoutIncorrect.visibility = View.INVISIBLE
                passcodeArray.clear()
                recyclerAdapter.passcodeArray.clear()
                recyclerAdapter.isError = false
                recyclerAdapter.notifyDataSetChanged()
                toPin()

            }, 2000)
        })

        // Any emission counts as a valid passcode; the flag is lowered and the new-passcode screen
        // is started for a result.
        viewModel.validatePasscodeModel.observe(this, androidx.lifecycle.Observer {
            Singleton.isChangePin = false
            val intent = Intent(this@SettingPasscodeActivity, SetPassCodeActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE)

        })
    }

    /**
     * Returns the screen to its empty-pad state: counter zeroed, OK disabled and restyled, texts
     * restored, and both digit lists cleared before the adapter redraws.
     */
    internal fun toPin() {
            countWrongTime = 0
            binding.btnOk.isEnabled = false
            binding.btnOk.setBackgroundResource(R.drawable.bg_button_confirm_appontment)
            binding.txtOk.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
            binding.imgArrow.setColorFilter(ContextCompat.getColor(this,
                    R.color.colorWhite))

            binding.tvChangePasscode.text = string(Label.CHANGEPASSCODE_LABEL_DESCRIPTION)
            binding.tvChangePasscodeContent.text = string(Label.CHANGEPASSCODE_LABEL_SUBDESCRIPTION)
            recyclerAdapter.passcodeArray.clear()
            passcodeArray.clear()
            recyclerAdapter.notifyDataSetChanged()
    }

    /**
     * Finishing here means leaving the new-passcode screen also leaves this one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            finish()
        }
    }



    override fun onClick(v: View?) {
        super.onClick(v)
        // Maps each keypad view to its digit, and layoutSpecialTwo to deleting the last one; the
        // !! throws on a null view.
        when (v!!.id) {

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
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInstance()
        // Observers are registered after initInstance, so recyclerAdapter exists when an error
        // arrives.
        subscribeLiveData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the screen restores the flag to true, also undoing the false set after a
        // successful validation.
        Singleton.isChangePin = true
    }
}
