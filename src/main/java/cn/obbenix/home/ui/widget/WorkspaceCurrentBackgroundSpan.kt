/*
 * Draws its text range as a chip: a pale green rounded rectangle with green 12sp text on top,
 * using its own paints rather than the paint the layout passes in. getSize reports the same width
 * that draw covers, so the text that follows starts after the chip.
 */
package cn.obbenix.home.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import app.ext.dpToPx
import app.util3.DensityUtils

class WorkspaceCurrentBackgroundSpan(
    private val context: Context
) : ReplacementSpan() {

    private val backgroundPaint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#E8FCEC")
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    private val textPaint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#37C456")
            // Converted with scaledDensity, so the size follows the user's font scale; the factor
            // is 1 if metrics are unavailable.
            textSize = 12f * (context.resources?.displayMetrics?.scaledDensity ?: 1f)
            isAntiAlias = true
        }
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Null or empty text draws nothing, and getSize returns 0 for the same case.
        if (text == null || text.isEmpty()) return

        val substring = text.subSequence(start, end).toString()

        // 测量文字宽度
        val textWidth = this.textPaint.measureText(substring)

        // 绘制背景圆角矩形
        val rect = RectF(
            x + 1.dpToPx(context),
            top + 2.dpToPx(context),
            x + textWidth + 4.dpToPx(context) + 1.dpToPx(context),
            bottom + 1.dpToPx(context) - 2.dpToPx(context)
        )
        // The right edge is x + textWidth + 5dp, matching getSize; corners use a 4dp radius.
        canvas.drawRoundRect(rect, 4.dpToPx(context), 4.dpToPx(context), backgroundPaint)

        // 绘制文字（基线位置）
        val baseline = y + DensityUtils.dpToPx(context, 0.5f) -  2.dpToPx(context)
        // The text baseline sits 1.5dp above the line's baseline y (0.5dp − 2dp), and the text
        // starts 3dp right of x.
        canvas.drawText(substring, 0, substring.length,
            x + 2.dpToPx(context) + 1.dpToPx(context),
            baseline.toFloat(),
            textPaint
        )
    }

    /**
     * Reports the chip's width, textWidth plus 5dp past x, so the layout reserves space for it.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (text == null || text.isEmpty()) return 0
        val textWidth = this.textPaint.measureText(text.subSequence(start, end).toString())
        // Example: 40px of text at density 2 gives 40 + 8 + 2 = 50px; fractional results round up.
        return ceil(textWidth + 4.dpToPx(context) + 1.dpToPx(context)).toInt()
    }
}
