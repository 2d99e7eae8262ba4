/*
 * Draws alphabet section headers above the rows of a RecyclerView. getItemOffsets leaves a top gap
 * of headerHeight for a row whose letter is nonempty and differs from the previous row's, and
 * onDraw paints a grey band with the letter above each visible child that starts a section. Both
 * look up the letters list by layout position, so it must follow the adapter's order and size;
 * positions outside the list get no header. One Paint is shared between the background and the
 * text, so its color is set before each draw.
 */
package cn.obbenix.nim.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.ui.dialog.LetterItem
import app.ext.dpToPx
class LetterItemDecoration(
    private val context: Context,
    private val letters: List<LetterItem>,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val textColor = 0xffa9aeb8.toInt()
    private val backgroundColor = 0xfff2f3f5.toInt()
    private val textX = 20.dpToPx(BaseApp.getApp()).toInt()
    private val padding = 8.dpToPx(BaseApp.getApp()).toInt()
    /**
     * Height of the band is the text line height plus padding above and below, e.g. font top -14
     * and bottom 4 with 8px padding give 18 + 16 = 34px.
     */
    private val headerHeight: Float

    init {
        // 13sp
        paint.textSize = 13f * (BaseApp.getApp().resources?.displayMetrics?.scaledDensity ?: 1.0f)
        val fontMetrics = paint.fontMetrics
        headerHeight = fontMetrics.bottom - fontMetrics.top + padding * 2
    }

    private fun drawLetterHeader(
        canvas: Canvas,
        left: Int,
        right: Int,
        child: View,
        position: Int
    ) {
        paint.color = backgroundColor
        canvas.drawRect(
            left.toFloat(),
            child.top.toFloat() - headerHeight,
            right.toFloat(),
            child.top.toFloat(),
            paint
        )
        paint.color = textColor
        val letter = letters[position].letter()
        // Centers the text in the band: the band's middle is headerHeight/2 above the child, and
        // subtracting the average of the font's bottom and top (negative top) shifts the baseline
        // down, e.g. top -14 and bottom 4 put it 5px below the middle.
        val baseLine = child.top - headerHeight / 2f -
                (paint.fontMetrics.bottom + paint.fontMetrics.top) / 2f
        canvas.drawText(letter, textX.toFloat(), baseLine, paint)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val left = parent.paddingLeft
        val right: Int = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val position = params.viewLayoutPosition
            // Views laid out for positions the letters list does not cover are skipped rather than
            // indexed out of range.
            if (position < 0 || position >= letters.size) continue
            if (position == 0) {
                drawLetterHeader(c, left, right, child, position)
            } else {
                val letter = letters[position].letter()
                val preLetter = letters[position - 1].letter()
                // A row starts a new section only when its letter changes from the row above, so
                // consecutive rows sharing a letter get one header.
                if (letter != preLetter && letter.isNotEmpty()) {
                    drawLetterHeader(c, left, right, child, position)
                }
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val params = view.layoutParams as RecyclerView.LayoutParams
        val position = params.viewLayoutPosition
        if (position < 0 || position >= letters.size) return
        val letter = letters[position].letter()
        // The first row has no predecessor, so it takes a header whenever its letter is nonempty.
        if (position == 0) {
            if (letter.isNotEmpty()) {
                outRect.set(0, headerHeight.toInt(), 0, 0)
            }
        } else {
            val last = letters[position - 1].letter()
            if (letter != last && letter.isNotEmpty()) {
                outRect.set(0, headerHeight.toInt(), 0, 0)
            } else {
                // Offsets are reset explicitly because the Rect can be reused across views.
                outRect.set(0, 0, 0, 0)
            }
        }
    }
}
