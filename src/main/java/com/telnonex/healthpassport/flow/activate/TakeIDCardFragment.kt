/*
 * Runs a camera screen that photographs an ID card and hands the result to the confirmation step.
 * Granting the camera permission starts a chain through setupCameraProvider to bindPreview, which
 * binds a preview and an image-capture use case to this fragment's lifecycle. Pressing the shutter
 * shows a progress dialog and captures a frame in memory. imageCaptureCallback mirrors front-lens
 * frames, centres a card watermark over the frame, shrinks and base64-encodes it into
 * Singleton.imageCardBase64, then opens ConfirmIDCardFragment. lensFacing, cameraProvider and
 * imageCapture are shared across these calls, and a capture only proceeds after bindPreview has
 * set outputDirectory.
 */
package com.telnonex.healthpassport.flow.activate

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toFile
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentTakeIdCardBinding
import com.telnonex.healthpassport.extra.flip
import com.telnonex.healthpassport.extra.overlayBitmapToCenter
import com.telnonex.healthpassport.extra.resize
import com.telnonex.healthpassport.extra.resizeBitmap
import com.telnonex.healthpassport.extra.toBase64
import com.telnonex.healthpassport.extra.toBitmap
import com.telnonex.healthpassport.flow.activate.model.ConfirmIDCardFragmentBundle
import com.telnonex.healthpassport.util.DialogUtils
import com.telnonex.healthpassport.util.ShortenMultiplePermissionListener
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.microsoft.appcenter.utils.HandlerUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class TakeIDCardFragment : BaseFragment<FragmentTakeIdCardBinding, TakeIDCardViewModel>() {
    override var layoutResource: Int = R.layout.fragment_take_id_card
    override var viewModelClass: Class<TakeIDCardViewModel> =
        TakeIDCardViewModel::class.java

    /**
     * Stays null until bindPreview runs, so the safe-call takePicture in onCaptureImage does
     * nothing before the camera is bound.
     */
    private var imageCapture: ImageCapture? = null
    private lateinit var photoFile: File

    private lateinit var outputDirectory: File
    /**
     * Read by bindPreview to choose the lens and by imageCaptureCallback to decide whether to
     * flip; toggleSwitchCamera alternates it between back and front.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    private var camera: Camera? = null
    /**
     * Set only when the provider future resolves in setupCameraProvider; until then the unbind and
     * bind calls in bindPreview are no-ops and camera stays null.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    companion object {
        /**
         * Key under which the ConfirmIDCardFragmentBundle is stored in the next fragment's
         * arguments.
         */
        private const val ARG_BUNDLE = "argBundle"
        private const val TAG = "CameraXBasic"
        /**
         * A SimpleDateFormat pattern used to build timestamped photo names, not a literal file
         * name.
         */
        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PHOTO_EXTENSION = ".jpg"
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
    }

    /**
     * Called from onViewCreated, so the binding views exist; the permission request here is what
     * eventually starts the camera.
     */
    private fun initInstance() {
        setStatusBarTextColor(w)
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorBlack)

        binding.btnBack.setOnClickListener(this.onClickListener)
        binding.btnTakePhoto.setOnClickListener(this.onClickListener)
        binding.btnSwitchCamera.setOnClickListener(this.onClickListener)
        binding.btnInformation.setOnClickListener(this.onClickListener)

        requestRuntimePermission()

        manageLanguage()
    }

    private fun manageLanguage() {
        binding.txtBack.text = WordingUtil.getWording("CAMERA_IDCARD_BUTTON_BACK")
        binding.tvTitle.text = WordingUtil.getWording("CAMERA_IDCARD_TITLE")
    }

    private fun subscribeLiveData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = super.onCreateView(inflater, container, savedInstanceState)

    /**
     * Dismisses the shared loading dialog so it does not outlive this screen, for example when the
     * view is torn down while a capture is still in progress.
     */
    override fun onDestroyView() {
        if (DialogUtils.loadingDialog != null) {
            if (DialogUtils.loadingDialog!!.isShowing) {
                DialogUtils.loadingDialog!!.dismiss()
            }
        }

        super.onDestroyView()
    }


    @SuppressLint("RestrictedApi")
    private fun aspectRatio(
        width: Int,
        height: Int
    ): Int {
        // Divides the long side by the short side and picks the nearer standard ratio, with ties
        // going to 4:3. For a 1080x1920 view the ratio is 1.778, which is 0.444 from 4/3 and 0
        // from 16/9, so RATIO_16_9 is returned. For 1080x1440 the ratio is 1.333, so RATIO_4_3 is
        // returned. If both sides are 0, the result is NaN, the comparison is false, and 16:9 is
        // returned.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    /**
     * Rebuilds all use cases on every call, both on first bind and after a lens switch, so
     * imageCapture always matches the lens currently selected.
     */
    internal fun bindPreview() {
        val metrics = DisplayMetrics().also {
            binding.previewView.display.getRealMetrics(it)
        }
        val screenAspectRatio = aspectRatio(
            width = binding.previewView.width,
            height = binding.previewView.height
        )

        val size = Size(
            binding.previewView.height,
            binding.previewView.width
        )

        // Preview and capture share the same target ratio and the fixed ROTATION_90, so the
        // captured frame is framed like the preview.
        val preview = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(
                Surface.ROTATION_90
            )
            .build()

        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(
                Surface.ROTATION_90
            )
            .build()

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        // Uses an app-named folder under the first external media directory, and falls back to
        // internal filesDir when no such directory exists or mkdirs did not leave it in place.
        val appContext = requireContext().applicationContext
        // output directory
        outputDirectory = requireContext().externalMediaDirs.firstOrNull()?.let { mediaDir ->
            File(mediaDir, appContext.resources.getString(R.string.app_name)
            ).apply {
                mkdirs()
            }
        }
            .takeIf {
                it?.exists() == true
            } ?: appContext.filesDir


        // Clears the use cases bound on the previous call so the new selector and use cases
        // replace them instead of competing for the camera.
        cameraProvider?.unbindAll()


        // Binding to this fragment as the lifecycle owner lets CameraX open and close the camera
        // as the fragment starts and stops.
        camera = cameraProvider?.bindToLifecycle(
            this, cameraSelector, preview, imageCapture
        )

        // The preview surface is attached only when binding produced a camera, which is not the
        // case while cameraProvider is still null.
        if (camera != null) {
            preview.setSurfaceProvider(
                binding.previewView.createSurfaceProvider()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
        this.subscribeLiveData()
    }

    /**
     * The progress dialog is shown before capturing and is later dismissed by
     * imageCaptureCallback, by the guard in onCaptureImage, or by onDestroyView.
     */
    override fun onViewClickCheckDouble(view: View?) {
        super.onClick(view)
        when (view!!.id) {
            R.id.btnBack -> requireActivity().onBackPressed()

            R.id.btnTakePhoto -> {
                DialogUtils.showProgressDialog(requireActivity())
                onCaptureImage()

            }

            R.id.btnSwitchCamera -> {
                toggleSwitchCamera()
            }

            R.id.btnInformation -> {
                replaceFragmentWithAnimationTag(
                    R.id.contentContainer,
                    StepActivateInformationFragment()
                )
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Only CAMERA is requested, so all permissions being granted means the camera permission is
     * granted, and that starts provider setup.
     */
    private val multiplePermissionsListener: MultiplePermissionsListener =
        object : ShortenMultiplePermissionListener() {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                if (report.areAllPermissionsGranted()) {
                    onPermissionGrant()
                } else {
                    this@TakeIDCardFragment.onPermissionDenied()
                }
            }
        }


    /**
     * File-based save handling: it resolves the saved URI, loads it through Glide on the UI
     * thread, and registers the image with the media store.
     */
    private val imageSavedCallback = object : ImageCapture.OnImageSavedCallback {
        override fun onError(exc: ImageCaptureException) {

        }

        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
            // Falls back to the URI of photoFile when the result carries no URI.
            val savedUri = output.savedUri ?: Uri.fromFile(photoFile)
            val msg = "Photo capture succeeded: $savedUri"

            Log.d("imageSavedCallback", msg)

            HandlerUtils.runOnUiThread {
                Glide.with(requireContext())
                    .asBitmap()
                    .load(savedUri)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {

                        }
                    })
            }

            // The ACTION_NEW_PICTURE broadcast is sent only below API 24 (N).
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // Update the gallery thumbnail with latest picture taken
                requireActivity().sendBroadcast(
                    Intent(android.hardware.Camera.ACTION_NEW_PICTURE, savedUri)
                )
            }

            // If the folder selected is an external media directory, this is
            // unnecessary but otherwise other apps will not be able to access our
            // images unless we scan them using [MediaScannerConnection]



            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(savedUri.toFile()?.extension)
            // toFile needs a URI with the file scheme, which the Uri.fromFile fallback provides;
            // the MIME type comes from the file extension, for example jpg.
            MediaScannerConnection.scanFile(
                requireContext(),
                arrayOf(savedUri.toFile()?.absolutePath),
                arrayOf(mimeType)
            ) { _, uri ->
                Log.d("", "Image capture scanned into media store: $uri")
            }
        }
    }

    private val imageCaptureCallback = object : ImageCapture.OnImageCapturedCallback(){
        override fun onCaptureSuccess(image: ImageProxy) {
            // Releases the camera as soon as a frame arrives, because the screen is about to be
            // replaced.
            cameraProvider?.unbindAll()

            // Only front-lens frames go through flip(); back-lens frames are used exactly as
            // converted.
            val imageBitmap = if(lensFacing == CameraSelector.LENS_FACING_BACK) {
                image.toBitmap()
            } else image.toBitmap().flip()
            // Closes the ImageProxy once it has been converted, returning its buffer to CameraX so
            // that later captures are not held up.
            image.close()

            Log.d("imageCaptureCallback", "${imageBitmap?.width} >>> ${imageBitmap?.height}")

            // Worked example: for a 1920x1080 frame the watermark is sized to 1536x864 and
            // centred, and the composite is passed to resizeBitmap(600) before encoding. The image
            // travels through Singleton, while the bundle carries only the activate type.
            imageBitmap!!.let {
                // Overlay the card watermark, scaled to 80% of the photo size
                val idCardBitmap = ContextCompat.getDrawable(requireContext(), R.drawable.ic_water_mask_card)!!.toBitmap()
                    .resize(it.width * 0.80 , it.height * 0.80)
                val cropImageBitmap = it.overlayBitmapToCenter(idCardBitmap)!!
                val resizeBitmap = cropImageBitmap.resizeBitmap(600)
                Log.d("imageCaptureCallback", " resizeBitmap >> ${resizeBitmap.width} >>> ${resizeBitmap.height}")
                Singleton.imageCardBase64 = resizeBitmap.toBase64()
                // Dismisses the dialog shown by the shutter click before the screen is replaced.
                DialogUtils.loadingDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
                replaceFragmentWithAnimationTag(
                    R.id.contentContainer,
                    ConfirmIDCardFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable(ARG_BUNDLE, ConfirmIDCardFragmentBundle(Singleton.activateType))
                        }
                    }
                )
            }

        }

        // On failure only the dialog is closed; the camera stays bound, because unbindAll runs
        // only on success, so the user can try again.
        override fun onError(exception: ImageCaptureException) {
            Log.e("imageCaptureCallback", "Photo capture failed", exception)
            DialogUtils.dismissLoadingDialog()

        }
    }

    /**
     * Formats the current time with underscores in the default locale, which savePicture uses as a
     * file name.
     */
    fun getCurrentDate(): String {
        return SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(Date())
    }

    /**
     * Writes the bytes to a timestamped .jpg in the app-specific external files directory. An
     * existing file with that name, possible for two calls within the same second, is deleted
     * first. Returns null after printing the stack trace of an IOException.
     */
    fun savePicture(context: Context, data: ByteArray): File? {
        val fileName = "${getCurrentDate()}.jpg"
        val storageDir = context.getExternalFilesDir(null)?.absolutePath
        val file = File(storageDir, fileName)

        try {
            if (file.exists()) file.delete()
            file.createNewFile()
            FileOutputStream(file).use { fos ->
                fos.write(data)
                fos.flush()
            }

            return file
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * The shutter button has already shown the dialog, so the early return must dismiss it or it
     * would stay on screen.
     */
    private fun onCaptureImage() {
        // Nothing can be captured until bindPreview has set up the camera and output directory.
        if (!::outputDirectory.isInitialized) {
            DialogUtils.dismissLoadingDialog()
            return
        }

        // Create time stamped file name
        val name = SimpleDateFormat(FILENAME, Locale.US)
            .format(System.currentTimeMillis())


        photoFile = File(
            outputDirectory,
            "$name${PHOTO_EXTENSION}"
        )

        val metadata = ImageCapture.Metadata()
        // The horizontal-reversal flag is set when the back lens is in use.
        metadata.isReversedHorizontal = (lensFacing == CameraSelector.LENS_FACING_BACK)

        // Create output options object which contains file + metadata
        val outputOptions =ImageCapture.OutputFileOptions
            .Builder(photoFile)
            .setMetadata(metadata)
            .build()

        // Capture in memory; the result is handled by imageCaptureCallback
        imageCapture?.takePicture(ContextCompat.getMainExecutor(requireContext()), imageCaptureCallback)

    }

    private fun onPermissionDenied() {
    }

    /**
     * Permission is granted here, so creating the provider and binding the camera can go ahead.
     */
    private fun onPermissionGrant() {
        setupCameraProvider()
    }

    private fun requestRuntimePermission() {
        Dexter.withActivity(requireActivity())
            .withPermissions(
                Manifest.permission.CAMERA
            )
            .withListener(multiplePermissionsListener).check()
    }

    /**
     * The listener runs on the main thread after the future completes, so get() returns without
     * blocking and bindPreview can touch the views.
     */
    private fun setupCameraProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireActivity())

        cameraProviderFuture.addListener({
            // Camera provider is now guaranteed to be available
            this.cameraProvider = cameraProviderFuture.get()

            // build preview
            this.bindPreview()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Flips lensFacing first so that the following bindPreview builds its selector for the new
     * lens.
     */
    private fun toggleSwitchCamera() {
        lensFacing = if (CameraSelector.LENS_FACING_BACK == lensFacing) {
            CameraSelector.LENS_FACING_FRONT
        } else {
            CameraSelector.LENS_FACING_BACK
        }

        unbindCamera()
        bindPreview()
    }

    private fun unbindCamera() {
        cameraProvider?.unbindAll()
    }


}
