// Stand-in for MPAndroidChart's AxisBase: range, labels, grid and axis line of one chart axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private Float axisMinimum, axisMaximum; // null: taken from the data
    private int labelCount = 6;
    private boolean drawAxisLine = true, drawGridLines = true, drawLabels = true;
    private boolean gridLinesBehindData = true, limitLinesBehindData = true;
    private float gridLineWidth = 1f, axisLineWidth = 1f;
    private int gridColor = Color.GRAY, axisLineColor = Color.GRAY;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private IndexAxisValueFormatter valueFormatter;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setLabelCount(int count) {
        labelCount = Math.max(2, Math.min(count, 25));
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawGridLinesBehindData(boolean enabled) {
        gridLinesBehindData = enabled;
    }

    /** This chart has no limit lines, so the flag is only kept. */
    public void setDrawLimitLinesBehindData(boolean enabled) {
        limitLinesBehindData = enabled;
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    /**
     * Only an IndexAxisValueFormatter can be set here; MPAndroidChart accepts any ValueFormatter.
     */
    public void setValueFormatter(IndexAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public Float getAxisMinimum() {
        return axisMinimum;
    }

    public Float getAxisMaximum() {
        return axisMaximum;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawGridLinesBehindDataEnabled() {
        return gridLinesBehindData;
    }

    public void applyGridPaint(Paint paint, float density) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(gridColor);
        paint.setStrokeWidth(gridLineWidth * density);
    }

    public void applyAxisLinePaint(Paint paint, float density) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axisLineColor);
        paint.setStrokeWidth(axisLineWidth * density);
    }

    /** The label shown for an axis value: the formatter's, or the number itself. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value);
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /** Label values from min to max: labelCount of them, spaced by whole steps of the granularity if it is on. */
    public float[] labelValues(float min, float max) {
        // The step is the plain even split of the range; MPAndroidChart rounds the interval to a
        // round figure and starts the labels at a multiple of it, so its labels can differ.
        float step = (max - min) / (labelCount - 1);
        if (granularityEnabled && granularity > 0) step = Math.max(granularity, (float) Math.ceil(step / granularity) * granularity);
        if (step <= 0) return new float[]{min};
        int n = (int) Math.floor((max - min) / step + 1e-4) + 1;
        float[] values = new float[n];
        for (int i = 0; i < n; i++) values[i] = min + i * step;
        return values;
    }
}
