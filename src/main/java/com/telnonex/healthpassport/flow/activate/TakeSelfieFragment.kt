/*
 * Runs a selfie screen on CameraX. Once the camera permission is granted, it gets a
 * ProcessCameraProvider and binds a preview and an in-memory ImageCapture to this fragment's
 * lifecycle, using the lens in lensFacing. Tapping the photo button shows a progress dialog and
 * starts a capture. The capture callback rotates the frame, flips it for the front lens, overlays
 * a watermark, scales it to 500x500 and stores it as Base64 in Singleton before opening
 * ConfirmSelfieFragment. Switching lenses and onResume both rebind through unbindAll followed by
 * bindPreview, so cameraProvider, imageCapture and outputDirectory are replaced together.
 */
package com.telnonex.healthpassport.flow.activate

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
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
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentTakeSelfieBinding
import com.telnonex.healthpassport.extra.bitmapRotate
import com.telnonex.healthpassport.extra.flip
import com.telnonex.healthpassport.extra.overlayBitmapToCenter
import com.telnonex.healthpassport.extra.resize
import com.telnonex.healthpassport.extra.toBase64
import com.telnonex.healthpassport.extra.toBitmap
import com.telnonex.healthpassport.flow.activate.model.ConfirmSelfieFragmentBundle
import com.telnonex.healthpassport.flow.activate.model.TakeSelfieFragmentBundle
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
import kotlinx.android.synthetic.main.fragment_take_selfie.*
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The binding and view model types are supplied to BaseFragment through layoutResource and
 * viewModelClass below.
 */
class TakeSelfieFragment : BaseFragment<FragmentTakeSelfieBinding, TakeSelfieViewModel>() {

    companion object {

        private const val TAG = "CameraXBasic"
        /**
         * SimpleDateFormat pattern for capture file names; the millisecond field keeps two
         * captures taken in the same second from sharing a name.
         */
        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PHOTO_EXTENSION = ".jpg"
        /**
         * Compared in aspectRatio; 4:3 is about 1.333 and 16:9 is about 1.778.
         */
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
        /**
         * Key for the parcelable bundle in this fragment's arguments; the same key is used for the
         * arguments handed to ConfirmSelfieFragment.
         */
        private const val ARG_BUNDLE = "argBundle"

        /**
         * The bundle stored here is read back in onCaptureSuccess; without it a capture neither
         * stores the image nor navigates.
         */
        @JvmStatic
        fun newInstance(bundle: TakeSelfieFragmentBundle) =
            TakeSelfieFragment().apply { arguments = bundleOf(ARG_BUNDLE to bundle) }

        @JvmStatic
        fun instance(bundle: TakeSelfieFragmentBundle) = newInstance(bundle)
    }

    override var layoutResource: Int = R.layout.fragment_take_selfie
    override var viewModelClass: Class<TakeSelfieViewModel> = TakeSelfieViewModel::class.java


    /**
     * Starts on the front lens; read by bindPreview, by the capture callback to decide on
     * flipping, and by onResume.
     */
    private var lensFacing = CameraSelector.LENS_FACING_FRONT
    /**
     * Replaced on every bindPreview, so it always matches the currently bound lens.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Assigned only inside bindPreview; onCaptureImage checks isInitialized to tell whether the
     * camera has been bound yet.
     */
    private lateinit var outputDirectory: File
    /**
     * Stays null until the provider future completes; every use is a safe call, so unbinding
     * before then does nothing.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private lateinit var photoFile: File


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

    /**
     * initInstance requests the permission, and a grant leads to the camera being bound, so the
     * camera starts only after the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
        subscribeLiveData()
    }

    /**
     * Closes the shared loading dialog so it is not left showing once this view is gone.
     */
    override fun onDestroyView() {
        DialogUtils.loadingDialog?.also {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        super.onDestroyView()
    }

    /**
     * Forces the front lens when returning with the back lens selected; with the front lens
     * already chosen, the existing lifecycle binding is left as is.
     */
    override fun onResume() {
        super.onResume()

        if (lensFacing == CameraSelector.LENS_FACING_BACK) {
            toggleSwitchCameraToFront()
        }
    }

    /**
     * A take-photo tap shows the progress dialog before capturing; the capture callback dismisses
     * it on success (when arguments are present) and on error.
     */
    override fun onViewClickCheckDouble(view: View?) {
        super.onClick(view)
        when (view!!.id) {
            R.id.btnBack -> {
                requireActivity().onBackPressed()
            }
            R.id.btnInformation -> {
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


    /**
     * Registers the click listeners and starts the permission request, which leads on to camera
     * setup.
     */
    private fun initInstance() {
        setStatusBarTextColor(W)
        activity!!.window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorBlack)

        binding.btnBack.setOnClickListener(onClickListener)
        binding.btnTakePhoto.setOnClickListener(onClickListener)
        binding.btnSwitchCamera.setOnClickListener(onClickListener)
        binding.btnInformation.setOnClickListener(onClickListener)

        requestRuntimePermission()

        manageLanguage()
    }

    /**
     * Labels come from WordingUtil keys rather than string resources.
     */
    private fun manageLanguage() {
        binding.txtBack.text = WordingUtil.getWording("CAMERA_FACE_BUTTON_BACK")
        binding.tvTitle.text = WordingUtil.getWording("CAMERA_FACE_TITLE")
        binding.tvSubTitle.text = WordingUtil.getWording("CAMERA_FACE_DESC")
    }


    private fun subscribeLiveData() {

    }

    /**
     * The camera is set up only when every requested permission is granted; otherwise
     * onPermissionDenied runs and the preview stays unbound.
     */
    private val multiplePermissionsListener = object : ShortenMultiplePermissionListener() {
        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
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
     * Only CAMERA is requested; captures go to memory, so no storage permission is asked for here.
     */
    private fun requestRuntimePermission() {
        Dexter.withActivity(requireActivity())
            .withPermissions(Manifest.permission.CAMERA)
            .withListener(multiplePermissionsListener)
            .check()
    }

    private fun onPermissionDenied() {

    }

    /**
     * The listener runs on the main executor, so bindPreview can read previewView and bind use
     * cases on the UI thread.
     */
    private fun setupCameraProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireActivity())
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()

            bindPreview()

        }, ContextCompat.getMainExecutor(requireContext()))
    }


