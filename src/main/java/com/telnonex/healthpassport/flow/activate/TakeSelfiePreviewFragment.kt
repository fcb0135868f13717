/*
 * Shows a live CameraX preview and captures a selfie, which is rotated, watermarked, squeezed to
 * 500x500 and stored as Base64 in Singleton before the fragment pops itself off the back stack.
 * Setup runs as a chain: onViewCreated calls initInstance, which asks for CAMERA through Dexter.
 * On grant, setupCameraProvider waits for the ProcessCameraProvider, and bindPreview then binds a
 * preview and an ImageCapture for the current lensFacing to this fragment's lifecycle. Tapping
 * take-photo shows a progress dialog, and onCaptureImage hands the in-memory capture to
 * imageCaptureCallback, which dismisses the dialog on success or error. lensFacing,
 * cameraProvider, imageCapture and outputDirectory are shared across these steps, and capture is
 * refused until bindPreview has run at least once.
 */
package com.telnonex.healthpassport.flow.activate

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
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
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toFile
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentTakeSelfieBinding
import com.telnonex.healthpassport.extra.bitmapRotate
import com.telnonex.healthpassport.extra.flip
import com.telnonex.healthpassport.extra.overlayBitmapToCenter
import com.telnonex.healthpassport.extra.resize
import com.telnonex.healthpassport.extra.toBase64
import com.telnonex.healthpassport.extra.toBitmap
import com.telnonex.healthpassport.util.DialogUtils
import com.telnonex.healthpassport.util.ShortenMultiplePermissionListener
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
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

class TakeSelfiePreviewFragment : BaseFragment<FragmentTakeSelfieBinding, TakeSelfieViewModel>() {

    override var layoutResource: Int = R.layout.fragment_take_selfie
    override var viewModelClass: Class<TakeSelfieViewModel> = TakeSelfieViewModel::class.java

    /**
     * Reassigned on every capture with a fresh timestamped name; imageSavedCallback falls back to
     * it when CameraX reports no saved URI.
     */
    private lateinit var photoFile: File
    /**
     * Assigned only inside bindPreview, so onCaptureImage checks isInitialized to tell whether the
     * camera has ever been bound.
     */
    private lateinit var outputDirectory: File
    private var camera: Camera? = null
    /**
     * Starts on the front lens; toggled by the switch button and forced back to front in onResume.
     * The capture callback reads it to decide whether to flip the frame.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_FRONT
    /**
     * Stays null until the provider future completes, so the ?. calls on it before then do
     * nothing.
     */
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * Rebuilt on every bindPreview, so a capture always uses the lens that is currently bound.
     */
    private var imageCapture: ImageCapture? = null

    // Picks the CameraX aspect ratio closest to the given dimensions
    private fun aspectRatio(width: Int, height: Int): Int {
        // Example: 1920x1080 gives 1.78, which is 0.44 from 4:3 and 0 from 16:9, so RATIO_16_9;
        // 640x480 gives exactly 4:3. Ties go to 4:3. A zero side makes the ratio infinite, both
        // differences are infinite, and the <= picks 4:3.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    /**
     * Rebinds from scratch on each call, which happens from the provider listener, both toggle
     * methods and onResume. The new Preview and ImageCapture share one target size and a fixed 0
     * rotation.
     */
    fun bindPreview() {
        // The provider can complete after the view is gone; there is nothing to bind then.
        if (view == null) return
        val previewView: PreviewView = requireView().findViewById(R.id.previewView)
        val height = previewView.width
        val width = previewView.width
        val size: Size = Size(width, height)

        val preview: Preview = Preview.Builder()
            .setTargetResolution(size)
            .setTargetRotation(Surface.ROTATION_0)
            .build()

        // ImageCapture
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetResolution(size)
            .setTargetRotation(Surface.ROTATION_0)
            .build()
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        val appContext = requireContext().applicationContext

        // Determine the output directory
        outputDirectory = requireContext().externalMediaDirs.firstOrNull()?.let {
            // Uses an app-named folder under the first external media directory. It falls back to
            // the internal filesDir when there is no media directory or the folder still does not
            // exist after mkdirs.
            File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() }
        }.let { mediaDir ->
            if (mediaDir != null && mediaDir.exists())
                mediaDir else appContext.filesDir
        }

        // Clears the use cases bound by an earlier call, so switching lenses does not leave the
        // old preview and capture bound beside the new ones.
        cameraProvider?.unbindAll()
        camera = cameraProvider?.bindToLifecycle(this, cameraSelector, preview, imageCapture)
        // The surface is attached only when binding produced a camera, which needs a non-null
        // provider.
        camera?.let {
            preview.setSurfaceProvider(
                requireView().findViewById<PreviewView>(R.id.previewView)
                    .createSurfaceProvider()
            )
        }
    }


