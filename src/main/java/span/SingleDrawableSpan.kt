/*
 * Renders a one-line span as a single drawable stretched between the two offsets and over the
 * padded height of the start line.
 */
package span

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout
import kotlin.math.max
import kotlin.math.min

class SingleDrawableSpan(
    horizontalPadding: Int,
    verticalPadding: Int,
    private val drawable: Drawable
) : PaddedSpan(horizontalPadding, verticalPadding) {
    override fun draw(
        canvas: Canvas,
        layout: Layout,
        startLine: Int,
        endLine: Int,
        startOffset: Int,
        endOffset: Int
    ) {
        val top = getTop(layout, startLine)
        val bottom = getBottom(layout, startLine)
        // min and max order the edges so RTL spans, where start exceeds end, still get a
        // positive-width rect. For example, 206 and 92 become left 92 and right 206.
        drawable.setBounds(min(startOffset, endOffset), top, max(startOffset, endOffset), bottom)
        drawable.draw(canvas)
    }
}
