/*
 * Sets up the confirmation dialog's title, text and two buttons: the negative button only
 * dismisses the dialog, and the positive one dismisses it and then switches the activity's
 * authorization off.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.ui.dialogs.CommDialog

class CommDialogConfigurer(
    private val activity: LookingWorkerActivity
) : (@ParameterName(name = "dialog") CommDialog) -> Unit {
    override fun invoke(dialog: CommDialog) {
        dialog.title("确认关闭招工")
        dialog.content("关闭后你的名片将不再展示给工人")
        dialog.negativeButton(
            "取消",
            DismissDialogAction(dialog)
        )
        dialog.positiveButton(
            "确认",
            ConfirmCloseAction(dialog, activity)
        )
    }
}
