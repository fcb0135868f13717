/*
 * Runs a camera screen that captures a photo of a passport and hands it to
 * ConfirmPassPortFragment. The steps run in this order: the view is set up, the CAMERA permission
 * is requested through Dexter, and once it is granted the ProcessCameraProvider is loaded
 * asynchronously and bindPreview attaches a Preview and an ImageCapture to this fragment's
 * lifecycle. Pressing the take-photo button shows a loading dialog and captures an image in
 * memory. The capture callback flips front-lens frames, overlays a watermark and stores the Base64
 * result in Singleton before navigating on. The loading dialog is dismissed on success, on capture
 * error, on the early return in onCaptureImage and in onDestroyView.
 */
package com.telnonex.healthpassport.flow.activate

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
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
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentTakePassportBinding
import com.telnonex.healthpassport.extra.flip
import com.telnonex.healthpassport.extra.overlayBitmapToCenter
import com.telnonex.healthpassport.extra.resize
import com.telnonex.healthpassport.extra.resizeBitmap
import com.telnonex.healthpassport.extra.toBase64
import com.telnonex.healthpassport.extra.toBitmap
import com.telnonex.healthpassport.flow.activate.model.ConfirmPassPortFragmentBundle
import com.telnonex.healthpassport.flow.activate.model.TakePassPortFragmentBundle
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

class TakePassPortFragment : BaseFragment<FragmentTakePassportBinding, TakePassPortViewModel>() {

    companion object {
        private const val TAG = "CameraXBasic"
        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PHOTO_EXTENSION = ".jpg"
        /**
         * Reference ratios (about 1.333 and 1.778) that aspectRatio compares the preview's
         * long-to-short side ratio against.
         */
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
        private const val ARG_BUNDLE = "argBundle"
    }


    /**
     * Stays null until the provider future completes in setupCameraProvider, so the safe calls in
     * bindPreview and unbindCamera do nothing before then.
     */
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * Rebuilt on every bindPreview, which assigns it before outputDirectory. That ordering lets
     * the outputDirectory check in onCaptureImage also imply that this is set.
     */
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null

    private lateinit var photoFile: File
    private lateinit var outputDirectory: File

    override var layoutResource: Int = R.layout.fragment_take_passport
    override var viewModelClass: Class<TakePassPortViewModel> = TakePassPortViewModel::class.java



