// Stand-in for CameraX's ImageCapture (camera device stand-in): takes a picture with the stand-in
// camera, a plain solid JPEG image of the requested size, and hands it to the callback on the
// executor given.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    private int captureMode;

    private ImageCapture() {
    }

    public void takePicture(Executor executor, final OnImageCapturedCallback callback) {
        if (!isBound()) {
            final ImageCaptureException e = new ImageCaptureException(ImageCaptureException.ERROR_CAMERA_CLOSED,
                    "Not bound to a camera", null);
            executor.execute(() -> callback.onError(e));
            return;
        }
        Bitmap frame = frame();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        final ImageProxy image = new JpegImage(ByteBuffer.wrap(jpeg.toByteArray()), frame.getWidth(), frame.getHeight());
        executor.execute(() -> callback.onCaptureSuccess(image));
    }

    private static final class JpegImage implements ImageProxy {
        private final ByteBuffer buffer;
        private final int width, height;

        JpegImage(ByteBuffer buffer, int width, int height) {
            this.buffer = buffer;
            this.width = width;
            this.height = height;
        }

        @Override
        public void close() {
        }

        @Override
        public int getFormat() {
            return ImageFormat.JPEG;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{() -> buffer};
        }

        @Override
        public ImageInfo getImageInfo() {
            return () -> 0; // the stand-in camera's frames are upright
        }
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static class Metadata {
        private boolean reversedHorizontal;

        public boolean isReversedHorizontal() {
            return reversedHorizontal;
        }

        public void setReversedHorizontal(boolean reversedHorizontal) {
            this.reversedHorizontal = reversedHorizontal;
        }
    }

    public static class OutputFileOptions {
        private final File file;
        private final Metadata metadata;

        OutputFileOptions(File file, Metadata metadata) {
            this.file = file;
            this.metadata = metadata;
        }

        public static class Builder {
            private final File file;
            private Metadata metadata = new Metadata();

            public Builder(File file) {
                this.file = file;
            }

            public Builder setMetadata(Metadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, metadata);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static class Builder {
        private final ImageCapture capture = new ImageCapture();

        /**
         * The mode is stored but never read here, so it changes nothing; in CameraX it trades
         * picture quality against speed.
         */
        public Builder setCaptureMode(int captureMode) {
            capture.captureMode = captureMode;
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            capture.targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetResolution(Size size) {
            capture.targetResolution = size;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            capture.targetRotation = rotation;
            return this;
        }

        /**
         * Returns the one instance this builder made, so a second build gives the same use case;
         * CameraX's build makes a new ImageCapture each time.
         */
        public ImageCapture build() {
            return capture;
        }
    }
}
