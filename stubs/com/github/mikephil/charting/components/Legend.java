// Stand-in for MPAndroidChart's Legend: one row of entries (by default one per data set, or custom
// ones) placed at a side of the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /**
     * Only HORIZONTAL exists, and the chart lays the legend out in one row whatever is set;
     * MPAndroidChart also has VERTICAL.
     */
    public enum LegendOrientation { HORIZONTAL }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, BOTTOM }

    public enum LegendDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    /**
     * CIRCLE is the only form; MPAndroidChart also has SQUARE, its default, and others.
     */
    public enum LegendForm { CIRCLE }

    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendDirection direction = LegendDirection.LEFT_TO_RIGHT;
    private LegendEntry[] custom;

    public Legend() {
        yOffset = 3f;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        verticalAlignment = alignment;
    }

    public LegendDirection getDirection() {
        return direction;
    }

    public void setDirection(LegendDirection direction) {
        this.direction = direction;
    }

    /** Entries shown instead of the ones made from the data sets. */
    public void setCustom(LegendEntry[] entries) {
        custom = entries;
    }

    public LegendEntry[] getCustom() {
        return custom;
    }
}
