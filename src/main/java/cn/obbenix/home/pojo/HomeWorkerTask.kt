/*
 * Holds a worker's current and not-yet-started task lists, and turns each task's timestamps and
 * counts into text for display. TaskBean formats its start and end timestamps through
 * formatTimestamp. It counts the days a task spans, both ends included, by reducing each timestamp
 * to a date string and parsing it back. Its label builders rebuild a SpannableStringBuilder on
 * every call and style the number part with a bold, 14dp, coloured TextAppearanceSpan.
 */
package cn.obbenix.home.pojo

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import app.ext.dpToPx
import app.ext.formatTimestamp
import cn.obbenix.base.BaseApp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class HomeWorkerTask(
    val currentTask: List<TaskBean>? = null,
    val unStartTask: List<TaskBean>? = null
) {

    data class TaskBean(
        val taskNo: String,
        val projectName: String,
        val expectStartDate: Long,
        val expectEndDate: Long,
        val status: Int,
        val statusText: String,
        val taskName: String,
        val type: Int,
        val orderName: String,
        val workerPointAmount: Int,
        val workerPointNum: Int,
        val isOverDue: Int,
        val overDueDays: Int,
        val punchOrderNum: Int
    ) {

        /**
         * Parses `time`, not `dateText`: `dateText` only decides whether parsing happens. A null
         * `dateText` yields the current moment, and text that does not match `pattern` makes
         * SimpleDateFormat.parse throw.
         */
        private fun toDate(dateText: String?, pattern: String = "yyyy-MM-dd HH:mm:ss", time: String): Date {
            var resultDate = Date()
            if (dateText != null) {
                SimpleDateFormat(pattern, Locale.getDefault()).parse(time)?.let {
                    resultDate = it
                }
            }
            return resultDate
        }


        fun differenceInDays(): String {
            val beginLong = expectStartDate
            val endLong = expectEndDate
            return getDistanceByDay(beginLong, endLong).toString()
        }

        /**
         * Reparsing the yyyy-MM-dd strings puts both dates at local midnight, so times of day drop
         * out. For example, a start on the 3rd at 22:00 and an end on the 5th at 08:00 give 2
         * whole days, plus 1, which returns 3.
         */
        fun getDistanceByDay(beginLong: Long?, endLong: Long?): Int {
            val beginStr = beginLong.formatTimestamp("yyyy-MM-dd")
            val beginDate = toDate(beginStr, "yyyy-MM-dd", beginStr)
            val endStr = endLong.formatTimestamp("yyyy-MM-dd")
            val endDate = toDate(endStr, "yyyy-MM-dd", endStr)
            val cal = Calendar.getInstance()
            cal.time = beginDate
            val beginMillis: Long = cal.timeInMillis
            cal.time = endDate
            val endMillis: Long = cal.timeInMillis
            // 1000 * 3600 * 24 is 86,400,000 and fits in an Int, and Long division drops any
            // remainder.
            val betweenDay = (endMillis - beginMillis) / (1000 * 3600 * 24)
            /*包含起止两天*/
            return (betweenDay + 1).toInt()
        }

        /**
         * Integer division drops the remainder, so 1350 gives 13.
         */
        fun workerPointAmountStr() =workerPointAmount/100

        fun getOverdueStr(): CharSequence {
            val spannableString = SpannableStringBuilder("已延期 ${overDueDays} 天，请尽快施工")
            val appearanceSpan = TextAppearanceSpan(
                null,
                Typeface.BOLD,
                14.dpToPx(BaseApp.appContext).toInt() ,
                ColorStateList.valueOf(Color.parseColor("#F54C62")),null
            )

            // The span starts at index 3, just past the three-character prefix, and ends before
            // index 4 plus the digit count. With 12 days it covers " 12" (indices 3 to 5). Text
            // inserted at its end would join it, because of SPAN_EXCLUSIVE_INCLUSIVE.
            spannableString.setSpan(appearanceSpan, 3, (4+overDueDays.toString().length), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            return spannableString
        }

        fun getRecorderStr(): CharSequence {
            // Only statuses 13 and 14 get the first label. Both labels are three characters long,
            // which the fixed start offset 3 below relies on.
            val text = if (status==13||status==14){
                "拟记工"
            }else{
                "已记工"
            }
            var amountStr=workerPointAmountStr()
            //已记工 13 共 1 份记工单
            val spannableString = SpannableStringBuilder("$text $amountStr 共 $workerPointNum 份记工单")
            val appearanceSpan = TextAppearanceSpan(
                null,
                Typeface.BOLD,
                14.dpToPx(BaseApp.appContext).toInt() ,
                ColorStateList.valueOf(Color.parseColor("#1c1c1e")),null
            )

            // This uses the same offset scheme as getOverdueStr. With an amount of 13 it styles "
            // 13".
            spannableString.setSpan(appearanceSpan, 3, (4+amountStr.toString().length), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            return spannableString
        }
        fun getRectificationStr(): CharSequence {
            //2 份整改单数量待处理
            val spannableString = SpannableStringBuilder("$punchOrderNum 份整改单数量待处理")
            val appearanceSpan = TextAppearanceSpan(
                null,
                Typeface.BOLD,
                14.dpToPx(BaseApp.appContext).toInt() ,
                ColorStateList.valueOf(Color.parseColor("#1c1c1e")),null
            )

            // Styles the leading count together with the space after it. For 2 that is indices 0
            // to 1.
            spannableString.setSpan(appearanceSpan, 0, ("$punchOrderNum ").length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            return spannableString
        }

        /**
         * The date and the hour:minute parts of each end are formatted separately, so a layout can
         * place them apart.
         */
        fun getEndDay(): String {
            return expectEndDate.formatTimestamp("MM月dd日")
        }

        fun getEndTime(): String {
            return expectEndDate.formatTimestamp("HH:mm")
        }

        fun getStartDay(): String {
            return expectStartDate.formatTimestamp("MM月dd日")
        }

        fun getStartTime(): String {
            return expectStartDate.formatTimestamp("HH:mm")
        }
    }
}
