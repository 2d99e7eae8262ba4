package cn.obbenix.nim.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.widget.EditText
import cn.obbenix.nim.api.pojo.Complaint

/**
 * The chat settings' complaint dialog (ComplaintItem): the complaint typed in, handed to the
 * listener on 提交.
 */
class ComplaintDialog {

    interface Listener {
        fun onSubmit(complaint: Complaint)
    }

    private var listener: Listener? = null
    private var dialog: AlertDialog? = null

    fun setOnSubmitListener(listener: Listener) {
        this.listener = listener
    }

    fun show(context: Context, tag: String) {
        val input = EditText(context).apply { hint = "请输入投诉内容"; minLines = 3 }
        dialog = AlertDialog.Builder(context)
            .setTitle("投诉")
            .setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("提交") { _, _ ->
                listener?.onSubmit(Complaint(content = input.text.toString(), choice = true))
            }
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
