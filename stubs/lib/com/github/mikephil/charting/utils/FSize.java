// Stand-in for MPAndroidChart's FSize (com.github.mikephil.charting, not served): a width and height,
// taken from and given back to a small pool.
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

public final class FSize {
    private static final ArrayDeque<FSize> POOL = new ArrayDeque<>();
    public float width;
    public float height;

    private FSize() {
    }

    public static synchronized FSize getInstance(float width, float height) {
        FSize size = POOL.isEmpty() ? new FSize() : POOL.pop();
        size.width = width;
        size.height = height;
        return size;
    }

    public static synchronized void recycleInstance(FSize size) {
        if (size != null && POOL.size() < 32) POOL.push(size);
    }
}
