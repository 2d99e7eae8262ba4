/*
 * A DatePicker that restyles its own spinner layout when built and reports each picked date as a
 * timestamp. Every constructor calls tintDividers, which stretches the inner containers, gives the
 * NumberPickers equal widths and recolours their selection dividers through reflection. pickDate
 * seeds the picker from a timestamp or the current time, and each change goes through
 * dispatchDate, which rebuilds a yyyy.MM.dd string and parses it back into a Long.
 */
package cn.obbenix.ui.weights

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import app.ext.dpToPx
import app.ext.color
import app.ext.parseDate
import cn.obbenix.base.BaseApp
import logging.Logger
import java.util.Calendar
import java.util.Locale

class AxzDatePicker : DatePicker {

    /**
     * All three constructors run the same two steps after super, once the spinner children exist:
     * tintDividers restyles them, and blocking descendant focus keeps the NumberPickers' inner
     * fields from taking focus.
     */
    constructor(context: Context?) : super(context) {
        tintDividers(this, "#e5e5e5".color())
        this.descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        tintDividers(this, "#e5e5e5".color())
        this.descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        tintDividers(this, "#e5e5e5".color())
        this.descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    /**
     * @param defaultTime 默认时间点
     */
    fun pickDate(defaultTime: Long?, result: (Long) -> Unit) {
        // A null defaultTime falls back to now. The Calendar only splits the timestamp into year,
        // zero-based month and day for init, and every later change reaches result through
        // dispatchDate.
        val c = Calendar.getInstance(Locale.CHINA)
        c.timeInMillis = defaultTime ?: System.currentTimeMillis()
        init(
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        ) { picker, year, month, dayOfMonth ->
            dispatchDate(result, picker, year, month, dayOfMonth)
        }
    }

    @SuppressLint("SoonBlockedPrivateApi")
    fun tintDividers(datePicker: DatePicker, dividerColor: Int) {
        val pickers: MutableList<NumberPicker> = ArrayList()
        // Expects the first child to be a LinearLayout whose first child is the row of
        // NumberPickers. Any other layout makes these as casts throw ClassCastException.
        val container = datePicker.getChildAt(0) as LinearLayout
        container.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        val pickerRow = container.getChildAt(0) as LinearLayout
        for (i in 0 until pickerRow.childCount) {
            val picker = pickerRow.getChildAt(i) as NumberPicker
            // Zero width with weight 1 splits the row evenly between the pickers, and only the
            // picker at index 1 also gets 20dp side margins.
            val params = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1f
            )
            if (i == 1) {
                params.leftMargin = 20.dpToPx(BaseApp.appContext()).toInt()
                params.rightMargin = 20.dpToPx(BaseApp.appContext()).toInt()
            }
            picker.layoutParams = params
            pickers.add(i, picker)
        }

        for (picker in pickers) {
            // The private fields are looked up inside the try for each picker, so a failure skips
            // only that picker. The two named exceptions are printed, anything else is logged, and
            // the loop goes on.
            try {
                //获取源码中定义的分割线成员变量的属性对象
                val showDividerField = NumberPicker::class.java.getDeclaredField("mSelectionDivider")
                //设置允许访问该私有变量   private修饰的成员变量，需要加上  f.setAccessible(true); 代码
                showDividerField.isAccessible = true
                // 设置值
                showDividerField.set(picker, ColorDrawable(dividerColor))
                val showDividerHeightField =
                    NumberPicker::class.java.getDeclaredField("mSelectionDividerHeight")
                showDividerHeightField.isAccessible = true
                showDividerHeightField.set(picker, 1.dpToPx(BaseApp.appContext()).toInt())
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (throwable: Exception) {
                Logger.e(throwable.toString())
            }
        }
    }

    companion object {
        /**
         * 格式化时间，返回时间戳
         */
        fun dispatchDate(
            result: (Long) -> Unit,
            picker: DatePicker,
            year: Int,
            month: Int,
            dayOfMonth: Int
        ) {
            // DatePicker months are zero-based, hence month + 1. Both parts are zero-padded, so
            // month 0 and day 5 become "01" and "05". If parseDate returns null, result receives
            // 0L.
            val sMonth = String.format("%02d", month + 1)
            val sDay = String.format("%02d", dayOfMonth)
            result(
                "$year.$sMonth.$sDay".parseDate("yyyy.MM.dd") ?: 0L
            )
        }
    }
}
