/*
 * draw builds a closed path that starts at the bottom-left corner, follows a sine curve across the
 * width one pixel at a time, returns to the bottom-right corner, and clips the image to that
 * shape. The animation drives itself: while waveSpeed is not 0, each draw moves the phase and
 * requests another draw. Every setter and every level change calls invalidateSelf to repaint. An
 * image must be given through the constructor or setImage; until then draw paints nothing and the
 * intrinsic size is -1.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Shows an image filled from the bottom up to the drawable's level, read as a percentage of its
 * height (0 empty, 100 full), under a wave: waveAmplitude is the wave's height and waveLength the
 * length of one wave, in pixels; waveSpeed moves the wave that many pixels a frame (0 keeps it
 * still). A colour filter or alpha set on this drawable applies to the image.
 */
public class WaveDrawable extends Drawable {
    private Drawable image;
    /**
     * One Path is reused across frames and reset at the start of each draw.
     */
    private final Path wave = new Path();
    private int waveAmplitude;
    private int waveLength = 600;
    private int waveSpeed;
    /**
     * The phase is a pixel offset added to x. The sine repeats every waveLength pixels, so a phase
     * of waveLength looks the same as 0.
     */
    private float phase;

    protected WaveDrawable() {
    }

    public WaveDrawable(Context context, @DrawableRes int imageRes) {
        setImage(context, imageRes);
    }

    protected void setImage(Context context, @DrawableRes int imageRes) {
        // mutate() lets the alpha and colour filter set on this drawable change only this copy,
        // not other drawables loaded from the same resource.
        image = ContextCompat.getDrawable(context, imageRes).mutate();
        // The current bounds are copied here, because onBoundsChange only passes on later changes.
        image.setBounds(getBounds());
        invalidateSelf();
    }

    public int getWaveAmplitude() {
        return waveAmplitude;
    }

    public void setWaveAmplitude(int waveAmplitude) {
        this.waveAmplitude = waveAmplitude;
        invalidateSelf();
    }

    public int getWaveLength() {
        return waveLength;
    }

    public void setWaveLength(int waveLength) {
        this.waveLength = waveLength;
        invalidateSelf();
    }

    public int getWaveSpeed() {
        return waveSpeed;
    }

    public void setWaveSpeed(int waveSpeed) {
        this.waveSpeed = waveSpeed;
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (image == null) return;
        Rect bounds = getBounds();
        // The level is capped at 100, so any higher level draws full. With a level of 50, a height
        // of 200 and a bottom of 300, the fill line is at y=200.
        float top = bounds.bottom - bounds.height() * Math.min(getLevel(), 100) / 100f;
        wave.reset();
        wave.moveTo(bounds.left, bounds.bottom);
        for (int x = bounds.left; x <= bounds.right; x++) {
            // A waveLength of 0 or less makes every angle 0, which draws a flat line. With
            // waveLength 600, a point 150 pixels in has an angle of π/2, so it sits waveAmplitude
            // pixels below the fill line, because y grows downwards.
            double angle = waveLength > 0 ? 2 * Math.PI * (x - bounds.left + phase) / waveLength : 0;
            wave.lineTo(x, top + (float) (waveAmplitude * Math.sin(angle)));
        }
        wave.lineTo(bounds.right, bounds.bottom);
        wave.close();
        // save and restore keep the clip from affecting whatever is drawn on the canvas
        // afterwards.
        canvas.save();
        canvas.clipPath(wave);
        image.draw(canvas);
        canvas.restore();
        // Advancing the phase and invalidating here produces the next frame, so the wave keeps
        // moving for as long as frames are drawn.
        if (waveSpeed != 0) {
            phase += waveSpeed;
            invalidateSelf();
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (image != null) image.setBounds(bounds);
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        // Returning true tells the caller the drawable's look depends on the level.
        return true;
    }

    @Override
    public int getIntrinsicWidth() {
        return image == null ? -1 : image.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return image == null ? -1 : image.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        if (image != null) image.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (image != null) image.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The drawable is translucent because the part above the wave is left empty.
        return PixelFormat.TRANSLUCENT;
    }
}
