package team.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * Draws the spanned text with [textPaint] on [drawable] (a badge): the drawable's padding, or 4px
 * when it has none, surrounds the text.
 */
class PaintDrawableSpan(
    private val textPaint: Paint,
    private val drawable: Drawable?,
) : ReplacementSpan() {

    private val padding = android.graphics.Rect()

    private fun horizontalPadding(): Int {
        if (drawable?.getPadding(padding) == true) return padding.left + padding.right
        return 2 * DEFAULT_PADDING
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val width = textPaint.measureText(text ?: "", start, end)
        return width.toInt() + horizontalPadding()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val width = getSize(paint, text, start, end, null)
        val metrics = textPaint.fontMetrics
        // The badge is as tall as the span's text, centred on the line's baseline area.
        val textHeight = metrics.descent - metrics.ascent
        val lineCentre = y + (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2
        val badgeTop = lineCentre - textHeight / 2 - DEFAULT_PADDING
        val badgeBottom = lineCentre + textHeight / 2 + DEFAULT_PADDING
        drawable?.setBounds(x.toInt(), badgeTop.toInt(), (x + width).toInt(), badgeBottom.toInt())
        drawable?.draw(canvas)
        val baseline = lineCentre - (metrics.ascent + metrics.descent) / 2
        canvas.drawText(text ?: "", start, end, x + horizontalPadding() / 2f, baseline, textPaint)
    }

    private companion object {
        const val DEFAULT_PADDING = 4
    }
}
