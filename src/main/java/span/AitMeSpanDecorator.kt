/*
 * Draws a background behind each AitMeSpan in laid-out text. For every span it turns the start and
 * end character offsets into padded x positions. It then hands the line range to a one-drawable
 * renderer when the span stays on one line, or to a three-part renderer when it wraps. Both
 * renderers are built lazily on first use and reused afterwards.
 */
package span

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Spanned
import app.ext.dpToPx
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.widget.AitMeSpan

/**
 * Aitme专用样式绘制
 */
class AitMeSpanDecorator constructor(
    private val horizontalPadding: Int,
    verticalPadding: Int,
    drawable: Drawable,
    drawableLeft: Drawable,
    drawableMid: Drawable,
    drawableRight: Drawable
) {

    private val singleLineDrawer by lazy {
        SingleDrawableSpan(horizontalPadding, verticalPadding, drawable)
    }
    private val multiLineDrawer by lazy {
        ThreePatchSpan(horizontalPadding, verticalPadding, drawableLeft, drawableMid, drawableRight)
    }

    fun drawAitMeSpans(canvas: Canvas, text: Spanned, layout: Layout) {
        // Scans the whole text, so a text without AitMeSpans draws nothing.
        val aitMeSpans = text.getSpans(0, text.length, AitMeSpan::class.java)
        aitMeSpans.forEach { span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            val startLineIdx = layout.getLineForOffset(start)
            val endLineIdx = layout.getLineForOffset(end)
            // Paragraph direction is 1 for LTR and -1 for RTL, so the start is pushed outward
            // against the text flow, then 1dp further left. For LTR with x=100, padding 6 and
            // density 2, that gives 100 - 6 - 2 = 92.
            val startOffset = (layout.getPrimaryHorizontal(start) + layout.getParagraphDirection(startLineIdx) * -1 * horizontalPadding - 1.dpToPx(BaseApp.app).toInt()).toInt()
            // The end moves outward along the text flow. With x=200 and padding 6, LTR gives 206
            // and RTL gives 194.
            val endOffset = (layout.getPrimaryHorizontal(end) + layout.getParagraphDirection(endLineIdx) * horizontalPadding).toInt()
            // A span counts as single-line when both offsets resolve to the same layout line.
            val spanRenderer = if (startLineIdx == endLineIdx) singleLineDrawer else multiLineDrawer
            spanRenderer.draw(canvas, layout, startLineIdx, endLineIdx, startOffset, endOffset)
        }
    }
}
