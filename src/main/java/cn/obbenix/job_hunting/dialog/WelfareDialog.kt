package cn.obbenix.job_hunting.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import cn.obbenix.job_hunting.R

/** Asks for a benefit of one's own; [onConfirm] gets the typed name (blank input adds nothing). */
class WelfareDialog(private val onConfirm: (String) -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.job_hunting_dialog_welfare, null)
        val input = view.findViewById<EditText>(R.id.et_welfare)
        return AlertDialog.Builder(requireContext())
            .setTitle("添加福利待遇")
            .setView(view)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                input.text.toString().trim().takeIf { it.isNotEmpty() }?.let(onConfirm)
            }
            .create()
    }
}
