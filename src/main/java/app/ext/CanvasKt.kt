/*
 * Draws text so that its visual center lands on the canvas origin, so callers translate the canvas
 * to the target center first.
 */
package app.ext

import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.abs

/**
 * 以中心坐标Canvas画字符
 */
fun Canvas.drawTextCentered(p: Paint, text: String) {
    val fontMetrics = p.fontMetrics
    // Ascent is negative, so for ascent -20 and descent 5 this gives 15, and a baseline at 7.5
    // puts the glyph span's middle at y = 0.
    val topToCenter: Float = abs(fontMetrics.ascent) - fontMetrics.descent
    this.drawText(
        text, -p.measureText(text) / 2, topToCenter / 2, p
    )
}
