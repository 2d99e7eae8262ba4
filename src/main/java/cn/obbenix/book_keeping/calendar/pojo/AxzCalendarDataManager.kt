/*
 * Builds and caches two views of the same days, from January 2023 through the current month:
 * months, with one list of Sunday-to-Saturday weeks per month padded with days from the
 * neighbouring months, and weeks, one continuous run of weeks over every enabled day. Callers
 * reach it through get(), and generateCalendarData fills both lists once; release() empties them
 * so the next call rebuilds. The enabled DayItemData objects in weeks are the same instances held
 * in months, so setSelected and setSelectedByCalendar, which write only through months, also
 * change what the week lookups see. The selection getters throw NoSuchElementException when
 * nothing is selected, while the index lookups return -1.
 */
package cn.obbenix.book_keeping.calendar.pojo

import android.util.Log
import java.util.Calendar

internal class AxzCalendarDataManager {

    companion object {
        private var instance: AxzCalendarDataManager? = null
        /**
         * Lazily creates the single shared instance; the second null check inside the lock keeps
         * two racing callers from both constructing one.
         */
        fun get(): AxzCalendarDataManager {
            return instance ?: synchronized(this) {
                instance ?: AxzCalendarDataManager().also { instance = it }
            }
        }
    }

    // 总月份
    private val MAX_VALUE: Int
        get() {
            // Recomputed on each access, so a rebuild after release() uses the current month count.
            return monthsBetween()
        }

    /**
     * Chronological weeks covering every enabled day, padded at both ends with disabled days so
     * each week has exactly 7 entries.
     */
    private val weeks: MutableList<WeekItemData> by lazy { mutableListOf() }
    /**
     * One entry per month, oldest first; each entry holds that month's weeks.
     */
    private val months: MutableList<List<WeekItemData>> by lazy { mutableListOf() }

