/*
 * Runs a bookkeeping screen with a calendar pager above a list of the selected day's records, plus
 * summary rows for the current month. initView sets up the list and routes the view model's events
 * into handleEffect. It also makes this fragment the pager's listener, so day selection and paging
 * call back into the view model to load marks, the month summary and day info. The view model
 * answers with SummaryEvent values, which refill the list, refresh the pager or rebuild the
 * summary text. A tap on the pinned list header toggles week and month mode, and a save broadcast
 * moves the pager to the saved day and reloads it.
 */
package cn.obbenix.book_keeping.ui.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.calendar.pager.AxzCalendarListener
import cn.obbenix.book_keeping.calendar.pager.AxzCalendarPager
import cn.obbenix.book_keeping.calendar.pojo.AxzCalendarDataManager
import cn.obbenix.book_keeping.calendar.pojo.DayItemData
import cn.obbenix.book_keeping.calendar.pojo.toCalendar
import cn.obbenix.book_keeping.databinding.FragmentCalendarViewBinding
import cn.obbenix.book_keeping.pojo.WorkSumData
import cn.obbenix.book_keeping.viewmodel.TallyListViewModel
import cn.obbenix.book_keeping.weights.HeaderItemDecoration
import cn.obbenix.services.flowex.observe
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.bookkeeping.ui.CalendarState
import app.bookkeeping.ui.SummaryEvent
import emptystate.EmptyViews
import app.ext.formatTimestamp
import app.ext.setSafeClickListener
import app.ext.setTitleText
import app.ext.setupRecyclerView
import app.ext.setVisibleOrGone
import bookkeeping.items.WorkDayItem
import java.util.Calendar
import spans.CenterVerticalSpan

/**
 * Acts as the pager's AxzCalendarListener, so onDaySelected, onPagerScrolled and onPagerSettled
 * are driven by the pager once initView has registered it.
 */
