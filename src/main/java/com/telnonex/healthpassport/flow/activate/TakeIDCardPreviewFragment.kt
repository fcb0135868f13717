/*
 * Runs a CameraX screen that photographs an ID card. Once the CAMERA permission is granted, a
 * ProcessCameraProvider is obtained and bindPreview binds a Preview and an ImageCapture use case
 * to this fragment's lifecycle. The capture button shows a progress dialog and takes an in-memory
 * picture. That picture is mirrored for the front lens, watermarked, resized, and handed to
 * Singleton as Base64 before the screen pops back. cameraProvider, imageCapture, lensFacing and
 * outputDirectory are shared across these steps, and capturing depends on bindPreview having run
 * at least once.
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
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.Metadata
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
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
import com.telnonex.healthpassport.util.DialogUtils
import com.telnonex.healthpassport.util.ShortenMultiplePermissionListener
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.common.util.concurrent.ListenableFuture
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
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

class TakeIDCardPreviewFragment :
    BaseFragment<FragmentTakeIdCardBinding, TakeIDCardViewModel>() {
    companion object {
        private const val TAG = "CameraXBasic"
        /**
         * A SimpleDateFormat pattern, not a file name; onCaptureImage formats the current time
         * with it, so names are unique only down to the millisecond.
         */
        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PHOTO_EXTENSION = ".jpg"
        /**
         * Reference ratios for aspectRatio, about 1.333 and 1.778.
         */
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0


        @Suppress("unused")
        private const val ARG_BUNDLE = "argBundle"

        @JvmStatic
        fun instance() = TakeIDCardPreviewFragment()
    }

    /**
     * Stays null until the provider future completes in setupCameraProvider, so unbind and bind
     * calls made earlier do nothing.
     */
    internal var cameraProvider: ProcessCameraProvider? = null
    /**
     * Rebuilt on every bindPreview, so it belongs to the currently bound lens; onCaptureImage
     * treats null as not ready.
     */
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    override var layoutResource = R.layout.fragment_take_id_card
    override var viewModelClass: Class<TakeIDCardViewModel> = TakeIDCardViewModel::class.java

    private lateinit var outputDirectory: File

    /**
     * Read by bindPreview to pick the lens and by onCaptureSuccess to decide on mirroring;
     * toggleSwitchCamera is its only writer.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK

    /**
     * Reassigned on each capture attempt; imageSavedCallback falls back to it when a save result
     * carries no URI.
     */
    private lateinit var photoFile: File
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The DialogUtils dialog is shared and outlives this fragment, so it is checked for both
        // null and visibility before dismissing.
        if (DialogUtils.loadingDialog != null && DialogUtils.loadingDialog!!.isShowing) {
            DialogUtils.loadingDialog!!.dismiss()
        }
        super.onDestroyView()
    }

    override fun onViewClickCheckDouble(v: View?) {
        super.onClick(v)
        // v!! throws on a null view; ids not listed here are ignored.
        when (v!!.id) {
            R.id.btnBack -> requireActivity().onBackPressed()
            R.id.btnInformation -> {
                replaceFragmentWithAnimationTag(
                    R.id.contentContainer,
                    StepActivateInformationFragment()
                )
            }
            R.id.btnTakePhoto -> {
                // The dialog shown here is dismissed in onCaptureImage, onError or onCaptureSuccess
                // or, failing that, in onDestroyView.
                DialogUtils.showProgressDialog(requireActivity())
                onCaptureImage()
            }
            R.id.btnSwitchCamera -> {
                toggleSwitchCamera()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
        subscribeLiveData()
    }

    private fun initInstance() {
        setStatusBarTextColor(w)

        // Sets the status bar to colorBlack; activity!! throws if the fragment is detached.
        activity!!.window.apply {
            this.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorBlack)
        }
        binding.btnBack.setOnClickListener(onClickListener)
        binding.btnTakePhoto.setOnClickListener(onClickListener)
        binding.btnSwitchCamera.setOnClickListener(onClickListener)
        binding.btnInformation.setOnClickListener(onClickListener)
        // The camera is set up only from the permission callback, so nothing is bound until CAMERA
        // is granted.
        requestRuntimePermission()
        manageLanguage()

    }

    private fun manageLanguage() {
        // Texts come from WordingUtil by key rather than from string resources.
        binding.let { view ->
            view.txtBack.text =
                WordingUtil.getWording("CAMERA_IDCARD_BUTTON_BACK");
            view.tvTitle.text =
                WordingUtil.getWording("CAMERA_IDCARD_TITLE");
        }
    }

    /**
     * outputDirectory is set only in bindPreview, so a capture before the first bind closes the
     * progress dialog and returns. Locale.US keeps the digits of the millisecond timestamp ASCII.
     */
    private fun onCaptureImage() {
        if (!::outputDirectory.isInitialized || imageCapture == null) {
            DialogUtils.dismissLoadingDialog()
            return
        }
        // Create output file to hold the image
        photoFile = File(
            outputDirectory, SimpleDateFormat(
                FILENAME,
                Locale.US
            ).format(System.currentTimeMillis()) + PHOTO_EXTENSION
        )

        // Setup image capture metadata
        val metadata = Metadata().apply {
            isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_BACK
        }

        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
            .setMetadata(metadata)
            .build()

        // Setup image capture listener which is triggered after photo has been taken
        imageCapture?.takePicture(
            ContextCompat.getMainExecutor(requireContext()),
            imageCaptureCallback
        )
    }

    /**
     * For a save result, the URI is loaded through Glide on the UI thread. Before API 24 it is
     * also announced with the legacy new-picture broadcast, and it is passed to
     * MediaScannerConnection with a MIME type taken from the file extension.
     */
    private val imageSavedCallback =
        object : ImageCapture.OnImageSavedCallback {
            override fun onError(exc: ImageCaptureException) {

            }

            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                // savedUri is null for some output targets, so the file URI of photoFile is used
                // instead.
                val savedUri = output.savedUri ?: Uri.fromFile(photoFile)
                Log.d("imageSavedCallback", "Photo capture succeeded: $savedUri")

                // Tạo Request Builder
                HandlerUtils.runOnUiThread {
                    val requestBuilder =
                        Glide.with(requireContext()).asBitmap().load(savedUri)

                    class TrivialTarget : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?,
                        ) {
                        }
                    }

                    requestBuilder.into(TrivialTarget())
                }

                // Older devices still rely on the implicit new-picture broadcast
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    requireActivity().sendBroadcast(
                        Intent("android.hardware.action.NEW_PICTURE", savedUri)
                    )
                }

                // If the folder selected is an external media directory, this is
                // unnecessary but otherwise other apps will not be able to access our
                // images unless we scan them using [MediaScannerConnection]
                val mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(savedUri.toFile().extension)

                MediaScannerConnection.scanFile(
                    requireContext(),
                    arrayOf(savedUri.toFile().absolutePath),
                    arrayOf(mimeType)
                ) { _, uri ->
                    Log.d("", "Image capture scanned into media store: $uri")
                }
            }
        }


    private val imageCaptureCallback =
        object : ImageCapture.OnImageCapturedCallback() {
            override fun onError(exc: ImageCaptureException) {
                Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
                DialogUtils.dismissLoadingDialog()
            }

            // Turns the captured frame into a bitmap, mirrors it for the front lens, centers a
            // watermark on it, resizes it, and encodes it to Base64. It then closes the dialog and
            // leaves the screen.
            override fun onCaptureSuccess(image: ImageProxy) {

                // Unbinding first stops preview and capture before leaving, so no further frames
                // arrive.
                cameraProvider?.unbindAll()
                // The front camera image is mirrored back before use
                var bitmap = (if (lensFacing != CameraSelector.LENS_FACING_BACK) {
                    flip(image.toBitmap())
                } else {
                    image.toBitmap()
                })!!
                // The ImageProxy must be closed to return its buffer to CameraX; the bitmap has
                // already been built from it.
                image.close()
                val drawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_water_mask_card)!!
                // The watermark drawable is resized to 80% of the photo on each side before
                // centering; a 4000 x 3000 photo gets 3200.0 x 2400.0 targets.
                bitmap = bitmap.overlayBitmapToCenter(
                    bitmap = resize(
                        drawable.toBitmap(),
                        bitmap.width.toDouble() * 0.8,
                        bitmap.height.toDouble() * 0.8,
                    )
                )!!
                // The watermarked bitmap, not the raw frame, goes through resizeBitmap, so the
                // Base64 string comes from this copy.
                bitmap = resizeBitmap(
                    bitmap,
                    600
                )

                // The Base64 result is stored in Singleton before onBackPressed, so it is in place
                // when the previous screen resumes.
                Singleton.setImageCardPreviewBase64(bitmap.toBase64())
                if (DialogUtils.loadingDialog != null && DialogUtils.loadingDialog!!.isShowing) {
                    DialogUtils.loadingDialog!!.dismiss()
                }
                requireActivity().onBackPressed()
            }
        }


    /**  [androidx.camera.core.ImageAnalysisConfig] requires enum value of
     * [androidx.camera.core.AspectRatio]. Currently it has values of 4:3 & 16:9.
     *
     *  Detecting the most suitable ratio for dimensions provided in @params by counting absolute
     *  of preview ratio to one of the provided values.
     *
     *  @param width - preview width
     *  @param height - preview height
     *  @return suitable aspect ratio
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        // Orientation is ignored by dividing the longer side by the shorter. For 1080 x 1920 the
        // ratio is 1.778, which is 0 from 16:9 and 0.444 from 4:3, so 16:9 wins. For 1080 x 1440
        // the ratio is 1.333, so 4:3 wins.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        // Because the test is <=, a ratio exactly midway between the two goes to 4:3.
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    /** Declare and bind preview and capture use cases */
    @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
    fun bindPreview() {
        // The provider can complete after the view is gone; there is nothing to bind then.
        if (view == null) return
        val viewFinder = requireView().findViewById<PreviewView>(R.id.previewView)

// Get screen metrics used to setup camera for full screen resolution
        @Suppress("DEPRECATION")
        val metrics =
            DisplayMetrics().also { viewFinder.display.getRealMetrics(it) }
        // This uses the view's laid-out size. A 0 x 1000 view gives Infinity, both differences are
        // Infinity, and <= picks 4:3. A 0 x 0 view gives NaN, the comparison fails, and 16:9 is
        // used.
        val screenAspectRatio = aspectRatio(viewFinder.width, viewFinder.height)

// Preview
        val preview = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(Surface.ROTATION_90)
            .build()


// ImageCapture
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(Surface.ROTATION_90)
            .build()


// CameraSelector
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        val context = requireContext().applicationContext

        // Uses the first external media dir with a subfolder named after app_name, created if
        // needed; the result is null when no such dir exists.
        val dirA = requireContext().externalMediaDirs.firstOrNull()?.let {
            File(it, context.resources.getString(R.string.app_name)).apply { mkdirs() }
        }

        // Select suitable directory for saving output files
        outputDirectory =
            if (dirA != null && dirA.exists())
                // Falls back to internal filesDir when there is no external dir or mkdirs did not
                // create the folder.
                dirA else context.filesDir

        // Must unbind the use-cases before rebinding them
        cameraProvider?.unbindAll()
        // Binding to this fragment lets CameraX stop the use cases with its lifecycle; the result
        // is null only when cameraProvider is null.
        camera = cameraProvider?.bindToLifecycle(
            this,
            cameraSelector,
            preview,
            this.imageCapture
        )


// Attach the preview to preview view, aka Viewfinder
        if (camera != null) {
            // The surface provider is attached only after a successful bind, so an unbound camera
            // leaves the PreviewView empty.
            preview.setSurfaceProvider(binding.previewView.createSurfaceProvider())
        }
    }


    /**
     * Writes the bytes to a file named by getCurrentDate in the app's external files dir. Returns
     * that file, or null when creating or writing it throws IOException.
     */
    fun savePicture(context: Context, data: ByteArray): File? {
        val fileName = getCurrentDate() + ".jpg"
        val myFile = File(context.getExternalFilesDir(null)?.absolutePath, fileName)

        try {
            // Replace any file already there
            if (myFile.exists()) {
                // Names resolve only to the second, so two saves in the same second share one file
                // and the later one replaces the earlier.
                myFile.delete()
            }
            myFile.createNewFile()
            FileOutputStream(myFile).use { fos ->
                fos.write(data)
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        return myFile
    }

    /**
     * Uses an underscore pattern down to seconds in the device's default locale.
     */
    fun getCurrentDate(): String {
        val sdf =
            SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())
        return sdf.format(Date())
    }

    private val multiplePermissionsListener =
        object : ShortenMultiplePermissionListener() {

            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                // Only CAMERA is requested, so this branch is taken exactly when CAMERA is
                // granted.
                if (report.areAllPermissionsGranted()) {
                    onPermissionGrant()
                } else {
                    onPermissionDenied()
                }
            }
        }

    private fun onPermissionGrant() {
        setupCameraProvider()
    }

    /**
     * A denial leaves nothing bound; a later capture then finds imageCapture null and just closes
     * the dialog.
     */
    private fun onPermissionDenied() {

    }

    private fun requestRuntimePermission() {
        Dexter.withActivity(requireActivity())
            .withPermissions(Manifest.permission.CAMERA)
            .withListener(multiplePermissionsListener)
            .check()
    }

    private fun setupCameraProvider() {
        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
            ProcessCameraProvider.getInstance(requireActivity())
        cameraProviderFuture.addListener(
            {
                // The listener runs after the future completes, on the main thread, so get()
                // returns without blocking; bindPreview then checks that the view still exists.
                cameraProvider = cameraProviderFuture.get()
                bindPreview()
            },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    @SuppressLint("RestrictedApi")
    private fun toggleSwitchCamera() {
        // Any value other than the front lens switches to the front lens, so the toggle always
        // alternates between the two.
        lensFacing = if (CameraSelector.LENS_FACING_FRONT == lensFacing) {
            CameraSelector.LENS_FACING_BACK
        } else {
            CameraSelector.LENS_FACING_FRONT
        }
        unbindCamera()
        // bindPreview builds a new imageCapture for the new lens, so the next capture uses it.
        bindPreview()
    }

    private fun unbindCamera() {
        cameraProvider?.unbindAll()
    }

    private fun subscribeLiveData() {

    }

}
