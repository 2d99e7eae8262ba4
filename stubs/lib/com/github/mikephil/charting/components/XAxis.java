// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting, not served): the horizontal axis
// whose labels an XAxisRenderer draws, with its label colour and size.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class XAxis {
    public int getTextColor() {
        return Color.BLACK;
    }

    /** In pixels. */
    public float getTextSize() {
        return 30f;
    }
}
