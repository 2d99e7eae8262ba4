package span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/** The small "post owner" tag after a nickname: white text on a green rounded box. */
class OwnerTagSpan(
    private val background: Int = Color.parseColor("#08A86D"),
    private val textColor: Int = Color.WHITE
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) * TEXT_SCALE + 2 * paint.textSize * PADDING).toInt()

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val size = paint.textSize
        val oldColor = paint.color
        val width = getSize(paint, text, start, end, null).toFloat()
        paint.color = background
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width, bottom.toFloat()), size / 4, size / 4, paint)
        paint.color = textColor
        paint.textSize = size * TEXT_SCALE
        canvas.drawText(text, start, end, x + size * PADDING, y.toFloat(), paint)
        paint.textSize = size
        paint.color = oldColor
    }

    private companion object {
        const val TEXT_SCALE = 0.8f
        const val PADDING = 0.3f
    }
}
