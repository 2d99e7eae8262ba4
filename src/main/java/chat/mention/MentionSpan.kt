/*
 * Draws a text range's own characters in a fixed color through a private anti-aliased paint, while
 * measuring it with the host paint's text size. getSize copies the text size and color into that
 * paint, and draw then uses it, so draw depends on getSize having run first. Subclasses supply the
 * click handling that UserClickListener requires.
 */
package chat.mention

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.style.ReplacementSpan

abstract class MentionSpan(val accountId: String?) : ReplacementSpan(), UserClickListener {
    /**
     * Created once per span and shared by getSize and draw.
     */
    private val paint: Paint by lazy { createPaint() }
    private val color: Int by lazy { mentionColor() }

    companion object {

        private fun mentionColor(): Int {
            return Color.parseColor("#08A86D")
        }

        private fun createPaint(): Paint {
            return Paint(Paint.ANTI_ALIAS_FLAG)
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
        if (text == null || text.isEmpty()) {
            return
        }
        val targetText = text.subSequence(start, end).toString()
        // Bold is forced off, whatever the host paint's style.
        this.paint.isFakeBoldText = false
        canvas.drawText(targetText, 0, targetText.length, x, y.toFloat(), this.paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        if (text == null || text.isEmpty()) {
            return 0
        }
        // fm is never filled in, so the line height comes from the surrounding text.
        this.paint.textSize = paint.textSize
        this.paint.color = color
        val targetText = text.subSequence(start, end).toString()
        // Width is cut toward zero, e.g. 42.7 px gives 42.
        return this.paint.measureText(targetText).toInt()
    }
}
