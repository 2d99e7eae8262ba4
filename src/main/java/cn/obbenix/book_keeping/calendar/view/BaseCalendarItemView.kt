/*
 * Custom View that leaves painting, height, touch handling and the selected day to the
 * CalendarDrawer a subclass returns from delegateView. It only sets a white background, takes its
 * width from the parent's spec and forwards the canvas and events.
 */
package cn.obbenix.book_keeping.calendar.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.calendar2.CalendarDrawer
import cn.obbenix.book_keeping.calendar.pojo.DayItemData

abstract class BaseCalendarItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : View(context, attrs, defStyleAttr) {

    abstract val delegateView: CalendarDrawer<*>

    init {
        setBackgroundColor(Color.WHITE)
        // Runs during base construction, so an override is called before its own class's property
        // initializers have run.
        initAttributes(attrs)
    }

    abstract fun initAttributes(attrs: AttributeSet?)

    /**
     *  选中的日期位于第几行
     */
    fun indexOfSelectedDay(selectedDay: Pair<Int, DayItemData>): Int {
        return delegateView.getSelectedLineOffset(selectedDay)
    }

    /**
     * selectedDayFromTop chains this with indexOfSelectedDay and recomputes both on every read.
     */
    fun getSelectedDay(): Pair<Int,DayItemData> {
        return delegateView.getSelectedDay()
    }

    /**
     * 选中的日期从头部开始偏移了几行
     */
    val selectedDayFromTop : Int
        get() = indexOfSelectedDay(getSelectedDay())

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // View.draw paints the white background before onDraw, so the drawer draws on top of it.
        delegateView.drawContent(canvas)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Width is the spec size whatever its mode, and height is only what the drawer returns.
        val height = delegateView.measureHeight(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    @SuppressLint("ClickableViewAccessibility")
    public override fun onTouchEvent(event: MotionEvent): Boolean {
        // The drawer alone decides whether the event is consumed, and View's own click handling is
        // bypassed.
        return delegateView.onTouchEvent(event)
    }

}
