// Stand-in for CameraX's PreviewView (camera device stand-in): shows the frames a Preview gives it,
// scaled to fill the view.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private Bitmap frame;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Preview.SurfaceProvider createSurfaceProvider() {
        return frame -> {
            this.frame = frame;
            invalidate();
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frame == null || getWidth() == 0 || getHeight() == 0) return;
        // Covers and centers the frame like CameraX's default FILL_CENTER; this stub offers no
        // other scale type.
        float scale = Math.max((float) getWidth() / frame.getWidth(), (float) getHeight() / frame.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - frame.getWidth() * scale) / 2, (getHeight() - frame.getHeight() * scale) / 2);
        canvas.drawBitmap(frame, matrix, null);
    }
}
