// Stand-in for MPAndroidChart's Utils (com.github.mikephil.charting, not served): geometry helpers.
package com.github.mikephil.charting.utils;

public final class Utils {
    private Utils() {
    }

    /** The size of the box that holds a width x height rectangle turned by degrees. */
    public static FSize getSizeOfRotatedRectangleByDegrees(float width, float height, float degrees) {
        double radians = Math.toRadians(degrees);
        float cos = (float) Math.abs(Math.cos(radians));
        float sin = (float) Math.abs(Math.sin(radians));
        return FSize.getInstance(width * cos + height * sin, width * sin + height * cos);
    }
}
