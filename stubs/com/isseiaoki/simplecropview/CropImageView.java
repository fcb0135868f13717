// Stand-in for simplecropview's CropImageView: an ImageView that shows a square crop frame over its
// image (the largest centred square at first; dragging moves it) and crops the shown bitmap to it.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;

public class CropImageView extends ImageView {
    public enum CropMode { SQUARE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF(); // in bitmap pixels
    private CropMode cropMode = CropMode.SQUARE;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        resetFrame();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetFrame();
    }

    private Bitmap shownBitmap() {
        Drawable d = getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    private void resetFrame() {
        Bitmap b = shownBitmap();
        if (b == null) {
            frame.setEmpty();
        } else {
            float side = Math.min(b.getWidth(), b.getHeight());
            frame.set((b.getWidth() - side) / 2, (b.getHeight() - side) / 2, (b.getWidth() + side) / 2, (b.getHeight() + side) / 2);
        }
        invalidate();
    }

    private Matrix drawMatrix() {
        Matrix m = new Matrix(getImageMatrix());
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        return m;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame.isEmpty()) return;
        RectF onView = new RectF();
        drawMatrix().mapRect(onView, frame);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(onView, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xAA000000);
        canvas.drawPath(outside, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        canvas.drawRect(onView, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Bitmap b = shownBitmap();
        if (b == null || frame.isEmpty()) return super.onTouchEvent(event);
        // A drag only moves the frame and never changes its size, unlike simplecropview, whose
        // frame corners can be dragged to resize the crop area.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float[] scale = new float[9];
            drawMatrix().getValues(scale);
            float dx = (event.getX() - lastX) / scale[Matrix.MSCALE_X];
            float dy = (event.getY() - lastY) / scale[Matrix.MSCALE_Y];
            dx = Math.max(-frame.left, Math.min(dx, b.getWidth() - frame.right));
            dy = Math.max(-frame.top, Math.min(dy, b.getHeight() - frame.bottom));
            frame.offset(dx, dy);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    /** Starts a crop of the shown image; the source Uri names where that image came from. */
    public CropRequest crop(Uri sourceUri) {
        return new CropRequest(sourceUri);
    }

    public class CropRequest {
        private final Uri sourceUri;

        CropRequest(Uri sourceUri) {
            this.sourceUri = sourceUri;
        }

        /** Crops the shown bitmap to the frame; the callback runs on the main thread. */
        public void execute(final CropCallback callback) {
            // This stub crops the shown bitmap and uses sourceUri only in the error message,
            // whereas simplecropview decodes the image from sourceUri, so its result can come at
            // the source's full resolution.
            Bitmap b = shownBitmap();
            Bitmap cropped = null;
            Throwable error = null;
            if (b == null || frame.isEmpty()) {
                error = new IllegalStateException("No image to crop from " + sourceUri);
            } else {
                int x = (int) frame.left, y = (int) frame.top;
                int side = Math.min(Math.round(frame.width()), Math.min(b.getWidth() - x, b.getHeight() - y));
                cropped = Bitmap.createBitmap(b, x, y, side, side);
            }
            final Bitmap result = cropped;
            final Throwable failure = error;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (failure != null) callback.onError(failure); else callback.onSuccess(result);
                }
            });
        }
    }
}