    /**
     * Runs once per view from onViewCreated. All four buttons share one listener, and the
     * permission request at the end starts the camera setup chain.
     */
    private fun initInstance() {
        setStatusBarTextColor(getW())
        activity!!.window.statusBarColor = ContextCompat.getColor(getMActivity(), R.color.colorBlack)
        binding.btnBack.setOnClickListener(onClickListener)
        binding.btnTakePhoto.setOnClickListener(onClickListener)
        binding.btnSwitchCamera.setOnClickListener(onClickListener)
        binding.btnInformation.setOnClickListener(onClickListener)

        requestRuntimePermission()

        manageLanguage()
    }

    private fun manageLanguage() {
        binding.txtBack.text = WordingUtil.getWording("CAMERA_FACE_BUTTON_BACK")
        binding.tvTitle.text = WordingUtil.getWording("CAMERA_FACE_TITLE")
        binding.tvSubTitle.text = WordingUtil.getWording("CAMERA_FACE_DESC")
    }

    private fun subscribeLiveData() {

    }

    /**
     * Returning to this screen always comes back on the front lens; if the front lens is already
     * selected, nothing is rebound here.
     */
    override fun onResume() {
        super.onResume()
        if (lensFacing == CameraSelector.LENS_FACING_BACK) {
            toggleSwitchCameraToFront()
        }
    }

    /**
     * Handles a file-based save. It resolves the saved URI, broadcasts it as a new picture below
     * Android N, and asks the media scanner to index the file with the MIME type taken from its
     * extension.
     */
    private val imageSavedCallback = object : ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            val savedUri = outputFileResults.savedUri ?: Uri.fromFile(photoFile)
            Log.d("imageSavedCallback", "Photo capture succeeded: $savedUri")

