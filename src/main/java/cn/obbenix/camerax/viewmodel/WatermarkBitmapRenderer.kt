/*
 * Renders a view off-screen into a new ARGB_8888 bitmap at its unconstrained measured size.
 */
package cn.obbenix.camerax.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Draws the view into a bitmap of its measured size.
 */
class WatermarkBitmapRenderer(private val view: View) {

    fun render(): Bitmap {
        // Unspecified specs let the view take its desired size.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // createBitmap throws when either dimension is zero.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Layout comes between measure and draw.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.draw(canvas)
        return bitmap
    }

}
