/*
 * Lets the user crop an image to a square and returns the result to the activity that started it.
 * The "ImagePath" extra is loaded as a bitmap by Glide, saved to the media store to get pathUri,
 * and shown in cropView. Tapping the check icon crops from pathUri. The cropped bitmap is then
 * compressed to JPEG bytes and saved again, and both the bytes and the new Uri go back with
 * RESULT_OK. pathUri is set only after a successful load, so a tap before that does nothing.
 */
package com.telnonex.healthpassport.flow.cropimage

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityCropImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.isseiaoki.simplecropview.CropImageView
import com.isseiaoki.simplecropview.callback.CropCallback
import com.touchtechnologies.krabismartcity.flow.f10_crop_image.CropImageViewModel
import java.io.ByteArrayOutputStream
import java.util.UUID

class CropImageActivity: BaseActivity<ActivityCropImageBinding, CropImageViewModel>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pads the root by the status bar height so the toolbar sits below it.
        binding.layoutRoot.setPadding(0, getStatusBarHeight(), 0, 0)
        initInstance()
        subscribeLiveData()

    }


    private fun initInstance() {
        initToolbar()
        // Fixes the crop frame to a square, so every crop comes out square.
        binding.cropView.setCropMode(CropImageView.CropMode.SQUARE)
        if(intent.extras != null){
            // If extras exist but the "ImagePath" key is missing, the !! throws. With no extras at
            // all, nothing loads and pathUri stays unset.
            imagePath = intent.extras!!.getString("ImagePath")!!
            Glide
                .with(this)
                .asBitmap()
                .listener(object : RequestListener<Bitmap> {
                    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        // Each successful load writes a new media store entry, and the crop later
                        // reads from that Uri.
                        pathUri = getImageUri(this@CropImageActivity, resource!!)
                        binding.cropView.setImageBitmap(resource)
                        // Returning true tells Glide the resource was handled, so Glide does not
                        // set it on the target itself; the bitmap is set on cropView just above.
                        return true
                    }
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                        // Returning false lets Glide handle the failure on the target as usual,
                        // and pathUri stays uninitialized.
                        return false
                    }
                })
                .load(imagePath)
                .into(binding.cropView)
        }
    }

    private fun initToolbar() {
        binding.ivBack.setOnClickListener(this)
        binding.ivCheck.setOnClickListener(this)
    }

    private fun subscribeLiveData() {
        viewModel.errorModel.observe(this) {
        }
    }


    private lateinit var imagePath: String
    /**
     * Holds the saved original first, then is replaced by the Uri of the saved cropped image.
     */
    private lateinit var pathUri: Uri

    // Saves the bitmap into the media store and returns the Uri of the new entry
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // The title is a random UUID, so each save gets a distinct title.
        val path = MediaStore.Images.Media.insertImage(
            contentResolver,
            inImage,
            UUID.randomUUID().toString() + ".png",
            "drawing"
        )
        return Uri.parse(path)
    }

    override var viewModelClass = CropImageViewModel::class.java

    override var layoutResource = R.layout.activity_crop_image


    override fun onClick(view: View?) {
        super.onClick(view)
        when(view!!.id) {
            binding.ivBack.id -> onBackPressed()
            binding.ivCheck.id -> {
                // Guards against a tap before the image has loaded, since pathUri is lateinit.
                if (!this::pathUri.isInitialized) return
                binding.cropView.crop(pathUri)
                        .execute(object : CropCallback {
                            override fun onSuccess(cropped: Bitmap?) {
                                val stream = ByteArrayOutputStream()
                                // Quality 80 JPEG bytes kept in memory; these bytes are returned,
                                // separate from the media store copy.
                                cropped?.compress(Bitmap.CompressFormat.JPEG, 80, stream)
                                val byteArray = stream.toByteArray()

                                pathUri = getImageUri(this@CropImageActivity, cropped!!)
                                // Results are put on this activity's own launch intent, so the
                                // caller also gets back its original extras, such as "ImagePath".
                                intent.putExtra("BitmapByteArray", byteArray)
                                intent.putExtra("UriPath", pathUri.toString())
                                setResult(Activity.RESULT_OK, intent)
                                // setResult comes before finish so the caller receives the result.
                                finish()
                            }

                            // On a crop error nothing is returned and the activity stays open.
                            override fun onError(e: Throwable?) {

                            }

                        })
            }
        }
    }
}
