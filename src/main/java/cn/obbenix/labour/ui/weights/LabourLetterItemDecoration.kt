/*
 * Draws letter section headers for a RecyclerView whose items map one-to-one, by layout position,
 * onto the letters list. getItemOffsets reserves a gap of headerHeight above the first item and
 * above each item whose letter differs from the previous one. onDraw paints a header into each
 * such gap, and onDrawOver paints a pinned header for the first visible item at the top of the
 * list. All three share one Paint whose color is switched between the band fill and the text on
 * each draw, and positions outside the list are skipped.
 */
package cn.obbenix.labour.ui.weights

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.ui.pojo.LetterGetter
import app.ext.dpToPx

class LabourLetterItemDecoration(
    val context: Context,
    private val letters: List<LetterGetter>
) : RecyclerView.ItemDecoration() {

    private val paint: Paint

    /**
     * Despite the name, both draw methods use this as the text color.
     */
    private val backgroundColor = 0xe5000000.toInt()

    /**
     * Despite the name, both draw methods use this as the header band fill.
     */
    private val textColor = 0xffffffff.toInt()

    private val textStartX = 16.dpToPx(BaseApp.getContext()).toInt()

    private val verticalPadding = 8.dpToPx(BaseApp.getContext()).toInt()

    private val headerHeight: Float

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = spToPx(context, 14)
        }
        // The header height is the font's full extent plus padding above and below; e.g. a 50px
        // bottom-minus-top span with 24px padding gives 50 + 48 = 98px.
        headerHeight = paint.fontMetrics.run {
            bottom - top + verticalPadding * 2
        }
    }

    /**
     * 绘制当前位置代表的字母，调用时：-> if (curLetter != lastLetter) 进行绘制
     */
    private fun drawLetterHeader(c: Canvas, left: Int, right: Int, child: View, position: Int) {
        paint.color = textColor
        // The band fills the gap that getItemOffsets left above the child and ends at the child's
        // top edge.
        c.drawRect(
            left.toFloat(),
            child.top - headerHeight,
            right.toFloat(),
            child.top.toFloat(),
            paint
        )
        paint.color = backgroundColor
        val text = letters[position].letter()
        // fontMetrics.top is negative, so subtracting the mean of bottom and top centres the
        // glyphs on the band's midline.
        val baseLine = child.top - headerHeight / 2 - (paint.fontMetrics.bottom + paint.fontMetrics.top) / 2
        c.drawText(text, textStartX.toFloat(), baseLine, paint)
    }

    private fun spToPx(context: Context, sp: Int): Float {
        // For a scaledDensity of 3 and 14sp this gives 42.5; the added 0.5 stays in the result
        // because it is never rounded.
        return (context.resources.displayMetrics.scaledDensity * sp) + 0.5f
    }

    /**
     * 设置对应item距离上面的偏移量根据当前字母的关系 和 是否为第一个条目进行设置不同的偏移量
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val lp = view.layoutParams as RecyclerView.LayoutParams
        val postion = lp.viewLayoutPosition
        // Positions with no letter keep whatever offset super left.
        if (postion < 0 || postion >= letters.size) return
        if (postion == 0) {//为0 则设置显示悬浮窗的偏移量
            outRect.set(0, headerHeight.toInt(), 0, 0)
        } else {
            //和上一个字母如果相同不设置偏移量
            if (letters[postion].letter() != letters[postion - 1].letter()) {//不相等的时候需要设置悬浮窗的偏移量
                outRect.set(0, headerHeight.toInt(), 0, 0)
            } else {//字母相同的时候不需要设置偏移量
                outRect.set(0, 0, 0, 0)
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // Only attached children are walked, so headers are drawn just for items that are
        // currently laid out.
        for (index in 0 until childCount) {
            val child = parent.getChildAt(index)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val postion = lp.viewLayoutPosition

            if (postion < 0 || postion >= letters.size) continue

            if (postion == 0) {
                drawLetterHeader(c, left, right, child, postion)
            } else {
                //判断当前和上一个字母不相等的时候需要进行绘制
                if (letters[postion].letter() != letters[postion - 1].letter()) {
                    drawLetterHeader(c, left, right, child, postion)
                }
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Layout managers that are not a LinearLayoutManager, or a subclass of it, get no pinned
        // header.
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
        if (firstVisiblePos < 0 || firstVisiblePos >= letters.size) return
        val currentLetter = letters[firstVisiblePos].letter()
        val viewHolder = parent.findViewHolderForLayoutPosition(firstVisiblePos)
        // If the first visible item has no view holder yet, no pinned header is drawn for this
        // frame.
        val itemView = viewHolder?.itemView ?: return
        var flag = false
        //取下一个条目的position，用于判断悬浮字母是否需要被顶上去
        val pos = firstVisiblePos + 1
        if (pos < letters.size) {
            val nextLetter = letters[pos].letter()
            //与下一个字母不相等，并且当前item的底部已高于悬浮框高度时，悬浮框需要向上进行偏移
            if (currentLetter != nextLetter && itemView.height + itemView.top < headerHeight) {
                // Example: with headerHeight 98 and the item's bottom at 40, the canvas shifts up
                // by 58, so the pinned header slides out as the next section's header meets it.
                c.save()
                // The flag records the save so that restore runs only when it has a matching save.
                flag = true
                //使用偏移量进行偏移
                c.translate(0f, (itemView.height + itemView.top) - headerHeight)
            }
        }
        paint.color = textColor
        /**
         * 绘制悬浮的的背景窗口
         */
        c.drawRect(
            parent.paddingLeft.toFloat(),
            parent.paddingTop.toFloat(),
            (parent.right - parent.paddingRight).toFloat(),
            parent.paddingTop + headerHeight.toFloat(),
            paint
        )
        //绘制文字
        paint.color = backgroundColor
        // This uses the same centring as drawLetterHeader, measured from the list's top padding
        // instead of from a child's top.
        val baseLine = parent.paddingTop + headerHeight / 2 - (paint.fontMetrics.bottom + paint.fontMetrics.top) / 2
        c.drawText(currentLetter, textStartX.toFloat(), baseLine, paint)
        if (flag) {
            //恢复现场
            c.restore()
        }
    }
}