    /**
     * Returns the rows for the month of calendar, starting on Sunday; only days in that month that
     * are not later than now are enabled.
     */
    private fun generateOneMonthData(
        calendar: Calendar,
    ): List<WeekItemData> {
        val weekItemDataList = mutableListOf<WeekItemData>()
        // A copy of the argument, not of today; it decides which cells belong to the shown month.
        val todayCalendar = calendar.clone() as Calendar
        // -------------------------------------------------------------------------------
        // 0. 时间初始化
        // 有用时间
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val monthNext = month + 1
        // 本月
        val currentMonth = Calendar.getInstance().apply {
            set(year, month, 1)
        }
        // 获取上个月的最大天数
        val pMaxDay = if (monthNext == 1) {
            Calendar.getInstance().apply {
                set(year - 1, 11, 1)
            }.getActualMaximum(Calendar.DATE)
        } else {
            Calendar.getInstance().apply {
                set(year, month - 1, 1)
            }.getActualMaximum(Calendar.DATE)
        }
        // 获取这个月有多少天要补齐
        val dayOfWeek = currentMonth.get(Calendar.DAY_OF_WEEK)
        // Days between Monday and the 1st; the loop below then adds one more day than this.
        // Example: a Wednesday 1st gives 2, so the last 3 days of the previous month fill Sunday
        // to Tuesday.
        val daysAfterMonday = if (dayOfWeek == Calendar.SUNDAY) 6 else (dayOfWeek - 2)
        var padding = pMaxDay - daysAfterMonday
        // 这个月的最大天数
        val maxDay = currentMonth.getActualMaximum(Calendar.DATE)

        // -------------------------------------------------------------------------------
        // 1. 填充上个月信息
        // 满 7 天
        val weekDay = mutableListOf<Calendar>()
        // 为 6 表示不需要额外填充
        if (daysAfterMonday != 6) {
            // 填充上个月
            while (padding <= pMaxDay) {
                val pDay = Calendar.getInstance()
                // For January, month - 1 is -1, which the lenient Calendar rolls into December of
                // the previous year.
                pDay.set(year, month - 1, padding)
                weekDay.add(pDay)
                padding++
            }
        }

        // -------------------------------------------------------------------------------
        // 2. 填充当前月信息
        for (day in 1..maxDay) {
            val cDay = Calendar.getInstance()
            cDay.set(year, month, day)
            weekDay.add(cDay)
            if (weekDay.size == 7) {
                val tmpList = weekDay.toList().map { c ->
                    if (c[Calendar.YEAR] == todayCalendar[Calendar.YEAR] &&
                        c[Calendar.MONTH] == todayCalendar[Calendar.MONTH]
                    ) {
                        // c keeps the time of day from its creation, just before this call, so
                        // today stays enabled and only later days are disabled.
                        if (c > Calendar.getInstance()) {
                            DayItemData(
                                c.clone() as Calendar,
                                enable = false
                            )
                        } else {
                            DayItemData(
                                c.clone() as Calendar,
                                enable = true
                            )
                        }
                    } else {
                        // Padding days from a neighbouring month are always disabled.
                        DayItemData(
                            c.clone() as Calendar,
                            enable = false
                        )
                    }
                }
                weekItemDataList.add(WeekItemData(tmpList.toMutableList()))
                weekDay.clear()
            }
        }

        // -------------------------------------------------------------------------------
        // 3. 填充下个月信息
        // 最后一天需要补全到 7
        val lastDay = Calendar.getInstance()
        lastDay.set(year, month, maxDay)
        padding = 1
        // DAY_OF_WEEK 7 is Saturday; then the last row was already flushed and weekDay is empty.
        if (7 - lastDay.get(Calendar.DAY_OF_WEEK) != 0) {
            while (weekDay.size < 7) {
                val cDay = Calendar.getInstance()
                // For December, monthNext is 12, which rolls into January of the next year.
                cDay.set(year, monthNext, padding)
                weekDay.add(cDay)
                padding++
            }
            val tmpList = weekDay.map { c ->
                if (c[Calendar.YEAR] == todayCalendar[Calendar.YEAR] &&
                    c[Calendar.MONTH] == todayCalendar[Calendar.MONTH]
                ) {
                    if (c > Calendar.getInstance()) {
                        DayItemData(
                            c.clone() as Calendar,
                            enable = false
                        )
                    } else {
                        DayItemData(
                            c.clone() as Calendar,
                            enable = true
                        )
                    }
                } else {
                    DayItemData(
                        c.clone() as Calendar,
                        enable = false
                    )
                }
            }
            weekItemDataList.add(WeekItemData(tmpList.toMutableList()))
        }
        return weekItemDataList
    }

    /**
     * Counts months inclusively from January 2023. Example: with the current date in March 2024,
     * (2024 - 2023) * 12 + (2 - 0) = 14, and the function returns 15.
     */
    private fun monthsBetween(): Int {
        val startDate = Calendar.getInstance().apply {
            set(2023, Calendar.JANUARY, 1)
        }
        val currentDate = Calendar.getInstance()

        val startYear = startDate.get(Calendar.YEAR)
        val startMonth = startDate.get(Calendar.MONTH)

        val endYear = currentDate.get(Calendar.YEAR)
        val endMonth = currentDate.get(Calendar.MONTH)

        val months = (endYear - startYear) * 12 + (endMonth - startMonth)
        Log.e("TAG", "monthsBetween: $months")
        return months + 1
    }

