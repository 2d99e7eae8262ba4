/*
 * Draws a sticky month bar over the top of a calendar list. On each frame it takes the month of
 * the first visible row and paints a 42dp bar with that text. When the first visible row of view
 * type 2 has a different month and its top is within 42dp of the list top, the bar shifts up by
 * the overlap.
 */
package cn.obbenix.ui.widgets

import cn.obbenix.ui.weights.CalendarListLayout
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp

class MonthHeaderDecoration : RecyclerView.ItemDecoration() {
    var backgroundPaint: Paint = Paint()
    var textPaint: Paint = Paint()
    var dividerPaint: Paint = Paint()
    val fontMetrics: Paint.FontMetrics = Paint.FontMetrics()

    init {
        backgroundPaint.color = Color.parseColor("#f4f4f4")
        backgroundPaint.style = Paint.Style.FILL
        textPaint.color = Color.parseColor("#363636")
        // Text is 16dp, with a density of 1 assumed if resources are missing.
        textPaint.textSize = 16F * (BaseApp.getInstance().resources?.displayMetrics?.density ?: 1F)
        textPaint.isFakeBoldText = true
        textPaint.isAntiAlias = true
        dividerPaint.isAntiAlias = true
        dividerPaint.color = Color.parseColor("#dddddd")
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        if (parent.childCount <= 0) {
            return
        }
        val density: Float = parent.context.resources.displayMetrics.density
        // Bar height is 42dp rounded to pixels, e.g. density 2 gives (84 + 0.5).toInt() = 84.
        val pixel = (density * 42 + 0.5f).toInt()
        // The cast throws unless the list's adapter is a CalendarAdapter.
        val adapter = parent.adapter as CalendarListLayout.CalendarAdapter
        val topView = parent.getChildAt(0)
        val topPosition = parent.getChildAdapterPosition(topView)
        if (topPosition == RecyclerView.NO_POSITION) {
            return
        }
        //上面是当前最顶上的展示的
        val topMonth = adapter.items[topPosition].monthStr
        var nextTitle = ""
        //该逻辑主要是找到当前页面下一个title 也就是下一组的分组名称
        var pushedDistance = 0
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(view)
            // The first visible child of view type 2 supplies the next title and its top edge.
            if (holder.itemViewType == 2) {
                val id = parent.getChildAdapterPosition(view)
                nextTitle = adapter.items[id].monthStr
                pushedDistance = view.top
                break
            }
        }
        // Example with pixel 84: a type-2 row of another month at top 50 gives transY -34, so the
        // bar spans -34 to 50.
        val transY = if (nextTitle.isNotEmpty() && nextTitle != topMonth) {
            0 - if (pushedDistance < pixel) {//推动上来
                pixel - pushedDistance
            } else {//啥都不做
                0
            }
        } else {
            0
        }
        canvas.drawRect(parent.left.toFloat(),
            0f + transY,
            parent.right.toFloat(),
            pixel + 0f + transY,
            backgroundPaint)
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.getFontMetrics(fontMetrics)
        val textX = 24 * parent.context.resources.displayMetrics.density
        // Ascent is negative, so this baseline centers the text vertically in the bar height.
        val textY = (pixel - fontMetrics.descent - fontMetrics.ascent) / 2
        canvas.drawText(topMonth, textX.toInt().toFloat(), textY, textPaint)
    }
}
