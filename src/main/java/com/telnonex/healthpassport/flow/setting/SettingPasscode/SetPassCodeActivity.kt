/*
 * Runs a two-step, six-digit PIN setup screen: the user types a new PIN on an on-screen keypad,
 * presses OK, then types it again to confirm. Digit and delete taps arrive through onClick and
 * change passcodeArrayNew or passcodeArrayConf, depending on the isNewCode and isConfirmCode
 * flags. The recycler adapter is refreshed after every change so it reflects the current entry. OK
 * taps reach checkMatchPasscode, which either moves to the confirm step or compares the two
 * entries. A match is joined into a string and sent through the view model, whose LiveData then
 * shows a success fragment or, on error, restarts at the new-PIN step.
 */
package com.telnonex.healthpassport.flow.setting.SettingPasscode

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivitySetPassCodeBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.setting.SettingPasscode.adapter.SettingPinRecyclerAdapter
import com.telnonex.healthpassport.flow.setting.SettingPasscode.model.ResponsePassode
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.request.PinCreateRequestModel

class SetPassCodeActivity : BaseActivity<ActivitySetPassCodeBinding, SetPassCodeViewModel>() {
    override var layoutResource = R.layout.activity_set_pass_code
    override var viewModelClass: Class<SetPassCodeViewModel> = SetPassCodeViewModel::class.java

