/*
 * Contract for a calendar renderer that measures its height, draws, handles touches, takes data of
 * type T and reports the selected day with its row.
 */
package app.calendar2

import android.graphics.Canvas
import android.view.MotionEvent
import cn.obbenix.book_keeping.calendar.pojo.DayItemData

interface CalendarDrawer<T> {
    fun measureHeight(widthMeasureSpec: Int, heightMeasureSpec: Int): Int

    // 绘制自己的内容
    fun drawContent(canvas: Canvas)

    fun onTouchEvent(event: MotionEvent): Boolean

    fun getSelectedLineOffset(selectedDay: Pair<Int, DayItemData>): Int

    fun setData(source: T)

    fun getSelectedDay(): Pair<Int, DayItemData>

}
