package cn.obbenix.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.ext.showAppToast
import java.util.Calendar

/**
 * Picks a date range (start and end), as [DateDialog] picks one date: arguments "minDate"/"maxDate" bound
 * both pickers, "dateMode" 1 counts whole months (the first day), "canStartDataEqualsEndDate" lets the two
 * be equal. "确定" hands (start, end) back when the start is not after the end.
 */
class DateRangeDialog(private val onSelected: (Pair<Long, Long>) -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments ?: Bundle()
        val start = picker(args)
        val end = picker(args)
        val monthOnly = args.getInt("dateMode", 0) == 1
        val layout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(start)
            addView(end)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle("选择起止时间")
            .setView(layout)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val from = time(start, monthOnly)
                val to = time(end, monthOnly)
                if (from < to || from == to && args.getBoolean("canStartDataEqualsEndDate", false)) onSelected(from to to)
                else showAppToast("开始时间不能晚于结束时间")
            }
            .create()
    }

    private fun picker(args: Bundle) = DatePicker(requireContext()).apply {
        (args.get("minDate") as? Number)?.let { minDate = it.toLong() }
        (args.get("maxDate") as? Number)?.let { maxDate = it.toLong() }
    }

    private fun time(picker: DatePicker, monthOnly: Boolean) = Calendar.getInstance().apply {
        clear()
        set(picker.year, picker.month, if (monthOnly) 1 else picker.dayOfMonth)
    }.timeInMillis
}
