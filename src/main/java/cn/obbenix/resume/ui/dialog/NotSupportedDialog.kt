package cn.obbenix.resume.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import cn.obbenix.resume.pojo.DeleteTeamCategoryCause
import json.JsonHolder

/**
 * Says why a team category can't be deleted: the causes of the DeleteTeamCategoryCause that
 * TeamTypeFragment hands in as JSON ([newInstance]), one title and content a line.
 */
class NotSupportedDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val cause = arguments?.getString("hint")
            ?.let { JsonHolder.moshi.adapter(DeleteTeamCategoryCause::class.java).lenient().fromJson(it) }
        val lines = cause?.let {
            it.teamCategoryTaskOrder + it.teamCategoryWorker + it.teamCategoryTender + it.removeDetails
        }.orEmpty().joinToString("\n") { listOfNotNull(it.title, it.content).joinToString("：") }
        return AlertDialog.Builder(requireContext())
            .setTitle("该经营范围暂不支持删除")
            .setMessage(lines)
            .setPositiveButton("知道了", null)
            .create()
    }

    companion object {
        fun newInstance(hint: String) = NotSupportedDialog().apply {
            arguments = bundleOf("hint" to hint)
        }
    }
}
