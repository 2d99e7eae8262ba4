package cn.obbenix.labour.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import cn.obbenix.labour.pojo.LabourEnum

/**
 * 退出发布招工: the reasons the server asks for when a boss leaves the form (picking one quits
 * with it); 平台代发布 instead asks the platform to publish the order (the cancel listener).
 */
class PublishRecruitReportDialog : DialogFragment() {

    private var reasons: List<LabourEnum> = listOf()
    private var onItemSelected: ((LabourEnum?) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    fun setOnItemSelectedListener(listener: (LabourEnum?) -> Unit) {
        onItemSelected = listener
    }

    fun setOnCancelListener(listener: () -> Unit) {
        onCancel = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("请选择退出发布的原因")
            .setItems(reasons.map { it.message ?: "" }.toTypedArray()) { _, which ->
                onItemSelected?.invoke(reasons.getOrNull(which))
            }
            .setNegativeButton("平台代发布") { _, _ -> onCancel?.invoke() }
            .create()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissAllowingStateLoss()
    }

    companion object {
        val factory = this

        fun newInstance(list: List<LabourEnum>) = PublishRecruitReportDialog().apply { reasons = list }
    }
}