            HandlerUtils.runOnUiThread {
                Glide.with(requireContext()).asBitmap().load(savedUri).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    }
                })
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                val intent = Intent(android.hardware.Camera.ACTION_NEW_PICTURE, savedUri)
                requireActivity().sendBroadcast(intent)
            }

            val extension = savedUri.toFile()?.extension
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            MediaScannerConnection.scanFile(
                requireContext(),
                arrayOf(savedUri.toFile()?.absolutePath),
                arrayOf(mimeType)
            ) { _, uri ->
                Log.d("", "Image capture scanned into media store: $uri")
            }
        }

        override fun onError(exception: ImageCaptureException) {}
    }

    /**
     * Receives the in-memory frame from onCaptureImage. Because it runs on the main executor, it
     * can touch dialogs and the fragment manager directly.
     */
    private val imageCaptureCallback = object : ImageCapture.OnImageCapturedCallback() {
        override fun onCaptureSuccess(image: ImageProxy) {
            // Turns the frame upright by its reported rotation; front-lens frames are also
            // flipped.
            var originalBitmap = when (lensFacing) {
                CameraSelector.LENS_FACING_BACK -> image.toBitmap().bitmapRotate(image.imageInfo.rotationDegrees)
                else -> image.toBitmap().bitmapRotate(image.imageInfo.rotationDegrees)!!.flip()
            }!!
            // The ImageProxy is closed once its pixels are copied out, which returns the buffer to
            // CameraX so later captures are not starved.
            image.close()

            val drawable: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_water_mark)!!

            val bitmap: Bitmap = drawable.toBitmap()

            // The watermark is scaled to 80% of each side of the photo; a 1080x1440 frame gives
            // 864.0 x 1152.0.
            val watermarkResizeWidth = originalBitmap.width * 0.8
            val watermarkResizeHeight = originalBitmap.height * 0.8

            val resizedWatermarkBitmap = bitmap.resize(watermarkResizeWidth, watermarkResizeHeight)

            originalBitmap = originalBitmap.overlayBitmapToCenter(
                resizedWatermarkBitmap
            )!!

            // Forced to 500x500 whatever the source shape, so non-square photos are squeezed.
            // Filtering is off, so pixels are sampled rather than blended.
            val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, 500, 500, false)

            // The result reaches the previous screen only through this shared Singleton field.
            Singleton.imageSelfiePreviewBase64 = scaledBitmap.toBase64()

            if (DialogUtils.loadingDialog != null && DialogUtils.loadingDialog!!.isShowing) {
                DialogUtils.loadingDialog!!.dismiss()
            }

            // Leaving the fragment after the result is stored returns the user to the screen that
            // opened the camera.
            fragmentManager?.popBackStack()
        }

        // Dismissing here keeps the progress dialog shown on tap from staying up after a failed
        // capture.
        override fun onError(exception: ImageCaptureException) {
            Log.e(TAG, "Photo capture failed", exception)
            DialogUtils.dismissLoadingDialog()
        }
    }

    /**
     * Dispatches by view id; view!! throws if a null view is passed in.
     */
    override fun onViewClickCheckDouble(view: View?) {
        super.onClick(view)

        when (view!!.id) {
            R.id.btnBack ->
                requireActivity().onBackPressed()
            R.id.btnInformation -> StepActivateInformationFragment().let { e -> replaceFragmentWithAnimationTag(R.id.contentContainer, e) }
            R.id.btnTakePhoto -> {
                // The dialog shown here is dismissed either by the capture callback or by the
                // guard in onCaptureImage.
                DialogUtils.showProgressDialog(requireActivity())
                onCaptureImage()
            }
            R.id.btnSwitchCamera -> toggleSwitchCamera()
        }
    }

    /**
     * If bindPreview never ran, for example because permission was denied, the dialog is dismissed
     * and no capture is attempted.
     */
    private fun onCaptureImage() {
        if (!::outputDirectory.isInitialized) {
            DialogUtils.dismissLoadingDialog()
            return
        }
        // Create time-stamped output file to hold the image
        photoFile = File(outputDirectory, SimpleDateFormat(FILENAME, Locale.US
            ).format(System.currentTimeMillis()) + PHOTO_EXTENSION)

        // Create output options object which contains file + metadata
        val metadata = ImageCapture.Metadata()
        metadata.isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_BACK
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
            .setMetadata(metadata)
            .build()

        // The main executor makes imageCaptureCallback run on the UI thread.
        imageCapture?.takePicture(ContextCompat.getMainExecutor(requireContext()), imageCaptureCallback)
    }

    /**
     * All permissions granted starts the camera; any denial leads to the empty onPermissionDenied,
     * so the preview stays blank.
     */
    private val multiplePermissionsListener = object : ShortenMultiplePermissionListener() {
        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
            val isPermissionsGranted = report.areAllPermissionsGranted()

            if (isPermissionsGranted) {
                onPermissionGrant()
            } else {
                onPermissionDenied()
            }
        }
    }

    private fun onPermissionGrant() {
        setupCameraProvider()
    }

    private fun onPermissionDenied() {}

    private fun requestRuntimePermission() {
        Dexter.withActivity(requireActivity())
            .withPermissions(Manifest.permission.CAMERA)
            .withListener(multiplePermissionsListener)
            .check()
    }

    private fun setupCameraProvider() {
        // The listener runs only after the future completes, so get() returns right away instead
        // of blocking the main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireActivity())
        cameraProviderFuture.addListener(
            {
                cameraProvider = cameraProviderFuture.get()
                bindPreview()
            },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * Swaps front and back, then rebinds so the preview and capture use the new lens.
     */
    private fun toggleSwitchCamera() {
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
            CameraSelector.LENS_FACING_FRONT
        } else {
            CameraSelector.LENS_FACING_BACK
        }

        unbindCamera()
        bindPreview()
    }

    private fun toggleSwitchCameraToFront() {
        lensFacing = CameraSelector.LENS_FACING_FRONT

        unbindCamera()
        bindPreview()
    }

    private fun unbindCamera() {
        cameraProvider?.unbindAll()
    }

    @SuppressLint("SimpleDateFormat")
    fun getCurrentDate(): String {
        // Names have second resolution, so two calls within the same second yield the same string.
        val sdf = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())
        return sdf.format(Date())
    }

    /**
     * Writes the bytes into the app's external files directory under a timestamped name. A file
     * with the same name is deleted and replaced, the file is returned on success, and null is
     * returned on IOException.
     */
    fun savePicture(context: Context, data: ByteArray): File? {
        //create a file to write bitmap data
        val fileName = getCurrentDate() + PHOTO_EXTENSION
        // When getExternalFilesDir returns null, the parent is null and the name is used as a bare
        // relative path.
        val currentDirectory = File(context.getExternalFilesDir(null)?.absolutePath, fileName)
        var out: FileOutputStream? = null
        try {
            if (currentDirectory.exists()) {
                currentDirectory.delete()
            }
            currentDirectory.createNewFile()
            out = FileOutputStream(currentDirectory)
            out.write(data)
            out.flush()
            out.close()
            return currentDirectory
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
        subscribeLiveData()
    }

    /**
     * A capture still in flight could leave the progress dialog showing after the view is gone, so
     * it is closed here.
     */
    override fun onDestroyView() {
        if (DialogUtils.loadingDialog != null && DialogUtils.loadingDialog!!.isShowing) {
            DialogUtils.loadingDialog!!.dismiss()
        }
        super.onDestroyView()
    }



    companion object {
        private const val TAG = "CameraXBasic"
        /**
         * Millisecond precision keeps quick successive captures from reusing a file name.
         */
        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PHOTO_EXTENSION = ".jpg"
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0

        private const val ARG_BUNDLE = "argBundle"
    }

}
