package cn.obbenix.book_keeping.viewmodel

import androidx.lifecycle.MutableLiveData
import app.bookkeeping.BookKeepingRepository
import app.bookkeeping.ui.CalendarState
import app.bookkeeping.ui.SummaryEvent
import cn.obbenix.base.BaseViewModel
import cn.obbenix.book_keeping.calendar.pager.AxzCalendarPager
import cn.obbenix.book_keeping.calendar.pojo.AxzCalendarDataManager
import cn.obbenix.book_keeping.calendar.pojo.isSameDay
import cn.obbenix.book_keeping.pojo.WorkSumData
import cn.obbenix.services.flowex.httpResponseFlow
import java.util.Calendar
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The tally calendar's view model (CalendarViewFragment): the month card (getWorkSum of the month),
 * the marks of the days on show (getCalendarDate: each day's tally titles and remark flag, written
 * into AxzCalendarDataManager's days) and the records of the selected day (getWorkDayInfo).
 */
class TallyListViewModel : BaseViewModel(), ContainerHost<CalendarState, SummaryEvent> {

    override val container: Container<CalendarState, SummaryEvent> = container(CalendarState())

    private val repository by lazy { BookKeepingRepository() }

    /** Month or week pages; set with the marks that the page on show asks for. */
    val calendarMode = MutableLiveData(AxzCalendarPager.CalendarMode.MONTH)

    private var selectedDay: Calendar = Calendar.getInstance()

    private fun Calendar.dayStart(offsetDays: Int = 0): Long = (clone() as Calendar).apply {
        add(Calendar.DATE, offsetDays)
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private fun Calendar.monthStart(): Calendar = (clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }

    private fun Calendar.monthLastDay(): Calendar =
        (clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }

    fun loadMonthSummary(calendar: Calendar) = intent {
        val begin = calendar.monthStart().dayStart()
        httpResponseFlow { repository.getWorkSums(begin, calendar.monthLastDay().dayStart()) }
            .catch { it.printStackTrace() }
            .collect { list ->
                // the card counts moreData as the units beyond the first; getWorkSum lists every unit of the month
                val sum = list?.firstOrNull()?.let { it.copy(workAmountCount = it.workAmountCount?.run { copy(moreData = moreData?.drop(1)) }) }
                postSideEffect(SummaryEvent.HeadData(sum ?: WorkSumData(begin)))
            }
    }

    /** [firstDay] is the first day of the page on show: of its week ([mode] WEEK) or its month. */
    fun loadCalendarMarks(firstDay: Calendar, mode: AxzCalendarPager.CalendarMode) {
        calendarMode.value = mode
        val begin = if (mode == AxzCalendarPager.CalendarMode.WEEK) firstDay else firstDay.monthStart()
        val end = if (mode == AxzCalendarPager.CalendarMode.WEEK) firstDay.dayStart(6) else firstDay.monthLastDay().dayStart()
        intent {
            httpResponseFlow { repository.getCalendarDates(begin.dayStart(), end) }
                .catch { it.printStackTrace() }
                .collect { marks ->
                    val days = AxzCalendarDataManager.get().monthsData.flatten().flatMap { it.data }
                        .filter { it.calendar.timeInMillis >= begin.dayStart() && it.calendar.timeInMillis < end + DAY }
                    days.forEach { day ->
                        val mark = marks?.firstOrNull { it.isSameDate(day.calendar) }
                        day.extras = mark?.dateTimeItem.orEmpty()
                        day.remark = mark?.remark == true
                    }
                    reduce { state.copy(calendarData = marks?.toMutableList()) }
                    postSideEffect(SummaryEvent.NotifyItemDataSetChanged)
                }
        }
    }

    /** The page opens on today: it becomes the selected day and its records load. */
    fun loadData() {
        val today = Calendar.getInstance()
        AxzCalendarDataManager.get().setSelectedByCalendar(today)
        setSelectedDay(today)
        loadDayInfo(today)
    }

    fun setSelectedDay(calendar: Calendar) {
        selectedDay = calendar
    }

    fun loadDayInfo(calendar: Calendar) = intent {
        httpResponseFlow { repository.getWorkDayInfos(calendar.dayStart(), calendar.dayStart()) }
            .catch {
                it.printStackTrace()
                if (!calendar.isSameDay(selectedDay)) return@catch
                reduce { state.copy(workDayInfo = null) }
                postSideEffect(SummaryEvent.NoDataToDay)
            }
            .collect { list ->
                // An answer for a day that is no longer the selected one comes too late.
                if (!calendar.isSameDay(selectedDay)) return@collect
                reduce { state.copy(workDayInfo = list?.toMutableList()) }
                val day = list?.firstOrNull { !it.workDayInfoLists.isNullOrEmpty() }
                postSideEffect(if (day == null) SummaryEvent.NoDataToDay else SummaryEvent.TodayData(day))
            }
    }

    /** A tally was saved for [calendar]'s day: its records again. */
    fun reloadDayInfo(calendar: Calendar) = loadDayInfo(calendar)

    private companion object {
        const val DAY = 24L * 3600 * 1000
    }
}
