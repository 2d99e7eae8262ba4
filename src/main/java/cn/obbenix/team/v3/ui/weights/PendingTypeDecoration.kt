/*
 * Draws section headers into a RecyclerView of grouped items, using a callback that maps an
 * adapter position to its GroupInfo. onDraw walks the visible children. For each child that starts
 * a group, it calls drawHeader to paint a grey band above that child. The band holds the group
 * name followed by smaller count text. getItemOffsets adds bottom spacing after items, with more
 * after the last one, and onDrawOver is overridden so no overlay is drawn.
 */
package cn.obbenix.team.v3.ui.weights

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.ui.weights.StickySectionDecoration
import model.GroupInfo
import utils.SizeUtils

class PendingTypeDecoration(
    context: Context,
    callback: (position: Int) -> GroupInfo
):
    StickySectionDecoration<GroupInfo>(callback) {

    /**
     * Keeps the position-to-GroupInfo callback so getItemOffsets and onDraw can look up each
     * child's group.
     */
    val groupProvider = callback
    private val titlePaint: Paint = Paint()
    private val countPaint: Paint = Paint()
    private val backgroundPaint: Paint = Paint()

    init {
        backgroundPaint.apply {
            flags = Paint.ANTI_ALIAS_FLAG
            color = Color.parseColor("#F6F6F6")
        }
        titlePaint.apply {
            flags = Paint.ANTI_ALIAS_FLAG
            color = Color.parseColor("#E5000000")
            textSize = spToPx(context, 16f)
        }

        countPaint.apply {
            flags = Paint.ANTI_ALIAS_FLAG
            color = Color.parseColor("#73000000")
            textSize = spToPx(context, 14f)
        }
    }

    /**
     * Scales sp by scaledDensity and adds 0.5 as a rounding bias; for example, 16sp at
     * scaledDensity 3 gives 48.5px.
     */
    private fun spToPx(context: Context, sp: Float): Float {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return sp * fontScale + 0.5f
    }

    override fun getHeaderHeight(): Int {
        return SizeUtils.dp(40, BaseApp.app()).toInt()
    }

    /**
     * Fills the whole band, then draws the title 20dp in from the left with its baseline 12dp
     * above the bottom. The count text starts exactly where the measured title width ends, with
     * its baseline 2dp higher.
     */
    override fun drawHeader(c: Canvas, groupInfo: GroupInfo, left: Int, top: Int, right: Int, bottom: Int) {
        val rect = Rect(left, top.toFloat().toInt(), right, bottom)
        c.drawRect(rect, backgroundPaint)
        val offsetValue = SizeUtils.dp(20, BaseApp.app()).toInt().toFloat()
        val x = left.toFloat() + offsetValue
        val y = bottom.toFloat() - SizeUtils.dp(12, BaseApp.app()).toInt().toFloat()
        val title = groupInfo.groupName
        val titleWidth = titlePaint.measureText(title)
        c.drawText(title, x, y, titlePaint)
        val countY = y - SizeUtils.dp(2, BaseApp.app()).toInt().toFloat()
        val countText = groupInfo.countText
        c.drawText(countText, x + titleWidth, countY, countPaint)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.childCount == 0) return

        // 获取视图的索引
        val pos = parent.getChildAdapterPosition(view)
        val count = groupProvider(pos)
        // Items whose GroupInfo is empty, or whose count text is exactly "  (0)", keep only the
        // offsets the superclass set and get no bottom spacing.
        if (count.isEmpty() || TextUtils.equals(count.countText, "  (0)")) return
        outRect.bottom = SizeUtils.dp(12, BaseApp.app()).toInt()
        // 是否是最后一项，如果是最后一项，设置底部16dp
        val layoutManager: LinearLayoutManager = parent.layoutManager as LinearLayoutManager
        val itemCount = layoutManager.itemCount
        val layoutPosition = parent.getChildLayoutPosition(view)
        if (layoutPosition == itemCount - 1) {
            outRect.bottom = SizeUtils.dp(16, BaseApp.app()).toInt()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        if (childCount == 0) return

        // Visits visible children in on-screen order and stops at the first child with no adapter
        // position (-1) or with an empty GroupInfo.
        for (i in 0..childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val left: Int = parent.getPaddingLeft()
            val right: Int = parent.getWidth() - parent.getPaddingRight()

            if (position == -1) break
            val groupInfo = groupProvider(position)
            if (groupInfo.isEmpty()) break
            // 如果是当前组的第一项，则绘制标题
            if (groupInfo.isFirstViewInGroup()) {
                // The header fills getHeaderHeight (40dp) directly above the child's top edge,
                // spanning the width inside the list's horizontal padding.
                drawHeader(
                    c,
                    groupInfo,
                    left,
                    child.top - getHeaderHeight(),
                    right,
                    child.top
                )
            }
            if (i == childCount) {
                break
            }
        }
    }

    // 不绘制悬停的分组标题
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    }
}
