/*
 * Shows a doctor's profile from an Items object that the launching intent passes under the key
 * "detail". onCreate reads that object and then calls initInstance. initInstance styles the status
 * bar, looks up every view by id, starts the photo load and fills in the labels and values. Every
 * view field stays null until initInstance assigns it, so the methods that dereference them with
 * !! must run after it. Those methods also read detail, so onCreate must set detail before
 * initInstance runs.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.detaildoctor

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityDetailDoctorBinding
import com.telnonex.healthpassport.extra.setTextCheckNull
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.searchdoctor.model.Items
import com.telnonex.healthpassport.language.Label
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.CollapsingToolbarLayout

class DetailProfileDoctorActivity : BaseActivity<ActivityDetailDoctorBinding, DoctorProfileViewModel>() {

    override var layoutResource: Int = R.layout.activity_detail_doctor
    override var viewModelClass: Class<DoctorProfileViewModel> = DoctorProfileViewModel::class.java

    /**
     * Assigned only in onCreate, from the intent extras.
     */
    var detail: Items? = null
    var btnBack: ImageView? = null
    var imgDoctor: ImageView? = null
    var imgDoctorDef: ImageView? = null
    var txtNameDoctor: AppCompatTextView? = null
    var tvHospital: AppCompatTextView? = null
    var txtHospital: AppCompatTextView? = null
    var tvSpecialty: AppCompatTextView? = null
    var txtSpecialty: AppCompatTextView? = null
    var tvLanguage: AppCompatTextView? = null
    var txtLanguage: AppCompatTextView? = null
    var tvSubSpecialty: AppCompatTextView? = null
    var txtSubSpecialty: AppCompatTextView? = null
    var tvEducation: AppCompatTextView? = null
    var txtEducation: AppCompatTextView? = null
    var tvTraining: AppCompatTextView? = null
    var txtTraining: AppCompatTextView? = null


    private fun initInstance() {
        // The light status bar flag needs API 23 or later. Assigning it replaces the whole
        // systemUiVisibility value, so any other flags set earlier are cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // Translucent status must be cleared and system bar background drawing enabled; otherwise
        // the statusBarColor set next has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.tranparent)
        val collapsingToolbar = findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)
        // An empty title keeps the collapsing toolbar from drawing any text over the header image.
        collapsingToolbar.title = ""

        imgDoctor = findViewById(R.id.imgDoctor)
        imgDoctorDef = findViewById(R.id.imgDoctorDef)
        txtNameDoctor = findViewById(R.id.txtNameDoctor)
        tvHospital = findViewById(R.id.tvHospital)
        txtHospital = findViewById(R.id.txtHospital)
        tvSpecialty = findViewById(R.id.tvSpecialty)
        txtSpecialty = findViewById(R.id.txtSpecialty)
        tvLanguage = findViewById(R.id.tvLanguage)
        txtLanguage = findViewById(R.id.txtLanguage)
        tvSubSpecialty = findViewById(R.id.tvSubSpecialty)
        txtSubSpecialty = findViewById(R.id.txtSubSpecialty)
        tvEducation = findViewById(R.id.tvEducation)
        txtEducation = findViewById(R.id.txtEducation)
        tvTraining = findViewById(R.id.tvTraining)
        txtTraining = findViewById(R.id.txtTraining)
        btnBack = findViewById(R.id.btnBack)
        // Clicks go to onClick below, which closes the screen.
        btnBack!!.setOnClickListener(this)

        // Both calls read detail and the views found above, so they must stay after the
        // findViewById lookups.
        setImageProfile()

        updateLanguage()
    }

    private fun setImageProfile() {
        var displayMetrics = DisplayMetrics()
        windowManager
            .defaultDisplay
            .getMetrics(displayMetrics)
        var height = displayMetrics.heightPixels
        var params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(
            0,
            (height / 2.5).toInt(),
            0,
            24
        )
        // Sets the photo height to two thirds of the screen height, truncated to whole pixels. For
        // example, a screen 1920 pixels high gives 1920 / 1.5 = 1280.
        imgDoctor!!.layoutParams.height = (height / 1.5).toInt()

        Glide.with(imgDoctor!!)
            .asBitmap()
            .listener(object: RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Reveals the fallback image when the photo cannot be loaded. Returning false
                    // lets Glide go on with its normal failure handling on the target.
                    imgDoctorDef!!.visibility = View.VISIBLE
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true tells Glide the resource is already handled, so it does not
                    // set it on the target itself. That is why the bitmap is assigned by hand on
                    // the next line.
                    imgDoctorDef!!.visibility = View.GONE
                    imgDoctor!!.setImageBitmap(resource)
                    return true
                }
            })
            .load(detail!!.profileImage)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
            .into(imgDoctor!!)
    }

    private fun updateLanguage() {
        // Fills the section headings from Label keys through string, so they follow the current
        // app language rather than fixed layout text.
        tvHospital!!.text =
            string(Label.DOCTORDETAIL_APPOINTMENT_LABEL_STATIONEDATHOSPITAL)
        tvSpecialty!!.text =
            string(Label.DOCTORDETAIL_APPOINTMENT_LABEL_SPECIALTY)
        tvLanguage!!.text =
            string(Label.DOCTORDETAIL_APPOINTMENT_LABEL_LANGUAGE)
        tvSubSpecialty!!.text =
            string(Label.DOCTORDETAIL_APPOINTMENT_LABEL_SUBSPECIALTY)
        tvEducation!!.text =
            string(Label.DOCTORDETAIL_APPOINTMENT_LABEL_DEGREE)
        tvTraining!!.text =
            string(Label.DOCTORDETAIL_APPOINTMENT_LABEL_ADDITIONAL)

        setTextCheckNull(txtNameDoctor!!, detail!!.fullName)
        setTextCheckNull(txtHospital!!, detail!!.hospital)
        // List fields show only their first entry; a null list becomes an empty string before
        // setTextCheckNull is called.
        setTextCheckNull(txtSpecialty!!,
            if(detail!!.specialty != null) detail!!.specialty!![0] else "")
        setTextCheckNull(txtLanguage!!, detail!!.speakLanguage)
        setTextCheckNull(txtSubSpecialty!!,
            if(detail!!.expertise != null) detail!!.expertise!![0] else "")
        setTextCheckNull(txtEducation!!,
            if(detail!!.certificate != null) detail!!.certificate!![0] else "")
        setTextCheckNull(txtTraining!!,
            if(detail!!.certificate != null) detail!!.certificate!![0] else "")
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // super.onClick runs first. v!! throws if the view is null, and both handled ids close the
        // activity.
        when (v!!.id) {
            R.id.btnClear -> {
                finish()
            }
            R.id.btnBack -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is to the non-null type Items, so it throws if the extra is missing or holds
        // another type.
        detail = intent.extras?.get("detail") as Items

        initInstance()
    }

}
