package cn.obbenix.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Date picker dialog. Arguments: "title", "currentDate", "minDate", "maxDate" (milliseconds) and
 * "dateMode" (1: year and month only, the day is the first of the month). Confirming hands the
 * picked time to [onDate].
 */
class DateDialog(private val onDate: (Long) -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments ?: Bundle()
        val picker = DatePicker(requireContext())
        args.getLongOrNull("minDate")?.let { picker.minDate = it }
        args.getLongOrNull("maxDate")?.let { picker.maxDate = it }
        val current = Calendar.getInstance().apply {
            timeInMillis = args.getLongOrNull("currentDate") ?: System.currentTimeMillis()
        }
        picker.updateDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH))
        val monthOnly = args.getInt("dateMode", 0) == 1
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("title"))
            .setView(picker)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val picked = Calendar.getInstance().apply {
                    clear()
                    set(picker.year, picker.month, if (monthOnly) 1 else picker.dayOfMonth)
                }
                onDate(picked.timeInMillis)
            }
            .create()
    }

    private fun Bundle.getLongOrNull(key: String): Long? = (get(key) as? Number)?.toLong()
}
