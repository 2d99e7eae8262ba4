/*
 * Renders a span that wraps across lines in three pieces. The first line gets a cap from the span
 * start to the padded line edge, each line in between is filled by the mid drawable, and the last
 * line gets a cap from the padded line edge to the span end. Each cap picks the left or right
 * drawable by comparing its two x values, so RTL text swaps the caps.
 */
package span

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout

class ThreePatchSpan(
    horizontalPadding: Int,
    verticalPadding: Int,
    private val leftDrawable: Drawable,
    private val midDrawable: Drawable,
    private val rightDrawable: Drawable,
) : PaddedSpan(horizontalPadding, verticalPadding) {

    override fun draw(
        canvas: Canvas,
        layout: Layout,
        startLine: Int,
        endLine: Int,
        startOffset: Int,
        endOffset: Int
    ) {
        // Direction is read from the start line only and is also applied to the end line.
        val isRtl = layout.getParagraphDirection(startLine) == Layout.DIR_RIGHT_TO_LEFT
        // The first-line piece runs to the trailing edge: right edge plus padding in LTR, left
        // edge minus padding in RTL.
        val lineStartFormat = when {
            isRtl -> layout.getLineLeft(startLine) - horizontalPadding
            else -> layout.getLineRight(startLine) + horizontalPadding
        }.toInt()

        drawStart(canvas, startOffset, getTop(layout, startLine), lineStartFormat, getBottom(layout, startLine))

        // Only lines strictly between start and end get the mid piece, so a two-line span skips
        // this loop.
        for (line in (startLine + 1) until endLine) {
            midDrawable.setBounds(
                layout.getLineLeft(line).toInt() - horizontalPadding,
                getTop(layout, line),
                layout.getLineRight(line).toInt() + horizontalPadding,
                getBottom(layout, line)
            )
            midDrawable.bounds
            midDrawable.draw(canvas)
        }

        // The last-line piece starts at the leading edge: left edge minus padding in LTR, right
        // edge plus padding in RTL.
        val lineEnd = when {
            isRtl -> layout.getLineRight(endLine) + horizontalPadding
            else -> layout.getLineLeft(endLine) - horizontalPadding
        }.toInt()

        drawEnd(canvas, lineEnd, getTop(layout, endLine), endOffset, getBottom(layout, endLine))
    }

    /**
     * When start exceeds end (RTL), the coordinates are swapped into a valid rect and the left
     * drawable is used. Otherwise the right drawable closes the span.
     */
    private fun drawEnd(canvas: Canvas, start: Int, top: Int, end: Int, bottom: Int) {
        if (start > end) {
            leftDrawable.setBounds(end, top, start, bottom)
            leftDrawable.draw(canvas)
        } else {
            rightDrawable.setBounds(start, top, end, bottom)
            rightDrawable.draw(canvas)
        }
    }

    /**
     * Mirrors drawEnd. An LTR start gets the left drawable, while a reversed (RTL) start gets the
     * right drawable with the coordinates swapped.
     */
    private fun drawStart(canvas: Canvas, start: Int, top: Int, end: Int, bottom: Int) {
        if (start > end) {
            rightDrawable.setBounds(end, top, start, bottom)
            rightDrawable.draw(canvas)
        } else {
            leftDrawable.setBounds(start, top, end, bottom)
            leftDrawable.draw(canvas)
        }
    }
}
