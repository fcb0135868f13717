// Stand-in for CameraX's Preview (camera device stand-in): while bound, shows the stand-in camera's
// frame on the surface provider it is given (a PreviewView).
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

public class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public interface SurfaceProvider {
        /** A frame to show, or null when the camera stops. */
        void onFrame(Bitmap frame);
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
        if (provider != null) provider.onFrame(isBound() ? frame() : null);
    }

    @Override
    public void onBound(Integer lensFacing) {
        super.onBound(lensFacing);
        if (surfaceProvider != null) surfaceProvider.onFrame(isBound() ? frame() : null);
    }

    public static class Builder {
        private final Preview preview = new Preview();

        public Builder setTargetAspectRatio(int aspectRatio) {
            preview.targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetResolution(Size size) {
            preview.targetResolution = size;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            preview.targetRotation = rotation;
            return this;
        }

        public Preview build() {
            return preview;
        }
    }
}
