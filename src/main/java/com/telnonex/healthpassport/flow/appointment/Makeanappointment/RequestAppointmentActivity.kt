/*
 * Collects the contact channels, preferred contact period, free-text detail and an optional photo
 * for an appointment request, then hands a filled AppointmentModel to ConFiremAppointmentActivity.
 * onCreate reads the incoming AppointmentModel from the intent, and initInstance wires click and
 * focus listeners, fills labels and doctor data, and subscribes to the view model's camera and
 * gallery LiveData. Text watchers and focus loss run validateForEmail or validateForPhone, which
 * set the validateEmail and validatePhone flags, style the field and end in checkForEnableBtn,
 * which enables or disables the confirm button. Checkbox taps go through setActionEmail,
 * setActionPhone, setActionAM and setActionPM, which share the isAction* flags. onActivityResult
 * stores the picked or captured photo path, and setDataModel revalidates before launching the
 * confirmation screen.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.os.SystemClock
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityRequestAppointmentBinding
import com.telnonex.healthpassport.databinding.DialogSelectFileBinding
import com.telnonex.healthpassport.extra.resizeBitmap
import com.telnonex.healthpassport.extra.setTextCheckNull
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.extra.toBase64
import com.telnonex.healthpassport.flow.appointment.DetailInputActivity
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.dialog.ImageDialogFragment
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.model.AppointmentModel
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.util.DialogUtils
import com.telnonex.healthpassport.util.Singleton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

class RequestAppointmentActivity : BaseActivity<ActivityRequestAppointmentBinding, MakeAppointmentViewModel>(),
    View.OnFocusChangeListener {

    /**
     * Filesystem path of the attached photo, set by the camera and gallery results and cleared by
     * ivRemoveImage; setDataModel decodes it only while isPhoto is true.
     */
    var imagePath:String = ""
    /**
     * Assigned in startIntentCapture before the camera starts and read in the
     * REQUEST_CODE_TAKE_PHOTO result; reading it before any capture was started throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uriSavedImage: Uri
    val emailValidation =
        "^([a-zA-Z0-9_\\-\\.]+)@([a-zA-Z0-9_\\-\\.]+)\\.([a-zA-Z]{2,5})\$"
    /**
     * Outcome of the latest email and phone validation; both start true, so the confirm button is
     * usable before any edit.
     */
    var validateEmail = true
    var validatePhone = true
    /**
     * Checkbox states: both contact channels and the AM period start checked, PM starts unchecked.
     */
    private var isActionEmail = true
    private var isActionPhone = true
    private var isActionAM = true
    private var isActionPM = false
    /**
     * Localized validation messages, filled in manageLanguage before the text watchers are
     * attached.
     */
    var txtForEmpty = ""
    var txtForPhone = ""
    var txtForEmailFormat = ""
    /**
     * True once a camera or gallery result has been shown, false after removal; gates photo
     * encoding in setDataModel.
     */
    private var isPhoto = false
    /**
     * "y" or "n" mirrors of isActionEmail and isActionPhone, sent as contactEmail and
     * contactPhone.
     */
    private var isEmail = "y"
    private var isPhone = "y"
    /**
     * Base64 photo or empty string, computed in setDataModel.
     */
    private var isPicture = ""
    /**
     * Incoming model from the "appointmentModel" extra; manageLanguage and setDataModel read it
     * and its detailDoctor, hospitalItems and dateTime with !!, so they must be present.
     */
    var appointmentModel: AppointmentModel? = null

    override var layoutResource: Int = R.layout.activity_request_appointment
    override var viewModelClass = MakeAppointmentViewModel::class.java

    /**
     * Request codes that onActivityResult uses to tell the four launched screens apart.
     */
    private val REQUEST_CODE_TAKE_PHOTO = 4
    private val REQUEST_CODE_GALLERY = 5
    private val REQUEST_CODE = 6
    private val CODE_DETAIL = 103
    /**
     * Set by setDestinationFolderCaptureImage, which subscribeLiveData calls right before
     * startIntentCapture reads it.
     */
    private lateinit var imagesFolder: File

    /**
     * For "email" the button is enabled when the email is valid or the email channel is unchecked,
     * and "phone" works the same way with its own flags. Each call looks only at the channel it
     * names, so the button shows the state of the most recently checked channel. Any other strat
     * changes nothing and returns false.
     */
    private fun checkForEnableBtn(strat: String): Boolean {
        when (strat) {
            "email" -> {
                if (validateEmail || !isActionEmail) {
                    binding.bntConfirmRequest.isEnabled = true
                    binding.bntConfirmRequest.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_round_white_stroke_dark_blue)
                    binding.bntConfirmRequest.setTextColor(ContextCompat.getColor(this, R.color.colorBluePrimary))
                    return true
                } else {
                    binding.bntConfirmRequest.isEnabled = false
                    binding.bntConfirmRequest.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_button_confirm_appontment)
                    binding.bntConfirmRequest.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                    return false
                }
            }
            "phone" -> {
                if (validatePhone || !isActionPhone) {
                    binding.bntConfirmRequest.isEnabled = true
                    binding.bntConfirmRequest.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_round_white_stroke_dark_blue)
                    binding.bntConfirmRequest.setTextColor(ContextCompat.getColor(this, R.color.colorBluePrimary))
                    return true
                } else {
                    binding.bntConfirmRequest.isEnabled = false
                    binding.bntConfirmRequest.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_button_confirm_appontment)
                    binding.bntConfirmRequest.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                    return false
                }
            }
        }
        return false
    }

    /**
     * Validates a field when it loses focus; v is dereferenced with !!, so a null view throws.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            when (v!!.id) {
                R.id.editEmail -> {
                    validateForEmail(binding.editEmail.text.toString(), binding.editEmail, "email")
                }
                R.id.editPhone -> {
                    validateForPhone(binding.editPhone.text.toString(), binding.editPhone, "phone")
                }
            }
        }
    }

    /**
     * Only onTextChanged acts, revalidating on every keystroke; it reads the field through binding
     * rather than the s argument. The return type is nullable, but an object is always returned.
     */
    private fun getTextWatcher(editText: EditText): TextWatcher? {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when {
                    editText.id == R.id.editEmail -> validateForEmail(binding.editEmail.text.toString(), binding.editEmail, "email")
                    editText.id == R.id.editPhone -> validateForPhone(binding.editPhone.text.toString(), binding.editPhone, "phone")
                }
            }

        }
    }

    /**
     * Clicks on these views all route to onClick. Called from onCreate after appointmentModel is
     * assigned, because manageLanguage reads it.
     */
    private fun initInstance() {
        setStatusBarTextColor(W)
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorWhite))
        binding.flBack.setOnClickListener(this)
        binding.txtDetail.setOnClickListener(this)
        binding.selectFile.setOnClickListener(this)
        binding.imageActionEmail.setOnClickListener(this)
        binding.imageActionPhone.setOnClickListener(this)
        binding.imageActionAM.setOnClickListener(this)
        binding.imageActionPM.setOnClickListener(this)
        binding.ivRemoveImage.setOnClickListener(this)
        binding.bntConfirmRequest.setOnClickListener(this)
        binding.editEmail.onFocusChangeListener = this
        binding.editPhone.onFocusChangeListener = this

        manageLanguage()
        subscribeLiveData()
    }

    /**
     * Fills static labels, doctor and booking details, and prefills contact fields; the title
     * depends on Singleton.appointmentMenu.key, and any key other than the two listed leaves the
     * title as laid out.
     */
    private fun manageLanguage() {
        binding.tvBack.text = string(Label.BACK)
        when (Singleton.appointmentMenu!!.key!!) {
            "GET_MEDICAL_ADVICE" -> binding.tvTitle.text = string(Label.GETMEDICALADVICEAPPOINTMENT_INFO_LABEL_TITLE)
            "MAKE_DOCTOR_APPOINTMENT" -> binding.tvTitle.text = string(Label.MAKEANAPPOINTMENT_INFO_LABEL_TITLE)
        }
        binding.tvSpecialty.text = string(Label.MAKEANAPPOINTMENT_INFO_LABEL_SPECIALTY)
        binding.tvdata.text = string(Label.MAKEANAPPOINTMENT_INFO_LABEL_APPOINTMENTINFO)
        binding.tvDateTime.text = string(Label.MAKEANAPPOINTMENT_INFO_LABEL_DATEANDTIME)
        binding.tvLocation.text = string(Label.MAKEANAPPOINTMENT_INFO_LABEL_PLACE)
        binding.tvDetail.text = string(Label.MAKEANAPPOINTMENT_INFO_LABEL_DETAIL)
        binding.txtDetail.hint = string(Label.MAKEANAPPOINTMENT_INFO_HINT_FILL)
        binding.tvFile.text = string(Label.APPOINTMENT_FILE)
        binding.tvSelectConnect.text = string(Label.MAKEANAPPOINTMENT_INFO_LABEL_CONTACTCHANNELS)
        binding.tvEmail.text = string(Label.MAKEANAPPOINTMENT_INFO_CHECKBOX_EMAIL)
        binding.tvPhone.text = string(Label.MAKEANAPPOINTMENT_INFO_CHECKBOX_MOBILENO)
        binding.tvTimeDate.text = string(Label.MAKEANAPPOINTMENT_INFO_LABEL_CONVENIENTTIME)
        binding.bntConfirmRequest.text = string(Label.MAKEANAPPOINTMENT_INFO_BUTTON_OK)
        binding.tvAM.text = string(Label.MAKEANAPPOINTMENT_INFO_CHECKBOX_EIGHTTOSEVENTEEN)
        binding.tvPM.text = string(Label.MAKEANAPPOINTMENT_INFO_CHECKBOX_SEVENTEENTOEIGHT)
        txtForEmpty = string(Label.COMMON_VALIDATE_EMPTY)
        txtForPhone = string(Label.REGISTER_VALIDATE_MOBILE)
        txtForEmailFormat = string(Label.REGISTER_VALIDATE_DATA)

        Glide.with(this).load(appointmentModel!!.detailDoctor!!.profileImage).into(binding.imgDoctor)
        binding.tvName.text = appointmentModel!!.detailDoctor!!.title.toString() + " " + appointmentModel!!.detailDoctor!!.firstname
        binding.tvLastName.text = appointmentModel!!.detailDoctor!!.lastname
        if(appointmentModel!!.detailDoctor!!.specialty != null){
            // The specialty is cast to a list of strings and joined with a trailing space after
            // each entry, so ["Cardiology", "Internal"] shows as "Cardiology Internal ".
            val sp_text:List<String> = appointmentModel!!.detailDoctor!!.specialty as List<String>
            var speciality = ""
            sp_text.map { speciality += "${it} " }
            binding.txtSpecialty.text = speciality
        }else{
            binding.txtSpecialty.text = "-"
        }
        binding.txtLocation.setTextCheckNull(appointmentModel!!.hospitalItems!!.name)
        val showDateTime = viewModel.showDateTime(appointmentModel!!.dateTime!!)
        binding.txtDateTime.setTextCheckNull(showDateTime)
        // Prefilled before the text watchers are added, so these setText calls do not trigger
        // validation; a null email in userProfile throws here.
        binding.editEmail.setText(Singleton.userProfile!!.email!!)
        binding.editPhone.setText(Singleton.userProfile!!.custom!!.phoneNumber)
        binding.editEmail.addTextChangedListener(getTextWatcher(binding.editEmail))
        binding.editPhone.addTextChangedListener(getTextWatcher(binding.editPhone))
    }

    /**
     * The argument is the current AM state. Nothing happens while the phone channel is unchecked.
     * Tapping an unchecked AM checks it and clears PM; tapping a checked AM clears it only when PM
     * is also checked, so a single checked period cannot be cleared by tapping it.
     */
    private fun setActionAM(isAM: Boolean) {
        if (isActionPhone) {
            if (isAM) {
                if (isActionPM) {
                    isActionAM = false
                    binding.imageActionAM.setBackgroundResource(R.drawable.checkbox_no)
                    binding.tvAM.setTextColor(ContextCompat.getColor(this, R.color.colorBackground))
                }
            } else {
                isActionAM = true
                binding.imageActionAM.setBackgroundResource(R.drawable.checkbox_yes)
                binding.tvAM.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                isActionPM = false
                binding.imageActionPM.setBackgroundResource(R.drawable.checkbox_no)
                binding.tvPM.setTextColor(ContextCompat.getColor(this, R.color.colorBackground))
            }
        }

    }

    /**
     * The argument is the current email state. Unchecking is allowed only while phone stays
     * checked, so at least one channel remains selected. Rechecking re-enables the field and
     * revalidates its current text before the button is re-evaluated.
     */
    private fun setActionEmail(isAction: Boolean) {
        if (isAction) {
            if (isActionPhone) {
                isActionEmail = false
                isEmail = "n"
                binding.imageActionEmail.setBackgroundResource(R.drawable.checkbox_no)
                binding.editEmail.setBackgroundResource(R.drawable.bg_round_chackbox_no)
                binding.editEmail.setTextColor(ContextCompat.getColor(this, R.color.colorBlackStroke))
                binding.editEmail.isEnabled = false
                binding.txtValidateEmail.visibility = View.GONE
            }

        } else {
            isActionEmail = true
            isEmail = "y"
            binding.imageActionEmail.setBackgroundResource(R.drawable.checkbox_yes)
            binding.editEmail.setBackgroundResource(R.drawable.bg_round_grey_register)
            binding.editEmail.setTextColor(ContextCompat.getColor(this, R.color.colorGrayDark))
            binding.editEmail.isEnabled = true
            validateForEmail(binding.editEmail.text.toString(), binding.editEmail, "email")
        }
        checkForEnableBtn("email")
    }

    /**
     * Mirror of setActionAM: tapping an unchecked PM checks it and clears AM, and a checked PM is
     * cleared only when AM is also checked.
     */
    private fun setActionPM(action: Boolean) {
        if (isActionPhone) {
            if (action) {
                if (isActionAM) {
                    isActionPM = false
                    binding.imageActionPM.setBackgroundResource(R.drawable.checkbox_no)
                    binding.tvPM.setTextColor(ContextCompat.getColor(this, R.color.colorBackground))
                }
            } else {
                isActionPM = true
                binding.imageActionPM.setBackgroundResource(R.drawable.checkbox_yes)
                binding.tvPM.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                isActionAM = false
                binding.imageActionAM.setBackgroundResource(R.drawable.checkbox_no)
                binding.tvAM.setTextColor(ContextCompat.getColor(this, R.color.colorBackground))
            }
        }

    }

    /**
     * The argument is the current phone state. Unchecking is allowed only while email stays
     * checked; it also clears both periods and greys their labels, because the periods apply to
     * phone contact. Rechecking restores AM as the default period and revalidates the phone text.
     */
    private fun setActionPhone(isAction: Boolean) {
        if (isAction) {
            if (isActionEmail) {
                isActionPhone = false
                isPhone = "n"
                binding.imageActionPhone.setBackgroundResource(R.drawable.checkbox_no)
                binding.editPhone.setBackgroundResource(R.drawable.bg_round_chackbox_no)
                binding.editPhone.setTextColor(ContextCompat.getColor(this, R.color.colorBlackStroke))
                binding.editPhone.isEnabled = false
                isActionAM = false
                binding.imageActionAM.setBackgroundResource(R.drawable.checkbox_no)
                binding.tvAM.setTextColor(ContextCompat.getColor(this, R.color.colorBlackStroke))
                isActionPM = false
                binding.imageActionPM.setBackgroundResource(R.drawable.checkbox_no)
                binding.tvPM.setTextColor(ContextCompat.getColor(this, R.color.colorBlackStroke))
                binding.txtValidatePhone.visibility = View.GONE
            }
        } else {
            isActionPhone = true
            isPhone = "y"
            binding.imageActionPhone.setBackgroundResource(R.drawable.checkbox_yes)
            binding.editPhone.setBackgroundResource(R.drawable.bg_round_grey_register)
            binding.editPhone.setTextColor(ContextCompat.getColor(this, R.color.colorGrayDark))
            binding.editPhone.isEnabled = true
            isActionAM = true
            binding.imageActionAM.setBackgroundResource(R.drawable.checkbox_yes)
            binding.tvAM.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            validateForPhone(binding.editPhone.text.toString(), binding.editPhone, "phone")
        }
        checkForEnableBtn("phone")
    }


    // Opens the gallery or the camera once the view model signals it
    private fun subscribeLiveData() {
        viewModel.isStartIntentGallery.observeForever {
            startIntentGallery()
        }
        viewModel.isStartIntentCamera.observeForever {
            // The folder must be prepared first, because startIntentCapture builds the output file
            // inside imagesFolder.
            setDestinationFolderCaptureImage()
            startIntentCapture()
        }
    }

    // Prepares the folder that receives camera captures
    fun setDestinationFolderCaptureImage() {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        // Uses a HEALTH_IMAGE folder at the external storage root; mkdirs leaves an existing
        // folder as it is, and its result is not checked.
        imagesFolder = File(Environment.getExternalStorageDirectory(), "/HEALTH_IMAGE")
        imagesFolder.mkdirs()
    }

    fun startIntentCapture() {
        // File names have one-second resolution, so two captures within the same second map to the
        // same file.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val fileName = "HEALTH_IMAGE_$timeStamp.jpg"
        val file = File(imagesFolder, fileName)
        uriSavedImage = Uri.fromFile(file)
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With EXTRA_OUTPUT the camera writes the full image to that file, so the result branch
        // reads the path from uriSavedImage rather than from the returned intent.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriSavedImage)
        startActivityForResult(cameraIntent, REQUEST_CODE_TAKE_PHOTO)
    }

    fun startIntentGallery() {
        // The picked image comes back as a content URI in the result intent's data.
        val intent: Intent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, REQUEST_CODE_GALLERY)
    }

    // Handles results from the camera, gallery, confirmation and detail screens
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                // The path of the file URI prepared in startIntentCapture; the caches are skipped
                // so a file rewritten under the same name is reloaded.
                imagePath = uriSavedImage.path ?: ""
                binding.layoutImage.visibility = View.VISIBLE
                Glide.with(this).load(imagePath)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(binding.ivImage)
                // Re-registered on each result; the lambda reads imagePath when tapped, so it
                // always shows the latest photo.
                binding.ivImage.setOnClickListener {
                    val imageDialog = ImageDialogFragment.newInstance(imagePath)
                    imageDialog.show(supportFragmentManager, "imageDialog")
                }
                isPhoto = true
            }
        } else if (requestCode == REQUEST_CODE_GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                imagePath = ""
                binding.layoutImage.visibility = View.VISIBLE
                // The filesystem path is looked up through the "_data" column. If the query
                // returns null or lacks that column, the exception is logged and imagePath stays
                // "", so the preview still loads from the content URI, but setDataModel then finds
                // no file to decode and sends an empty picture.
                val imageUri: Uri = data!!.getData()!!
                var cursor: Cursor? = null
                try {
                    var column = "_data"
                    val proj = arrayOf(column)
                    cursor =
                        contentResolver.query(imageUri, proj, null, null, null)
                    val column_index: Int =
                        cursor!!.getColumnIndexOrThrow(column)
                    cursor.moveToFirst()
                    imagePath = cursor.getString(column_index)
                } catch (e: Exception) {
                    Log.i("getRealPathFromURI", "Exception : $e")
                } finally {
                    cursor?.close()
                }
                // Rebuilds the path through File's string form; an empty path stays empty.
                imagePath = (File(imagePath).toString())
                Glide.with(this).asDrawable().load(imageUri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(binding.ivImage)
                binding.ivImage.setOnClickListener {
                    val imageDialog = ImageDialogFragment.newInstance(imagePath)
                    imageDialog.show(supportFragmentManager, "imageDialog")
                }
                isPhoto = true
            }
        } else if (requestCode == REQUEST_CODE) {
            // Runs for any result code: the screen closes only when
            // ConFiremAppointmentActivity.isRequestAppointment is true and
            // Singleton.isMakeAppointmentBack is false.
            if (ConFiremAppointmentActivity.isRequestAppointment) {
                if(!Singleton.isMakeAppointmentBack){
                    finish()
                }
            }
        } else if (requestCode == CODE_DETAIL) {
            if (resultCode == Activity.RESULT_OK) {
                // DetailInputActivity returns the edited text under "detail"; a missing extra sets
                // null, which empties the field.
                var data1 = data?.getExtras()?.getString("detail");
                binding.txtDetail.setText(data1)
            }
        }
    }

    /**
     * An empty value goes to validateForEmpty. Otherwise only the length is checked, not the
     * characters: "081234567" (9 characters) is marked invalid, while "0812345678" (10 characters)
     * passes. The result is the updated validatePhone flag.
     */
    private fun validateForPhone(
        s: String,
        editText: EditText,
        strat: String
    ): Boolean {
        if (s.isEmpty()) {
            validateForEmpty(s, editText, strat)
        } else {
            if (s.length < 10) {
                editText.setBackgroundResource(R.drawable.bg_round_red_register)
                editText.setTextColor(ContextCompat.getColor(this, R.color.colorValidate))
                validatePhone = false
                binding.txtValidatePhone.text = string(Label.REGISTER_VALIDATE_MOBILE)
                binding.txtValidatePhone.visibility = View.VISIBLE
                checkForEnableBtn(strat)
            } else {
                editText.setBackgroundResource(R.drawable.bg_round_grey_register)
                editText.setTextColor(ContextCompat.getColor(this, R.color.colorGrayDark))
                validatePhone = true
                binding.txtValidatePhone.visibility = View.GONE
                checkForEnableBtn(strat)
            }
            checkForEnableBtn(strat)
        }
        return validatePhone
    }

    private fun validateForEmail(
        s: String,
        editText: EditText,
        strat: String
    ): Boolean {
        val emailPattern: Pattern
        emailPattern = Pattern.compile(emailValidation)
        if (s.isNotEmpty()) {
            if (!emailPattern.matcher(s).find()) {
                validateEmail = false
                editText.setBackgroundResource(R.drawable.bg_round_red_register)
                editText.setTextColor(ContextCompat.getColor(this, R.color.colorValidate))
                binding.txtValidateEmail.text = txtForEmailFormat
                binding.txtValidateEmail.visibility = View.VISIBLE
            } else {
                validateEmail = true
                editText.setBackgroundResource(R.drawable.bg_round_grey_register)
                editText.setTextColor(ContextCompat.getColor(this, R.color.colorGrayDark))
                binding.txtValidateEmail.visibility = View.GONE
            }
        } else {
            validateForEmpty(s, editText, strat)
        }
        checkForEnableBtn(strat)
        return validateEmail
    }

    /**
     * strat selects which flag and message line are updated; its callers reach it only with empty
     * text, and the non-empty branch restores the normal style and clears the error.
     */
    private fun validateForEmpty(s: String, editText: EditText, strat: String) {
        if (s.isEmpty()) {
            editText.setBackgroundResource(R.drawable.bg_round_red_register)
            editText.setTextColor(ContextCompat.getColor(this, R.color.colorValidate))
            when (strat) {
                "email" -> {
                    validateEmail = false
                    binding.txtValidateEmail.text = txtForEmpty
                    binding.txtValidateEmail.visibility = View.VISIBLE
                }
                "phone" -> {
                    validatePhone = false
                    binding.txtValidatePhone.text = txtForEmpty
                    binding.txtValidatePhone.visibility = View.VISIBLE
                }
            }
        } else {
            editText.setBackgroundResource(R.drawable.bg_round_grey_register)
            editText.setTextColor(ContextCompat.getColor(this, R.color.colorBluePrimary))
            when (strat) {
                "email" -> {
                    validateEmail = true
                    binding.txtValidateEmail.visibility = View.GONE
                }
                "phone" -> {
                    validatePhone = true
                    binding.txtValidatePhone.visibility = View.GONE
                }
            }
        }
        checkForEnableBtn(strat)
    }

    override fun onBackPressed() {
        // Set before leaving so the REQUEST_CODE branch of onActivityResult can tell a back
        // navigation apart.
        Singleton.isMakeAppointmentBack = true
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null cast, so a missing or differently typed "appointmentModel" extra throws here.
        this.appointmentModel = intent.extras?.get("appointmentModel") as AppointmentModel
        setNoLimit(false)
        setStatusBarTextColor(BB)
        isRequest = true
        initInstance()

    }

    companion object {
        /**
         * Shared across instances; set true in onCreate and not reset in this class.
         */
        var isRequest : Boolean = false
    }


    /**
     * Only checked channels are revalidated, and an unchecked channel counts as valid. Nothing is
     * sent unless both pass. When phone is unchecked both period flags are false, so the contact
     * period text is taken from the PM label.
     */
    private fun setDataModel() {
        var isAction = true
        var isAction2 = true
        var txtContactTitleTime = ""
        if (isActionEmail) {
            isAction = validateForEmail(
                binding.editEmail.text.toString(),
                binding.editEmail,
                "email"
            )
        }

        if (isActionPhone) {
            isAction2 = validateForPhone(
                binding.editPhone.text.toString(),
                binding.editPhone,
                "phone"
            )
        }

        if (isAction) {
            if (isAction2) {
                txtContactTitleTime = if (isActionAM)
                    binding.tvAM.text.toString()
                else
                    binding.tvPM.text.toString()
                // A new local model that shadows the field; this.appointmentModel still refers to
                // the incoming model, whose values are copied across.
                var appointmentModel = AppointmentModel()
                // The attached photo is sent as Base64 JPEG, scaled down as the activation photos are.
                isPicture = if (isPhoto) BitmapFactory.decodeFile(imagePath)?.resizeBitmap(600)?.toBase64() ?: "" else ""
                appointmentModel.informationText = binding.txtDetail.text.toString()
                appointmentModel.picture = isPicture
                appointmentModel.contactEmail = isEmail
                appointmentModel.email = binding.editEmail.text.toString()
                // contactperiod and dateTime both come from the incoming dateTime.
                appointmentModel.contactperiod = this.appointmentModel!!.dateTime
                appointmentModel.contactTitleTime = txtContactTitleTime
                appointmentModel.phone = binding.editPhone.text.toString()
                appointmentModel.contactPhone = isPhone
                appointmentModel.contactTime = this.appointmentModel!!.contactTime
                appointmentModel.hospitalItems = this.appointmentModel!!.hospitalItems
                appointmentModel.specialtyItems = this.appointmentModel!!.specialtyItems
                appointmentModel.detailDoctor = this.appointmentModel!!.detailDoctor
                appointmentModel.dateTime = this.appointmentModel!!.dateTime
                appointmentModel.topic = Singleton.appointmentMenu!!.label
                appointmentModel.time = this.appointmentModel!!.time
                // Launched with REQUEST_CODE, so its result decides in onActivityResult whether
                // this screen closes.
                startActivityForResult(
                    Intent(this, ConFiremAppointmentActivity::class.java).putExtra(
                        "appointmentModel",
                        appointmentModel
                    ),
                    REQUEST_CODE
                )
            }
        }
    }

    override fun onClick(v: View?) {
        // The base click handling runs first; v is dereferenced with !!.
        super.onClick(v)
        when (v!!.id) {
            R.id.flBack -> {
                // onBackPressed sets the same flag again before the activity goes back.
                Singleton.isMakeAppointmentBack = true
                onBackPressed()
            }
            R.id.bntConfirmRequest -> setDataModel()
            R.id.txtDetail -> {
                // Debounce: DetailInputActivity opens only if more than 1000 ms have passed since
                // the previous tap, and the timestamp updates on every tap. With a previous tap at
                // 5000 ms, a tap at 5600 ms is ignored and resets the mark, and a tap at 6700 ms
                // (1100 ms later) opens it.
                if (SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
                    val intent = Intent(this, DetailInputActivity::class.java)
                    intent.putExtra("detail", binding.txtDetail.text.toString())
                    startActivityForResult(intent, CODE_DETAIL)
                }
                mLastClickTime = SystemClock.elapsedRealtime()
            }
            R.id.selectFile -> {
                // The permission checks happen in the view model; the picker intents start from
                // the observers registered in subscribeLiveData.
                val listener = object : DialogUtils.Companion.DialogSelectFileListener {
                    override fun onButtonNegativeClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                    }

                    override fun onClickCamera(dialog: AppCompatDialog) {
                        viewModel.checkPermissionForCamera(this@RequestAppointmentActivity)
                        dialog.dismiss()
                    }

                    override fun onClickGallery(dialog: AppCompatDialog) {
                        viewModel.checkPermissionForGallery(this@RequestAppointmentActivity)
                        dialog.dismiss()
                    }
                }
                // The dialog is kept in the shared DialogUtils.dialog, and the button lambdas read
                // it with !! when tapped, so they act on whatever dialog is stored there at that
                // moment.
                DialogUtils.dialog = AppCompatDialog(this)
                val dialogBinding = DialogSelectFileBinding.inflate(LayoutInflater.from(this), null, false)
                DialogUtils.dialog!!.setContentView(dialogBinding.layoutRoot)
                DialogUtils.dialog!!.setCancelable(true)
                dialogBinding.viewPictCamera.text = string(Label.TAKE_PHOTO)
                dialogBinding.viewPictGallery.text = string(Label.GALLERY)
                dialogBinding.btnNegative.text = string(Label.CANCEL)
                dialogBinding.viewPictCamera.setOnClickListener { listener.onClickCamera(DialogUtils.dialog!!) }
                dialogBinding.viewPictGallery.setOnClickListener { listener.onClickGallery(DialogUtils.dialog!!) }
                dialogBinding.btnNegative.setOnClickListener { listener.onButtonNegativeClick(DialogUtils.dialog!!) }
                DialogUtils.dialog!!.show()
                // The window background and full-screen size are applied after show.
                DialogUtils.dialog?.window!!.setBackgroundDrawableResource(R.color.tranparent)
                DialogUtils.dialog?.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            // Each checkbox passes its current state, and the setter treats true as a request to
            // uncheck.
            R.id.imageActionEmail -> setActionEmail(isActionEmail)
            R.id.imageActionPhone -> setActionPhone(isActionPhone)
            R.id.imageActionAM -> setActionAM(isActionAM)
            R.id.imageActionPM -> setActionPM(isActionPM)
            R.id.ivRemoveImage -> {
                // Clearing the path and isPhoto means setDataModel sends an empty picture.
                imagePath = ""
                binding.layoutImage.visibility = View.GONE
                isPhoto = false
            }
        }
    }

}
