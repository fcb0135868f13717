// Stand-in for MPAndroidChart's LineChart: draws its line data sets over a value grid, with the
// left (and optionally right) Y axis, the X axis labels and a legend, and can animate the lines in.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends View {
    private final Legend legend = new Legend();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    /**
     * The description is kept but never drawn; MPAndroidChart draws an enabled description's text
     * near the chart's lower-right corner.
     */
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;
    private float xMin, xMax, yMin, yMax;
    private float phaseY = 1f;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean drawGridBackground, drawBorders;
    private boolean scaleEnabled = true, touchEnabled = true;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public Legend getLegend() {
        return legend;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Description getDescription() {
        return description;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** This chart has no zoom or touch gestures, so these flags are only kept. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Grows the lines up from the bottom over the given time. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Recomputes the value ranges from the data and the axes' fixed limits. */
    public void notifyDataSetChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        if (xMin > xMax) xMin = xMax = yMin = yMax = 0f;
        // Only the left axis's fixed limits apply, and only while it is enabled; MPAndroidChart
        // applies a set axis minimum or maximum regardless, gives the right axis its own range,
        // and pads an unset range by 10% at top and bottom.
        if (axisLeft.isEnabled() && axisLeft.getAxisMinimum() != null) yMin = axisLeft.getAxisMinimum();
        if (axisLeft.isEnabled() && axisLeft.getAxisMaximum() != null) yMax = axisLeft.getAxisMaximum();
        if (yMax == yMin) yMax = yMin + 1f;
        if (xMax == xMin) xMax = xMin + 1f;
        invalidate();
    }

    private void textStyle(ComponentBase c) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(c.getTextColor());
        paint.setTextSize(c.getTextSize() * density);
        paint.setTypeface(c.getTypeface());
    }

    private List<LegendEntry> legendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        if (legend.getCustom() != null) {
            for (LegendEntry e : legend.getCustom()) entries.add(e);
        } else if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                // Every entry gets a circle; MPAndroidChart's default legend form is a square.
                entries.add(new LegendEntry(set.getLabel(), Legend.LegendForm.CIRCLE, 8f, 3f, null, set.getColor()));
            }
        }
        if (legend.getDirection() == Legend.LegendDirection.RIGHT_TO_LEFT) java.util.Collections.reverse(entries);
        return entries;
    }

    /**
     * With no data this stub still lays out and draws the grid, axes and legend, whereas
     * MPAndroidChart's LineChart draws only its no-data text when no data is set.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float pad = 8 * density;
        RectF content = new RectF(getPaddingLeft() + pad, getPaddingTop() + pad,
                getWidth() - getPaddingRight() - pad, getHeight() - getPaddingBottom() - pad);

        // room for the legend, the axis labels
        float legendHeight = 0;
        List<LegendEntry> entries = legendEntries();
        if (legend.isEnabled() && !entries.isEmpty()) {
            textStyle(legend);
            legendHeight = paint.getTextSize() + legend.getYOffset() * density;
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) content.top += legendHeight;
            else content.bottom -= legendHeight;
        }
        float[] yValues = axisLeft.labelValues(yMin, yMax);
        float[] xValues = xAxis.labelValues(xMin, xMax);
        // Both axes label the left axis's values; in MPAndroidChart the right axis has its own
        // values and formatter.
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) continue;
            textStyle(axis);
            float width = 0;
            for (float v : yValues) width = Math.max(width, paint.measureText(axis.getFormattedLabel(v)));
            if (axis == axisLeft) content.left += width + pad / 2; else content.right -= width + pad / 2;
        }
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            textStyle(xAxis);
            if (xBottom) content.bottom -= paint.getTextSize() + pad / 2; else content.top += paint.getTextSize() + pad / 2;
        }

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
        }
        if (xAxis.isDrawGridLinesBehindDataEnabled()) drawXGrid(canvas, content, xValues);
        if (axisLeft.isDrawGridLinesBehindDataEnabled()) drawYGrid(canvas, content, yValues);
        drawLines(canvas, content);
        if (!xAxis.isDrawGridLinesBehindDataEnabled()) drawXGrid(canvas, content, xValues);
        if (!axisLeft.isDrawGridLinesBehindDataEnabled()) drawYGrid(canvas, content, yValues);

        // axis lines
        paint.setStyle(Paint.Style.STROKE);
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            axisLeft.applyAxisLinePaint(paint, density);
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            axisRight.applyAxisLinePaint(paint, density);
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            xAxis.applyAxisLinePaint(paint, density);
            float y = xBottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        if (drawBorders) {
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(density);
            canvas.drawRect(content, paint);
        }

        // axis labels
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) continue;
            textStyle(axis);
            paint.setTextAlign(axis == axisLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = axis == axisLeft ? content.left - pad / 2 : content.right + pad / 2;
            for (float v : yValues) {
                canvas.drawText(axis.getFormattedLabel(v), x, toY(v, content) + paint.getTextSize() / 3, paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            textStyle(xAxis);
            float y = xBottom ? content.bottom + pad / 2 + paint.getTextSize() : content.top - pad / 2;
            for (int i = 0; i < xValues.length; i++) {
                String text = xAxis.getFormattedLabel(xValues[i]);
                float x = toX(xValues[i], content) - paint.measureText(text) / 2;
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    x = Math.max(content.left, Math.min(x, content.right - paint.measureText(text)));
                }
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(text, x, y, paint);
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);

        // legend: a form and a label per entry, in one row
        if (legend.isEnabled() && !entries.isEmpty()) {
            textStyle(legend);
            float gap = 6 * density, total = 0;
            for (LegendEntry e : entries) total += e.formSize * density + gap / 2 + paint.measureText(String.valueOf(e.label)) + gap;
            total -= gap;
            float x;
            switch (legend.getHorizontalAlignment()) {
                case RIGHT: x = getWidth() - getPaddingRight() - pad - total; break;
                case CENTER: x = (getWidth() - total) / 2; break;
                default: x = getPaddingLeft() + pad;
            }
            float baseline = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                    ? getPaddingTop() + pad + paint.getTextSize()
                    : getHeight() - getPaddingBottom() - pad - legend.getYOffset() * density;
            for (LegendEntry e : entries) {
                float formSize = e.formSize * density;
                paint.setColor(e.formColor);
                canvas.drawCircle(x + formSize / 2, baseline - paint.getTextSize() / 3, formSize / 2, paint);
                x += formSize + gap / 2;
                paint.setColor(legend.getTextColor());
                String label = String.valueOf(e.label);
                canvas.drawText(label, x, baseline, paint);
                x += paint.measureText(label) + gap;
            }
        }
    }

    private float toX(float x, RectF content) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float toY(float y, RectF content) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private void drawXGrid(Canvas canvas, RectF content, float[] xValues) {
        if (!xAxis.isEnabled() || !xAxis.isDrawGridLinesEnabled()) return;
        xAxis.applyGridPaint(paint, density);
        for (float v : xValues) canvas.drawLine(toX(v, content), content.top, toX(v, content), content.bottom, paint);
    }

    private void drawYGrid(Canvas canvas, RectF content, float[] yValues) {
        // Only the left axis's horizontal grid is drawn; MPAndroidChart also draws the right
        // axis's grid lines when they are enabled.
        if (!axisLeft.isEnabled() || !axisLeft.isDrawGridLinesEnabled()) return;
        axisLeft.applyGridPaint(paint, density);
        for (float v : yValues) canvas.drawLine(content.left, toY(v, content), content.right, toY(v, content), paint);
    }

    private void drawLines(Canvas canvas, RectF content) {
        if (data == null) return;
        canvas.save();
        canvas.clipRect(content.left, content.top - 8 * density, content.right, content.bottom);
        for (ILineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) continue;
            int n = entries.size();
            float[] xs = new float[n], ys = new float[n];
            for (int i = 0; i < n; i++) {
                xs[i] = toX(entries.get(i).getX(), content);
                ys[i] = toY(yMin + (entries.get(i).getY() - yMin) * phaseY, content);
            }
            Path path = new Path();
            path.moveTo(xs[0], ys[0]);
            for (int i = 1; i < n; i++) {
                // The factor 0.2 is fixed; MPAndroidChart takes it from the data set's cubic
                // intensity, which also defaults to 0.2.
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // control points from the neighbours' slope (intensity 0.2)
                    int prev = Math.max(i - 2, 0), next = Math.min(i + 1, n - 1);
                    path.cubicTo(xs[i - 1] + (xs[i] - xs[prev]) * 0.2f, ys[i - 1] + (ys[i] - ys[prev]) * 0.2f,
                            xs[i] - (xs[next] - xs[i - 1]) * 0.2f, ys[i] - (ys[next] - ys[i - 1]) * 0.2f, xs[i], ys[i]);
                } else {
                    path.lineTo(xs[i], ys[i]);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < n; i++) {
                // The circle radius is fixed at 4 dp and drawn in the line's colour;
                // MPAndroidChart uses the data set's circle radius and circle colours.
                if (set.isDrawCirclesEnabled()) canvas.drawCircle(xs[i], ys[i], 4 * density, paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setTextSize(9 * density);
                    paint.setTextAlign(Paint.Align.CENTER);
                    // Values are formatted by the left axis's label formatter at a fixed 9 dp;
                    // MPAndroidChart formats them with the data set's value formatter and value
                    // text size.
                    canvas.drawText(axisLeft.getFormattedLabel(entries.get(i).getY()), xs[i], ys[i] - 6 * density, paint);
                    paint.setTextAlign(Paint.Align.LEFT);
                }
            }
        }
        canvas.restore();
    }
}