    /**
     * Read by bindPreview to select the lens and by the capture callback to decide whether to
     * mirror the frame; toggleSwitchCamera flips it between back and front.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK

    private val multiplePermissionsListener: ShortenMultiplePermissionListener = object : ShortenMultiplePermissionListener() {
        override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                onPermissionGrant()
            } else {
                onPermissionDenied()
            }
        }
    }

    /**
     * Delivered on the main executor. The ImageProxy is closed right after its bitmap is taken.
     * The watermark is scaled to 80% of the frame, so a 1000x750 frame gets an 800x600 mask
     * centred on it, and the result is then passed through resizeBitmap(600).
     */
    private val imageCaptureCallback = object : ImageCapture.OnImageCapturedCallback() {
        override fun onCaptureSuccess(imageProxy: ImageProxy) {
            var bitmap = (if (lensFacing != CameraSelector.LENS_FACING_BACK) imageProxy.toBitmap().flip() else imageProxy.toBitmap())!!
            imageProxy.close()
            val water = ContextCompat.getDrawable(requireContext(), R.drawable.ic_water_mask_card)!!.toBitmap().resize(bitmap.width.toDouble() * .8, bitmap.height.toDouble() * .8)
            bitmap = bitmap.overlayBitmapToCenter(water)!!.resizeBitmap(600)
            // Only when arguments carry a TakePassPortFragmentBundle under ARG_BUNDLE does the
            // image get stored and the screen advance; its type is copied into a
            // ConfirmPassPortFragmentBundle under the same key.
            arguments?.getParcelable<TakePassPortFragmentBundle>(ARG_BUNDLE)?.let { passportType ->
                Singleton.setImageCardBase64(bitmap.toBase64())
                // The progress dialog shown on the button press is closed before the fragment is
                // replaced.
                if (DialogUtils.loadingDialog != null) {
                    if (DialogUtils.loadingDialog!!.isShowing) {
                        DialogUtils.loadingDialog!!.dismiss()
                    }
                }
                replaceFragmentWithAnimationTag(
                    R.id.contentContainer, ConfirmPassPortFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable(ARG_BUNDLE, ConfirmPassPortFragmentBundle(passportType.type))
                        }
                    })
            }
        }

        // Capture failed: the stack trace is logged and the dialog is closed so the screen stays
        // usable.
        override fun onError(exception: ImageCaptureException) {
            exception.printStackTrace()
            DialogUtils.dismissLoadingDialog()
        }
    }

    private fun onPermissionDenied() {
    }

    /**
     * Uses max over min, so orientation does not matter. For 1080x1920 the ratio is 1.778, which
     * is 0.444 from 4:3 and 0 from 16:9, giving RATIO_16_9. Exact ties go to 4:3.
     */
    private fun aspectRatio(widthPixels: Int, heightPixels: Int): Int {
        val previewRatio = max(widthPixels, heightPixels).toDouble() / min(widthPixels, heightPixels)
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    fun bindPreview() {
        // The provider can complete after the view is gone; there is nothing to bind then.
        if (view == null) return
        val metrics = DisplayMetrics().also { requireView().findViewById<PreviewView>(R.id.previewView).display.getRealMetrics(it) }
        val screenAspectRatio = aspectRatio(requireView().findViewById<PreviewView>(R.id.previewView).width, requireView().findViewById<PreviewView>(R.id.previewView).height)
        // Both use cases get a fixed 90-degree target rotation whatever the device orientation.
        val rotation = Surface.ROTATION_90
        val preview = Preview.Builder().setTargetAspectRatio(screenAspectRatio).setTargetRotation(rotation).build()
        imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).setTargetAspectRatio(screenAspectRatio).setTargetRotation(rotation).build()
        val cameraSelector =
            CameraSelector.Builder().requireLensFacing(lensFacing).build()
        // onCaptureImage refuses to capture until this has been assigned here.
        outputDirectory = requireContext().getOutputDirectory()
        // Unbinding first means switching lenses rebinds cleanly instead of adding a second set of
        // use cases.
        cameraProvider?.unbindAll()
        camera = cameraProvider?.bindToLifecycle(this, cameraSelector, preview, imageCapture)
        // The surface is attached only when binding returned a camera, which needs a loaded
        // provider.
        if (camera != null) {
            preview.setSurfaceProvider(requireView().findViewById<PreviewView>(R.id.previewView).createSurfaceProvider())
        }
    }

    /**
     * Prefers an app_name folder inside the first external media directory. It falls back to the
     * internal filesDir when no media directory exists or the folder could not be created.
     */
    private fun Context.getOutputDirectory(): File {
        val appContext = applicationContext
        val mediaDir = externalMediaDirs.firstOrNull()?.let {
            File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
    }

    /**
     * Wires every button to the shared click listener, then starts the permission request that
     * eventually binds the camera, then applies wording.
     */
    private fun initInstance() {
        setStatusBarTextColor(w = getW())
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorBlack)
        binding.btnBack.setOnClickListener(onClickListener)
        binding.btnTakePhoto.setOnClickListener(onClickListener)
        binding.btnSwitchCamera.setOnClickListener(onClickListener)
        binding.btnInformation.setOnClickListener(onClickListener)
        requestRuntimePermission()
        manageLanguage()
    }

    private fun manageLanguage() {
        with(binding) {
            txtBack.text = WordingUtil.getWording("CAMERA_PASSPORT_BUTTON_BACK")
            tvTitle.text = WordingUtil.getWording("CAMERA_PASSPORT_TITLE")
        }
    }

    /**
     * Second-level timestamp in the default locale. Two calls in the same second give the same
     * name, which savePicture handles by deleting the existing file.
     */
    fun getCurrentDate(): String {
        val dateFormat = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())
        return dateFormat.format(Date())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Closes any loading dialog still showing so it does not outlive this view.
     */
    override fun onDestroyView() {
        if (DialogUtils.loadingDialog != null) {
            if (DialogUtils.loadingDialog!!.isShowing) {
                DialogUtils.loadingDialog!!.dismiss()
            }
        }
        super.onDestroyView()
    }

    override fun onViewClickCheckDouble(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.btnBack -> {
                requireActivity().onBackPressed()
            }
            R.id.btnInformation -> {
                replaceFragmentWithAnimationTag(R.id.contentContainer, StepActivateInformationFragment())
            }
            // The progress dialog shown here is closed by the capture callback or by the early
            // return in onCaptureImage.
            R.id.btnTakePhoto -> {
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

    private fun subscribeLiveData() {
    }

    /**
     * Writes the bytes to a timestamped .jpg in the app-specific external files directory,
     * replacing any file with that name. It returns the file, or null if an IOException occurs.
     */
    fun savePicture(context: Context, data: ByteArray): File? {
        val fileName = getCurrentDate() + ".jpg"
        val parentDir: File? = context.getExternalFilesDir(null)
        val parent = parentDir?.absolutePath
        val file = File(parent, fileName)
        try {
            if (file.exists()) {
                file.delete()
            }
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


    private fun onCaptureImage() {
        // Before the camera has been bound there is nothing to capture, so the loading dialog is
        // closed and the method returns.
        if (!::outputDirectory.isInitialized) {
            DialogUtils.dismissLoadingDialog()
            return
        }
        val photoFile = File(
            outputDirectory,
            SimpleDateFormat(
                FILENAME, Locale.US
            ).format(System.currentTimeMillis()) + PHOTO_EXTENSION
        )
        // Create output options object which contains file + metadata
        val metadata = ImageCapture.Metadata().apply {
            // Mark the image as mirrored when using the back camera
            isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_BACK
        }
        // Remember the photo output file
        this.photoFile = photoFile
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
            .setMetadata(metadata)
            .build()
        // Uses the in-memory callback form of takePicture on the main thread, so the image reaches
        // imageCaptureCallback as an ImageProxy.
        imageCapture?.takePicture(
            ContextCompat.getMainExecutor(requireContext()),
            imageCaptureCallback
        )
    }

    private fun onPermissionGrant() {
        setupCameraProvider()
    }

    /**
     * The listener calls onPermissionGrant only when every requested permission is granted.
     */
    private fun requestRuntimePermission() {
        Dexter.withActivity(requireActivity())
            .withPermissions(android.Manifest.permission.CAMERA)
            .withListener(multiplePermissionsListener)
            .check()
    }

    /**
     * The provider future completes asynchronously; its listener runs on the main executor because
     * binding and view access must happen on the UI thread.
     */
    private fun setupCameraProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireActivity())
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            bindPreview()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Flips the lens, then unbinds and rebinds so the new selector takes effect.
     */
    private fun toggleSwitchCamera() {
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
        unbindCamera()
        bindPreview()
    }

    private fun unbindCamera() {
        cameraProvider?.unbindAll()
    }
}
