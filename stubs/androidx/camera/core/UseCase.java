// Stand-in for CameraX's UseCase (camera device stand-in): a preview or capture bound to a lens.
// The stand-in camera's frames are plain solid images: the requested size, or for an aspect ratio
// 1280 px on the long side, landscape when the target rotation is 90 or 270 degrees.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Size;
import android.view.Surface;

public abstract class UseCase {
    Size targetResolution;
    int targetAspectRatio = AspectRatio.RATIO_4_3;
    int targetRotation = Surface.ROTATION_0;
    private Integer boundLens; // null while not bound

    /** Called by the camera provider when it binds (lens) or unbinds (null) this use case. */
    public void onBound(Integer lensFacing) {
        boundLens = lensFacing;
    }

    boolean isBound() {
        return boundLens != null;
    }

    /** One frame of the stand-in camera: a solid image, grey-blue from the back lens, sand from the front one. */
    Bitmap frame() {
        int width, height;
        if (targetResolution != null && targetResolution.getWidth() > 0 && targetResolution.getHeight() > 0) {
            width = targetResolution.getWidth();
            height = targetResolution.getHeight();
        } else {
            int shortSide = targetAspectRatio == AspectRatio.RATIO_16_9 ? 720 : 960;
            boolean landscape = targetRotation == Surface.ROTATION_90 || targetRotation == Surface.ROTATION_270;
            width = landscape ? 1280 : shortSide;
            height = landscape ? shortSide : 1280;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(boundLens != null && boundLens == CameraSelector.LENS_FACING_FRONT
                ? Color.rgb(0xC8, 0xA2, 0x7A) : Color.rgb(0x60, 0x7D, 0x8B));
        return bitmap;
    }
}