    /**
     * Picks whichever standard ratio is nearer to max/min of the sides. For 1920x1080, the ratio
     * 1.778 is 0.444 from 4:3 and 0 from 16:9, giving RATIO_16_9. For 640x480, the ratio 1.333
     * gives RATIO_4_3. A tie goes to 4:3.
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    /**
     * Receives the in-memory frame from takePicture on the main executor passed in onCaptureImage.
     */
    private val imageCaptureCallback = object : ImageCapture.OnImageCapturedCallback() {
        override fun onCaptureSuccess(image: ImageProxy) {
            var bitmap: Bitmap?
            if (lensFacing != CameraSelector.LENS_FACING_BACK) {
                bitmap = image.toBitmap()
                bitmap = bitmap.bitmapRotate(image.imageInfo.rotationDegrees)
                bitmap = bitmap!!.flip()
            } else {
                bitmap = image.toBitmap()
                bitmap = bitmap.bitmapRotate(image.imageInfo.rotationDegrees)
            }
            // Closed once converted so CameraX can release the frame buffer; later steps only use
            // the bitmap.
            image.close()


            // Overlay the watermark scaled to 80% of the photo size
            val drawable =ContextCompat.getDrawable(requireContext(),R.drawable.ic_water_mark)!!
            val height = bitmap!!.height
            val width = bitmap.width
            // The watermark target is 80% of each side: for a 1080x1440 bitmap, c is 864.0 and b
            // is 1152.0 before resize and centring.
            val b = (height * 0.8)
            val c = (width * 0.8)
            val wd = resize(drawable.toBitmap(),c, b)
            bitmap = overlayBitmapToCenter(bitmap,wd)
            // Scaled to a fixed 500x500 without keeping the aspect ratio, so a non-square frame is
            // stretched; filtering is off.
            bitmap = Bitmap.createScaledBitmap(bitmap!!, 500, 500, false)

            // Save takePicture
            val args = arguments?.getParcelable<TakeSelfieFragmentBundle>(ARG_BUNDLE)

            args?.also {
                // The image travels through Singleton rather than through arguments;
                // ConfirmSelfieFragment receives only the type.
                Singleton.imageSelfieBase64 = bitmap.toBase64()

                DialogUtils.loadingDialog?.also {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }

                replaceFragmentWithAnimationTag(
                    R.id.contentContainer,
                    ConfirmSelfieFragment().apply {
                        // Here it is the TakeSelfieFragmentBundle from the enclosing also block,
                        // whose type is forwarded.
                        val args = ConfirmSelfieFragmentBundle(it.type)
                        this.arguments = bundleOf(
                            ARG_BUNDLE to args
                        )
                    }
                )
            }
        }

        // A failed capture only dismisses the dialog, so the user can tap again.
        override fun onError(exception: ImageCaptureException) {
            DialogUtils.dismissLoadingDialog()
        }
    }

    /**
     * Handles file-based captures; the saved image is loaded with Glide and then made visible to
     * the media scanner.
     */
    private val imageSavedCallback = object : ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            // When CameraX reports no URI, it falls back to the URI of photoFile.
            val savedUri = outputFileResults.savedUri ?: Uri.fromFile(photoFile)

