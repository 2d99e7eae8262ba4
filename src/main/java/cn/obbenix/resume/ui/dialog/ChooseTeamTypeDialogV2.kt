package cn.obbenix.resume.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import cn.obbenix.resume_services.pojo.TeamCategory

/**
 * The team's types (its business scope) on ApplyTeamDetailActivity's team type row, one a line: a
 * category with the types under it ([create]).
 */
class ChooseTeamTypeDialogV2 : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val categories = arguments?.getSerializable(CATEGORIES) as? List<TeamCategory>
        val lines = categories.orEmpty().map { category ->
            val children = category.childCategoryList.orEmpty().mapNotNull { it.name }
            if (children.isEmpty()) category.name.orEmpty() else "${category.name}：${children.joinToString("、")}"
        }
        return AlertDialog.Builder(requireContext())
            .setTitle("班组类型")
            .setItems(lines.toTypedArray(), null)
            .setPositiveButton("知道了", null)
            .create()
    }

    companion object {
        private const val CATEGORIES = "categories"

        fun create(categories: List<TeamCategory>?) = ChooseTeamTypeDialogV2().apply {
            arguments = bundleOf(CATEGORIES to ArrayList(categories.orEmpty()))
        }
    }
}
