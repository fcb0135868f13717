/*
 * Lets the user edit a free-text appointment detail and hands it back to the activity that started
 * this one. The starting text comes from the "detail" extra. Input is capped at
 * Singleton.appointmentDetailMaxCharacter, and the current count is shown as the tvCount hint.
 * Pressing OK returns the text under the same "detail" key with RESULT_OK. Pressing back sets no
 * result in this class.
 */
package com.telnonex.healthpassport.flow.appointment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityDetailInputBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.util.Singleton

class DetailInputActivity : BaseActivity<ActivityDetailInputBinding, AppointmentViewModel>() {
    override var layoutResource = R.layout.activity_detail_input
    override var viewModelClass = AppointmentViewModel::class.java


    private fun initInstance() {


        subscribeLiveData()
        isNoLimit = true
        setStatusBarTextColor(w)
        binding.layoutRoot.setPadding(0, statusBarHeight, 0, 0)
        // If the "detail" key is missing, getString falls back to its empty-string default, so the
        // field starts blank.
        binding.edtDetail.setText(intent.extras?.getString("detail", ""))
        binding.btnBack.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        binding.edtDetail.requestFocus()
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Posting waits until the view has been attached and laid out; asking for the soft
        // keyboard before then may not open it.
        binding.edtDetail.post { imm.showSoftInput(binding.edtDetail, InputMethodManager.SHOW_IMPLICIT) }
        manageLanguage()
        // The length filter is set after setText, so it limits only later edits; prefilled text
        // longer than the cap is kept as it is.
        binding.edtDetail.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(Singleton.appointmentDetailMaxCharacter))
        // The first count is worked out here by hand. For example, 12 prefilled characters with a
        // cap of 200 read "12/200".
        binding.tvCount.hint = "${binding.edtDetail.text?.length}/${Singleton.appointmentDetailMaxCharacter.toString()}"
        // The watcher is attached last, so the prefill above is not counted twice; every later
        // edit refreshes the hint.
        binding.edtDetail.addTextChangedListener(textWatcher)
    }

    private fun manageLanguage() {
        binding.tvTitle.text = Label.APPOINTMENTDETAIL_LABEL_TITLE.string()
        binding.btnOk.text = Label.APPOINTMENTDETAIL_BUTTON_SAVE.string()
        binding.edtDetail.hint = Label.APPOINTMENTDETAIL_HINT_FILL.string()

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.btnBack -> {
                onBackPressed()
            }
            R.id.btnOk -> {
                val intent = Intent()
                // The text is returned whether or not it changed, empty text included.
                intent.putExtra("detail", binding.edtDetail.text.toString())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun subscribeLiveData() {
        // errors are received but not shown on this screen
        viewModel.errorModel.observe(this, Observer<ErrorModel> {
        })

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initInstance()
    }

    /**
     * This property is set up when the activity is constructed, before onCreate runs, so it is
     * ready when initInstance attaches it.
     */
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            binding.tvCount.hint = "${binding.edtDetail.text?.length}/${Singleton.appointmentDetailMaxCharacter.toString()}"
        }

        override fun afterTextChanged(s: Editable) {}
    }
}
