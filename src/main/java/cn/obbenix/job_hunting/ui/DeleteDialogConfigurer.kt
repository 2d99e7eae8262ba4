/*
 * Fills a CommDialog with the given message, a cancel button and a delete button with its own
 * background that runs DeleteConfirmAction on the fragment.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.resources.R
import cn.obbenix.ui.dialogs.CommDialog

class DeleteDialogConfigurer(
    private val message: String,
    private val fragment: PublishRecruitFragment
) : (CommDialog) -> Unit {
    override fun invoke(dialog: CommDialog) {
        dialog.content(message)
        dialog.negativeButton("取消")
        dialog.positiveButtonBackground(R.drawable.bg_ff4e47_r8)
        dialog.positiveButton("删除", DeleteConfirmAction(fragment))
    }
}
