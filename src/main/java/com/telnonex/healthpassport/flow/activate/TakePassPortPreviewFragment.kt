/*
 * Shows a CameraX preview for photographing a card and turns one captured frame into a watermarked
 * string stored in Singleton. After the view is created, the camera permission is requested
 * through Dexter. If it is granted, the camera provider is resolved asynchronously and the preview
 * and capture use cases are bound. The take-photo button shows a progress dialog and fires an
 * in-memory capture. The capture callback unbinds the camera, processes the frame, dismisses the
 * dialog and pops this fragment. lensFacing, cameraProvider and imageCapture are shared between
 * binding, camera switching and capture.
 */
package com.telnonex.healthpassport.flow.activate

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.OnImageCapturedCallback
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentTakePassportBinding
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
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class TakePassPortPreviewFragment : BaseFragment<FragmentTakePassportBinding, TakePassPortViewModel>() {

    override var layoutResource: Int = R.layout.fragment_take_passport

    override var viewModelClass: Class<TakePassPortViewModel> = TakePassPortViewModel::class.java
    @RequiresApi(Build.VERSION_CODES.KITKAT)

    private lateinit var outputDirectory: File
    /**
     * Reassigned on every capture with a millisecond-resolution timestamp name inside
     * outputDirectory.
     */
    private lateinit var photoFile: File

    //Camera
    private var lensFacing = CameraSelector.LENS_FACING_BACK

    /**
     * Stays null until bindPreview runs, which needs the permission granted and the provider
     * resolved; onCaptureImage returns early while it is null.
     */
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    /**
     * Set inside the provider future listener, so until then the null-checked calls in bindPreview
     * and unbindCamera do nothing.
     */
    var cameraProvider: ProcessCameraProvider? = null

    /**
     * Runs on the main executor passed to takePicture, so it can touch views and dialogs directly.
     */
    private val imageCaptureCallback = object : OnImageCapturedCallback() {
        @SuppressLint("UnsafeExperimentalUsageError")
        override fun onCaptureSuccess(image: ImageProxy) {
            // Releases the camera before the frame is processed and the fragment is popped.
            cameraProvider?.unbindAll()

            var bitmap: Bitmap? = null
            // Front-lens frames go through flip after conversion; back-lens frames are converted
            // unchanged.
            if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                bitmap = flip(image.toBitmap())
            } else {
                bitmap = image.toBitmap()
            }
            // Closing the ImageProxy after conversion returns its buffer to CameraX; closing it
            // earlier would leave nothing to convert.
            image.close()
            // The watermark drawable is scaled to 80% of the photo on each side before it is
            // overlaid at the centre; a 4000x3000 frame gets a 3200x2400 overlay.
            val image =
                bitmap!!.overlayBitmapToCenter(ContextCompat.getDrawable(requireContext(), R.drawable.ic_water_mask_card)!!
                    .toBitmap()
                    .resize(bitmap.width.times(0.8), bitmap.height.times(0.8)))

            // The overlaid bitmap goes through resizeBitmap(600) and toBase64 and is left in
            // Singleton for whichever screen reads it after the pop.
            Singleton.imageCardPreviewBase64 = image!!.resizeBitmap(600).toBase64()
            // Closes the progress dialog opened by the btnTakePhoto click.
            if (DialogUtils.loadingDialog != null && DialogUtils.loadingDialog!!.isShowing) {
                DialogUtils.loadingDialog!!.dismiss()
            }
            fragmentManager?.popBackStack()
        }

        @SuppressLint("UnsafeExperimentalUsageError")
        override fun onError(exception: ImageCaptureException) {
            // Only the dialog is closed on failure; the use cases stay bound, so the preview keeps
            // running and another capture can be attempted.
            exception.printStackTrace()
            DialogUtils.dismissLoadingDialog()
        }
    }

    /**
     * Writes the bytes to a timestamped .jpg in the app-specific external files dir and replaces
     * any file with the same name. If getExternalFilesDir returns null, the File gets a bare
     * relative name. On IOException, the partial file is deleted and null is returned.
     */
    fun savePicture(context: Context, imageArray: ByteArray): File? {
        // Names have one-second resolution, so two saves within the same second share a name and
        // the later one replaces the earlier.
        val fileName = getCurrentDate() + PHOTO_EXTENSION
        val file = File(context.getExternalFilesDir(null)?.absolutePath, fileName)
        try {
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            FileOutputStream(file).use { fos ->
                fos.write(imageArray)
                fos.flush()
            }
            return file
        } catch (e: IOException) {
            e.printStackTrace()
            file.delete()
        }

        return null
    }

    /**
     * Picks whichever of 4:3 or 16:9 lies closer to the long/short ratio, with ties going to 4:3.
     * For 1080x1920 the ratio is 1.78, which sits 0 from 16:9 and 0.44 from 4:3, giving 16:9. A
     * zero side gives Infinity and returns 4:3; two zero sides give NaN, the comparison fails and
     * 16:9 is returned.
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    private val multiplePermissionsListener: ShortenMultiplePermissionListener =
        object : ShortenMultiplePermissionListener() {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                // Any denied permission, including a permanent denial, takes the denied branch.
                if (report.areAllPermissionsGranted()) {
                    onPermissionGrant()
                } else {
                    onPermissionDenied()
                }
            }
        }

    fun getCurrentDate(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())
        return simpleDateFormat.format(Date())
    }

    /**
     * Rebuilds the preview and capture use cases for the current lensFacing. Both use the aspect
     * ratio of the PreviewView and a fixed ROTATION_90.
     */
    internal fun bindPreview() {
        val displayMetrics = DisplayMetrics()
        // Returns quietly when the fragment has no view, for example when the provider future
        // completes after the view is gone.
        val viewFinder = view?.findViewById<PreviewView>(R.id.previewView) ?: return
        viewFinder.display.getRealMetrics(displayMetrics)

        val screenAspectRatio = aspectRatio(viewFinder.width, viewFinder.height)

        val preview = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(Surface.ROTATION_90)
            .build()

        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(Surface.ROTATION_90)
            .build()

        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        // A variable number of use-cases can be passed here -
        // camera provides access to CameraControl & CameraInfo
        outputDirectory = getOutputDirectory(requireContext())
        // Clears whatever an earlier bind attached, such as the other lens, before the new set is
        // bound.
        cameraProvider?.unbindAll()
        // Binding to the fragment lifecycle lets CameraX start and stop the camera with the
        // fragment.
        camera = cameraProvider?.bindToLifecycle(
            this, cameraSelector, preview, imageCapture
        )
        // Attach the viewfinder's surface provider to preview use case
        camera?.let {
            preview.setSurfaceProvider(viewFinder.createSurfaceProvider())
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun initInstance() {
        setStatusBarTextColor(w)
        activity!!.window.statusBarColor =
            ContextCompat.getColor(mActivity, R.color.colorBlack)
        binding.btnBack.setOnClickListener(onClickListener)
        binding.btnTakePhoto.setOnClickListener(onClickListener)
        binding.btnSwitchCamera.setOnClickListener(onClickListener)
        binding.btnInformation.setOnClickListener(onClickListener)
        // Starts the chain of permission, provider and bind; nothing is bound until it completes.
        requestRuntimePermission()
        manageLanguage()
    }

    @SuppressLint("SetTextI18n")
    private fun manageLanguage() {
        // Labels come from WordingUtil by key.
        binding.txtBack.text = WordingUtil.getWording("CAMERA_PASSPORT_BUTTON_BACK")

        binding.tvTitle.text = WordingUtil.getWording("CAMERA_PASSPORT_TITLE")
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    @SuppressLint("SimpleDateFormat", "UnsafeExperimentalUsageError")
    private fun onCaptureImage() {
        // A tap before binding finishes only closes the dialog opened by the click handler.
        if (imageCapture == null) {
            DialogUtils.dismissLoadingDialog()
            return
        }
        photoFile = File(
            outputDirectory,
            SimpleDateFormat(FILENAME, Locale.US).format(System.currentTimeMillis()) + PHOTO_EXTENSION
        )
        val metadata = ImageCapture.Metadata().apply {
            isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_BACK
        }
        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(photoFile)
            .setMetadata(metadata)
            .build()

        // Uses the in-memory overload, so the frame is delivered to imageCaptureCallback rather
        // than written to photoFile.
        imageCapture?.takePicture(
            ContextCompat.getMainExecutor(requireContext()),
            imageCaptureCallback
        )
    }

    @SuppressLint("MissingPermission")
    private fun onPermissionGrant() {
        setupCameraProvider()
    }

    // Nothing is done when the camera permission is denied
    private fun onPermissionDenied() {
    }

    private fun requestRuntimePermission() {
        // Asks for CAMERA only; the result goes to multiplePermissionsListener.
        Dexter.withActivity(requireActivity())
            .withPermissions(Manifest.permission.CAMERA)
            .withListener(multiplePermissionsListener)
            .check()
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

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so that binding is available to initInstance.
        initInstance()
        subscribeLiveData()
    }

    private fun setupCameraProvider() {
        // The listener runs on the main executor, so bindPreview reads views on the UI thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireActivity())
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            bindPreview()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun subscribeLiveData() {
    }

    override fun onViewClickCheckDouble(view: View?) {
        super.onClick(view)
        // Every path that opens the progress dialog also reaches a dismissal: the capture
        // callback, its onError, or the null check in onCaptureImage.
        when (view!!.id) {
            R.id.btnBack -> {
                requireActivity().onBackPressed()
            }

            R.id.btnInformation -> {
                // Opens the information screen inside contentContainer.
                replaceFragmentWithAnimationTag(
                    R.id.contentContainer,
                    StepActivateInformationFragment()
                )
            }

            R.id.btnSwitchCamera -> {
                toggleSwitchCamera()
            }

            R.id.btnTakePhoto -> {
                DialogUtils.showProgressDialog(requireActivity())
                onCaptureImage()
            }
        }

    }

    private fun toggleSwitchCamera() {
        // Swaps the lens and then rebinds; bindPreview builds a new selector from the updated
        // value.
        lensFacing =
            if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
        unbindCamera()
        bindPreview()
    }


    private fun unbindCamera() {
        cameraProvider?.unbindAll()
    }

    override fun onDestroyView() {
        // Closes a dialog left open by a capture that is still pending, so it does not outlive the
        // view.
        if (DialogUtils.loadingDialog != null && DialogUtils.loadingDialog!!.isShowing) {
            DialogUtils.loadingDialog!!.dismiss()
        }
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "CameraXBasic"
        /**
         * Millisecond pattern formatted with Locale.US so that photoFile names keep ASCII digits
         * under every device locale.
         */
        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PHOTO_EXTENSION = ".jpg"
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
        private const val ARG_BUNDLE = "argBundle"

        // Uses an app folder on external media if available, otherwise the internal files dir
        fun getOutputDirectory(context: Context): File {
            val appContext = context.applicationContext
            val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
                File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() }
            }
            return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
        }
    }
}
