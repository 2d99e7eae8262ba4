// Stand-in for MPAndroidChart's ViewPortHandler (com.github.mikephil.charting, not served): the chart's
// drawing area; the callers only hand it to a renderer.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