            Log.d("imageSavedCallback", "Photo capture succeeded: $savedUri")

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

            // Implicit broadcasts will be ignored for devices running API level >= 24
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                requireActivity().sendBroadcast(
                    Intent(android.hardware.Camera.ACTION_NEW_PICTURE, savedUri)
                )
            }

            // If the folder selected is an external media directory, this is
            // unnecessary but otherwise other apps will not be able to access our
            // images unless we scan them using [MediaScannerConnection]
            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(savedUri.toFile().extension)
            // The scan takes the file path and its MIME type, looked up from the file extension,
            // and logs the media store URI it receives.
            MediaScannerConnection.scanFile(
                requireContext(),
                arrayOf(savedUri.toFile().absolutePath),
                arrayOf(mimeType)
            ) { _, uri ->
                Log.d("", "Image capture scanned into media store: $uri")
            }
        }

        override fun onError(exception: ImageCaptureException) {

        }
    }

    /**
     * Rebuilds the preview and ImageCapture with a square target of previewView's width, for
     * example 1080x1080 on a 1080-pixel-wide view.
     */
    private fun bindPreview() {
        // The provider can complete after the view is gone; there is nothing to bind then.
        if (view == null) return

        // Square target size based on the preview width
        val size = Size(previewView.width, previewView.width)

        // CameraSelector
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        // Preview
        val preview = Preview.Builder()
            .setTargetResolution(size)
            .setTargetRotation(Surface.ROTATION_0)
            .build()

        // ImageCapture
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetResolution(size)
            .setTargetRotation(Surface.ROTATION_0)
            .build()

        // ApplicationContext
        val context = requireContext().applicationContext

        // Uses an app_name folder in the first external media directory; if there is no such
        // directory or it does not exist after mkdirs, it falls back to filesDir.
        outputDirectory = context.let {
            val mediaDir = it.externalMediaDirs.firstOrNull()?.let { mFile ->
                File(mFile, it.resources.getString(R.string.app_name)).apply { mkdirs() }
            }
            if (mediaDir != null && mediaDir.exists()) mediaDir else it.filesDir
        }

        // Unbind usecases before rebinding
        cameraProvider?.unbindAll()

        // Bind usecases to progressCamera
        camera = cameraProvider?.bindToLifecycle(
            this,
            cameraSelector,
            preview,
            imageCapture
        )

        // Attach the viewfinder's surface provider to preview use case
        if (camera != null) {
            // The surface is attached only when binding produced a camera.
            preview.setSurfaceProvider(previewView.createSurfaceProvider())
        }
    }

    private fun onCaptureImage() {
        // Before the first bind, outputDirectory is unset, so a tap just closes the progress
        // dialog.
        if (!::outputDirectory.isInitialized) {
            DialogUtils.dismissLoadingDialog()
            return
        }
        // The name follows FILENAME in Locale.US plus .jpg, so digits do not depend on the device
        // locale.
        photoFile = File(
            outputDirectory,
            SimpleDateFormat(
                FILENAME, Locale.US).format(System.currentTimeMillis()) + PHOTO_EXTENSION
        )

        // Setup image capture metadata
        val metadata = ImageCapture.Metadata().apply {
            isReversedHorizontal = (lensFacing == CameraSelector.LENS_FACING_BACK)
        }

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
            .setMetadata(metadata)
            .build()

        // Uses the in-memory takePicture overload, so the result arrives in imageCaptureCallback;
        // nothing is taken if no ImageCapture has been bound.
        imageCapture?.also {
            // Setup image capture listener which is triggered after photo has been taken
            it.takePicture(
                ContextCompat.getMainExecutor(requireContext()),
                imageCaptureCallback
            )
        }
    }


    /**
     * Flips between the two lenses and rebinds, which also replaces imageCapture for the new lens.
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

    /**
     * Always rebinds, even when the front lens is already selected.
     */
    private fun toggleSwitchCameraToFront() {
        lensFacing = CameraSelector.LENS_FACING_FRONT
        unbindCamera()
        bindPreview()
    }

    private fun unbindCamera() {
        cameraProvider?.unbindAll()
    }

    /**
     * Uses the default locale and underscores, unlike FILENAME.
     */
    fun getCurrentDate(): String {
        val ft = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())
        return ft.format(Date())
    }

    /**
     * Overwrites any file with the same second-resolution name in external files. It returns null
     * on IOException; a null storage directory makes the path relative to the working directory.
     */
    fun savePicture(context: Context, data: ByteArray): File? {
        val imageFileName = getCurrentDate() + ".jpg"
        val storageDir = context.getExternalFilesDir(null)
        val file = File(storageDir?.absolutePath, imageFileName)
        try {
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            FileOutputStream(file).use { fo ->
                fo.write(data)
                fo.flush()
            }
            return file
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

}
