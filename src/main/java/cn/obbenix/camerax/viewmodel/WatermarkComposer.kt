/*
 * Builds an ARGB_8888 bitmap the size of the preview view, draws the photo scaled to cover it and
 * centred, then draws the watermark near the bottom-left corner. Call compose only after the
 * preview has been measured, because its measured size sets the output size.
 */
package cn.obbenix.camerax.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.view.View
import cn.obbenix.base.BaseApp

class WatermarkComposer(
    private val angle: Float,
    private val preview: View,
    private val bitmap: Bitmap,
    private val waterMarkerBitmap: Bitmap,
) {
    fun compose(): Bitmap {
        // 输出尺寸取预览视图的测量宽高，旋转 90/270 度时宽高互换
        val (w, h) = if (angle == 90f || angle == 270f) {
            preview.measuredHeight to preview.measuredWidth
        } else {
            preview.measuredWidth to preview.measuredHeight
        }

        // This is a cover scale that takes the larger ratio so the photo fills both sides. For
        // example, a 1080x1920 output from a 3000x4000 photo gives max(0.36, 0.48) = 0.48, so
        // 1440x1920 with dx = -180 and dy = 0.
        val scale = (w / bitmap.width.toFloat()).coerceAtLeast(h / bitmap.height.toFloat())
        val sw = (bitmap.width * scale).toInt()
        val sh = (bitmap.height * scale).toInt()
        val dx = (w - sw) / 2
        val dy = (h - sh) / 2

        val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val mCanvas = Canvas(result)
        val m = Matrix().apply {
            setScale(scale, scale)
            postTranslate(dx.toFloat(), dy.toFloat())
        }

        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)

        mCanvas.drawBitmap(bitmap, m, paint)

        val markerMatrix = Matrix().apply {
            val baseRadius = 16f
            // The marker's left edge shifts right by widthRadius, and its bottom edge sits
            // heightRadius above the output's bottom.
            val widthRadius =
                (baseRadius * (BaseApp.app.resources?.displayMetrics?.density
                    ?: 1f)) / preview.resources.displayMetrics.widthPixels * baseRadius
            val heightRadius =
                (baseRadius * (BaseApp.app.resources?.displayMetrics?.density
                    ?: 1f)) / preview.resources.displayMetrics.heightPixels * baseRadius
            postTranslate(
                widthRadius,
                h * 1.0f - heightRadius - waterMarkerBitmap.height
            )
        }
        mCanvas.drawBitmap(waterMarkerBitmap, markerMatrix, paint)
        return result
    }
}
