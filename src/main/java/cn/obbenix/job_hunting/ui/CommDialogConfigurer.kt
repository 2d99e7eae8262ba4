package cn.obbenix.job_hunting.ui

import cn.obbenix.ui.dialogs.CommDialog

class CommDialogConfigurer(
    private val activity: LookingWorkerActivity
) : (@ParameterName(name = "showCommDialog") CommDialog) -> Unit {
    /**
     * Cancelling only closes the dialog. Only the confirm button turns authorization off, via
     * updateAuthorization(false).
     */
    override fun invoke(showCommDialog: CommDialog) {
        showCommDialog.title("确认关闭招工")
        showCommDialog.content("关闭后你的名片将不再展示给工人")
        showCommDialog.negativeButton(
            "取消",
            DismissDialogAction(showCommDialog)
        )
        showCommDialog.positiveButton(
            "确认",
            ConfirmCloseAction(showCommDialog, activity)
        )
    }
}