    /**
     * 生成日历数据
     */
    fun generateCalendarData() {
        // Already built; call release() first to force a rebuild.
        if (weeks.isNotEmpty() && months.isNotEmpty()) return

        val todayCalendar = Calendar.getInstance()
        // 从最早的月份到本月，依次生成每个月的日历

        val result = mutableListOf<Calendar>()
        for (i in 0 until MAX_VALUE) {
            val cal = todayCalendar.clone() as Calendar
            // Offsets run from -(MAX_VALUE - 1) up to 0. Example: with 15 months, i = 0 gives 14
            // months back and i = 14 gives the current month.
            cal.add(Calendar.MONTH, i - MAX_VALUE + 1)
            result.add(cal)
        }
        val monthList = result.map { generateOneMonthData(it) }
        months.clear()
        months.addAll(monthList)

        // Enabled days belong only to their own month and are not later than now, so this is every
        // day from the first month through today, each appearing once and in order.
        val items = months.asSequence()
            .map { it }
            .flatten()
            .map { it.data }
            .flatten()
            .filter { it.enable }
            .toMutableList()
        weeks.clear()

        if (items.isNotEmpty()) {
            // Pads backwards to the preceding Sunday. Example: a Wednesday (4) first day runs 3
            // times and inserts Tuesday, Monday and Sunday, each at index 0.
            val minCal = items.first().calendar.clone() as Calendar
            val minWeekDay = minCal[Calendar.DAY_OF_WEEK]
            if (minWeekDay != Calendar.SUNDAY) {
                for (i in Calendar.SUNDAY until minWeekDay) {
                    minCal.add(Calendar.DATE, -1)
                    items.add(0, DayItemData(minCal.clone() as Calendar, enable = false))
                }
            }
            // Pads forward to Saturday. Example: a Thursday (5) last day runs for 6 and 7, adding
            // Friday and Saturday.
            val maxCal = items.last().calendar.clone() as Calendar
            val maxWeekDay = maxCal[Calendar.DAY_OF_WEEK]
            if (maxWeekDay != Calendar.SATURDAY) {
                for (i in (maxWeekDay + 1) until Calendar.SATURDAY + 1) {
                    maxCal.add(Calendar.DATE, 1)
                    items.add(DayItemData(maxCal.clone() as Calendar, enable = false))
                }
            }
        }

        // This local list shadows the weeks property; rows go to this.weeks.
        val weeks = mutableListOf<DayItemData>()
        items.forEach { data ->
            weeks.add(data)
            if (weeks.size == 7) {
                this.weeks.add(WeekItemData(weeks.toMutableList()))
                weeks.clear()
            }
        }
    }

    /**
     * Returns the index of the month whose enabled days match day according to isSameDay, or -1.
     * Requiring enable skips the disabled padding copies of the same date in the neighbouring
     * month.
     */
    fun getSelectedDayIndexByMonths(day: DayItemData): Int {
        return try {
            months.mapIndexed { index, item ->
                item.map {
                    val data = it.data.firstOrNull { data ->
                        isSameDay(data, day) && data.enable
                    }
                    if (data == null) -1 else index
                }
            }.flatten().first { it != -1 }
        } catch (e: NoSuchElementException) {
            -1
        }
    }

    /**
     * In weeks each date appears once, so no enable check is needed; returns -1 when no day
     * matches.
     */
    fun getSelectedDayIndexByWeeks(day: DayItemData): Int {
        return try {
            weeks.mapIndexed { index, item ->
                val data = item.data.firstOrNull { data ->
                    isSameDay(data, day)
                }
                if (data == null) -1 else index
            }.first { it != -1 }
        } catch (e: NoSuchElementException) {
            -1
        }
    }

    fun getWeekRangeData(start: Calendar, end: Calendar): List<DayItemData> {
        // This shifts the caller's own end object forward one day, which makes the filter include
        // all of the original end day whatever its time of day.
        end.add(Calendar.DATE, 1)
        return weeks.asSequence()
            .map { it.data }
            .flatten()
            .filter { it.calendar >= start && it.calendar < end }
            .toList()
    }

    /**
     * Same half-open range as getWeekRangeData, but it also yields the disabled padding days, so
     * dates at month edges can appear twice.
     */
    fun getMonthRangeData(start: Calendar, end: Calendar): List<DayItemData> {
        end.add(Calendar.DATE, 1)
        return months.asSequence()
            .map { it }
            .flatten()
            .map { it.data }
            .flatten()
            .filter { it.calendar >= start && it.calendar < end }
            .toList()
    }

