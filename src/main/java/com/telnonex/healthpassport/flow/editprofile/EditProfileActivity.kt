/*
 * The form is filled from Singleton.userProfile once, in onCreate. The picture path runs through
 * onActivityResult: a camera or gallery result is sent to crop(), and the CROP result stores the
 * bytes in image, shows them and asks for an upload URL. The URL response uploads those bytes, and
 * a successful upload replaces avatar. Save builds the request from the form fields plus avatar,
 * so pressing it before an upload finishes sends the old picture. A successful save writes the new
 * profile to Singleton.userProfile and closes the screen.
 */
package com.telnonex.healthpassport.flow.editprofile

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityEditprofileBinding
import com.telnonex.healthpassport.databinding.DialogPictureChooserBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.cropimage.CropImageActivity
import com.telnonex.healthpassport.flow.editprofile.model.ResponseUploadFile
import com.telnonex.healthpassport.flow.setting.changepassword.model.requestChangePassword.Avatar
import com.telnonex.healthpassport.flow.setting.changepassword.model.requestChangePassword.Custom
import com.telnonex.healthpassport.flow.setting.changepassword.model.requestChangePassword.RequestChangePassModel
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.ErrorModel
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile
import com.telnonex.healthpassport.util.PictureChooserClickListener
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.UtilsPicture
import com.telnonex.healthpassport.util.WordingUtil

/**
 * Edits the signed-in user's names, birth date, gender and nationality, and the avatar: a camera
 * or gallery picture (UtilsPicture's chooser) is cropped square in CropImageActivity, sent to the
 * upload URL the backend hands out, and saved with the profile (PUT users/me).
 */
class EditProfileActivity : BaseActivity<ActivityEditprofileBinding, EditProfileViewModel>() {
    override var layoutResource = R.layout.activity_editprofile
    override var viewModelClass = EditProfileViewModel::class.java

    /**
     * This is the picture Save sends. It starts as the profile's own avatar and is replaced only
     * when an upload succeeds.
     */
    private var avatar: Avatar? = null
    /**
     * Holds the bytes of the last cropped picture. It stays null until a crop returns, and while
     * it is null an upload-URL response is ignored.
     */
    private var image: ByteArray? = null

    companion object {
        /**
         * These are the request codes onActivityResult tells apart. crop() starts
         * CropImageActivity with CROP, while CAMERA and GALLERY are only matched in
         * onActivityResult.
         */
        private const val CAMERA = 4
        private const val GALLERY = 6
        private const val CROP = 7
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInstance()
        subscribeLiveData()
    }

    private fun initInstance() {
        setStatusBarTextColor(w)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
        binding.flBack.setOnClickListener(onClickListener)
        binding.btnEditImg.setOnClickListener(onClickListener)
        binding.btnConfirm.setOnClickListener(onClickListener)
        binding.tvTitle.text = string(Label.EDITPROFILE_LABEL_TITLE)
        binding.tvBack.text = string(Label.EDITPROFILE_BUTTON_EXIT)
        binding.btnEditImg.text = string(Label.EDITPROFILE_BUTTON_PICTURE_EDIT)
        binding.tvName.text = string(Label.EDITPROFILE_LABEL_NAME)
        binding.tvLastName.text = string(Label.EDITPROFILE_LABEL_SURNAME)
        binding.tvBirthDate.text = string(Label.EDITPROFILE_LABEL_DATEOFBIRTH)
        binding.tvGender.text = WordingUtil.getWording("REGISTER_LABEL_GENDER")
        binding.tvNationality.text = WordingUtil.getWording("REGISTER_LABEL_NATIONALITY")
        binding.tvCitizenID.text = string(Label.EDITPROFILE_LABEL_IDENTIFICATIONNO)
        binding.tvPhon.text = string(Label.EDITPROFILE_LABEL_MOBILENO)
        binding.tvEmail.text = string(Label.EDITPROFILE_LABEL_EMAIL)
        binding.btnConfirm.text = string(Label.EDITPROFILE_BUTTON_SAVE)
        binding.txtValidateFname.text = string(Label.COMMON_VALIDATE_EMPTY)
        binding.txtValidateLname.text = string(Label.COMMON_VALIDATE_EMPTY)
        // The empty-field messages stay hidden until Save finds a blank name.
        binding.txtValidateFname.visibility = View.GONE
        binding.txtValidateLname.visibility = View.GONE

        // The screen needs a profile already in Singleton.userProfile; if there is none, the !!
        // throws.
        val profile = Singleton.userProfile!!
        binding.editName.setText(profile.firstName)
        binding.editLastName.setText(profile.lastName)
        binding.editBirthDate.setText(profile.custom?.birthDate)
        binding.editGender.setText(profile.sex)
        binding.editNationality.setText(profile.nationality)
        binding.txtCitizenID.text = profile.custom?.citizenID
        binding.txtPhon.text = profile.custom?.phoneNumber
        binding.txtEmail.text = profile.email
        // Starting from the saved avatar lets Save keep the current picture when no new one was
        // chosen.
        avatar = profile.avatar
        showKeptAvatar()
    }