class CalendarViewFragment :
    BaseDbFragment<FragmentCalendarViewBinding>(), AxzCalendarListener {
    override fun getLayout(): Int = R.layout.fragment_calendar_view

    /**
     * Scoped to the hosting activity, so calendarMode and the loaded data are shared with anything
     * else in that activity using the same view model.
     */
    val viewModel by activityViewModels<TallyListViewModel>()

    /**
     * Outer adapter of the list; its only group is listAdapter, added in initView.
     */
    val adapter by lazy {
        GroupAdapter<GroupieViewHolder>()
    }
    /**
     * Group whose rows are replaced wholesale through update() in handleEffect; an empty-state
     * entry is attached to it in initView.
     */
    private val listAdapter by lazy {
        EmptyViews()
    }

    /**
     * Same instance is handed to the list and told the calendar mode, so it can draw the header
     * that the tap handler hit-tests.
     */
    private val headerDecoration by lazy {
        HeaderItemDecoration()
    }

    //点击悬停头部时切换周/月视图
    internal val gestureDetector by lazy {
        // Returning true from onDown keeps the detector tracking the gesture, otherwise
        // onSingleTapUp would not be delivered.
        GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            // Coordinates come from the list's intercept callback, so they are in the list's own
            // space, matching what containsPoint tests.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                val x = e.x.toInt()
                val y = e.y.toInt()
                // Reads decoration index 0 rather than headerDecoration, so this only works while
                // the header decoration is the first one added to the list; otherwise the cast
                // gives null and taps do nothing.
                val decoration = binding?.recyclerView?.getItemDecorationAt(0) as? HeaderItemDecoration
                if (decoration != null && decoration.containsPoint(x, y)) {
                    Log.e("TAG", "onInterceptTouchEvent: 点击了itemDecoration ")
                    // Any mode other than WEEK, including a null value, switches to week.
                    if (viewModel.calendarMode.value == AxzCalendarPager.CalendarMode.WEEK) {
                        binding?.calendarPager?.switchToMonth()
                    } else {
                        binding?.calendarPager?.switchToWeek()
                    }
                }
                return true
            }
        }).apply {
            // With long press off, a press held for a while still ends in onSingleTapUp when
            // released.
            setIsLongpressEnabled(false)
        }
    }

    override fun initView(parent: View?, savedInstanceState: Bundle?) {
        binding?.apply {
            // The group must be in the adapter before the list is set up so the list starts with
            // content.
            adapter.add(listAdapter)
            recyclerView.setupRecyclerView(
                adapter = adapter,
                itemDecoration = headerDecoration
            )
            // Zero durations and no change animations make update() swap day rows instantly
            // instead of cross-fading them; the cast assumes the list's animator is a
            // SimpleItemAnimator.
            recyclerView.itemAnimator?.addDuration = 0
            recyclerView.itemAnimator?.changeDuration = 0
            recyclerView.itemAnimator?.moveDuration = 0
            recyclerView.itemAnimator?.removeDuration = 0
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // render has an empty body, so all visible updates arrive through handleEffect.
            viewModel.observe(
                this@CalendarViewFragment,
                this@CalendarViewFragment::render,
                this@CalendarViewFragment::handleEffect
            )
            titleBar.setTitleText("个人账本")
            // An IndexOutOfBoundsException from the pager is swallowed, so a click past the last
            // page is ignored; the button icons only signal the edge.
            ivNextPage.setSafeClickListener {
                try {
                    calendarPager.nextPage()
                } catch (e: IndexOutOfBoundsException) {
                }
            }
            ivUpPage.setSafeClickListener {
                try {
                    calendarPager.previousPage()
                } catch (e: IndexOutOfBoundsException) {
                }
            }
            // Decorations are not redrawn by themselves when the mode changes, hence the explicit
            // invalidate; a null mode throws at it!!.
            viewModel.calendarMode.observe(viewLifecycleOwner, {
                headerDecoration.setCalendarMode(it!!)
                recyclerView.invalidateItemDecorations()
            })
            calendarPager.setAxzCalendarListener(this@CalendarViewFragment)
        }
        // Uses the same pattern that onDaySelected compares against, so the first selection in the
        // current month does not reload the summary.
        binding?.monthTv?.text = System.currentTimeMillis().formatTimestamp(pattern = "yyyy年MM月")
        // Initial loads for today: month summary, month-mode marks, then the list data.
        viewModel.loadMonthSummary(Calendar.getInstance())
        viewModel.loadCalendarMarks(Calendar.getInstance(), AxzCalendarPager.CalendarMode.MONTH)
        viewModel.loadData()
        listAdapter.addEmptyTally(R.mipmap.tally_ic_placeholder_empty, "无记工记录")

        // The payload is a timestamp; a null value throws at time!!. The pager is forced into
        // month mode first because the page index comes from getSelectedDayIndexByMonths, which
        // counts month pages. Selection is set both in the shared data manager and the view model,
        // then marks, summary and day info are reloaded for that date.
        LiveEventBus.get<Long>("SaveOrUpdateTallySuccess").observe(
            this,
            { time ->
                binding?.apply {
                    if (viewModel.calendarMode.value == AxzCalendarPager.CalendarMode.WEEK) {
                        calendarPager.switchToMonth()
                    }
                    val selectData = AxzCalendarDataManager
                        .get().getSelectedDayIndexByMonths(DayItemData(time!!.toCalendar(), true))
                    calendarPager.setCurrentPage(selectData)
                    AxzCalendarDataManager.get()
                        .setSelectedByCalendar(time.toCalendar())
                    viewModel.setSelectedDay(time.toCalendar())
                    viewModel.loadCalendarMarks(
                        time.toCalendar(),
                        AxzCalendarPager.CalendarMode.MONTH
                    )
                    viewModel.loadMonthSummary(time.toCalendar())
                    viewModel.reloadDayInfo(time.toCalendar())
                }
            }
        )
        // Must run after the binding exists, since it attaches to the list from the binding.
        setupClickDecoration()
    }

    //把列表的触摸事件交给手势识别，用于识别头部点击
    private fun setupClickDecoration() {
        binding?.recyclerView?.apply {
            addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // The detector only watches; returning false leaves scrolling and row clicks
                    // to the list.
                    gestureDetector.onTouchEvent(e)
                    return false
                }
            })
        }
    }


    /**
     * The month label doubles as a cache key: the summary is reloaded only when the selected day's
     * formatted month differs. Picking the 3rd and then the 15th of one month reloads only the
     * day; then picking a day in the next month also reloads the summary.
     */
    override fun onDaySelected(day: DayItemData) {
        if (day.calendar.time.time.formatTimestamp(pattern = "yyyy年MM月") != binding?.monthTv?.text) {
            binding?.monthTv?.text = day.calendar.time.time.formatTimestamp(pattern = "yyyy年MM月")
            viewModel.loadMonthSummary(day.calendar)
        }
        viewModel.setSelectedDay(day.calendar)
        viewModel.loadDayInfo(day.calendar)
    }


    /**
     * Effects not listed fall to else and are ignored.
     */
    internal fun handleEffect(eEffect: SummaryEvent) {
        when (eEffect) {
            //更新Item
            is SummaryEvent.NotifyItemDataSetChanged -> {
                binding?.calendarPager?.notifyDataChanged()
            }
            //当前日期无数据
            is SummaryEvent.NoDataToDay -> {
                Log.e("TAG", "handlerEffect: ${listAdapter.groups.size}")
                // Clears the day's rows.
                listAdapter.update(emptyList())
            }
            is SummaryEvent.TodayData -> {
                // A null today is treated like NoDataToDay and clears the list.
                listAdapter.update(eEffect.today?.let {
                    listOf(WorkDayItem(it))
                } ?: emptyList())
            }
            is SummaryEvent.HeadData -> {
                renderSummary(eEffect.data)
            }
            else -> Unit
        }
    }

    private fun render(state: CalendarState) {

    }

    /**
     * A null data hides all four rows, since both visibility checks fall back to false. Each block
     * fills two rows: the time rows follow workTimeCount.getVisibleState() and the amount rows
     * follow workAmountCount.visibleState.
     */
    private fun renderSummary(data: WorkSumData?) {
        val timeData = data?.workTimeCount
        val moneyData = data?.workAmountCount
        binding?.apply {
            //====时间=====
            workDateTimeTv.setVisibleOrGone(timeData?.getVisibleState() ?: false)
            workMoneyTv.setVisibleOrGone(timeData?.getVisibleState() ?: false)
            timeData?.let {
                val timeText = SpannableStringBuilder()
                timeText.append("工时 ")
                // Span 0..2 covers the two-character title only; the trailing space stays
                // unstyled.
                timeText.setSpan(
                    TextAppearanceSpan(requireContext(), R.style.TextStyleTitle),
                    0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (!it.dayValue.isNullOrEmpty() && it.dayValue.toString()
                        .toDouble() > 0
                ) {
                    var last = timeText.length
                    timeText.append(it.dayValue ?: "")
                    timeText.setSpan(
                        TextAppearanceSpan(
                            requireContext(),
                            R.style.TextStyleValue
                        ),
                        last, timeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    last = timeText.length
                    timeText.append("工日")
                    timeText.setSpan(
                        TextAppearanceSpan(
                            requireContext(),
                            R.style.TextStyleUnit
                        ),
                        last, timeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // " + " is added only when both parts are positive. Day "1.5" with time "2"
                    // gives "工时 1.5工日 + 2小时", while day "0" with time "3" gives "工时 3小时".
                    if (!it.timeValue.isNullOrEmpty() && it.timeValue.toString()
                            .toDouble() > 0
                    ) {
                        timeText.append(
                            " + "
                        )

                        // length - 3 is exactly the three characters of " + " just appended.
                        timeText.setSpan(
                            TextAppearanceSpan(requireContext(), R.style.TextStyleAdd),
                            timeText.length - 3, timeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                if (!it.timeValue.isNullOrEmpty() && it.timeValue.toString().toDouble() > 0) {
                    var lastL = timeText.length
                    timeText.append(it.timeValue.toString())
                    timeText.setSpan(
                        TextAppearanceSpan(requireContext(), R.style.TextStyleValue),
                        lastL, timeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    lastL = timeText.length
                    timeText.append("小时")
                    timeText.setSpan(
                        TextAppearanceSpan(requireContext(), R.style.TextStyleUnit),
                        lastL, timeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Applied last so it spans every part added above.
                timeText.setSpan(
                    CenterVerticalSpan(),
                    0,
                    timeText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                workDateTimeTv.text = timeText
                workDateTimeTv.gravity = Gravity.CENTER_VERTICAL
                // The amount row for the time block is built from timeData's own moneyFormat.
                val moneyText = SpannableStringBuilder()
                moneyText.append("记工金额 ")
                moneyText.setSpan(
                    TextAppearanceSpan(requireContext(), R.style.TextStyleTitle),
                    0, moneyText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                var lastW = moneyText.length
                moneyText.append(it.moneyFormat())
                moneyText.setSpan(
                    TextAppearanceSpan(
                        requireContext(),
                        R.style.TextStyleValue
                    ),
                    lastW, moneyText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                moneyText.setSpan(
                    CenterVerticalSpan(),
                    0,
                    moneyText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                workMoneyTv.text = moneyText
                workMoneyTv.gravity = Gravity.CENTER_VERTICAL
            }
            //====金额=======
            workLoadTv.setVisibleOrGone(moneyData?.visibleState ?: false)
            workLoadMoneyTv.setVisibleOrGone(moneyData?.visibleState ?: false)
            moneyData?.let { t ->
                val countText = SpannableStringBuilder()
                countText.append("工量 ")
                countText.setSpan(
                    TextAppearanceSpan(requireContext(), R.style.TextStyleTitle),
                    0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                var last = countText.length
                // Unit value, then unit name, each with its own style.
                countText.append(t.unitValue)
                countText.setSpan(
                    TextAppearanceSpan(requireContext(), R.style.TextStyleValue),
                    last, countText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                last = countText.length
                countText.append(t.unitName)
                countText.setSpan(
                    TextAppearanceSpan(
                        requireContext(),
                        R.style.TextStyleUnit
                    ),
                    last, countText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val listData = t.moreData
                // Extra units are shown only as a count. For example, value 20, name 方 and two
                // extra entries gives "工量 20方 + 其他(2)".
                if (!listData.isNullOrEmpty()) {
                    countText.append(
                        " + "
                    )

                    countText.setSpan(
                        TextAppearanceSpan(requireContext(), R.style.TextStyleAdd),
                        countText.length - 3, countText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    last = countText.length
                    countText.append("其他(${listData.size})")
                    countText.setSpan(
                        TextAppearanceSpan(requireContext(), R.style.TextStyleUnit),
                        last, countText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                countText.setSpan(
                    CenterVerticalSpan(),
                    0,
                    countText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                workLoadTv.text = countText
                workLoadTv.gravity = Gravity.CENTER_VERTICAL
                // Separate builder from the time block's moneyText, so the two amount rows never
                // share spans.
                val moneyText = SpannableStringBuilder()
                moneyText.append("记工金额 ")
                moneyText.setSpan(
                    TextAppearanceSpan(requireContext(), R.style.TextStyleTitle),
                    0, moneyText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val lastW = moneyText.length
                moneyText.append(t.moneyFormat())
                moneyText.setSpan(
                    TextAppearanceSpan(
                        requireContext(),
                        R.style.TextStyleValue
                    ),
                    lastW, moneyText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                moneyText.setSpan(
                    CenterVerticalSpan(),
                    0,
                    moneyText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                workLoadMoneyTv.text = moneyText
                workLoadMoneyTv.gravity = Gravity.CENTER_VERTICAL
            }
        }
    }

    /**
     * Identical to onPagerSettled. firstDay is the first day of the visible page, a week or a
     * month depending on state. A null firstDay skips loading the marks, but the buttons are still
     * updated.
     */
    override fun onPagerScrolled(
        state: AxzCalendarPager.CalendarMode,
        firstDay: DayItemData?,
        totalPager: Int,
        currentPager: Int
    ) {
        firstDay?.let {
            //周的第一天
            viewModel.loadCalendarMarks(it.calendar, state)
        }
        updatePageButtons(totalPager, currentPager)
    }

    override fun onPagerSettled(
        state: AxzCalendarPager.CalendarMode,
        firstDay: DayItemData?,
        totalPager: Int,
        currentPager: Int
    ) {
        firstDay?.let {
            //周的第一天
            viewModel.loadCalendarMarks(it.calendar, state)
        }
        updatePageButtons(totalPager, currentPager)
    }

    /**
     * Only the icons change; the click handlers still call the pager. With totalPager 5 and
     * currentPager 4, next shows its disabled icon. With currentPager 0, previous does. A single
     * page disables both.
     */
    private fun updatePageButtons(totalPager: Int, currentPager: Int) {
        binding?.ivNextPage?.setImageResource(
            if (currentPager == totalPager - 1) R.drawable.ic_tally_calendar_next_page_false
            else R.drawable.ic_tally_calendar_next_page
        )

        binding?.ivUpPage?.setImageResource(
            if (currentPager == 0) R.drawable.ic_tally_calendar_up_page_false
            else R.drawable.ic_tally_calendar_up_page
        )
    }
}