    /**
     * Digits of the first entry in tap order; addPinToArray never lets it grow past six.
     */
    var passcodeArrayNew = arrayListOf<Int>()
    /**
     * Fresh copy of passcodeArrayNew made after each new-PIN digit and handed to the adapter.
     */
    private var passcodeArrayNewTemp = arrayListOf<Int>()
    var passcodeArrayConf = arrayListOf<Int>()
    /**
     * Copy of the confirmation digits taken after each confirm-step digit; checkMatchPasscode
     * compares passcodeArrayNew against this copy, not against passcodeArrayConf.
     */
    private var passcodeArrayConfTemp = arrayListOf<Int>()
    /**
     * Set once OK is pressed with six new digits. The pair (isNewCode, isConfirmCode) is (true,
     * false) while entering and (false, true) while confirming.
     */
    var isConfirmCode: Boolean = false
    var isNewCode: Boolean = true
    lateinit var recyclerAdapter: SettingPinRecyclerAdapter
    /**
     * Consecutive confirmation mismatches. It is reset on a match and in toNewPin, and reaching 3
     * restarts the whole flow.
     */
    private var countWrongTime = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.initInstance()
        this.subscribeLiveData()
    }
    /**
     * Back, OK and layoutSpecialOne are registered with onClickListener, so their taps arrive
     * here; layoutSpecialOne has no branch and does nothing. A null view makes v!! throw.
     */
    override fun onViewClickCheckDouble(v: View?) {
        super.onViewClickCheckDouble(v)
        when (v!!.id) {
            binding.butBack.id -> onBackPressed()
            R.id.btnOk -> this.checkMatchPasscode()
        }
    }

    /**
     * Keypad keys registered with setOnClickListener(this) arrive here; each digit view maps to
     * its number and layoutSpecialTwo deletes the last digit.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.tvZero -> this.addPinToArray(0)
            R.id.tvOne -> this.addPinToArray(1)
            R.id.tvTwo -> this.addPinToArray(2)
            R.id.tvThree -> this.addPinToArray(3)
            R.id.tvFour -> this.addPinToArray(4)
            R.id.tvFive -> this.addPinToArray(5)
            R.id.tvSix -> this.addPinToArray(6)
            R.id.tvSeven -> this.addPinToArray(7)
            R.id.tvEight -> this.addPinToArray(8)
            R.id.tvNine -> this.addPinToArray(9)
            R.id.layoutSpecialTwo -> this.deletePinInArray()
        }
    }

    /**
     * OK starts disabled with the inactive background; addPinToArray enables it once six digits
     * are entered.
     */
    private fun initInstance() {
        binding.progressBar.visibility = View.GONE
        statusBarTextColor = b
        window.statusBarColor =
            ContextCompat.getColor(this, R.color.colorWhite)
        binding.progressBar.visibility = View.GONE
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
        binding.btnOk.setBackgroundResource(R.drawable.bg_button_confirm_appontment)
        binding.txtOk.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        binding.btnOk.isEnabled = false
        binding.imgArrow.setColorFilter(
            ContextCompat.getColor(
                this, R.color.colorWhite
            )
        )
        // Must run before anything else touches recyclerAdapter, since it is lateinit and the
        // adapter is created in initRecyclerView.
        this.initRecyclerView()
        this.manageLanguage()
    }

    private fun initRecyclerView() {
        recyclerAdapter = SettingPinRecyclerAdapter()
        binding.recyclerPasscode.adapter = recyclerAdapter
        // A horizontal, non-reversed list, so one adapter item per entered digit position runs
        // left to right.
        binding.recyclerPasscode.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Called only after recyclerAdapter is assigned above; toNewPin clears the adapter's list,
        // and reading an unassigned lateinit property throws.
        toNewPin()
    }

    private fun manageLanguage() {
        binding.tvChangePasscode.text = string(Label.CREATENEWPASSCODE_LABEL_DESCRIPTION)
        binding.tvChangePasscodeContent.text = string(Label.CREATENEWPASSCODE_LABEL_SUBDESCRIPTION)
        binding.txtOk.text = string(Label.CHANGEPASSCODE_BUTTON_OK)
        binding.tvBack.text = string(Label.CHANGEPASSCODE_LABEL_BACK)
        binding.tvTitle.text = string(Label.CREATENEWPASSCODE_LABEL_TITLE)
    }

    private fun subscribeLiveData() {
        // Any service error hides the progress bar, wipes both entries and the adapter state, and
        // returns to the new-PIN step, so the user must type and confirm again.
        viewModel.errorModel.observe(this, Observer<ErrorModel> {
            binding.progressBar.visibility = View.GONE
            binding.layoutNormal.visibility = View.VISIBLE
            binding.layoutIncorrect.visibility = View.INVISIBLE
            passcodeArrayConf.clear()
            passcodeArrayNew.clear()
            recyclerAdapter.passcodeArray.clear()
            recyclerAdapter.isError = false
            recyclerAdapter.notifyDataSetChanged()
            isNewCode = true
            isConfirmCode = false
            toNewPin()
        })
        // On success the success fragment, with an empty argument bundle, replaces whatever is in
        // rootContainer.
        viewModel.passCodeResponseModel.observe(this, Observer<ResponsePassode> {
            binding.progressBar.visibility = View.GONE
            val fragment: Fragment = ChangePinSuccessFragment()
            fragment.arguments = Bundle()
            replaceFragment(this, R.id.rootContainer, fragment)
        })
    }

    /**
     * Appends one digit to the entry for the current step. Example: after taps 1,2,3,4,5,6 the
     * size reaches 6, so OK gets the bg_round_blue background and is enabled; a seventh tap
     * returns early and changes nothing.
     */
    private fun addPinToArray(value: Int) {
        if (isNewCode) {
            if (passcodeArrayNew.size == 6) {
                return
            } else {
                passcodeArrayNew.add(value)
                // A new copy is made on every tap, so the adapter holds a list separate from
                // passcodeArrayNew.
                this.passcodeArrayNewTemp = ArrayList(this.passcodeArrayNew)
                recyclerAdapter.setPasscodeArray(this.passcodeArrayNewTemp)
                recyclerAdapter.notifyDataSetChanged()
                if (passcodeArrayNew.size == 6) {
                    binding.btnOk.setBackgroundResource(R.drawable.bg_round_blue)
                    binding.txtOk.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                    binding.btnOk.isEnabled = true
                    binding.imgArrow.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.colorWhite
                        )
                    )
                }
            }
        } else {
            // This branch runs whenever isNewCode is false, which is the confirm step.
            if (passcodeArrayConf.size == 6) {
                return
            } else {
                passcodeArrayConf.add(value)
                // This snapshot is what checkMatchPasscode compares against the new PIN.
                this.passcodeArrayConfTemp = ArrayList(this.passcodeArrayConf)
                recyclerAdapter.setPasscodeArray(this.passcodeArrayConf)
                recyclerAdapter.notifyDataSetChanged()
                if (passcodeArrayConf.size == 6) {
                    binding.btnOk.setBackgroundResource(R.drawable.bg_round_blue)
                    binding.txtOk.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                    binding.btnOk.isEnabled = true
                    binding.imgArrow.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.colorWhite
                        )
                    )
                }
            }
        }
    }

    /**
     * Handles OK. In the new step it advances to confirmation; in the confirm step it either
     * submits the PIN or counts a mismatch.
     */
    private fun checkMatchPasscode() {
        if (isNewCode) {
            // With fewer than six digits, OK in the new step does nothing.
            if (passcodeArrayNew.size == 6) {
                this.isConfirmCode = true
                binding.layoutNormal.visibility = View.VISIBLE
                binding.layoutIncorrect.visibility = View.INVISIBLE
                this.passcodeArrayConf.clear()
                recyclerAdapter.passcodeArray.clear()
                recyclerAdapter.isError = false
                recyclerAdapter.notifyDataSetChanged()
                isNewCode = false
                toConfirmPin()
            }
        } else {
            if (isConfirmCode) {
                // ArrayList equality compares element by element in order, so [1,2,3,4,5,6]
                // against [1,2,3,4,6,5] is a mismatch.
                if (passcodeArrayNew == passcodeArrayConfTemp) {
                    binding.layoutNormal.visibility = View.VISIBLE
                    binding.layoutIncorrect.visibility = View.INVISIBLE
                    countWrongTime = 0
                    // Digits are concatenated in order into a string, so [0,1,2,3,4,5] becomes
                    // "012345" and the leading zero is kept.
                    var pincode: String = ""
                    for (i in passcodeArrayNew) {
                        pincode += i
                    }
                    var passRequest = PinCreateRequestModel()
                    passRequest.pin = pincode
                    // The progress bar stays visible until one of the observers in
                    // subscribeLiveData hides it.
                    binding.progressBar.visibility = View.VISIBLE
                    viewModel.callServiceSetPassCode(this, passRequest)
                } else {
                    // Mismatch path: OK is disabled at once so it cannot be pressed again while
                    // the error is shown.
                    countWrongTime += 1
                    binding.txtOk.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorWhite
                        )
                    )
                    binding.btnOk.setBackgroundResource(R.drawable.bg_button_confirm_appontment)
                    binding.btnOk.isEnabled = false

                    // The shake animation and a 500 ms vibration signal the mismatch.
                    binding.recyclerPasscode.startAnimation(
                        AnimationUtils.loadAnimation(
                            this,
                            R.anim.shaking_view
                        )
                    );
                    val v: Vibrator =
                        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    // VibrationEffect exists only from API 26; older devices use the plain
                    // duration overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        v.vibrate(500)
                    }
                    // The adapter is flagged as in error and redrawn, and the error layout
                    // replaces the normal one until the delayed reset below.
                    recyclerAdapter.isError = true
                    recyclerAdapter.notifyDataSetChanged()
                    binding.layoutNormal.visibility = View.INVISIBLE
                    binding.layoutIncorrect.visibility = View.VISIBLE

                    binding.tvTitleIncorrect.text = string(Label.VERIFYPASSCODE_ERROR_NOTMATCH)
                    // Example: the first two mismatches take the else branch; on the third,
                    // countWrongTime reaches 3 and the message switches to the WRONG label.
                    if (countWrongTime >= 3) {
                        // Too many mismatches: start over with a new passcode
                        binding.tvTitleIncorrect.text = string(Label.VERIFYPASSCODE_ERROR_WRONG)
                        // After 2000 ms on the current thread's looper, everything is cleared and
                        // the flow returns to the new-PIN step through toNewPin, which also resets
                        // the counter.
                        Handler().postDelayed({
                            binding.layoutNormal.visibility = View.VISIBLE
                            binding.layoutIncorrect.visibility = View.INVISIBLE
                            this.passcodeArrayConf.clear()
                            this.passcodeArrayNew.clear()
                            recyclerAdapter.passcodeArray.clear()
                            recyclerAdapter.isError = false
                            recyclerAdapter.notifyDataSetChanged()
                            isNewCode = true
                            isConfirmCode = false
                            toNewPin()
                        }, 2000)
                    } else {
                        // For fewer than three mismatches, only the confirmation entry is cleared
                        // after 2000 ms. The new PIN is kept, so the user retries only the
                        // confirmation.
                        Handler().postDelayed({
                            binding.btnOk.setBackgroundResource(R.drawable.bg_button_confirm_appontment)
                            binding.txtOk.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.colorWhite
                                )
                            )
                            binding.imgArrow.setColorFilter(
                                ContextCompat.getColor(
                                    this,
                                    R.color.colorWhite
                                )
                            )
                            binding.btnOk.isEnabled = false
                            binding.layoutNormal.visibility = View.VISIBLE
                            binding.layoutIncorrect.visibility = View.INVISIBLE
                            this.passcodeArrayConf.clear()
                            recyclerAdapter.passcodeArray.clear()
                            recyclerAdapter.isError = false
                            recyclerAdapter.notifyDataSetChanged()
                        }, 2000)
                    }
                }
            }
        }
    }

    /**
     * Removes the last digit of the current step's entry and ignores taps on an empty entry. After
     * any deletion the entry is below six digits, so OK is disabled again.
     */
    private fun deletePinInArray() {
        if (isNewCode) {
            if (passcodeArrayNew.isEmpty()) {
                return
            } else {
                passcodeArrayNew.removeAt(passcodeArrayNew.size - 1)
                recyclerAdapter.setPasscodeArray(passcodeArrayNew)
                recyclerAdapter.notifyDataSetChanged()
                binding.btnOk.setBackgroundResource(R.drawable.bg_button_confirm_appontment)
                binding.txtOk.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                binding.btnOk.isEnabled = false
            }
        } else {
            // Deletion in the second step also requires isConfirmCode, not just isNewCode being
            // false.
            if (isConfirmCode) {
                if (passcodeArrayConf.isEmpty()) {
                    return
                } else {
                    passcodeArrayConf.removeAt(passcodeArrayConf.size - 1)
                    recyclerAdapter.setPasscodeArray(passcodeArrayConf)
                    recyclerAdapter.notifyDataSetChanged()
                    binding.btnOk.setBackgroundResource(R.drawable.bg_button_confirm_appontment)
                    binding.txtOk.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                    binding.btnOk.isEnabled = false
                }
            }
        }
    }

    /**
     * Switches the labels and OK state to the confirm step and empties the adapter's list.
     * passcodeArrayNew is left intact for the comparison in checkMatchPasscode.
     */
    private fun toConfirmPin() {
        binding.btnOk.setBackgroundResource(R.drawable.bg_button_confirm_appontment)
        binding.txtOk.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        binding.imgArrow.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.colorWhite
            )
        )
        binding.btnOk.isEnabled = false
        binding.tvTitle.text = string(Label.CONFIRMPASSCODE_LABEL_TITLE)
        binding.tvChangePasscode.text = string(Label.CONFIRMPASSCODE_LABEL_DESCRIPTION)
        binding.tvChangePasscodeContent.text = string(Label.CONFIRMPASSCODE_LABEL_SUBDESCRIPTION)
        recyclerAdapter.passcodeArray.clear()
        recyclerAdapter.notifyDataSetChanged()
    }

    /**
     * Full reset to the first step: it clears both entries and the adapter list, zeroes the
     * mismatch counter, restores the create-passcode labels and disables OK. It runs at start-up,
     * after a service error and after three mismatches.
     */
    fun toNewPin() {
        countWrongTime = 0
        binding.btnOk.isEnabled = false
        binding.tvTitle.text = string(Label.CREATENEWPASSCODE_LABEL_TITLE)
        binding.tvChangePasscode.text = string(Label.CREATENEWPASSCODE_LABEL_DESCRIPTION)
        binding.tvChangePasscodeContent.text = string(Label.CREATENEWPASSCODE_LABEL_SUBDESCRIPTION)
        recyclerAdapter.passcodeArray.clear()
        passcodeArrayConf.clear()
        passcodeArrayNew.clear()
        recyclerAdapter.notifyDataSetChanged()
        binding.btnOk.setBackgroundResource(R.drawable.bg_button_confirm_appontment)
        binding.txtOk.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        binding.btnOk.isEnabled = false
        binding.imgArrow.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.colorWhite
            )
        )
    }


}
