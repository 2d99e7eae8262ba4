/*
 * Draws alphabetical section headers for a RecyclerView whose items line up with the letters list
 * after the adapter's header rows. getItemOffsets reserves headerHeight above the first item and
 * above every item whose letter differs from the one before it. onDraw paints a header into each
 * of those gaps. onDrawOver paints a sticky header for the first visible item at the top of the
 * list. The letters list must match the adapter's items in order and size, and equal letters must
 * be adjacent, or a letter gets a second header.
 */
package cn.obbenix.app.login.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.app.login.pojo.LetterGetter
import cn.obbenix.base.BaseApp
import cn.obbenix.base.adapter.BaseListAdapter
import app.ext.dpToPx

class LetterItemDecoration(private val context: Context, private val letters: List<LetterGetter>) :
    RecyclerView.ItemDecoration() {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundColor = -0x1b000000
    private val textColor = -0x1
    private val textX = 16.dp2Px().toInt()
    private val padding = 8.dp2Px().toInt()
    /**
     * This is the text line height plus padding above and below. It is set once in init from the
     * 14sp paint, so later changes to paint.textSize do not update it.
     */
    private val headerHeight: Float

    init {
        paint.textSize = context.spToPx(14)
        val fontMetrics = paint.fontMetrics
        // 头部所需高度
        headerHeight = fontMetrics.bottom - fontMetrics.top + padding * 2
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // 遍历绘制头部
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            // Positions before the first letter item belong to adapter header rows and give a
            // negative index, so those rows get no header.
            val index = layoutParams.viewLayoutPosition - getHeaderCount(parent)
            if (index < 0 || index >= letters.size) {
                continue
            }
            if (index == 0) {
                drawHeader(c, left, right, view, index)
                continue
            }
            val letterCur = letters[index].letter()
            val letterPre = letters[index - 1].letter()
            if (letterCur != letterPre) {
                // 当前项和前一项的字母不一致时，需要绘制头部
                drawHeader(c, left, right, view, index)
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The sticky header needs findFirstVisibleItemPosition, so any other layout manager draws
        // nothing here.
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val position = layoutManager.findFirstVisibleItemPosition() // position是RecyclerView中的位置
        val index = position - getHeaderCount(parent) // index是letters中的索引位置
        if (index < 0 || index >= letters.size) {
            return
        }
        val letter = letters[index].letter()
        // The first visible position may have no attached holder; then nothing is drawn for this
        // frame.
        val holder = parent.findViewHolderForLayoutPosition(position)
        val itemView = holder?.itemView ?: return
        val letterNextIndex = index + 1
        var translate = false
        if (letterNextIndex < letters.size) {
            val letterNext = letters[letterNextIndex].letter()
            // The header is pushed up only when the first visible item ends its letter group and
            // its bottom has scrolled above the header's bottom edge. For example, with top -30,
            // height 50 and headerHeight 40, the bottom is at 20, which is less than 40, so the
            // canvas shifts by 20 - 40 = -20.
            translate = letter != letterNext && itemView.top + itemView.height < headerHeight
            if (translate) {
                // 平移canvas
                c.save()
                c.translate(0f, itemView.height + itemView.top - headerHeight)
            }
        }
        // 绘制矩形背景
        paint.color = textColor
        c.drawRect(
            parent.paddingLeft.toFloat(),
            parent.paddingTop.toFloat(),
            parent.right.toFloat() - parent.paddingRight,
            parent.paddingTop + headerHeight,
            paint
        )

        // 绘制文字
        paint.color = backgroundColor
        val fontMetrics = paint.fontMetrics
        // This centres the text vertically: fontMetrics.top is negative and larger in size than
        // bottom, so subtracting half of their sum moves the baseline below the header's middle.
        val baseLineY = parent.paddingTop + headerHeight / 2f - (fontMetrics.bottom + fontMetrics.top) / 2f
        c.drawText(letter, textX.toFloat(), baseLineY, paint)
        if (translate) {
            // Restore only pairs with the save made above when translating.
            c.restore()
        }
    }

    /**
     * Paints into the gap that getItemOffsets reserved, from child.top - headerHeight to child.top
     * across the parent's padded width. position is an index into letters, not an adapter
     * position.
     */
    private fun drawHeader(c: Canvas, left: Int, right: Int, child: View, position: Int) {
        // 这里绘制背景
        paint.color = textColor
        c.drawRect(
            left.toFloat(),
            child.top - headerHeight,
            right.toFloat(),
            child.top.toFloat(),
            paint
        )

        // 绘制文字
        paint.color = backgroundColor
        val letter = letters[position].letter()
        val fontMetrics = paint.fontMetrics
        val y = child.top - headerHeight / 2f - (fontMetrics.bottom + fontMetrics.top) / 2f
        c.drawText(letter, textX.toFloat(), y, paint)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        val index = layoutParams.viewLayoutPosition - getHeaderCount(parent)
        if (index < 0 || index >= letters.size) {
            return
        }
        if (index == 0) {
            // The offset truncates headerHeight to an Int while drawing uses the float value, so
            // the two can differ by less than a pixel.
            outRect.set(0, headerHeight.toInt(), 0, 0)
            return
        }
        val letterCur = letters[index].letter()
        val letterPre = letters[index - 1].letter()
        if (letterCur != letterPre) {
            // 当前项和前一项的字母不一致时，需要留出空间绘制头部
            outRect.set(0, headerHeight.toInt(), 0, 0)
        } else {
            // 和前一项的字母一致时，不需要留空间
            outRect.set(0, 0, 0, 0)
        }
    }

    private fun Int.dp2Px(): Float {
        return dpToPx(BaseApp.appContext)
    }

    /**
     * sp转px
     */
    private fun Context.spToPx(sp: Int): Float {
        // Adds 0.5 on top of the scaled value; for example, scaledDensity 3 and 14 sp give 42.5.
        return resources.displayMetrics.scaledDensity * sp + 0.5f
    }

    private fun getHeaderCount(parent: RecyclerView): Int {
        // Adapters that are not a BaseListAdapter count as having no header rows.
        return (parent.adapter as? BaseListAdapter<*,*>)?.getHeaderCount() ?: 0
    }
}
