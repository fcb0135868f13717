/*
 * Runs a two-step six-digit PIN setup screen. Keypad taps first fill one list and then a
 * confirmation list, and the shared isCreate flag decides which list taps, deletes and the OK
 * button act on. A matching confirmation is joined into a string and sent through the view model.
 * The LiveData observers then chain a profile fetch, a fingerprint check that may show an
 * allow/deny dialog, a settings save, and finally navigation chosen by the user's first role. A
 * mismatch shakes the view, vibrates and counts the miss; after two seconds it either clears only
 * the confirmation or, from the third miss on, restarts creation.
 */
package com.telnonex.healthpassport.flow.pincode

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentCreatePinBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.MainActivity
import com.telnonex.healthpassport.flow.pincode.adapter.CreatePinRecyclerAdapter
import com.telnonex.healthpassport.flow.setting.changepassword.ChangePasswordActivity
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.request.PinCreateRequestModel
import com.telnonex.healthpassport.network.request.SettingModel
import com.telnonex.healthpassport.util.Contextor
import com.telnonex.healthpassport.util.DialogUtils
import com.telnonex.healthpassport.util.Singleton

class CreatePinFragment : BaseFragment<FragmentCreatePinBinding, CreatePinViewModel>() {
    override var layoutResource = R.layout.fragment_create_pin
    override var viewModelClass = CreatePinViewModel::class.java
    /**
     * Assigned in initRecyclerView, which runs from onViewCreated. Fragments reach onViewCreated
     * before onResume, so the adapter exists by the time onResume calls toCreatePin.
     */
    lateinit var recyclerAdapter: CreatePinRecyclerAdapter
    /**
     * Digits of the first entry, at most six. It is kept through the confirmation step so it can
     * be compared.
     */
    var passcodeArray = ArrayList<Int>()
    /**
     * A fresh copy of passcodeArray is handed to the adapter. When toConfirmPin clears
     * recyclerAdapter.passcodeArray, passcodeArray itself keeps the digits that the confirmation
     * is compared against.
     */
    private var passcodeArrayTemp = ArrayList<Int>()
    /**
     * Digits of the confirmation entry, at most six. It is filled only while isCreate is false.
     */
    var passcodeArrayConf = ArrayList<Int>()
    /**
     * A copy of passcodeArrayConf, rebuilt after each add and delete.
     */
    private var passcodeArrayConfTemp = ArrayList<Int>()
    /**
     * True while the first PIN is entered. The first OK press sets it false. A third mismatch, or
     * any onResume, sets it back to true.
     */
    var isCreate = true
    /**
     * Mismatches counted during confirmation. It is reset to 0 on a match and in toCreatePin.
     */
    private var countWrongTime = 0
    /**
     * One settings object reused by both dialog buttons and the no-fingerprint path. Each path
     * overwrites notification, touchId, language and otpChannel before sending it.
     */
    private var settingModel =
        SettingModel()

    /**
     * Appends one digit to whichever list isCreate selects and refreshes the indicator row. With
     * five digits entered, the sixth tap enables OK; a seventh tap returns early and changes
     * nothing.
     */
    private fun addPinToArray(content: Int) {
        if (isCreate) {
            if (passcodeArray.size == 6) {
                return
            }
            passcodeArray.add(content)
            // A new copy is made on every add, so the adapter gets a snapshot of the list rather
            // than passcodeArray itself.
            passcodeArrayTemp = ArrayList(passcodeArray)
            recyclerAdapter.setPasscodeArray(passcodeArrayTemp)
            recyclerAdapter.notifyDataSetChanged()
            // OK turns active only at exactly six digits. deletePinInArray disables it again as
            // soon as a digit is removed.
            if (passcodeArray.size == 6) {
                binding.apply {
                    btnOk.setBackgroundResource(R.drawable.bg_round_white)
                    btnOk.setTextColor(ContextCompat.getColor(mActivity!!, R.color.colorBluePrimary))
                    btnOk.isEnabled = true
                }
            }
        } else {
            if (passcodeArrayConf.size == 6) {
                return
            }
            passcodeArrayConf.add(content)
            passcodeArrayConfTemp = ArrayList(passcodeArrayConf)
            recyclerAdapter.setPasscodeArray(passcodeArrayConf)
            recyclerAdapter.notifyDataSetChanged()
            if (passcodeArrayConf.size == 6) {
                binding.apply {
                    btnOk.setBackgroundResource(R.drawable.bg_round_white)
                    btnOk.setTextColor(ContextCompat.getColor(mActivity!!, R.color.colorBluePrimary))
                    btnOk.isEnabled = true
                }
            }
        }
    }