    /**
     * Empties both lists so the next generateCalendarData call builds them again with the current
     * month count.
     */
    fun release() {
        weeks.clear()
        months.clear()
    }

    /**
     * Returns the weeks of the first month that holds a selected day. It throws
     * NoSuchElementException when nothing is selected.
     */
    val choiceMonth: List<WeekItemData>
        get() {
            val monthIndex = try {
                months.mapIndexed { index, item ->
                    val dayItemData = try {
                        item.map { data ->
                            data.data
                        }.flatten().first { data ->
                            data.selected
                        }
                    } catch (e: NoSuchElementException) {
                        null
                    }
                    if (dayItemData == null) -1 else index
                }.first { it != -1 }
            } catch (e: NoSuchElementException) {
                throw NoSuchElementException()
            }
            return months[monthIndex]
        }


    /**
     * Returns -1 when no enabled day in weeks is selected; otherwise returns the lineHeight of the
     * week that holds it.
     */
    fun getSelectedDayItemHeightFromWeek(): Int {
        val dayItem = try {
            selectedDayByWeeks
        } catch (e: NoSuchElementException) {
            null
        } ?: return -1
        return getSelectedDayIndexByWeeks(dayItem).let {
            weeks[it].lineHeight
        }
    }

    /**
     * Throws NoSuchElementException when no enabled selected day exists.
     */
    val selectedDayByWeeks: DayItemData
        get() {
            return weeks.map {
                it.data
            }.flatten().first {
                it.selected && it.enable
            }
        }

    /**
     * Returns the live list itself, so a later release() or rebuild changes what holders of this
     * value see.
     */
    val weeksData: List<WeekItemData>
        get() = this.weeks

    val monthsData: List<List<WeekItemData>>
        get() = this.months

    /**
     * Returns the first week that contains a selected day; first() throws NoSuchElementException
     * when there is none.
     */
    val choiceWeek: WeekItemData
        get() {
            return weeks.mapIndexed { index, data ->
                val selectedDay = try {
                    data.data.first { item ->
                        item.selected
                    }
                } catch (e: NoSuchElementException) {
                    null
                }
                if (selectedDay == null) -1 else index
            }.filter {
                it != -1
            }.first().let {
                weeks[it]
            }
        }

    fun setSelectedByCalendar(calendar: Calendar) {
        months.asSequence()
            .map { it }
            .flatten()
            .map { it.data }
            .flatten()
            .filter { it.enable }
            .toList()
            .forEach {
                // Every enabled day is written, so the previous selection is cleared; the disabled
                // padding days are left unchanged.
                it.selected = isSameDay(it, calendar)
            }
    }

    fun setSelected(dayItem: DayItemData) {
        months.asSequence()
            .map { it }
            .flatten()
            .map { it.data }
            .flatten()
            .filter { it.enable }
            .toList()
            .forEach {
                // Same as setSelectedByCalendar, but matches against a DayItemData instead of a
                // Calendar.
                it.selected = isSameDay(it, dayItem)
            }
    }

    /**
     * Returns the index of the week that holds the enabled selected day, or -1 when there is none.
     */
    fun getSelectedDayIndexByWeeks(): Int {
        return try {
            weeks.mapIndexed { index, data ->
                val selectedDay = try {
                    data.data.first { item ->
                        item.enable && item.selected
                    }
                } catch (e: NoSuchElementException) {
                    null
                }
                if (selectedDay == null) -1 else index
            }.first {
                it != -1
            }
        } catch (e: NoSuchElementException) {
            -1
        }
    }

    /**
     * Searches months, including padding days, and throws NoSuchElementException when nothing is
     * selected.
     */
    val selectedDayByMonths: DayItemData
        get() {
            return months.flatten().map {
                it.data
            }.flatten().first {
                it.selected
            }
        }
}
