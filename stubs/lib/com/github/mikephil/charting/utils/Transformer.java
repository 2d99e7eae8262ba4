// Stand-in for MPAndroidChart's Transformer (com.github.mikephil.charting, not served): maps chart values
// into the view port; the callers only hand it to a renderer.
package com.github.mikephil.charting.utils;

public class Transformer {
    public Transformer(ViewPortHandler viewPortHandler) {
    }
}