    /**
     * The first OK press only switches to the confirmation step. The second press compares the two
     * entries and either submits the PIN or runs the mismatch handling.
     */
    private fun checkMatchPasscode() {
        if (isCreate) {
            isCreate = false
            toConfirmPin()
        } else {
            // ArrayList equality compares element by element in order. [1,2,3,4,5,6] against
            // [1,2,3,4,5,6] matches, while [1,2,3,4,6,5] does not.
            if (passcodeArray == passcodeArrayConf) {
                binding.apply {
                    layoutNormal.visibility = View.VISIBLE
                    layoutIncorrect.visibility = View.INVISIBLE
                }
                countWrongTime = 0
                // Concatenates the digits into text, so [0,1,2,3,4,5] becomes "012345" with its
                // leading zero kept.
                var s = ""
                for (p in passcodeArray) {
                    s += p
                }
                val requestModel = PinCreateRequestModel()
                requestModel.pin = s
                binding.progressBar.visibility = View.VISIBLE
                // The reply arrives through the pinResponseModel observer on success, or through
                // errorModel on failure, both set up in subscribeLiveData.
                viewModel.createPinService(mActivity!!, requestModel)
            } else {
                // OK is disabled at once so it cannot be pressed again while the two-second error
                // message is showing.
                countWrongTime++
                binding.recyclerPasscode.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.shaking_view))
                binding.apply {
                    btnOk.background = ContextCompat.getDrawable(mActivity!!, R.drawable.bg_button_confirm_appontment)
                    btnOk.setTextColor(ContextCompat.getColor(mActivity!!, R.color.colorWhite))
                    btnOk.isEnabled = false
                }
                val vibrator = mActivity!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

                // Vibrate for 500 milliseconds
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // VibrationEffect needs API 26, so older devices fall back to the millisecond
                    // overload.
                    vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    //deprecated in API 26
                    vibrator.vibrate(500)
                }
                // The adapter's error flag is set and the row redrawn; both delayed blocks clear
                // the flag again.
                recyclerAdapter.isError = true
                recyclerAdapter.notifyDataSetChanged()
                // The first and second misses keep the first PIN and ask only for a new
                // confirmation. The third miss discards both entries and restarts creation, and
                // toCreatePin then resets countWrongTime to 0.
                if (countWrongTime >= 3) {
                    binding.tvTitleIncorrect.text = string(Label.VERIFYPASSCODE_ERROR_WRONG)
                    binding.apply {
                        layoutNormal.visibility = View.INVISIBLE
                        layoutIncorrect.visibility = View.VISIBLE
                    }
                    // A Handler created here without a looper argument uses the looper of the
                    // current thread, which is the UI thread because this code runs from a click.
                    // The block runs after 2000 ms.
                    Handler().postDelayed({
                        binding.apply {
                            layoutNormal.visibility = View.VISIBLE
                            layoutIncorrect.visibility = View.INVISIBLE
                        }
                        passcodeArrayConf.clear()
                        passcodeArray.clear()
                        recyclerAdapter.passcodeArray.clear()
                        recyclerAdapter.isError = false
                        recyclerAdapter.notifyDataSetChanged()
                        // isCreate must be true again before toCreatePin so that later taps fill
                        // passcodeArray.
                        isCreate = true
                        toCreatePin()
                    }, 2000)
                } else {
                    // On this branch isCreate stays false and passcodeArray is untouched, so the
                    // user only retypes the confirmation.
                    binding.tvTitleIncorrect.text = string(Label.VERIFYPASSCODE_ERROR_NOTMATCH)
                    binding.apply {
                        layoutNormal.visibility = View.INVISIBLE
                        layoutIncorrect.visibility = View.VISIBLE
                    }
                    Handler().postDelayed({
                        binding.apply {
                            layoutNormal.visibility = View.VISIBLE
                            layoutIncorrect.visibility = View.INVISIBLE
                        }
                        passcodeArrayConf.clear()
                        recyclerAdapter.passcodeArray.clear()
                        recyclerAdapter.isError = false
                        recyclerAdapter.notifyDataSetChanged()
                        // The confirmation list is now empty, so OK stays disabled until six
                        // digits are entered again.
                        binding.btnOk.setBackgroundResource(R.drawable.bg_button_confirm_appontment)
                        binding.btnOk.setTextColor(ContextCompat.getColor(mActivity!!, R.color.colorWhite))
                        binding.btnOk.isEnabled = false
                    }, 2000)
                }
            }
        }
    }

    /**
     * The final navigation step, reached after the settings save returns. A first role key of
     * "INDIVIDUAL" opens MainActivity; any other key opens ChangePasswordActivity with isLogin
     * set. finishAffinity closes this task's activities, so Back cannot return to the PIN screen.
     */
    private fun checkPassword() {
        // Reads the profile that the userProfileResponseModel observer stored in Singleton.
        if (Singleton.userProfile!!.roles!![0]!!.key == "INDIVIDUAL") {
            Singleton.isSaveFirstShowActivationPopup = true
            val intent = Intent(mActivity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            mActivity!!.finishAffinity()
        } else {
            val intent = Intent(mActivity, ChangePasswordActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("isLogin", true)
            startActivity(intent)
            mActivity!!.finishAffinity()
        }
    }

    /**
     * Removes the last digit of the active list and does nothing when that list is empty. OK is
     * always disabled afterwards, because fewer than six digits remain.
     */
    private fun deletePinInArray() {
        if (isCreate) {
            if (passcodeArray.isEmpty()) {
                return
            }
            passcodeArray.removeAt(passcodeArray.size - 1)
            passcodeArrayTemp = ArrayList(passcodeArray)
            recyclerAdapter.setPasscodeArray(passcodeArrayTemp)
            recyclerAdapter.notifyDataSetChanged()
            binding.btnOk.setBackgroundResource(R.drawable.bg_button_confirm_appontment)
            binding.btnOk.setTextColor(ContextCompat.getColor(mActivity!!, R.color.colorWhite))
            binding.btnOk.isEnabled = false
        } else {
            if (passcodeArrayConf.isEmpty()) {
                return
            }
            passcodeArrayConf.removeAt(passcodeArrayConf.size - 1)
            passcodeArrayConfTemp = ArrayList(passcodeArrayConf)
            recyclerAdapter.setPasscodeArray(passcodeArrayConfTemp)
            recyclerAdapter.notifyDataSetChanged()
            binding.btnOk.setBackgroundResource(R.drawable.bg_button_confirm_appontment)
            binding.btnOk.setTextColor(ContextCompat.getColor(mActivity!!, R.color.colorWhite))
            binding.btnOk.isEnabled = false
        }
    }

    /**
     * Sets the status bar, wires the keypad, the delete key and OK to this fragment's onClick, and
     * puts the screen in its initial state: normal layout shown, OK disabled. It then applies
     * labels and creates the adapter.
     */
    private fun initInstance() {
        binding.progressBar.visibility = View.GONE
        setStatusBarTextColor(b)
        val window = activity!!.getWindow()
        window.statusBarColor = ContextCompat.getColor(mActivity!!, R.color.colorBluePrimary)
        binding.apply {
            btnOk.setOnClickListener(this@CreatePinFragment)
            tvOne.setOnClickListener(this@CreatePinFragment)
            tvTwo.setOnClickListener(this@CreatePinFragment)
            tvThree.setOnClickListener(this@CreatePinFragment)
            tvFour.setOnClickListener(this@CreatePinFragment)
            tvFive.setOnClickListener(this@CreatePinFragment)
            tvSix.setOnClickListener(this@CreatePinFragment)
            tvSeven.setOnClickListener(this@CreatePinFragment)
            tvEight.setOnClickListener(this@CreatePinFragment)
            tvNine.setOnClickListener(this@CreatePinFragment)
            tvZero.setOnClickListener(this@CreatePinFragment)
            layoutSpecialOne.setOnClickListener(this@CreatePinFragment)
            // layoutSpecialTwo is the delete key in onClick.
            layoutSpecialTwo.setOnClickListener(this@CreatePinFragment)
            layoutNormal.visibility = View.VISIBLE
            layoutIncorrect.visibility = View.GONE
            btnOk.setBackgroundResource(R.drawable.bg_button_confirm_appontment)
            btnOk.setTextColor(ContextCompat.getColor(mActivity!!, R.color.colorWhite))
            btnOk.isEnabled = false
        }
        manageLanguage()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        recyclerAdapter = CreatePinRecyclerAdapter()
        binding.recyclerPasscode.adapter = recyclerAdapter
        // The digit indicators are laid out as a single horizontal row.
        binding.recyclerPasscode.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
    }

    private fun manageLanguage() {
        binding.tvCreatePasscode.text = string(Label.CREATEPASSCODE_LABEL_TITLE)
        binding.tvCreatePasscodeContent.text = string(Label.CREATEPASSCODE_LABEL_DESCRIPTION)
        binding.tvTitleIncorrect.text = string(Label.VERIFYPASSCODE_ERROR_NOTMATCH)
        binding.btnOk.text = string(Label.CREATEPASSCODE_BUTTON_CONFIRM)
        // Clearing the transformation method shows the label exactly as given, rather than
        // transformed, for example to all caps.
        binding.btnOk.transformationMethod = null
    }

    /**
     * Asks whether to use fingerprint login. Either button stores AUTHEN_TYPE in the
     * "HEALTHPASSPORT" preferences, fills settingModel and calls setUserSettingService. The reply
     * reaches the userSettingResponseModel observer, which hides the progress bar and calls
     * checkPassword.
     */
    private fun showDialog() {
        DialogUtils.showDialogTwoButtonWithContent(mActivity, R.drawable.ic_pin_logo_blue, string(Label.PERMISSION_FOR_TOUCH),
            null, string(Label.POPUPALLOW_BUTTON_ALLOW), string(Label.POPUPALLOW_BUTTON_NOTALLOW),
            object : DialogUtils.Companion.DialogTwoButtonListener {
                override fun onButtonPositiveClick(dialog: AppCompatDialog) {
                    val sharedPrefs: SharedPreferences = Contextor.mContext!!
                        .getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
                    sharedPrefs.edit().putString("AUTHEN_TYPE", "TOUCH_ID").apply()
                    settingModel.notification = false
                    settingModel.touchId = true
                    // getString can return null, so the elvis operator turns a missing language
                    // into an empty string.
                    settingModel.language = Contextor.mContext!!.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
                        .getString("lang", "") ?: ""
                    // The OTP channel comes from the profile stored just before this dialog was
                    // shown.
                    settingModel.otpChannel = Singleton.userProfile!!.custom!!.otpChannel

                    viewModel.setUserSettingService(mActivity!!, settingModel)
                    binding.progressBar.visibility = View.VISIBLE
                    dialog.dismiss()
                }

                override fun onButtonNegativeClick(dialog: AppCompatDialog) {
                    val sharedPrefs: SharedPreferences = Contextor.mContext!!
                        .getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
                    sharedPrefs.edit().putString("AUTHEN_TYPE", "PASSCODE").apply()
                    settingModel.notification = false
                    settingModel.touchId = false
                    settingModel.language = Contextor.mContext!!.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
                        .getString("lang", "") ?: ""
                    settingModel.otpChannel = Singleton.userProfile!!.custom!!.otpChannel

                    binding.progressBar.visibility = View.VISIBLE
                    viewModel.setUserSettingService(mActivity!!, settingModel)
                    dialog.dismiss()
                }

                override fun setBackgroundColor(dialog: AppCompatDialog) {
                    dialog.window?.setBackgroundDrawableResource(R.drawable.bg_gradient_primary_blue)
                }

            })
    }

    /**
     * Chains the server calls: PIN created, then profile fetched and stored, then fingerprint
     * check, then settings saved, then checkPassword. Observers are bound to the fragment's
     * lifecycle, so they only fire while the fragment is active.
     */
    private fun subscribeLiveData() {
        // The response content is not read; its arrival alone triggers the profile request.
        viewModel.pinResponseModel.observe(this, Observer { pinCreateResponseModel ->
            viewModel.getUserProfileService(mActivity!!)
        })
        viewModel.userSettingResponseModel.observe(this, Observer { data ->
            binding.progressBar.visibility = View.GONE
            checkPassword()
        })
        viewModel.userProfileResponseModel.observe(this, Observer {
            // The profile must be stored first, because both the dialog and the else branch read
            // custom.otpChannel from Singleton.
            Singleton.userProfile = it
            binding.progressBar.visibility = View.GONE
            val fingerprintManager = FingerprintManagerCompat.from(mActivity!!)
            ////////////////////////////////
            // Check fingerprint reader
            ///////////////////////////////
            if (fingerprintManager.isHardwareDetected &&
                fingerprintManager.hasEnrolledFingerprints()) {
                showDialog()
            } else {
                settingModel.notification = false
                settingModel.touchId = false
                settingModel.language = Contextor.mContext!!.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
                    .getString("lang", "") ?: ""
                settingModel.otpChannel = Singleton.userProfile!!.custom!!.otpChannel

                viewModel.setUserSettingService(mActivity!!, settingModel)
            }
        })
        // Any failed call hides the progress bar and disables OK. The entered digits stay, so
        // deleting one digit and retyping it reaches six again and re-enables OK.
        viewModel.errorModel.observe(this, Observer {
            binding.progressBar.visibility = View.GONE
            binding.btnOk.setBackgroundResource(R.drawable.bg_button_confirm_appontment)
            binding.btnOk.setTextColor(ContextCompat.getColor(mActivity!!, R.color.colorWhite))
            binding.btnOk.isEnabled = false
        })
    }

    /**
     * Switches the labels to the verify texts and empties only the adapter's displayed list.
     * passcodeArray keeps the first entry for the later comparison.
     */
    private fun toConfirmPin() {
        binding.btnOk.isEnabled = false
        binding.tvCreatePasscode.text = string(Label.VERIFYPASSCODE_LABEL_TITLE)
        binding.tvCreatePasscodeContent.text = string(Label.VERIFYPASSCODE_LABEL_DESCRIPTION)
        binding.btnOk.text = string(Label.VERIFYPASSCODE_BUTTON_CONFIRM)
        recyclerAdapter.passcodeArray.clear()
        recyclerAdapter.notifyDataSetChanged()
        binding.btnOk.setBackgroundResource(R.drawable.bg_button_confirm_appontment)
        binding.btnOk.setTextColor(ContextCompat.getColor(mActivity!!, R.color.colorWhite))
        binding.btnOk.isEnabled = false
    }

    /**
     * A full reset to the creation step: clears the counter, both digit lists, the adapter's list
     * and the labels. It is public and is called from onResume and after a third mismatch.
     */
    fun toCreatePin() {
        countWrongTime = 0
        binding.btnOk.isEnabled = false
        binding.tvCreatePasscode.text = string(Label.CREATEPASSCODE_LABEL_TITLE)
        binding.tvCreatePasscodeContent.text = string(Label.CREATEPASSCODE_LABEL_DESCRIPTION)
        binding.btnOk.text = string(Label.CREATEPASSCODE_BUTTON_CONFIRM)
        recyclerAdapter.passcodeArray.clear()
        passcodeArrayConf.clear()
        passcodeArray.clear()
        recyclerAdapter.notifyDataSetChanged()
        binding.btnOk.setBackgroundResource(R.drawable.bg_button_confirm_appontment)
        binding.btnOk.setTextColor(ContextCompat.getColor(mActivity!!, R.color.colorWhite))
        binding.btnOk.isEnabled = false
    }

    /**
     * Maps each keypad view to its digit, the delete key to deletePinInArray and OK to
     * checkMatchPasscode.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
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
            R.id.btnOk -> checkMatchPasscode()
            R.id.layoutBack -> mActivity!!.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Entry restarts from the creation step whenever the fragment resumes.
        isCreate = true
        // Because toCreatePin clears both lists, leaving and returning to the screen
        // mid-confirmation discards any digits already typed.
        toCreatePin()
        hideKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initInstance must run before subscribeLiveData and before onResume, because those later
        // paths touch recyclerAdapter and the binding it sets up.
        initInstance()
        subscribeLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): CreatePinFragment {
            // The fragment is created with an empty arguments Bundle.
            val fragment = CreatePinFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
