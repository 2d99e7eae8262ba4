/*
 * Calendar view that serves one WeekDrawer bound to itself as its delegate and reads no custom
 * layout attributes.
 */
package cn.obbenix.book_keeping.calendar.view

import android.content.Context
import android.util.AttributeSet
import app.calendar2.CalendarDrawer
import app.calendar2.WeekDrawer

class MonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : BaseCalendarItemView(context, attrs, defStyleAttr) {

    /**
     * Created once, so every delegateView read returns this same drawer.
     */
    private val monthDelegate: CalendarDrawer<*> = WeekDrawer(this)

    override fun initAttributes(attrs: AttributeSet?) {

    }

    override val delegateView: CalendarDrawer<*>
        get() = monthDelegate
}