    private fun showKeptAvatar() {
        // When there is no avatar or it has no webPath, the default picture is loaded instead;
        // CircleCrop draws either one as a circle.
        Glide.with(this).load(avatar?.webPath ?: R.drawable.img_profile_default)
            .transform(CircleCrop()).into(binding.ivProfile)
    }

    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this, Observer { })
        // The cropped picture gets an upload URL, then goes there
        viewModel.responseUploadURLModel.observe(this, Observer<ResponseUploadFile> {
            // Stops here if no cropped bytes are held.
            val bytes = image ?: return@Observer
            // The response must carry data.uploadUrl, because both values are read with !!.
            viewModel.uploadFileService(this, it.data!!.uploadUrl!!, bytes)
        })
        viewModel.responseUploadFileModel.observe(this, Observer<ResponseUploadFile> {
            // Only the saved value changes here, since the cropped bitmap is already on screen.
            avatar = Avatar(it.data?.webPath, it.data?.physicalPath)
        })
        // A failed upload shows the kept picture again, since Save sends that one
        viewModel.errorUploadFileModel.observe(this, Observer<ErrorModel> { showKeptAvatar() })
        viewModel.editProfileModel.observe(this, Observer<ResponseUserProfile> {
            // SettingFragment reads Singleton.userProfile in onResume, so it shows the saved
            // profile when this screen closes.
            Singleton.userProfile = it
            finish()
        })
    }

    override fun onViewClickCheckDouble(view: View?) {
        super.onViewClickCheckDouble(view)
        when (view!!.id) {
            binding.flBack.id -> onBackPressed()
            binding.btnEditImg.id -> showPictureChooser()
            binding.btnConfirm.id -> callService()
        }
    }

    private fun showPictureChooser() {
        val chooser = DataBindingUtil.inflate<DialogPictureChooserBinding>(
            layoutInflater, R.layout.dialog_picture_chooser, null, false)
        val dialog = AlertDialog.Builder(this).setView(chooser.root).create()
        val listener = PictureChooserClickListener(chooser, this, dialog)
        chooser.Viewcamera.setOnClickListener(listener)
        chooser.Viewpic.setOnClickListener(listener)
        chooser.cancel.setOnClickListener(listener)
        dialog.show()
    }

    private fun callService() {
        val firstName = binding.editName.text.toString().trim()
        val lastName = binding.editLastName.text.toString().trim()
        // Both messages are set before the return, so two empty names are flagged together.
        // Because the text is trimmed first, a name made only of spaces counts as empty.
        binding.txtValidateFname.visibility = if (firstName.isEmpty()) View.VISIBLE else View.GONE
        binding.txtValidateLname.visibility = if (lastName.isEmpty()) View.VISIBLE else View.GONE
        if (firstName.isEmpty() || lastName.isEmpty()) return
        val profile = Singleton.userProfile!!
        // RequestChangePassModel is used here as the profile body sent by callServiceEditProFile.
        val request = RequestChangePassModel()
        request.firstName = firstName
        request.lastName = lastName
        // The email cannot be edited on this screen, so it is taken from the stored profile.
        request.email = profile.email
        request.sex = binding.editGender.text.toString()
        request.nationality = binding.editNationality.text.toString()
        request.avatar = avatar
        // The phone number and citizen ID are passed on from the stored profile unchanged. The
        // birth date is sent as the text in the field.
        request.custom = Custom(profile.custom?.phoneNumber, profile.custom?.citizenID, binding.editBirthDate.text.toString())
        viewModel.callServiceEditProFile(this, request)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera, gallery or crop result leaves the picture and avatar as they were.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // For the camera, the picture is read from the file at UtilsPicture.uriSavedImage; the
            // result's intent data is not used.
            CAMERA -> crop(UtilsPicture.uriSavedImage.path!!)
            // A gallery result gives a content URI, which the view model turns into a file path
            // for the cropper.
            GALLERY -> crop(viewModel.getRealPathFromURI(this, data!!.data!!))
            CROP -> {
                // CropImageActivity must return the bytes under "BitmapByteArray", because the
                // next line reads image with !!.
                image = data!!.getByteArrayExtra("BitmapByteArray")
                Glide.with(this).load(BitmapFactory.decodeByteArray(image, 0, image!!.size))
                    .transform(CircleCrop()).into(binding.ivProfile)
                // The URL is requested only after image is set, so the URL observer finds the
                // bytes waiting.
                viewModel.requestUploadUrlService(this)
            }
        }
    }

    private fun crop(imagePath: String) {
        // CropImageActivity reads the source file from the "ImagePath" extra.
        startActivityForResult(Intent(this, CropImageActivity::class.java).putExtra("ImagePath", imagePath), CROP)
    }
}
