// Stand-in for MPAndroidChart's Description: the chart's description text, which can be switched off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
