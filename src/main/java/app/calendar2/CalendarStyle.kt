/*
 * Holds shared, lazily created paints, colors and pixel sizes for the calendar drawers, each
 * computed once from the app's display metrics on first access.
 */
package app.calendar2

import android.graphics.Color
import android.graphics.Paint
import app.ext.dpToPx
import cn.obbenix.base.BaseApp

class CalendarStyle {
    companion object {
        val titlePaint: Paint by lazy {
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                // If resources or display metrics are null, the scale falls back to 1, so 15 stays
                // 15 px.
                textSize = 15f * (BaseApp.a().resources?.displayMetrics?.scaledDensity ?: 1f)
                // darkTextColor is declared below but is lazy, so it is resolved when titlePaint
                // is first read.
                color = darkTextColor
            }
        }

        /**
         * Base height of a week row with at most one extra line; WeekDrawer adds text lines on top
         * of it.
         */
        val headerHeight: Int by lazy {
            54.dpToPx(BaseApp.a()).toInt()
        }

        val captionPaint: Paint by lazy {
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                textSize = 11.0f * (BaseApp.a().resources?.displayMetrics?.scaledDensity ?: 1f)
            }
        }

        // 一般文字颜色
        val darkTextColor: Int by lazy { Color.parseColor("#1D2129") }

        val grayTextColor: Int by lazy { Color.parseColor("#A9AEB8") }

        // 白色
        val whiteColor: Int by lazy { Color.WHITE }

        // 1级次文字
        val midGrayColor: Int by lazy { Color.parseColor("#86909C") }

        val selectedTextColor: Int by lazy { Color.WHITE }

        // 浅绿
        val lightGreenColor: Int by lazy { Color.parseColor("#EAFAF2") }

        val lightBackgroundColor: Int by lazy { Color.parseColor("#F5F7F9") }

        // 绿色
        val greenColor: Int by lazy { Color.parseColor("#08A86D") }

        val innerGap by lazy { 3.dpToPx(BaseApp.a()).toInt() }

        val cornerRadius by lazy {
            // Uses density rather than scaledDensity, so the radius ignores the user's font scale.
            8.0f * (BaseApp.a().resources?.displayMetrics?.density ?: 1f)
        }

        val redPaint by lazy {
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.RED
            }
        }

        val weekdayPaint by lazy {
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                // Its font metrics set the height of each extra text line in
                // WeekDrawer.measureHeight.
                textSize = 10f * (BaseApp.a().resources?.displayMetrics?.scaledDensity ?: 1f)
            }
        }

        val cellHeight by lazy {
            16.dpToPx(BaseApp.a()).toInt()
        }

        /**
         * Vertical gap WeekDrawer puts between week rows, never after the last one.
         */
        val padding by lazy {
            7.dpToPx(BaseApp.a()).toInt()
        }
    }
}
