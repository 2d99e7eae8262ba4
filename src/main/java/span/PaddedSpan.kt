/*
 * Base for the span renderers. It holds the paddings and gives each line's vertical extent: the
 * padding-free line top and bottom, pushed out by verticalPadding on both sides. Subclasses supply
 * draw.
 */
package span

import android.graphics.Canvas
import android.text.Layout

abstract class PaddedSpan(
    val horizontalPadding: Int,
    private val verticalPadding: Int,
) {
    fun getBottom(layout: Layout, line: Int): Int = layout.getLineBottomExcludingPadding(line) + verticalPadding
    fun getTop(layout: Layout, line: Int): Int = layout.getLineTopExcludingPadding(line) - verticalPadding
    /**
     * The offsets are x positions already padded by the caller, and startOffset can exceed
     * endOffset for RTL text.
     */
    abstract fun draw(
        canvas: Canvas,
        layout: Layout,
        startLine: Int,
        endLine: Int,
        startOffset: Int,
        endOffset: Int
    )
}
