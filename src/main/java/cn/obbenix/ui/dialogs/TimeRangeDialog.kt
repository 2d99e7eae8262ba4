package cn.obbenix.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Picks a daily time range (start and end time of day). Arguments "startDate" / "endDate"
 * (timestamps) preset the two times, else 08:00 and 18:00; "确定" hands both back as today's
 * timestamps.
 */
class TimeRangeDialog(private val onSelected: (Pair<Long, Long>) -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val start = picker(arguments?.getLong("startDate") ?: 0L, 8)
        val end = picker(arguments?.getLong("endDate") ?: 0L, 18)
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(start)
            addView(end)
        }
        return AlertDialog.Builder(context)
            .setTitle("选择工作时间")
            .setView(layout)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> onSelected(today(start) to today(end)) }
            .create()
    }

    private fun picker(time: Long, defaultHour: Int) = TimePicker(requireContext()).apply {
        setIs24HourView(true)
        val calendar = Calendar.getInstance()
        if (time != 0L) calendar.timeInMillis = time
        hour = if (time != 0L) calendar.get(Calendar.HOUR_OF_DAY) else defaultHour
        minute = if (time != 0L) calendar.get(Calendar.MINUTE) else 0
    }

    private fun today(picker: TimePicker): Long = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, picker.hour)
        set(Calendar.MINUTE, picker.minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
