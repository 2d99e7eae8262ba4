/*
 * A scrollable month-by-month calendar lets the user pick a start and end day, or a single day,
 * and reports the choice as yyyy-MM-dd strings. buildDates turns a start and end date into one
 * flat list of month header rows, blank padding cells and day cells. The inner adapter shows that
 * list in a seven-column grid. Taps go from the adapter's item listener into onDateClick, which
 * moves the shared beginDate/endDate pair, rewrites itemState on the affected items and redraws
 * the list. The two date setters must be called before addDates, because each day's dateStatus is
 * fixed while the list is built.
 */
package cn.obbenix.ui.weights

import cn.obbenix.ui.widgets.MonthHeaderDecoration
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ext.CornerRadii
import app.ext.shapeSolidColor
import app.ext.toRadiiArray
import app.ext.withAlphaFactor
import cn.obbenix.base.BaseApp
import cn.obbenix.resources.R
import cn.obbenix.ui.pojo.DateBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmField
import kotlin.math.max

/**
 * Hosts a RecyclerView inflated from item_calendar. The adapter's items list holds both what is
 * drawn and the selection state.
 */
class CalendarListLayout(
  context: Context,
  attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

  companion object {
    private val LOG_TAG = CalendarListLayout::class.java.simpleName + "_LOG"
  }

  /**
   * Shared format used for the callback strings and to cut a Date down to midnight by formatting
   * it and parsing it back.
   */
  private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

  /**
   * Today at midnight, taken on first use and never refreshed, so a view left open past midnight
   * still compares against the earlier day.
   */
  private val dateNow by lazy { dateFormat.parse(dateFormat.format(Calendar.getInstance().time)) }
  /**
   * true picks a start and end; false makes each tap pick one day. The adapter's lazy colors also
   * read this, but only once.
   */
  private var rangeChoice = true
  private var recyclerView: RecyclerView? = null
  private val adapter = CalendarAdapter()
  /**
   * beginDate and endDate point at DateBean objects inside adapter.items, and onDateClick compares
   * them by identity with ===.
   */
  private var beginDate: DateBean? = null
  private var endDate: DateBean? = null
  /**
   * The active callback, set to null while the view is detached. registeredRangeSelected keeps the
   * last listener so onAttachedToWindow can restore it.
   */
  private var onRangeSelected: ((sDate: String?, eDate: String?, isClick: Boolean) -> Unit)? = null
  private var registeredRangeSelected: ((sDate: String?, eDate: String?, isClick: Boolean) -> Unit)? = null

  /**
   * When disEnabledEndDate is set, these bounds mark the window of days that stay enabled; days
   * outside it get DIS_ENABLED_DATE in monthCalculate.
   */
  private var disEnabledStartDate: Date? = null
  private var disEnabledEndDate: Date? = null

  init {
    this.addView(LayoutInflater.from(context).inflate(R.layout.item_calendar, this@CalendarListLayout, false))
    this.recyclerView = findViewById(R.id.recyclerView)
    // Seven columns, with Sunday first as laid out by monthCalculate. A month row takes all seven
    // spans, so each month starts on a new row.
    this.recyclerView?.layoutManager = GridLayoutManager(context, 7).also {
      it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(position: Int): Int {
          return if (adapter.items[position].itemType == DateBean.item_type_month) {
            7
          } else {
            1
          }
        }
      }
    }
    recyclerView?.adapter = adapter
    recyclerView?.addItemDecoration(MonthHeaderDecoration())
    // In single-day mode the same bean is passed twice. The first call sets it as begin, clearing
    // any old range first. The second call hits the beginDate === dateBean branch and closes a
    // one-day range. So the listener fires twice, and only the second call has isClick true.
    adapter.setOnItemClickListener { view, position ->
      // 日期选择
      onDateClick(adapter.items[position], false)
      if (!rangeChoice) {
        onDateClick(adapter.items[position], true)
      }
    }
  }

  /**
   * Selects sDate..eDate as if both days were tapped, then scrolls to the start month. first
   * throws NoSuchElementException when either date has no day cell in the list.
   */
  fun selectRange(sDate: Date, eDate: Date) {
    val beginDateBean = adapter.items.first {
      it.date != null && !it.day.isNullOrEmpty() && dateFormat.format(it.date) == dateFormat.format(sDate)
    }
    val endDateBean = adapter.items.first {
      it.date != null && !it.day.isNullOrEmpty() && dateFormat.format(it.date) == dateFormat.format(eDate)
    }
    onDateClick(beginDateBean, false)
    // The end tap runs 150 ms later on the main thread and acts on the beginDate/endDate of that
    // moment. If sDate is after eDate, this call moves the begin instead of closing the range.
    Handler(Looper.getMainLooper()).postDelayed({
      onDateClick(endDateBean, false)
    }, 150L)

    val monthKeyFormat = SimpleDateFormat("yyyy-MM")
    val month = monthKeyFormat.format(sDate)
    // The month header holds the first day of its month, so this finds the header row. max turns
    // -1, for a month not in the list, into a scroll to the top.
    val index = adapter.items.indexOfFirst {
      it.date != null && monthKeyFormat.format(it.date) == month
    }
    recyclerView?.scrollToPosition(max(0, index))
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    onRangeSelected = registeredRangeSelected
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    onRangeSelected = null
  }

  /**
   * Appends without notifying the adapter. The new rows show on the next notify, such as the one
   * at the end of onDateClick.
   */
  fun addDates(sDate: String, eDate: String) {
    adapter.items.addAll(buildDates(sDate, eDate))
  }

  /**
   * If either string fails to parse, the ParseException is caught and an empty list is returned.
   * If monthCalculate throws partway, the partly filled result comes back, because it is the same
   * list object.
   */
  fun buildDates(sDate: String, eDate: String): List<DateBean> {
    val result = mutableListOf<DateBean>()
    try {
      val startDate: Calendar
      startDate = Calendar.getInstance()
      val simple = SimpleDateFormat("yyyy-MM-dd")
      val monthFormat = SimpleDateFormat("yyyy年MM月") // , 设置日期格式
      val sDateJson = simple.parse(sDate)
      if (sDateJson != null)
        startDate.setTime(sDateJson)
      val eDateJson = simple.parse(eDate)
      // sDate is formatted and parsed again, giving the same midnight date. startDate then moves
      // to day 1 so each month is built whole. For example, a start on the 15th still yields that
      // month from the 1st.
      val sDate = sDateJson?.let { simple.format(it) }

      sDate?.let { simple.parse(it) }?.let { startDate.setTime(it) }
      startDate.set(Calendar.DAY_OF_MONTH, 1)

      val startDateJson = Calendar.getInstance()
      if (eDateJson?.time != null) {
        return monthCalculate(startDate, eDateJson, startDateJson, result, monthFormat)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return result
  }

  /**
   * Adds one header and its padded day cells for each month whose 1st is on or before eDateJson.
   * The last month runs to its final day even if eDateJson falls earlier in it. startDateJson is a
   * scratch Calendar reused for every day.
   */
  private fun monthCalculate(
    startDate: Calendar,
    eDateJson: Date,
    startDateJson: Calendar,
    result: MutableList<DateBean>,
    monthFormat: SimpleDateFormat
  ): MutableList<DateBean> {
    // Lets only one cell in the whole build receive TODAY_DATE.
    var isFindToday = false
    while (startDate.timeInMillis <= eDateJson.time) {
      val monthItem = DateBean()
      val startDateItem = startDate.time
      monthItem.date = startDateItem
      monthItem.monthStr = monthFormat.format(monthItem.date)
      monthItem.itemType = DateBean.item_type_month
      result.add(monthItem)
      run {
        // Goes to the 1st, adds a month and steps back one day to get this month's last day as
        // endJson, then returns to the 1st to walk the days.
        startDateJson.time = startDate.time
        startDateJson.set(Calendar.DAY_OF_MONTH, 1)
        startDateJson.add(Calendar.MONTH, 1)
        startDateJson.add(Calendar.DATE, -1)
        val endJson = startDateJson.time
        startDateJson.set(Calendar.DAY_OF_MONTH, 1)
        while (startDateJson.timeInMillis <= endJson.time) {
          // The count of leading blanks is the 1st's distance from Sunday. A month whose 1st is a
          // Wednesday gets 3 blanks, so day 1 lands in the fourth column.
          if (startDateJson.get(Calendar.DAY_OF_MONTH) == 1) {
            when (startDateJson.get(Calendar.DAY_OF_WEEK)) {
              Calendar.MONDAY -> addEmptyDays(result, 1, monthItem.monthStr)
              Calendar.TUESDAY -> addEmptyDays(result, 2, monthItem.monthStr)
              Calendar.WEDNESDAY -> addEmptyDays(result, 3, monthItem.monthStr)
              Calendar.THURSDAY -> addEmptyDays(result, 4, monthItem.monthStr)
              Calendar.FRIDAY -> addEmptyDays(result, 5, monthItem.monthStr)
              Calendar.SATURDAY -> addEmptyDays(result, 6, monthItem.monthStr)
              Calendar.SUNDAY -> {} // 任何情况下，周日都不需要添加任何空白
            }
          }
          val dateMonth = DateBean()
          dateMonth.date = startDateJson.time
          dateMonth.day = "" + startDateJson.get(Calendar.DAY_OF_MONTH)
          dateMonth.isSix = startDateJson.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
          dateMonth.isSeven = startDateJson.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
          dateMonth.monthStr = monthItem.monthStr
          // Both dateNumber and dateNow are at midnight, so compareTo compares whole days.
          val dateNumber = dateFormat.parse(dateFormat.format(startDateJson.time))
          dateNumber?.also { day ->
            dateMonth.dateStatus = if (disEnabledEndDate != null) {
              val todayFlag = !isFindToday && day.compareTo(dateNow) == 0 &&
                day.compareTo(disEnabledEndDate) <= 0 &&
                (disEnabledStartDate == null || day.compareTo(disEnabledStartDate) >= 0)
              if (todayFlag) {
                isFindToday = true
                DateBean.TODAY_DATE
              } else {
                // 不可选日期范围
                val dateDateRangeFlag = if (disEnabledStartDate != null) {
                  (day.compareTo(disEnabledEndDate) <= 0) && (day.compareTo(disEnabledStartDate) >= 0)
                } else {
                  (day.compareTo(disEnabledEndDate) <= 0)
                }
                if (dateDateRangeFlag) {
                  DateBean.PAST_DATE
                } else {
                  DateBean.DIS_ENABLED_DATE
                }
              }
            } else if (disEnabledStartDate != null) {
              if (day.compareTo(disEnabledStartDate) < 0) {
                DateBean.DIS_ENABLED_DATE
              } else {
                DateBean.PAST_DATE
              }
            } else {
              day.compareTo(dateNow)
            }
          }
          result.add(dateMonth)
          // After the month's last day, trailing blanks fill the row up to Saturday. A month
          // ending on a Thursday gets 2, and one ending on a Saturday gets none.
          when (startDateJson.timeInMillis) {
            endJson.time -> when (startDateJson.get(Calendar.DAY_OF_WEEK)) {
              Calendar.SUNDAY -> addEmptyDays(result, 6, monthItem.monthStr)
              Calendar.MONDAY -> addEmptyDays(result, 5, monthItem.monthStr)
              Calendar.TUESDAY -> addEmptyDays(result, 4, monthItem.monthStr)
              Calendar.WEDNESDAY -> addEmptyDays(result, 3, monthItem.monthStr)
              Calendar.THURSDAY -> addEmptyDays(result, 2, monthItem.monthStr)
              Calendar.FRIDAY -> addEmptyDays(result, 1, monthItem.monthStr)
              Calendar.SATURDAY -> {}
            }
          }
          startDateJson.add(Calendar.DATE, 1)
        }
        // Moving startDate to the 1st of the next month drives the outer loop.
        startDate.add(Calendar.MONTH, 1) // 进行当前日期月份加1
      }
    }

    return result
  }

  /**
   * Padding cells get only monthStr. With no day, onDateClick ignores them and markRangeSelected
   * skips them. The first cell of each run is flagged isSeven.
   */
  fun addEmptyDays(result: MutableList<DateBean>, count: Int, monthStr: String) {
    repeat(count) {
      val dateBean = DateBean()
      dateBean.monthStr = monthStr
      dateBean.isSeven = it == 0
      result.add(dateBean)
    }
  }

  /**
   * The selection state machine. Every path that does not return early ends with a full redraw,
   * and each step that changes begin or end calls the listener.
   */
  fun onDateClick(dateBean: DateBean, isClick: Boolean) {
    // Month rows and padding cells cannot be selected.
    if (dateBean.itemType == DateBean.item_type_month || dateBean.day.isNullOrEmpty()) {
      return
    }
    if (dateBean.dateStatus == DateBean.DIS_ENABLED_DATE) {
      // 禁用日期,不处理点击
      return
    }
    // If there is no begin yet, this day becomes begin and the listener gets only a start string.
    if (beginDate == null) {
      beginDate = dateBean
      dateBean.itemState = DateBean.ITEM_STATE_BEGIN_DATE
      onRangeSelected?.invoke(beginDate?.date?.let { dateFormat.format(it) }, null, isClick)
    } else {
      if (endDate == null) {
        // Tapping the begin day again closes a one-day range marked ITEM_STATE_BEGIN_END_DATE.
        if (beginDate === dateBean) {
          endDate = dateBean
          dateBean.itemState = DateBean.ITEM_STATE_BEGIN_END_DATE
          markRangeSelected()
          onRangeSelected?.invoke(
            beginDate?.date?.let { dateFormat.format(it) },
            endDate?.date?.let { dateFormat.format(it) },
            isClick
          )
        } else if (dateBean.date.time < beginDate!!.date.time) {
          // 点击选择的日期小于开始日期
          beginDate?.itemState = DateBean.ITEM_STATE_NORMAL
          // A day before the begin replaces it instead of making a reversed range, and the old
          // begin goes back to normal.
          beginDate = dateBean
          dateBean.itemState = DateBean.ITEM_STATE_BEGIN_DATE
          onRangeSelected?.invoke(beginDate?.date?.let { dateFormat.format(it) }, null, isClick)
        } else {
          // A later day becomes the end, and the cells between the two are marked selected.
          endDate = dateBean
          dateBean.itemState = DateBean.ITEM_STATE_END_DATE
          markRangeSelected()
          onRangeSelected?.invoke(
            beginDate?.date?.let { dateFormat.format(it) },
            endDate?.date?.let { dateFormat.format(it) },
            isClick
          )
        }
      } else {
        // 如果既选择了开始日期又选中了结束日期，再次选择时则要重置
        if (beginDate != null && endDate != null) {
          // A tap after a full range clears the old range's inner cells and both ends, then starts
          // a new range at this day with no end.
          clearRangeBetween()
          beginDate?.itemState = DateBean.ITEM_STATE_NORMAL
          endDate?.itemState = DateBean.ITEM_STATE_NORMAL
          endDate = null
          beginDate = dateBean
          dateBean.itemState = DateBean.ITEM_STATE_BEGIN_DATE
          onRangeSelected?.invoke(beginDate?.date?.let { dateFormat.format(it) }, null, isClick)
        }
      }
    }
    // Redraws every row, because itemState may have changed anywhere between the ends.
    adapter.notifyDataSetChanged()
  }

  /**
   * Resets the cells strictly between begin and end to normal and leaves the two ends to the
   * caller. Does nothing when there is no end.
   */
  fun clearRangeBetween() {
    endDate?.also { day ->
      var index = adapter.items.indexOf(beginDate) + 1
      val endIndex = adapter.items.indexOf(day)
      while (index < endIndex) {
        val inner = adapter.items[index]
        inner.itemState = DateBean.ITEM_STATE_NORMAL
        index++
      }
    }
  }

  /**
   * Stored in both fields so the listener survives a detach and reattach.
   */
  fun setOnRangeSelectedListener(selected: ((sDate: String?, eDate: String?, isClick: Boolean) -> Unit)) {
    onRangeSelected = selected
    registeredRangeSelected = selected
  }

  fun scrollToMiddle() {
    // Scrolls to the middle item of the list, which may not be a month header.
    recyclerView?.scrollToPosition(adapter.itemCount / 2)
  }

  /**
   * A string not in yyyy-MM-dd form makes parse throw ParseException. Only lists built after this
   * call use the new bound.
   */
  fun setDisEnabledStartDate(startDate: String) {
    disEnabledStartDate = dateFormat.parse(startDate)
  }

  fun setDisEnabledEndDate(endDate: String) {
    disEnabledEndDate = dateFormat.parse(endDate)
  }

  /**
   * Each tap reads this, but the adapter's colors read it only once, so a change after the first
   * bind keeps the old mode's colors.
   */
  fun setRangeChoice(isChoice: Boolean) {
    rangeChoice = isChoice
  }

  inner class CalendarAdapter : RecyclerView.Adapter<ViewHolder>() {
    private var onItemClick: ((view: View, position: Int) -> Unit)? = null
    val cornerRadius by lazy { resolveCornerRadius() }
    /**
     * Evaluated once, at first use, so rangeChoice at that moment fixes the fill color for every
     * later bind.
     */
    val primaryColor by lazy {
      Color.parseColor(if (rangeChoice) "#FF08A86D" else "#FFEAFAF2")
    }

    val textColor by lazy {
      resolveTextColor()
    }

    val selectedTextColor by lazy {
      Color.parseColor(if (rangeChoice) "#FFFFFFFF" else "#FF08A86D")
    }

    val disabledTextColor by lazy {
      resolveDisabledTextColor()
    }

    private fun resolveDisabledTextColor() : Int {
      return Color.parseColor("#FFA9AEB8")
    }

    private fun resolveTextColor() : Int {
      return Color.parseColor("#FF363636")
    }

    /**
     * 8 dp in pixels, for example 24f on a density-3 screen. Falls back to density 1 when
     * resources or display metrics are null.
     */
    private fun resolveCornerRadius() : Float {
      val resources = BaseApp.getInstance().resources
      val displayMetrics = resources?.displayMetrics
      val density = if (resources != null && displayMetrics != null) {
        displayMetrics.density
      } else {
        1f
      }
      return 8f * density
    }

    @JvmField
    var items = ArrayList<DateBean>()

    override fun getItemCount(): Int {
      return items.size
    }

    override fun getItemViewType(position: Int): Int {
      return items[position].itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      return if (viewType == DateBean.item_type_day) {
        val view =
          LayoutInflater.from(parent.context).inflate(R.layout.item_choice_day, parent, false)
        DayViewHolder(view).apply {
          // layoutPosition is read at click time, so a recycled holder reports the row it shows
          // now.
          itemView.setOnClickListener {
            onItemClick?.invoke(it, layoutPosition)
          }
        }
      } else {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_month, parent, false)
        MonthViewHolder(view).apply {
          itemView.setOnClickListener {
            onItemClick?.invoke(it, layoutPosition)
          }
        }
      }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      // Every view property is set again on each bind, because holders are recycled and would
      // otherwise keep another day's look.
      if (holder is MonthViewHolder) {
        holder.monthTextView.text = items[position].monthStr
      } else {
        holder as DayViewHolder
        val bean = items[position]
        // The spaces show on Saturday and Sunday cells; the endpoint branches below hide them
        // again.
        holder.startSpace?.isVisible = bean.isSeven
        holder.endSpace?.isVisible = bean.isSix
        // Today's cell shows a fixed label instead of its day number.
        if (bean.dateStatus == DateBean.TODAY_DATE) {
          holder.dayTextView?.text = "今"
        } else {
          holder.dayTextView?.text = bean.day
        }

        holder.checkInCheckOutView?.isInvisible = true
        // Disabled status is checked before itemState, so a disabled day never shows a selection.
        if (bean.dateStatus == DateBean.DIS_ENABLED_DATE) {
          holder.container?.setBackgroundColor(Color.WHITE)
          holder.dayTextView?.setTextColor(disabledTextColor)
        } else {
          holder.dayTextView?.setTextColor(textColor)
          if (bean.itemState == DateBean.ITEM_STATE_BEGIN_DATE || bean.itemState == DateBean.ITEM_STATE_END_DATE || bean.itemState == DateBean.ITEM_STATE_BEGIN_END_DATE) {
            holder.dayTextView?.setTextColor(selectedTextColor)
            // The start/end caption appears only in range mode.
            if (rangeChoice) {
              holder.checkInCheckOutView?.isVisible = true
            }

            if (bean.itemState == DateBean.ITEM_STATE_BEGIN_DATE) {
              holder.checkInCheckOutView?.text = "开始"
              holder.startSpace?.isInvisible = true
              // The begin cell rounds its left corners, the end cell its right corners, and a
              // one-day range all four.
              holder.container?.background = GradientDrawable().apply {
                gradientType = GradientDrawable.LINEAR_GRADIENT
                cornerRadii = CornerRadii().apply {
                  topLeft = cornerRadius
                  bottomLeft = cornerRadius
                }.toRadiiArray()
                shapeSolidColor(primaryColor)
              }
            } else if (bean.itemState == DateBean.ITEM_STATE_END_DATE) {
              holder.checkInCheckOutView?.text = "结束"
              holder.endSpace?.isInvisible = true
              holder.container?.background = GradientDrawable().apply {
                gradientType = GradientDrawable.LINEAR_GRADIENT
                cornerRadii = CornerRadii().apply {
                  topRight = cornerRadius
                  bottomRight = cornerRadius
                }.toRadiiArray()
                shapeSolidColor(primaryColor)
              }
            } else {
              holder.startSpace?.isInvisible = true
              holder.endSpace?.isInvisible = true
              holder.checkInCheckOutView?.text = "开/结"
              holder.container?.background = GradientDrawable().apply {
                gradientType = GradientDrawable.LINEAR_GRADIENT
                cornerRadii = CornerRadii().apply {
                  topLeft = cornerRadius
                  topRight = cornerRadius
                  bottomLeft = cornerRadius
                  bottomRight = cornerRadius
                }.toRadiiArray()
                shapeSolidColor(primaryColor)
              }
            }
          } else if (bean.itemState == DateBean.ITEM_STATE_SELECTED) {
            // Cells inside a range get primaryColor at 10% alpha behind text in the full
            // primaryColor.
            holder.container?.setBackgroundColor(
              primaryColor.withAlphaFactor(0.1f)
            )
            holder.dayTextView?.setTextColor(primaryColor)
            holder.startSpace?.isVisible = items[position].isSeven
            holder.endSpace?.isVisible = items[position].isSix
          } else {
            holder.container?.setBackgroundColor(Color.WHITE)
            holder.dayTextView?.setTextColor(textColor)
          }
        }
      }
    }

    fun setOnItemClickListener(onClick: ((view: View, position: Int) -> Unit)) {
      this.onItemClick = onClick
    }

    inner class MonthViewHolder(itemView: View) : ViewHolder(itemView) {
      val monthTextView = itemView.findViewById<TextView>(R.id.tv_month)
    }

    inner class DayViewHolder(itemView: View) : ViewHolder(itemView) {
      val container: View? = itemView.findViewById(R.id.container)
      val dayTextView: TextView? = itemView.findViewById(R.id.tv_day)
      val startSpace: Space? = itemView.findViewById(R.id.startSpace)
      val endSpace: Space? = itemView.findViewById(R.id.endSpace)
      val checkInCheckOutView: TextView? = itemView.findViewById(R.id.tv_check_in_check_out)
    }
  }

  /**
   * Marks the day cells strictly between begin and end as ITEM_STATE_SELECTED. Padding cells and
   * month rows, which buildDates never gives day text, are skipped. For example, with begin at
   * index 10 and end at 14, only indices 11 to 13 are looked at.
   */
  fun markRangeSelected() {
    endDate?.apply {
      var index = adapter.items.indexOf(beginDate) + 1
      val endIndex = adapter.items.indexOf(this)
      while (index < endIndex) {
        val inner = adapter.items[index]
        if (!TextUtils.isEmpty(inner.day)) {
          inner.itemState = DateBean.ITEM_STATE_SELECTED
        }
        index++
      }
    }
  }
}
